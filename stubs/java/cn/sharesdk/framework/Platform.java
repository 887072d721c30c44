package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * Stand-in for a ShareSDK sharing platform (Weibo, WeChat, QQ, ...): there is no sharing service
 * behind it. share() records what was shared in ShareSDK's list of last shares and reports
 * onComplete to the listener on the main thread.
 */
public class Platform {
    /** The action code passed to the listener for a share. */
    public static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(final ShareParams params) {
        ShareSDK.record(this, params);
        final PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> result = new HashMap<>();
                result.put("platform", name);
                if (params != null) {
                    result.put("title", params.getTitle());
                    result.put("url", params.getUrl());
                }
                l.onComplete(Platform.this, ACTION_SHARE, result);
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

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public void setTitleUrl(String titleUrl) { this.titleUrl = titleUrl; }
        public String getText() { return text; }
        public void setText(String text) { this.text = text; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
        public void setSiteUrl(String siteUrl) { this.siteUrl = siteUrl; }
        public void setImageData(Bitmap imageData) { this.imageData = imageData; }
    }
}
