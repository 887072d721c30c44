/*
 * Shows the sign-success layout with the coin amount and a confirm view that closes it.
 */
package com.quasanex.app.huov8.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quasanex.app.huov7.R;

/**
 * Tells that the day is signed and how many coins it brought, with one button that closes it.
 */
public class SignSuccessHintDialogUtil extends HintDialogUtil {

    public void showDialog(Context context, String integral, Listener listener) {
        // Uses a 60 dp margin. The text set next reads "+5金币" for integral "5" and "+0金币" for
        // null.
        View view = show(context, R.layout.dialog_sign_success, R.id.tv_sign_success_confirm, 60.0F, listener);
        ((TextView) view.findViewById(R.id.tv_sign_success_coin)).setText("+" + (integral != null ? integral : "0") + "金币");
    }
}
