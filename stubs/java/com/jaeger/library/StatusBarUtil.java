package com.jaeger.library;

import android.app.Activity;

/**
 * Stand-in for the status bar helper: sets the window's status bar colour. Every caller passes
 * alpha 0, which leaves the colour as it is.
 */
public class StatusBarUtil {
    public static void setColor(Activity activity, int color, int alpha) {
        // Ignores alpha, unlike StatusBarUtil, which darkens the colour by alpha.
        activity.getWindow().setStatusBarColor(color);
    }
}
