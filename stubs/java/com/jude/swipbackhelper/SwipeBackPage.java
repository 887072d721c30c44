package com.jude.swipbackhelper;

/**
 * Plain stand-in for one activity's swipe-back page: only the enable flag.
 */
public class SwipeBackPage {
    boolean enable = true;

    public SwipeBackPage a(boolean enable) {
        this.enable = enable;
        return this;
    }
}
