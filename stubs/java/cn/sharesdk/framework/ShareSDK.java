package cn.sharesdk.framework;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the ShareSDK entry point: hands out the five platforms the app names and keeps the
 * last shares made through them (readable by tests through getShares()).
 */
public class ShareSDK {
    private static final int MAX_RECORDS = 20;
    private static final List<Share> shares = new ArrayList<>();

    /** One recorded share: the platform's name and the parameters given to share(). */
    public static class Share {
        public final String platform;
        public final Platform.ShareParams params;

        Share(String platform, Platform.ShareParams params) {
            this.platform = platform;
            this.params = params;
        }
    }

    /** The platform with that NAME, or null if the name is not one of the known platforms. */
    public static Platform getPlatform(String name) {
        switch (name == null ? "" : name) {
            case "SinaWeibo":
            case "Wechat":
            case "WechatMoments":
            case "QQ":
            case "QZone":
                return new Platform(name);
            default:
                return null;
        }
    }

    /** The last shares, oldest first (at most 20). */
    public static synchronized List<Share> getShares() {
        return Collections.unmodifiableList(new ArrayList<>(shares));
    }

    public static synchronized void clearShares() {
        shares.clear();
    }

    static synchronized void record(Platform platform, Platform.ShareParams params) {
        shares.add(new Share(platform.getName(), params));
        while (shares.size() > MAX_RECORDS) {
            shares.remove(0);
        }
    }
}
