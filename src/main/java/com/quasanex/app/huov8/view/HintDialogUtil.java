/*
 * Builds and shows one dialog at a time from a layout, wiring its confirm view and its
 * cancellation to a two-method listener. Subclasses call show with their layout, confirm id and
 * margin, then fill in the view it returns. The dialog field stays set after the dialog closes, so
 * dismiss can be called at any time.
 */
package com.quasanex.app.huov8.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.quasanex.app.huov7.R;
import com.liang530.utils.BaseAppUtil;

/**
 * Holds one hint dialog; each show replaces the one shown before. The show here makes a dialog
 * without a title, as wide as the screen less a margin: its confirm view reports to the listener
 * and closes it; a tap outside cancels it, which is reported as well.
 */
public class HintDialogUtil {

    /**
     * Holds the most recent dialog. It is protected so subclasses can cancel it from their own
     * views.
     */
    protected Dialog dialog;

    protected View show(Context context, int layout, int confirm, float margin, final Listener listener) {
        // Closes the previous dialog, so at most one dialog from this instance is on screen.
        dismiss();
        View view = LayoutInflater.from(context).inflate(layout, null);
        dialog = new Dialog(context, R.style.dialog_bg_style);
        dialog.setContentView(view);
        view.findViewById(confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
                // dismiss does not run the cancel listener the way cancel does, so a confirm never
                // also reports onCancel.
                dismiss();
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Screen width less the margin as converted by dip2px. If that gives 90 px on a 1080 px
        // wide screen, the dialog is 990 px wide.
        params.width = (BaseAppUtil.getDeviceWidth(context) - BaseAppUtil.dip2px(context, margin));
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return view;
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
