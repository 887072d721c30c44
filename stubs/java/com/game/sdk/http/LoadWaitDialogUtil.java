package com.game.sdk.http;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Stand-in for the game SDK's waiting dialog.
 */
public class LoadWaitDialogUtil {
    private final boolean cancelable;
    private final String msg;
    private ProgressDialog dialog;

    public LoadWaitDialogUtil(boolean cancelable, String msg) {
        this.cancelable = cancelable;
        this.msg = msg;
    }

    public void show(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setCancelable(cancelable);
        dialog.setMessage(msg);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
