/*
 * Stand-in for the app's backend: the in-memory copy of stubs/server/data.json that one server
 * instance reads and changes, plus small JSON and time helpers. Nothing is ever written back to
 * the file, so each started server begins from the same data.
 */
package com.quasanex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Data {
    private static final Pattern TIME = Pattern.compile("@(now|today)(?:([+-]\\d+)([dh]))?(?: (\\d{1,2}):(\\d{2}))?");

    final JsonObject root;

    Data(Path file) throws IOException {
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        root = new JsonParser().parse(text).getAsJsonObject();
        resolveTimes(root);
        for (JsonObject u : list("users")) {
            // The day of the last sign-in follows from the data's flags, so a sequence of signed
            // days is still unbroken on whatever day the server starts.
            long today = todayStart();
            int days = num(u, "signdays");
            long last = bool(u, "signed_today") ? today : days > 0 ? today - 86400 : 0;
            u.addProperty("last_sign_day", last);
        }
    }

    // ---- collections ----

    List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = root.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsJsonObject());
        return out;
    }

    JsonObject obj(String key) {
        return root.getAsJsonObject(key);
    }

    JsonObject find(String key, String field, String value) {
        if (value == null) return null;
        for (JsonObject o : list(key)) if (value.equals(str(o, field))) return o;
        return null;
    }

    JsonObject game(String gameid) {
        return find("games", "gameid", gameid);
    }

    JsonObject user(String username) {
        return find("users", "username", username);
    }

    String typeName(int typeid) {
        for (JsonObject t : list("types")) if (num(t, "typeid") == typeid) return str(t, "typename");
        return "";
    }

    int nextId(String key) {
        int max = 0;
        for (JsonObject o : list(key)) max = Math.max(max, num(o, "id"));
        return max + 1;
    }

    // ---- field access ----

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String k) {
        try {
            return (int) Double.parseDouble(str(o, k));
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static long lng(JsonObject o, String k) {
        try {
            return Long.parseLong(str(o, k));
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static double dbl(JsonObject o, String k) {
        try {
            return Double.parseDouble(str(o, k));
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonPrimitive() && ("true".equals(e.getAsString()) || "1".equals(e.getAsString()));
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            o.add(k, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    static List<String> strings(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : arr(o, k)) out.add(e.getAsString());
        return out;
    }

    static boolean contains(JsonArray a, String v) {
        for (JsonElement e : a) if (e.getAsString().equals(v)) return true;
        return false;
    }

    static void remove(JsonArray a, String v) {
        for (int i = a.size() - 1; i >= 0; i--) if (a.get(i).getAsString().equals(v)) a.remove(i);
    }

    static JsonArray toArray(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        if (page < 1) page = 1;
        if (size <= 0) size = 10;
        long from = (long) (page - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }

    static JsonObject of(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v == null) continue;
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else o.addProperty(k, v.toString());
        }
        return o;
    }

    // ---- time ----

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static long todayStart() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis() / 1000;
    }

    static String date(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(seconds * 1000));
    }

    static String dateTime(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(seconds * 1000));
    }

    /** Replaces every "@now-3d" / "@today+1d 10:00" string value in the tree by epoch seconds. */
    private static void resolveTimes(JsonElement e) {
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) resolveTimes(x);
        if (!e.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
            Matcher t = m.getValue().isJsonPrimitive() ? TIME.matcher(m.getValue().getAsString()) : null;
            if (t != null && t.matches()) m.setValue(new JsonPrimitive(String.valueOf(time(t))));
            else resolveTimes(m.getValue());
        }
    }

    private static long time(Matcher m) {
        long t = "now".equals(m.group(1)) ? now() : todayStart();
        if (m.group(2) != null) t += Long.parseLong(m.group(2)) * ("d".equals(m.group(3)) ? 86400 : 3600);
        if (m.group(4) != null) t += Long.parseLong(m.group(4)) * 3600 + Long.parseLong(m.group(5)) * 60;
        return t;
    }
}
