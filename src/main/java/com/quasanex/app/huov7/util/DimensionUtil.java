/*
 * Converts dp sizes to whole pixels using the display density of the given Context, and reads that
 * display's width, so each result follows the context passed in.
 */
package com.quasanex.app.huov7.util;

import android.content.Context;

/**
 * Screen size and dp-to-pixel conversions. dip2px, dp2px and dpToPx are the same conversion under
 * the names its callers use.
 */
public class DimensionUtil {

    /**
     * Width of the screen in pixels.
     */
    public static int getScreenWidth(Context context) {
        // Raw pixel width of the current display metrics; it changes when the screen rotates, so
        // read it when needed rather than caching it.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Pixels for a size in dp, rounded to the nearest pixel; for example 10dp at density 3 is 30px.
     */
    public static int dip2px(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds half up: 15dp at density 1.5 is 22.5, plus 0.5 is
        // 23.0, cast to 23.
        return (int) (dp * density + 0.5f);
    }

    public static int dp2px(Context context, int dp) {
        return dip2px(context, dp);
    }

    public static int dpToPx(Context context, int dp) {
        return dip2px(context, dp);
    }
}
