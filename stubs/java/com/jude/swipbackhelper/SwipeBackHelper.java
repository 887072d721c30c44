package com.jude.swipbackhelper;

import android.app.Activity;

/**
 * Plain stand-in for the swipe-back helper: there is no gesture, so the page and its switch change
 * nothing.
 */
public class SwipeBackHelper {
    public static SwipeBackPage a(Activity activity) {
        return new SwipeBackPage();
    }

    public static void b(Activity activity) {
    }

    public static void c(Activity activity) {
    }

    public static void d(Activity activity) {
    }
}
