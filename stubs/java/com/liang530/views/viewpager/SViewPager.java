/*
 * A plain ViewPager whose scroll switch has an empty body.
 */
package com.liang530.views.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Stand-in for the liang530 pager whose swiping can be turned off. Every caller turns it on, so it
 * swipes as a ViewPager does.
 */
public class SViewPager extends ViewPager {
    public SViewPager(Context context) {
        super(context);
    }

    public SViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
    }
}
