package com.liang530.rxvolley;

import android.app.Activity;
import android.app.ProgressDialog;

import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpCallback;
import com.kymjs.rxvolley.client.HttpParams;
import com.kymjs.rxvolley.http.RequestQueue;

/**
 * Stand-in for the liang530 request builder: entry with a tag (the screen or view that asks),
 * parameters and options, then a terminal call with the URL and the callback. The request runs
 * through RxVolley; the answer reaches the callback on the main thread.
 */
public class NetRequest {
    private final Object tag;
    private HttpParams params;
    private boolean showDialog;
    private boolean showErrorToast = true;

    private NetRequest(Object tag) {
        this.tag = tag;
    }

    public static void setRequestQueue(RequestQueue queue) {
        RxVolley.setRequestQueue(queue);
    }

    public static NetRequest request(Object tag) {
        return new NetRequest(tag);
    }

    public NetRequest setParams(HttpParams params) {
        this.params = params;
        return this;
    }

    public NetRequest setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
        return this;
    }

    public NetRequest setShowErrorToast(boolean showErrorToast) {
        this.showErrorToast = showErrorToast;
        return this;
    }

    public <T> void send(String url, final HttpJsonCallBackDialog<T> callback) {
        callback.showErrorToast = showErrorToast;
        final ProgressDialog dialog = showDialog();
        RxVolley.post(url, params, new HttpCallback() {
            @Override
            public void onSuccess(String t) {
                dismiss(dialog);
                callback.deliver(t);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                dismiss(dialog);
                callback.onFailure(errorNo, strMsg, null);
            }
        });
    }

    private ProgressDialog showDialog() {
        if (!showDialog) {
            return null;
        }
        ProgressDialog dialog = new ProgressDialog((Activity) tag);
        dialog.setMessage("加载中...");
        dialog.show();
        return dialog;
    }

    private static void dismiss(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
