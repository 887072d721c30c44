package com.jude.swipbackhelper;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Plain stand-in for the swipe-back helper: keeps a page per activity with its enable flag, and
 * no gesture.
 */
public class SwipeBackHelper {
    private static final Map<Activity, SwipeBackPage> pages = new HashMap<>();

    public static SwipeBackPage a(Activity activity) {
        SwipeBackPage page = pages.get(activity);
        if (page == null) {
            page = new SwipeBackPage();
            pages.put(activity, page);
        }
        return page;
    }

    public static void b(Activity activity) {
        a(activity);
    }

    public static void c(Activity activity) {
    }

    public static void d(Activity activity) {
        pages.remove(activity);
    }
}
