package com.liang530.rxvolley;

import com.kymjs.rxvolley.http.RequestQueue;

/**
 * Stand-in for the liang530 request builder.
 */
public class NetRequest {
    private static RequestQueue requestQueue;

    public static void setRequestQueue(RequestQueue queue) {
        requestQueue = queue;
    }

    public static RequestQueue getRequestQueue() {
        return requestQueue;
    }
}
