package com.jude.swipbackhelper;

import android.app.Activity;

/**
 * Plain stand-in for the swipe-back helper: there is no gesture, so the page and its switch change
 * nothing.
 */
public class SwipeBackHelper {
    public static SwipeBackPage getCurrentPage(Activity activity) {
        return new SwipeBackPage();
    }

    /**
     * Empty here; SwipeBackHelper sets up the activity's edge-swipe-to-close gesture.
     */
    public static void onCreate(Activity activity) {
    }

    public static void onPostCreate(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }
}
