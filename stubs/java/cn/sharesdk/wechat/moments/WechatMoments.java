package cn.sharesdk.wechat.moments;

/**
 * Stand-in for the ShareSDK WechatMoments platform: its NAME, for ShareSDK.getPlatform(NAME).
 */
public final class WechatMoments {
    public static final String NAME = "WechatMoments";

    private WechatMoments() {
    }
}
