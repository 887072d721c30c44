package com.brioal.adtextviewlib.util;

import android.content.Context;

/**
 * Stand-in for the ADTextView library's size helper: dp to pixels with the display density.
 */
public class SizeUtil {
    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
