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
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
        Path dataFile = Paths.get(System.getProperty("stubserver.data", "stubs/server/data.json")).toAbsolutePath();
        filesDir = Paths.get(System.getProperty("stubserver.files",
                dataFile.getParent().resolve("files").toString())).toAbsolutePath();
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

    public int getPort() {
        return http.getAddress().getPort();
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
        final Map<String, List<Upload>> files = new LinkedHashMap<>();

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

    static final class Upload {
        final String filename;
        final byte[] bytes;

        Upload(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    /** What a handler returns: a JSON envelope or raw bytes. */
    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String path = ex.getRequestURI().getRawPath();
            while (path.startsWith("/")) path = path.substring(1);
            path = decode(path);
            if (path.startsWith("files/")) {
                reply = file(path.substring("files/".length()));
            } else {
                Request r = new Request(path);
                parseForm(ex.getRequestURI().getRawQuery(), r);
                if (!"GET".equals(ex.getRequestMethod()) && !"HEAD".equals(ex.getRequestMethod())) {
                    parseBody(ex, r);
                }
                reply = api.handle(r);
            }
        } catch (RuntimeException e) {
            JsonObject env = new JsonObject();
            env.addProperty("code", 500);
            env.addProperty("msg", "服务器内部错误：" + e);
            reply = new Reply(200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        }
        byte[] body = reply.body;
        if (reply.contentType.startsWith("application/json") || reply.contentType.startsWith("text/html")) {
            body = new String(body, StandardCharsets.UTF_8).replace("{base}", baseUrl).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(reply.status, head ? -1 : body.length);
        if (!head) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
        ex.close();
    }

    /** /files/...: the files directory, uploads under upload/, placeholder images and APKs. */
    private Reply file(String name) throws IOException {
        if (name.contains("..")) return notFound();
        Path p;
        if (name.startsWith("upload/")) p = uploadDir.resolve(name.substring("upload/".length()));
        else p = filesDir.resolve(name);
        if (!Files.isRegularFile(p)) {
            if (name.startsWith("img/") || name.endsWith(".png") || name.endsWith(".jpg")) p = filesDir.resolve("placeholder.png");
            else if (name.startsWith("apk/") || name.endsWith(".apk")) p = filesDir.resolve("game.apk");
        }
        if (!Files.isRegularFile(p)) return notFound();
        String n = p.getFileName().toString();
        String type = n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg"
                : n.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        return new Reply(200, type, Files.readAllBytes(p));
    }

    private static Reply notFound() {
        return new Reply(404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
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
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            r.params.put(k, v);
        }
    }

    private static void parseBody(HttpExchange ex, Request r) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        String lower = type.toLowerCase();
        if (lower.startsWith("multipart/form-data")) {
            parseMultipart(body, type, r);
        } else if (lower.startsWith("application/json")) {
            mergeJson(new String(body, StandardCharsets.UTF_8), r);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), r);
        }
        // A request bean sent whole as JSON in one field is flattened into the parameters too.
        for (String k : new String[]{"data", "json", "body"}) {
            String v = r.params.get(k);
            if (v != null && v.trim().startsWith("{")) mergeJson(v, r);
        }
    }

    private static void mergeJson(String text, Request r) {
        try {
            JsonElement e = new JsonParser().parse(text);
            if (!e.isJsonObject()) return;
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                JsonElement v = m.getValue();
                if (v.isJsonNull()) continue;
                r.params.putIfAbsent(m.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } catch (RuntimeException ignored) {
            // not JSON: leave the parameters as they are
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Minimal multipart/form-data: text fields become parameters, file parts become uploads. */
    private static void parseMultipart(byte[] body, String contentType, Request r) {
        String boundary = null;
        for (String part : contentType.split(";")) {
            part = part.trim();
            if (part.toLowerCase().startsWith("boundary=")) boundary = part.substring(9).replace("\"", "");
        }
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, crlf2, start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataStart = headEnd + 4;
            int dataEnd = Math.max(dataStart, next - 2); // CRLF before the next delimiter
            byte[] data = new byte[dataEnd - dataStart];
            System.arraycopy(body, dataStart, data, 0, data.length);
            String name = headerParam(head, "name");
            String filename = headerParam(head, "filename");
            if (name != null) {
                if (filename != null) r.files.computeIfAbsent(name, k -> new ArrayList<>()).add(new Upload(filename, data));
                else r.params.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String key) {
        for (String line : head.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) continue;
            for (String part : line.split(";")) {
                part = part.trim();
                if (part.startsWith(key + "=")) return part.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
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
