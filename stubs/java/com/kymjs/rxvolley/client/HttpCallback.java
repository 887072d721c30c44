package com.kymjs.rxvolley.client;

/**
 * Stand-in for RxVolley's callback: the answer's text, or the transport failure, on the main
 * thread.
 */
public abstract class HttpCallback {
    /** Called on the caller's thread when the request is handed to the queue. */
    public void onPreStart() {
    }

    public void onSuccess(String t) {
    }

    public void onFailure(int errorNo, String strMsg) {
    }
}
