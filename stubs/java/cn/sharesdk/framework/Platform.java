package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * Stand-in for a ShareSDK sharing platform (Weibo, WeChat, QQ, ...): there is no sharing service
 * behind it. share() records the platform and what was shared in ShareSDK's list of shares and
 * reports onComplete to the listener on the main thread.
 */
public class Platform {
    /** The action code passed to the listener for a share. */
    public static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Here share() always ends in onComplete on the main looper with an empty map. ShareSDK's real
     * platforms call the sharing service and can also end in onError or onCancel.
     */
    public void share(ShareParams params) {
        ShareSDK.shares.add(new ShareSDK.Share(name, params));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(Platform.this, ACTION_SHARE, new HashMap<String, Object>());
            }
        });
    }

    /** What is shared: title, text, links and image. */
    public static class ShareParams {
        private String title;
        private String titleUrl;
        private String text;
        private String url;
        private String siteUrl;
        private Bitmap imageData;

        public void setTitle(String title) { this.title = title; }
        public void setTitleUrl(String titleUrl) { this.titleUrl = titleUrl; }
        public void setText(String text) { this.text = text; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
        public void setSiteUrl(String siteUrl) { this.siteUrl = siteUrl; }
        public void setImageData(Bitmap imageData) { this.imageData = imageData; }
    }
}
