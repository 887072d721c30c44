/*
 * An event that carries the chosen share target as an int code in the public field type.
 */
package com.quasanex.app.huov7.share.model;

/**
 * The share option picked: 1 Weibo, 2 WeChat, 3 WeChat Moments, 4 QQ, 5 QZone, 6 copy the link.
 */
public class ShareOptionEvent {
    public int type;

    public ShareOptionEvent(int type) {
        this.type = type;
    }
}
