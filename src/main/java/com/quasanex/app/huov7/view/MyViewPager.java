/*
 * A view pager whose height follows the current page, and which can swallow touches on itself.
 * onMeasure lets the superclass measure, then measures the current child and takes its height
 * through measureHeight. A page listener requests a new layout on each selection so that height is
 * recomputed for the new page.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.liang530.views.viewpager.SViewPager;

public class MyViewPager extends SViewPager {

    /**
     * Defaults to true; while false, onTouchEvent consumes every event. It changes only through
     * setScrollble.
     */
    private boolean scrollEnabled = true;

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor registers the listener, so a pager built with the one-argument
        // constructor does not re-layout on page selection.
        addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //重绘 用来重新计算高度
                requestLayout();
            }
        });
    }

    /**
     * 主动测量
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The child is measured with the pager's own specs; its measured height is what
        // measureHeight then reads.
        View child = getChildAt(getCurrentItem());
        if (child != null) {
            child.measure(widthMeasureSpec, heightMeasureSpec);
        }

        int width = getMeasuredWidth();
        int height = measureHeight(heightMeasureSpec, child);
        setMeasuredDimension(width, height);
    }

    /**
     * 根据当前页的子View测量高度
     */
    private int measureHeight(int measureSpec, View child) {
        int result = 0;

        int specSize = MeasureSpec.getSize(measureSpec);
        int specMode = MeasureSpec.getMode(measureSpec);

        // EXACTLY keeps the given size. AT_MOST caps the child's height: child 1200 px with limit
        // 1000 px gives 1000, and child 600 px gives 600. UNSPECIFIED returns the child height
        // uncapped, or 0 with no child.
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            if (child == null) {
                result = 0;
            } else {
                result = child.getMeasuredHeight();
            }
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollEnabled) {
            // Returning true claims the event without passing it to super, so a drag on the pager
            // does not move the pages.
            return true;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    /**
     * 是否可以滑动
     */
    public void setScrollble(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }


}
