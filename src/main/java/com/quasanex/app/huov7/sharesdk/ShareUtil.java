/*
 * Sends a ShareDataEvent to one ShareSDK platform: the one named in the event, or one the user
 * picks from a five-item dialog. share() chooses between these two paths. shareTo() copies the
 * event into Platform.ShareParams and starts the share. The listener is attached to the platform,
 * so results come back through it later, not from these methods.
 */
package com.quasanex.app.huov7.sharesdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;

import com.liang530.manager.AppManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * Shares a ShareDataEvent through ShareSDK. Without a platform the user picks one in a dialog
 * titled with the share title.
 */
public class ShareUtil {
    /**
     * PLATFORMS and PLATFORM_LABELS are matched by index, because the dialog's which indexes both
     * arrays. They must keep the same order and length.
     */
    private static final String[] PLATFORMS = {Wechat.NAME, WechatMoments.NAME, QQ.NAME, QZone.NAME, SinaWeibo.NAME};
    private static final String[] PLATFORM_LABELS = {"微信好友", "朋友圈", "QQ好友", "QQ空间", "新浪微博"};
    /**
     * Static and shared by every caller, so the last setTitle applies to all later chooser
     * dialogs.
     */
    private static String shareTitle = "分享";

    public static void setTitle(String title) {
        shareTitle = title;
    }

    public static void setShareTitle(String title) {
        setTitle(title);
    }

    public void share(final Context context, final ShareDataEvent event, final PlatformActionListener listener) {
        if (event.platform != null) {
            shareTo(context, event.platform, event, listener);
            return;
        }
        // The dialog needs an activity window, so it is built on the top activity rather than on
        // the context passed in. With no activity the share does nothing and the listener is never
        // called.
        Activity activity = AppManager.getInstance().currentActivity();
        if (activity == null) {
            return;
        }
        new AlertDialog.Builder(activity).setTitle(shareTitle)
                .setItems(PLATFORM_LABELS, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        shareTo(context, PLATFORMS[which], event, listener);
                    }
                }).show();
    }

    private void shareTo(Context context, String platformName, ShareDataEvent event, PlatformActionListener listener) {
        // When no platform matches the name, nothing is shared and the listener is never called.
        Platform platform = ShareSDK.getPlatform(platformName);
        if (platform == null) {
            return;
        }
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(event.title);
        // titleUrl falls back to url, and text falls back to shareText, so a caller may fill
        // either field.
        params.setTitleUrl(event.titleUrl != null ? event.titleUrl : event.url);
        params.setText(event.text != null ? event.text : event.shareText);
        params.setUrl(event.url);
        params.setSiteUrl(event.siteUrl);
        // Zero means no image. Otherwise the resource is decoded into a bitmap on the calling
        // thread.
        if (event.imageResId != 0) {
            params.setImageData(BitmapFactory.decodeResource(context.getResources(), event.imageResId));
        }
        platform.setPlatformActionListener(listener);
        platform.share(params);
    }
}
