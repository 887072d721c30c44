/*
 * Builds a ShareDataEvent from the invite data the server sent and lets the user pick a platform
 * through ShareUtil. Every completed share is then reported to share/notify with its share id. The
 * method returns before anything is shared. Success, error and cancel all arrive later on the
 * ShareSDK listener, and only success makes a network call.
 */
package com.quasanex.app.huov7.share.ui.dialog;

import android.content.Context;

import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.log.L;
import com.liang530.log.T;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.NotifyShareOkRequestBean;
import com.quasanex.app.huov7.model.ShareResultBean;
import com.quasanex.app.huov7.sharesdk.ShareDataEvent;
import com.quasanex.app.huov7.sharesdk.ShareUtil;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

/**
 * 邀请好友: the platform choice of ShareUtil for the share/detail invite, then tells the server of
 * a share that went through (share/notify).
 */
public class ShareToMakeMoneyDialogUtil {

    public void showDialog(final Context context, final ShareResultBean.DateBean shareData) {
        if (shareData == null) {
            T.show(context, "暂未获取到分享信息，请稍后再试");
            return;
        }
        // No platform is set, so ShareUtil shows its chooser. url fills both url and siteUrl, and
        // titleUrl stays null, so ShareUtil falls back to url for it.
        ShareDataEvent event = new ShareDataEvent();
        event.text = shareData.getSharetext();
        event.title = shareData.getTitle();
        event.url = shareData.getUrl();
        event.siteUrl = shareData.getUrl();
        event.imageResId = R.mipmap.ic_launcher;
        // The title is stored in a static field of ShareUtil, so it also heads later chooser
        // dialogs until another caller sets a different one.
        ShareUtil.setTitle("邀请好友");
        // The application context is used only to decode the icon. The dialog is built on the
        // current activity from AppManager. If there is no current activity, nothing is shown and
        // none of these callbacks fires.
        new ShareUtil().share(context.getApplicationContext(), event, new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                notifyShareSuccess(context, shareData.getShareid());
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // Errors and cancels are only logged, and the server hears nothing about them.
                L.d("ShareToMakeMoney", "失败！");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                L.d("ShareToMakeMoney", "取消！");
            }
        });
    }

    /**
     * 通知服务器分享成功
     */
    private void notifyShareSuccess(Context context, String shareId) {
        NotifyShareOkRequestBean requestBean = new NotifyShareOkRequestBean();
        requestBean.setShareid(shareId);
        // The request bean is turned into JSON, and HttpParamsBuild derives from it both the
        // request params and the auth key that the callback needs to decode the reply.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        HttpCallbackDecode<ShareResultBean> httpCallback = new HttpCallbackDecode<ShareResultBean>(context,
                httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(ShareResultBean result) {
            }
        };
        // setShowTs is off and there is no loading dialog, so the report makes no visible change,
        // and onDataSuccess ignores the reply.
        httpCallback.setShowTs(false);
        httpCallback.setLoadingCancel(false);
        httpCallback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("share/notify"), httpParamsBuild.getHttpParams(), httpCallback);
    }
}
