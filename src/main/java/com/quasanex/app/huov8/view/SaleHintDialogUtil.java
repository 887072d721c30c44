/*
 * Opens the trade hint dialog with the sale title and text, and passes confirm or cancel to the
 * listener.
 */
package com.quasanex.app.huov8.view;

import android.content.Context;

import com.quasanex.app.huov7.R;

/**
 * Seller notice of the sell form: the rules a listing must meet.
 */
public class SaleHintDialogUtil extends TradeHintDialogUtil {

    public void showDialog(Context context, Listener listener) {
        show(context, R.string.trade_sale_hint_title, R.string.trade_sale_hint, listener);
    }
}
