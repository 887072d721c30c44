/*
 * All methods are empty here; real Bugtags starts reporting.
 */
package com.bugtags.library;

import android.app.Activity;
import android.app.Application;
import android.view.MotionEvent;

/**
 * Plain stand-in for the Bugtags crash reporter: reports nothing.
 */
public class Bugtags {
    public static void start(String appKey, Application application, int mode) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onDispatchTouchEvent(Activity activity, MotionEvent event) {
    }
}
