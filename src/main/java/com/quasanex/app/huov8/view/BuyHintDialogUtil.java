/*
 * Opens the trade hint dialog with the buy title and text, and reports confirm or cancel to the
 * listener.
 */
package com.quasanex.app.huov8.view;

import android.content.Context;

import com.quasanex.app.huov7.R;

/**
 * Buying notice shown before the payment page opens.
 */
public class BuyHintDialogUtil extends TradeHintDialogUtil {

    public void show(Context context, Listener listener) {
        show(context, R.string.trade_buy_hint_title, R.string.trade_buy_hint, listener);
    }
}
