package com.jude.swipbackhelper;

/**
 * Plain stand-in for one activity's swipe-back page: the enable switch, with no gesture to switch.
 */
public class SwipeBackPage {
    public SwipeBackPage setSwipeBackEnable(boolean enable) {
        // Ignores enable, unlike the real page, which switches the gesture.
        return this;
    }
}
