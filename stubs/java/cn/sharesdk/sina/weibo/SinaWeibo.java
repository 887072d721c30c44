package cn.sharesdk.sina.weibo;

/**
 * Stand-in for the ShareSDK SinaWeibo platform: its NAME, for ShareSDK.getPlatform(NAME).
 */
public final class SinaWeibo {
    public static final String NAME = "SinaWeibo";

    private SinaWeibo() {
    }
}
