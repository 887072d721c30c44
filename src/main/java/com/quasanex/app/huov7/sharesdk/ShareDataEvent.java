/*
 * Plain data holder that callers fill and ShareUtil.shareTo reads field by field.
 */
package com.quasanex.app.huov7.sharesdk;

/**
 * What to share and where: platform is a ShareSDK platform NAME, or null to let the user choose.
 * text and shareText are the same message under the two names the callers use.
 */
public class ShareDataEvent {
    public String platform;
    public String title;
    public String titleUrl;
    public String text;
    public String shareText;
    public String url;
    public String siteUrl;
    /**
     * An Android resource id. 0 means no image is attached.
     */
    public int imageResId;
}
