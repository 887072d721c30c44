/*
 * An event object with one flag, the public isShow, which is set in the constructor.
 */
package com.quasanex.app.huov7.rebate.model;

/**
 * Posted when the home marquee starts (true) or finishes (false), for the status bar colour.
 */
public class SwitchStatusBarColorEvent {
    public boolean isShow;

    public SwitchStatusBarColorEvent(boolean isShow) {
        this.isShow = isShow;
    }
}
