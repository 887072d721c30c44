/*
 * A pre-draw hook that copies a view's measured width and height into a ShapeDrawbleZG and marks
 * it measured. The caller must set view and drawable before adding it to a ViewTreeObserver,
 * because onPreDraw reads both.
 */
package com.quasanex.app.huov7.rebate.view;

import android.view.View;
import android.view.ViewTreeObserver;

// Takes the view's measured size into the drawable once, before the first draw.
class ShapeDrawbleZGSizeListener implements ViewTreeObserver.OnPreDrawListener {

    View view ;

    ShapeDrawbleZG drawable;

    @Override
    public boolean onPreDraw() {
        // The measured flag makes the size copy happen only on the first pre-draw pass.
        if (!drawable.measured) {
            drawable.width = view.getMeasuredWidth();
            drawable.height = view.getMeasuredHeight();
            drawable.measured = true;
        }
        // Returning true lets the draw go ahead.
        return true;
    }
}
