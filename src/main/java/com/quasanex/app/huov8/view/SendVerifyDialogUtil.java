/*
 * Shows a dialog that names the mobile number and collects a typed code, then hands the code to a
 * listener on confirm. Each instance keeps one dialog and replaces it on every showDialog call.
 */
package com.quasanex.app.huov8.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.liang530.utils.BaseAppUtil;

/**
 * Asks for the SMS code sent to the bound mobile number before a listing is submitted. The code
 * entered is handed to the listener, which sends it with the listing; the server checks it.
 */
public class SendVerifyDialogUtil {

    private Dialog dialog;

    public void showDialog(final Activity activity, String mobile, final UpdateTextDialogListener listener) {
        // Closes any dialog this instance showed before.
        dismiss();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_send_verify, null);
        dialog = new Dialog(activity, R.style.dialog_bg_style);
        dialog.setContentView(view);
        ((TextView) view.findViewById(R.id.tv_verify_mobile)).setText(activity.getString(R.string.trade_verify_sent, mobile));
        final EditText etCode = (EditText) view.findViewById(R.id.et_verify_code);
        view.findViewById(R.id.tv_verify_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; the listener is not told.
                dismiss();
            }
        });
        view.findViewById(R.id.tv_verify_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is trimmed, so " 1234 " arrives as "1234". An empty field gives an
                // empty string, which is still passed on.
                String code = etCode.getText().toString().trim();
                // The dialog is closed before the callback, so it is gone whatever the listener
                // does.
                dismiss();
                if (listener != null) {
                    listener.onCodeEntered(code);
                }
            }
        });
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Screen width less 30 dp, as converted by dip2px.
        params.width = BaseAppUtil.getDeviceWidth(activity) - BaseAppUtil.dip2px(activity, 30.0F);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        // Touches outside do not close it. Only the two buttons and the back key do.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface UpdateTextDialogListener {
        void onCodeEntered(String code);
    }
}
