/*
 * Shows a confirmation dialog for deletion with a checkbox, a cancel view and a confirm view,
 * sized to the screen width minus a margin. Each show call first dismisses the dialog this object
 * is still showing, then builds a fresh one and stores it in the shared field. The checkbox only
 * switches the confirm view's background. Cancel and confirm call the matching Listener method
 * when one is given, then close the dialog.
 */
package com.quasanex.app.huov8.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.liang530.utils.BaseAppUtil;

public class DeleteHintDialogUtil {

    /**
     * Holds the most recently shown dialog so that dismiss and the next show can close it.
     */
    private Dialog dialog;

    public void show(Context context, final Listener listener) {
        // Closing any earlier dialog first keeps one instance of this helper from stacking several
        // dialogs.
        dismiss();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_delete_hint, null);
        dialog = new Dialog(context, R.style.dialog_bg_style);
        dialog.setContentView(view);


        // 初始化
        CheckBox read = (CheckBox) view.findViewById(R.id.cb_read);
        final TextView cancelView = (TextView) view.findViewById(R.id.tv_cancel);
        final TextView buyView = (TextView) view.findViewById(R.id.tv_buy);
        read.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only appearance depends on the checkbox; the confirm click handler below runs
                // whether or not it is checked.
                buyView.setBackgroundResource(isChecked ? R.drawable.shape_circle_rect_green_deep : R.drawable.shape_circle_rect_gray_gray_5);
            }
        });
        // 点击事件
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null listener is allowed; the dialog then simply closes.
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
            }
        });
        buyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
            }
        });

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();

        // Width is the device width minus 30dp; on a 1080px-wide screen at density 3, 30dp is 90px
        // and the dialog is 990px wide.
        params.width = (BaseAppUtil.getDeviceWidth(context) - BaseAppUtil.dip2px(context, 30.0F));
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params);
        // An outside tap closes the dialog without calling onCancel, unlike the cancel view.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface Listener {
        void onConfirm();

        void onCancel();
    }
}
