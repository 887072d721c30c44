package cn.sharesdk.tencent.qq;

/**
 * Stand-in for the ShareSDK QQ platform: its NAME, for ShareSDK.getPlatform(NAME).
 */
public final class QQ {
    public static final String NAME = "QQ";

    private QQ() {
    }
}
