/*
 * Shows the new-message hint through HintDialogUtil and adds the cancel button, which the shared
 * show does not wire.
 */
package com.quasanex.app.huov7.ui.dialog;

import android.content.Context;
import android.view.View;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov8.view.HintDialogUtil;

/**
 * Tells that new messages have come: "查看" confirms (the caller opens the messages), "取消" or a
 * tap outside cancels.
 */
public class MessageHintDialogUtil extends HintDialogUtil {

    public void showDialog(Context context, Listener listener) {
        // HintDialogUtil.show takes the layout, the confirm button's id, 60.0F and listener, and
        // returns the dialog's view, where the cancel button is then found.
        View view = show(context, R.layout.dialog_message_hint, R.id.tv_message_hint_confirm, 60.0F, listener);
        view.findViewById(R.id.tv_message_hint_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel is used rather than dismiss, so the tap goes through the dialog's cancel
                // path just as a tap outside does.
                dialog.cancel();
            }
        });
    }
}
