/*
 * Fills the shared trade hint layout with a title and text from string resources, and adds a
 * cancel view on top of HintDialogUtil's confirm handling.
 */
package com.quasanex.app.huov8.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quasanex.app.huov7.R;

/**
 * A trade notice with a title and a text. Confirm and cancel are reported to the listener, then
 * the dialog closes.
 */
public class TradeHintDialogUtil extends HintDialogUtil {

    protected void show(Context context, int title, int text, Listener listener) {
        View view = show(context, R.layout.dialog_trade_hint, R.id.tv_hint_confirm, 30.0F, listener);
        ((TextView) view.findViewById(R.id.tv_hint_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_hint_content)).setText(text);
        view.findViewById(R.id.tv_hint_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls cancel rather than dismiss, so the cancel listener set in HintDialogUtil
                // runs and the listener gets onCancel.
                dialog.cancel();
            }
        });
    }
}
