/*
 * A FrameLayout with the three standard view constructors, each passed straight to the parent.
 */
package com.quasanex.app.huov7.down;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Base of the item views that inflate their layout into themselves (GameActivityItemView).
 */
public class BaseDownView extends FrameLayout {
    public BaseDownView(Context context) {
        super(context);
    }

    /**
     * The constructor LayoutInflater uses when the view appears in an XML layout.
     */
    public BaseDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
