package cn.sharesdk.tencent.qzone;

/**
 * Stand-in for the ShareSDK QZone platform: its NAME, for ShareSDK.getPlatform(NAME).
 */
public final class QZone {
    public static final String NAME = "QZone";

    private QZone() {
    }
}
