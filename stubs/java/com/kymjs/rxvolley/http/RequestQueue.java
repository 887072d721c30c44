package com.kymjs.rxvolley.http;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the RxVolley request queue: the worker threads that run the HTTP requests, and the
 * folder the queue was made for.
 */
public class RequestQueue {
    private final File cacheDir;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);

    private RequestQueue(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static RequestQueue newRequestQueue(File cacheDir) {
        return new RequestQueue(cacheDir);
    }

    public void add(Runnable request) {
        executor.execute(request);
    }

    public File getCacheDir() {
        return cacheDir;
    }
}
