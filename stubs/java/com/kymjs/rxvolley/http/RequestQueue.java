package com.kymjs.rxvolley.http;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the RxVolley request queue: the worker threads that run the HTTP requests.
 */
public class RequestQueue {
    private final ExecutorService executor = Executors.newFixedThreadPool(4);

    public static RequestQueue newRequestQueue(File cacheDir) {
        // Ignores cacheDir, so there is no disk cache, unlike RxVolley's queue.
        return new RequestQueue();
    }

    public void add(Runnable request) {
        executor.execute(request);
    }
}
