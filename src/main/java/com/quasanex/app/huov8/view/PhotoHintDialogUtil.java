/*
 * Opens the trade hint dialog with the photo title and text; confirm and cancel reach the
 * listener.
 */
package com.quasanex.app.huov8.view;

import android.content.Context;

import com.quasanex.app.huov7.R;

/**
 * What screenshots a listing needs.
 */
public class PhotoHintDialogUtil extends TradeHintDialogUtil {

    public void showDialog(Context context, Listener listener) {
        show(context, R.string.trade_photo_hint_title, R.string.trade_photo_hint, listener);
    }
}
