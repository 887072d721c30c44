/*
 * Asks to confirm deleting the selected games and passes the answer to a ConfirmDialogListener.
 * show keeps the dialog it builds so that dismiss can close it from outside later.
 */
package com.quasanex.app.huov7.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Asks before the selected downloads are deleted.
 */
public class DownloadingDeleteDialog {

    public interface ConfirmDialogListener {
        void onConfirm();

        /** Nothing more to do by default: the dialog closes itself. */
        default void onCancel() {
        }
    }

    /**
     * Holds the most recently shown dialog. Each show replaces it, so dismiss closes only the
     * latest one, and a dismiss before any show does nothing.
     */
    private AlertDialog dialog;

    public void show(Activity activity, final ConfirmDialogListener listener) {
        dialog = new AlertDialog.Builder(activity)
                .setMessage("确定删除所选游戏吗？")
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // AlertDialog closes itself after a button tap, so the listener needs no
                        // dismiss of its own.
                        listener.onConfirm();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onCancel();
                    }
                })
                .show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
