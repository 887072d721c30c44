package com.kymjs.rxvolley;

import android.os.Handler;
import android.os.Looper;

import com.kymjs.rxvolley.client.HttpCallback;
import com.kymjs.rxvolley.client.HttpParams;
import com.kymjs.rxvolley.http.RequestQueue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for RxVolley: posts the parameters over HTTP on a worker thread and hands the answer
 * to the callback on the main thread.
 */
public class RxVolley {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static RequestQueue queue;

    public static void setRequestQueue(RequestQueue requestQueue) {
        queue = requestQueue;
    }

    public static void post(final String url, final HttpParams params, final HttpCallback callback) {
        callback.onPreStart();
        Runnable request = new Runnable() {
            @Override
            public void run() {
                try {
                    final String answer = execute(url, params);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(answer);
                        }
                    });
                } catch (final IOException e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Every IOException arrives here as errorNo -1 with its message, an
                            // HTTP error status included. RxVolley passes the status code when the
                            // server answered.
                            callback.onFailure(-1, String.valueOf(e.getMessage()));
                        }
                    });
                }
            }
        };
        // With no queue set, queue is null and this throws. RxVolley builds a default queue on
        // first use.
        queue.add(request);
    }

    /** One blocking POST: form fields, or multipart when the parameters carry files. */
    private static String execute(String url, HttpParams body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(20000);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try {
            if (body.getFiles().isEmpty()) {
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.encode().getBytes("UTF-8"));
                }
            } else {
                String boundary = "----" + UUID.randomUUID();
                connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                try (OutputStream out = connection.getOutputStream()) {
                    writeMultipart(out, boundary, body);
                }
            }
            // An error status throws here.
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) answer.write(buffer, 0, n);
            in.close();
            return answer.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    private static void writeMultipart(OutputStream out, String boundary, HttpParams body) throws IOException {
        for (Map.Entry<String, String> field : body.getParams().entrySet()) {
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + field.getKey()
                    + "\"\r\n\r\n" + (field.getValue() == null ? "" : field.getValue()) + "\r\n").getBytes("UTF-8"));
        }
        for (Map.Entry<String, File> file : body.getFiles()) {
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + file.getKey()
                    + "\"; filename=\"" + file.getValue().getName()
                    + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
            try (InputStream in = new FileInputStream(file.getValue())) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            out.write("\r\n".getBytes("UTF-8"));
        }
        out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
    }
}
