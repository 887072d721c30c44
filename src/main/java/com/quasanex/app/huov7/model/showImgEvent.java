/*
 * Carries a single public boolean flag, set from the constructor argument.
 */
package com.quasanex.app.huov7.model;

// 是否显示图片
public class showImgEvent {
    public boolean isShow;

    public showImgEvent(boolean isShow) {
        this.isShow = isShow;
    }

}
