package cn.sharesdk.framework;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ShareSDK entry point: hands out a platform for each name and keeps the shares
 * made through them (readable by tests through getShares()).
 */
public class ShareSDK {
    static final List<Share> shares = new ArrayList<>();

    /** One recorded share: the platform's name and the parameters given to share(). */
    public static class Share {
        public final String platform;
        public final Platform.ShareParams params;

        Share(String platform, Platform.ShareParams params) {
            this.platform = platform;
            this.params = params;
        }
    }

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }

    /** The shares, oldest first. */
    public static List<Share> getShares() {
        return shares;
    }

    public static void clearShares() {
        shares.clear();
    }
}
