package cn.sharesdk.wechat.friends;

/**
 * Stand-in for the ShareSDK Wechat platform: its NAME, for ShareSDK.getPlatform(NAME).
 */
public final class Wechat {
    public static final String NAME = "Wechat";

    private Wechat() {
    }
}
