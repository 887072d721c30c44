/*
 * Stand-in for the app's backend: a small HTTP server on loopback (127.0.0.1) that answers every
 * path the app calls from the data file stubs/server/data.json and the request's parameters, and
 * serves the files in stubs/server/files/. Every started instance works on its own in-memory copy
 * of the data. Protocol: POST (or GET) <base><path> with form-urlencoded UTF-8 parameters (or
 * multipart/form-data for uploads); the session travels as the form parameter user_token; every
 * answer is JSON {"code":..,"msg":..,"data":..} (200 success, 1002 not logged in).
 */
package com.quasanex.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

public final class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Path filesDir;
    private final Path uploadDir;
    private final Api api;
    private final String baseUrl;

    private StubServer(int port) throws IOException {
        Path dataFile = Paths.get("stubs/server/data.json").toAbsolutePath();
        filesDir = dataFile.getParent().resolve("files");
        uploadDir = Files.createTempDirectory("stubserver-uploads");
        api = new Api(new Data(dataFile), uploadDir);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start: " + e, e);
        }
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        try (Stream<Path> walk = Files.walk(uploadDir)) {
            walk.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
        } catch (IOException ignored) {
            // temp files only
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        StubServer s = start(port);
        System.out.println(s.getBaseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }

    // ---- HTTP plumbing ----

    /** One parsed request: path without leading slash, text parameters, uploaded files. */
    static final class Request {
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, List<byte[]>> files = new LinkedHashMap<>();

        Request(String path) {
            this.path = path;
        }

        String get(String k) {
            String v = params.get(k);
            return v == null ? "" : v.trim();
        }

        int getInt(String k, int def) {
            try {
                return Integer.parseInt(get(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    /** What a handler returns: a JSON envelope or raw bytes. */
    static final class Reply {
        final String contentType;
        final byte[] body;

        Reply(String contentType, byte[] body) {
            this.contentType = contentType;
            this.body = body;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String path = decode(ex.getRequestURI().getRawPath().substring(1));
            if (path.startsWith("files/")) {
                reply = file(path.substring("files/".length()));
            } else {
                Request r = new Request(path);
                parseForm(ex.getRequestURI().getRawQuery(), r);
                if (!"GET".equals(ex.getRequestMethod())) {
                    parseBody(ex, r);
                }
                reply = api.handle(r);
            }
        } catch (RuntimeException e) {
            JsonObject env = new JsonObject();
            env.addProperty("code", 500);
            env.addProperty("msg", "服务器内部错误：" + e);
            reply = new Reply("application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        }
        byte[] body = reply.body;
        if (reply.contentType.startsWith("application/json") || reply.contentType.startsWith("text/html")) {
            body = new String(body, StandardCharsets.UTF_8).replace("{base}", baseUrl).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
        ex.close();
    }

    /** /files/...: uploads under upload/, the placeholder for every image under img/, the APK for every apk/. */
    private Reply file(String name) throws IOException {
        Path p = name.startsWith("upload/") ? uploadDir.resolve(name.substring("upload/".length()))
                : filesDir.resolve(name.startsWith("img/") ? "placeholder.png" : "game.apk");
        return new Reply("application/octet-stream", Files.readAllBytes(p));
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private static void parseForm(String raw, Request r) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            r.params.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
    }

    private static void parseBody(HttpExchange ex, Request r) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type, r);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), r);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** The multipart/form-data that RxVolley writes: text fields become parameters, file parts uploads. */
    private static void parseMultipart(byte[] body, String contentType, Request r) {
        byte[] delim = ("--" + contentType.substring(contentType.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0), next;
        while ((next = indexOf(body, delim, pos + delim.length)) >= 0) {
            int headEnd = indexOf(body, crlf2, pos);
            String head = new String(body, pos, headEnd - pos, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + crlf2.length, next - 2); // CRLF before the next delimiter
            String name = head.replaceAll("(?s).*; name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) r.files.computeIfAbsent(name, k -> new ArrayList<>()).add(data);
            else r.params.put(name, new String(data, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
