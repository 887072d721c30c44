/*
 * Shows a plain confirmation AlertDialog and passes the button the user picks to the listener.
 */
package com.quasanex.app.huov8.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Asks before the customer-service QQ chat is opened in the QQ app.
 */
public class OpenQqHintDialogUtil {

    /**
     * The listener must not be null. Either button calls its callback and then closes the dialog;
     * a back press closes it without calling either one.
     */
    public void showDialog(Activity activity, final Listener listener) {
        new AlertDialog.Builder(activity)
                .setTitle("联系客服")
                .setMessage("即将打开QQ与客服对话，是否继续？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCancel();
                    }
                })
                .setPositiveButton("打开QQ", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onConfirm();
                    }
                })
                .show();
    }

    /**
     * Same as showDialog, for callers that use the name show.
     */
    public void show(Activity activity, Listener listener) {
        showDialog(activity, listener);
    }

    public interface Listener {
        void onConfirm();

        void onCancel();
    }
}
