package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;

/**
 * Stand-in for the status bar helper: sets the window's status bar colour.
 */
public class StatusBarUtil {
    public static void a(Activity activity, int color, int alpha) {
        float keep = 1 - alpha / 255f;
        int mixed = Color.rgb((int) (Color.red(color) * keep), (int) (Color.green(color) * keep),
                (int) (Color.blue(color) * keep));
        activity.getWindow().setStatusBarColor(mixed);
    }
}
