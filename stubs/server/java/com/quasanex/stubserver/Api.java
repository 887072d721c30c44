/*
 * Stand-in for the app's backend: the paths the app calls and what each answers, worked out from
 * the in-memory data (Data) and the request's parameters. Field names are the ones the app's bean
 * getters read (getGamename() -> "gamename"). Payment paths only describe an order; nothing here
 * ever marks an order paid.
 */
package com.quasanex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.quasanex.stubserver.StubServer.Reply;
import com.quasanex.stubserver.StubServer.Request;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

import static com.quasanex.stubserver.Data.arr;
import static com.quasanex.stubserver.Data.contains;
import static com.quasanex.stubserver.Data.date;
import static com.quasanex.stubserver.Data.dbl;
import static com.quasanex.stubserver.Data.lng;
import static com.quasanex.stubserver.Data.now;
import static com.quasanex.stubserver.Data.num;
import static com.quasanex.stubserver.Data.of;
import static com.quasanex.stubserver.Data.page;
import static com.quasanex.stubserver.Data.str;
import static com.quasanex.stubserver.Data.strings;
import static com.quasanex.stubserver.Data.toArray;
import static com.quasanex.stubserver.Data.todayStart;

/**
 * Answers one request at a time through handle(). Handlers read and change the shared in-memory
 * Data, the session and share-id maps and one counter, so their changes show up in later answers
 * (a reservation raises order_count, a download reorders played).
 */
final class Api {
    /**
     * A handler returns either a finished Reply, such as an HTML page, which handle passes on as
     * it is, or a JsonObject envelope, which handle writes as JSON. It throws ApiError to make an
     * error envelope.
     */
    interface Handler {
        Object handle(Request r) throws ApiError;
    }

    /**
     * code becomes the envelope's "code" and the message its "msg". The codes used here are 400
     * for bad input (see error()), 1001 for a failed login, 1002 when a signed-in user is needed
     * and 500 when an upload cannot be written.
     */
    static final class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final Data d;
    private final Path uploadDir;
    /**
     * Maps a path with no trailing slash to its handler; handle() strips the slashes before the
     * lookup.
     */
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    /**
     * Session token to username. login adds an entry and logout removes it, and a new Api starts
     * with none, so every earlier token is then unknown.
     */
    private final Map<String, String> sessions = new HashMap<>();
    /**
     * Share id to the username it was issued to by shareDetail; shareNotify accepts a shareid only
     * for that same user.
     */
    private final Map<String, String> shareIds = new HashMap<>();
    private final Random random = new Random();
    /**
     * One counter shared by shareDetail, orderId and save. Each call raises it first, so ids of
     * every kind differ, e.g. a share gets SH1 and the next order ends in 0002.
     */
    private int counter;

    Api(Data d, Path uploadDir) {
        this.d = d;
        this.uploadDir = uploadDir;
        // home and games
        routes.put("homepage", this::home);
        // The marquee lines are joined with three ideographic spaces into a single string, which
        // is the whole data of the answer.
        routes.put("goround", r -> ok(new JsonPrimitive(String.join("　　　", strings(d.root, "marquee")))));
        routes.put("homepage/recommand", this::recommend);
        routes.put("homepage/hot", this::hot);
        routes.put("homepage/newgamefound", this::newGameFound);
        routes.put("homepage/newgamelist", this::newGameList);
        routes.put("homepage/newgameorder", this::reserve);
        routes.put("homepage/gamecollecte", this::collectGame);
        routes.put("homepage/mygame", this::myGames);
        routes.put("homepage/detail", this::detail);
        routes.put("homepage/searchrecommend", this::searchRecommend);
        routes.put("homepage/search", this::search);
        routes.put("game/list", this::gameList);
        routes.put("game/down", this::download);
        routes.put("news/list", this::news);
        routes.put("homepage/kefu", this::kefu);
        routes.put("system/get_help_info", this::helpInfo);
        // user
        routes.put("user/login", this::login);
        routes.put("user/logout", this::logout);
        routes.put("user/detail", r -> ok(info(user(r))));
        routes.put("user/sign/list", this::signList);
        routes.put("user/sign/add", this::signAdd);
        routes.put("mession/list", this::tasks);
        routes.put("mession/getCoin", this::taskCoin);
        routes.put("mession/setIdcard", this::setIdcard);
        routes.put("user/goods/list", this::goods);
        routes.put("user/msg/list", this::messages);
        routes.put("user/feedback", this::feedback);
        routes.put("system/about", r -> infoPage("about"));
        routes.put("system/agreement", r -> infoPage("agreement"));
        routes.put("user/recharge/rclist", r -> bills(r, "recharge"));
        routes.put("user/pay/list", r -> bills(r, "pay"));
        routes.put("user/coin/list", this::coinRecords);
        routes.put("share/detail", this::shareDetail);
        routes.put("share/list", this::shareList);
        routes.put("share/notify", this::shareNotify);
        routes.put("homepage/ptb/add", this::rechargeOrder);
        routes.put("homepage/ptb/addcoin", this::coinExchangeOrder);
        routes.put("account/buy", this::buyOrder);
        // account trading
        routes.put("homepage/accountdeal", this::accountDeal);
        routes.put("deal/account/list", this::dealList);
        routes.put("deal/account/read", this::dealRead);
        routes.put("deal/account/operation_collect", this::dealCollect);
        routes.put("deal/account/cancel", this::dealCancel);
        routes.put("deal/account/get_games", this::dealGames);
        routes.put("deal/account/get_accounts", this::dealAccounts);
        routes.put("deal/account/add", r -> dealSave(r, null));
        // Edit passes the request's id so dealSave changes that listing; add passes null so it
        // creates one.
        routes.put("deal/account/edit", r -> dealSave(r, r.get("id")));
    }

    /**
     * Trailing slashes are stripped first, so "user/login/" finds "user/login". Any path under
     * homepage/webdetail/ goes to newsPage whatever the map holds. An unknown path gets a JSON
     * envelope with code 404 that names the path as it was sent.
     */
    synchronized Reply handle(Request r) {
        String path = r.path;
        while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
        Handler h = routes.get(path);
        if (path.startsWith("homepage/webdetail/")) h = this::newsPage;
        if (h == null) {
            return json(env(404, "接口不存在：" + r.path, null));
        }
        try {
            Object o = h.handle(r);
            // Only a Reply or a JsonObject may come back from a handler; anything else would fail
            // this cast.
            return o instanceof Reply ? (Reply) o : json((JsonObject) o);
        } catch (ApiError e) {
            return json(env(e.code, e.getMessage(), null));
        }
    }

    // ---- envelope ----

    private static JsonObject env(int code, String msg, JsonElement data) {
        // data is left out when null, so answers such as logout's carry only code and msg.
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", data);
        return o;
    }

    private static JsonObject ok(JsonElement data) {
        return env(200, "请求成功", data);
    }

    private static JsonObject ok(String msg, JsonElement data) {
        return env(200, msg, data);
    }

    private static Reply json(JsonObject o) {
        return new Reply("application/json; charset=utf-8", StubServer.GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply html(String title, String body) {
        // Only the title is escaped here; body is inserted as given, so every caller escapes its
        // own text before passing it.
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h3>" + esc(title) + "</h3>" + body + "</body></html>";
        return new Reply("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        // "&" is replaced first so the "&" of the later "&lt;" and "&gt;" is not escaped again.
        // Quotes stay as they are, so the result suits element text.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static ApiError error(String msg) {
        return new ApiError(400, msg);
    }

    // ---- session ----

    private JsonObject optUser(Request r) {
        // Looks the token up in sessions. A token that is missing or unknown, or a name with no
        // user record, gives null.
        String name = sessions.get(r.get("user_token"));
        return name == null ? null : d.user(name);
    }

    private JsonObject user(Request r) throws ApiError {
        JsonObject u = optUser(r);
        // 1002 is the code the app's SDK callbacks treat as signed out.
        if (u == null) throw new ApiError(1002, "请先登录");
        return u;
    }

    private static String name(JsonObject u) {
        // A null user gives "", so owner and seller comparisons need no null check.
        return u == null ? "" : str(u, "username");
    }

    private static JsonObject info(JsonObject u) {
        // ptbcnt is sent as a number but myintegral as a string.
        return of("username", str(u, "username"), "nickname", str(u, "nickname"),
                "portrait", str(u, "portrait"), "mobile", str(u, "mobile"), "email", str(u, "email"),
                "ptbcnt", num(u, "ptbcnt"), "myintegral", String.valueOf(num(u, "myintegral")), "newmsg", str(u, "newmsg"));
    }

    private Object login(Request r) throws ApiError {
        String username = r.get("username"), password = r.params.get("password");
        JsonObject u = d.user(username);
        // An unknown username and a wrong password give the same 1001 answer.
        if (u == null || !password.equals(str(u, "password"))) throw new ApiError(1001, "账号或密码错误");
        // A UUID without dashes, 32 hex characters. Each login makes a new token, and the user's
        // older tokens stay valid.
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, username);
        JsonObject data = info(u);
        data.addProperty("user_token", token);
        return ok("登录成功", data);
    }

    private Object logout(Request r) {
        // Removing an unknown token changes nothing, so logout always succeeds.
        sessions.remove(r.get("user_token"));
        return ok("已退出登录", null);
    }

    private void addCoin(JsonObject u, int coin, String remark) {
        // Adds the coins to the user's balance and logs them as type "1" (earned) with the user as
        // owner, so coinRecords with type 1 lists them.
        u.addProperty("myintegral", num(u, "myintegral") + coin);
        arr(d.root, "coin_records").add(of("owner", name(u), "coin", String.valueOf(coin), "type", "1",
                "remark", remark, "create_time", String.valueOf(now())));
    }

    // ---- games ----

    private static boolean released(JsonObject g) {
        // A game whose up_time is later than now() is upcoming; every other game is released.
        return lng(g, "up_time") <= now();
    }

    /**
     * Keeps the data file's order when order is null; gameList relies on this before shuffling.
     */
    private List<JsonObject> games(Predicate<JsonObject> filter, Comparator<JsonObject> order) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : d.list("games")) if (filter.test(g)) out.add(g);
        if (order != null) out.sort(order);
        return out;
    }

    /**
     * Most downloads first.
     */
    private static final Comparator<JsonObject> BY_DOWNLOADS = Comparator.comparingInt((JsonObject g) -> num(g, "downcnt")).reversed();

    private static boolean hasType(JsonObject g, int type) {
        for (JsonElement e : arr(g, "typeids")) if (e.getAsInt() == type) return true;
        return false;
    }

    private static String cnt(JsonObject g) {
        int n = num(g, "downcnt");
        // e.g. 12345 downloads give 12345 / 10000.0 = 1.2345, shown as "1.2万次下载"; 9999 gives
        // "9999次下载".
        return n >= 10000 ? String.format(Locale.ROOT, "%.1f万次下载", n / 10000.0) : n + "次下载";
    }

    private static String ordered(JsonObject g, JsonObject u) {
        // "2" means released; "1" means upcoming and reserved by this user; "0" means upcoming and
        // not reserved, which includes every request without a user.
        if (released(g)) return "2";
        return u != null && contains(arr(u, "orders"), str(g, "gameid")) ? "1" : "0";
    }

    /** The list-row shape shared by most game lists. */
    private JsonObject item(JsonObject g, JsonObject u) {
        String id = str(g, "gameid");
        // icon and mobile_icon share one path built from the game id.
        String icon = "{base}files/img/icon_" + id + ".png";
        return of("gameid", id, "gamename", str(g, "gamename"), "icon", icon, "mobile_icon", icon,
                "size", str(g, "size"), "cnt", cnt(g), "downcnt", String.valueOf(num(g, "downcnt")),
                "tag_type", str(g, "tag_type"), "new_type", arr(g, "new_type").deepCopy(), "score", str(g, "score"),
                "up_time", str(g, "up_time"), "order_count", String.valueOf(num(g, "order_count")), "ordered", ordered(g, u));
    }

    private List<JsonElement> items(List<JsonObject> games, JsonObject u) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject g : games) out.add(item(g, u));
        return out;
    }

    /** The full game shape (GameBean): list row plus tags, screenshots, servers and texts. */
    private JsonObject full(JsonObject g, JsonObject u) {
        // Starts from the list row and adds the detail fields on top of it.
        JsonObject o = item(g, u);
        JsonArray type = new JsonArray();
        for (JsonElement t : arr(g, "tags")) {
            // Copied before gtype is added, so the stored tags never get a gtype field.
            JsonObject tag = t.getAsJsonObject().deepCopy();
            tag.addProperty("gtype", 1);
            type.add(tag);
        }
        for (JsonElement t : arr(g, "typeids")) {
            // One entry with gtype 2, fixed colours and its type name for each type id, after the
            // game's own tags with gtype 1.
            type.add(of("gtype", 2, "name", d.typeName(t.getAsInt()), "font_color", "666666", "bg_color", "eeeeee"));
        }
        o.add("type", type);
        o.add("image", arr(g, "images").deepCopy());
        List<JsonObject> servers = new ArrayList<>();
        for (JsonElement s : arr(g, "servers")) servers.add(s.getAsJsonObject());
        // Servers are listed by start time, earliest first.
        servers.sort(Comparator.comparingLong(s -> lng(s, "start")));
        JsonArray serlist = new JsonArray();
        for (JsonObject s : servers) serlist.add(of("sername", str(s, "sername"), "starttime", str(s, "start")));
        o.add("serlist", serlist);
        for (String k : new String[]{"desc", "welfare_description", "vip_description", "rebate_description", "amount", "condition"}) {
            o.addProperty(k, str(g, k));
        }
        // "1" only when a signed-in user has this game among their favourites.
        o.addProperty("collect", u != null && contains(arr(u, "collects"), str(g, "gameid")) ? "1" : "0");
        return o;
    }

    private JsonObject game(Request r) throws ApiError {
        // An unknown gameid is answered with a 400 error.
        JsonObject g = d.game(r.get("gameid"));
        if (g == null) throw error("游戏不存在");
        return g;
    }

    private JsonObject typeList() {
        List<JsonElement> types = new ArrayList<>();
        for (JsonObject t : d.list("types")) types.add(t.deepCopy());
        return of("count", types.size(), "list", toArray(types));
    }

    private Object home(Request r) {
        List<JsonElement> banners = new ArrayList<>();
        for (JsonObject b : d.list("banners")) banners.add(b.deepCopy());
        return ok(of("hometopper", of("list", toArray(banners))));
    }

    /** Recommended games, or the games of one type; always with the type list. */
    private Object recommend(Request r) {
        JsonObject u = optUser(r);
        // type above 0 gives the released games of that type. Otherwise a non-empty position lists
        // every released game, and a missing one lists only those flagged remd.
        int type = r.getInt("type", 0);
        boolean classify = !r.get("position").isEmpty();
        List<JsonObject> all = games(g -> released(g) && (type > 0 ? hasType(g, type) : classify || Data.bool(g, "remd")), BY_DOWNLOADS);
        List<JsonObject> rows = page(all, r.getInt("page", 1), r.getInt("offset", 10));
        // count is the number of matches before paging, so the app can tell when it has loaded the
        // last page.
        return ok(of("typelist", typeList(), "recommend", of("count", all.size(), "list", toArray(items(rows, u)))));
    }

    /** remd 1: hot games; remd 2: recommended games by score; otherwise every released game. */
    private Object hot(Request r) {
        String remd = r.get("remd");
        // Every branch keeps only released games.
        Predicate<JsonObject> f = "1".equals(remd) ? g -> released(g) && Data.bool(g, "hot")
                : "2".equals(remd) ? g -> released(g) && Data.bool(g, "remd") : Api::released;
        // remd 2 sorts by score, highest first; the other cases sort by downloads.
        Comparator<JsonObject> order = "2".equals(remd)
                ? Comparator.comparingDouble((JsonObject g) -> dbl(g, "score")).reversed() : BY_DOWNLOADS;
        List<JsonObject> all = games(f, order);
        List<JsonObject> rows = page(all, r.getInt("page", 1), r.getInt("offset", 10));
        return ok(of("count", all.size(), "hotlist", toArray(items(rows, optUser(r)))));
    }

    private Object newGameFound(Request r) {
        JsonObject u = optUser(r);
        // todayStart() and the 86400 steps below work in the same unit, one day being 86400 of
        // them.
        long today = todayStart();
        Comparator<JsonObject> newest = Comparator.comparingLong((JsonObject g) -> lng(g, "up_time")).reversed();
        List<JsonObject> out = games(Api::released, newest);
        // today keeps the released games whose up_time falls on or after the start of today.
        List<JsonObject> todays = games(g -> released(g) && lng(g, "up_time") >= today, newest);
        // Upcoming games are listed soonest first, unlike the released lists, which are newest
        // first.
        List<JsonObject> coming = games(g -> !released(g), Comparator.comparingLong(g -> lng(g, "up_time")));
        Map<String, List<JsonElement>> byDate = new LinkedHashMap<>();
        for (JsonObject g : out) {
            // Games released more than fifty days before today are left out of datelist only;
            // newtop still shows them.
            if (lng(g, "up_time") < today - 50 * 86400L) continue;
            // out is newest first and the LinkedHashMap keeps the order in which each date first
            // appears, so the date groups come out newest date first, with each group's games
            // newest first.
            byDate.computeIfAbsent(date(lng(g, "up_time")), k -> new ArrayList<>()).add(item(g, u));
        }
        JsonArray dates = new JsonArray();
        byDate.forEach((k, v) -> dates.add(of("date", k, "list", toArray(v))));
        // newtop is the first page of three, the three newest released games.
        return ok(of("newtop", of("list", toArray(items(page(out, 1, 3), u))),
                "today", of("list", toArray(items(todays, u))),
                "orderList", of("list", toArray(items(coming, u))),
                "datelist", of("list", dates)));
    }

    /** Upcoming games; here "image" is a list of {url}. */
    private Object newGameList(Request r) {
        JsonObject u = optUser(r);
        List<JsonObject> coming = games(g -> !released(g), Comparator.comparingLong(g -> lng(g, "up_time")));
        JsonArray list = new JsonArray();
        for (JsonObject g : coming) {
            JsonObject o = item(g, u);
            JsonArray images = new JsonArray();
            // Each screenshot URL becomes an object {url}, unlike the plain strings that full()
            // puts in "image".
            for (JsonElement e : arr(g, "images")) images.add(of("url", e.getAsString()));
            o.add("image", images);
            list.add(o);
        }
        return ok(of("orderList", list));
    }

    private Object reserve(Request r) throws ApiError {
        JsonObject u = user(r);
        JsonObject g = game(r);
        // A released game cannot be reserved.
        if (released(g)) throw error("该游戏已上线，可直接下载");
        JsonArray orders = arr(u, "orders");
        String msg = "您已预约过该游戏";
        // Only a first reservation adds the id and raises order_count; a repeat still answers 200
        // with a different message.
        if (!contains(orders, str(g, "gameid"))) {
            orders.add(str(g, "gameid"));
            g.addProperty("order_count", num(g, "order_count") + 1);
            msg = "预约成功，游戏上线后将第一时间通知您";
        }
        return ok(msg, null);
    }

    /** Favourite toggle: status 2 = now favourited, 1 = not. */
    private Object collectGame(Request r) throws ApiError {
        JsonObject u = user(r);
        JsonObject g = game(r);
        JsonArray collects = arr(u, "collects");
        String id = str(g, "gameid");
        boolean had = contains(collects, id);
        // Each call flips the state: a favourite is removed, any other game is added.
        if (had) Data.remove(collects, id);
        else collects.add(id);
        return ok(had ? "已取消收藏" : "收藏成功", of("status", had ? 1 : 2));
    }

    private Object myGames(Request r) throws ApiError {
        JsonObject u = user(r);
        int p = r.getInt("page", 1), size = r.getInt("offset", 10);
        JsonObject data = new JsonObject();
        // Each pair is the output key and the user's array of game ids. All three lists take the
        // same page and offset. Ids that match no game are skipped, and each list keeps the order
        // of its array, which for played is the latest download first.
        for (String[] k : new String[][]{{"playing", "played"}, {"collect", "collects"}, {"ordered", "orders"}}) {
            List<JsonObject> list = new ArrayList<>();
            for (String id : strings(u, k[1])) {
                JsonObject g = d.game(id);
                if (g != null) list.add(g);
            }
            data.add(k[0], toArray(items(page(list, p, size), u)));
        }
        return ok(data);
    }

    private Object detail(Request r) throws ApiError {
        return ok(full(game(r), optUser(r)));
    }

    private Object searchRecommend(Request r) {
        JsonArray hot = new JsonArray();
        // The six most downloaded released games.
        for (JsonObject g : page(games(Api::released, BY_DOWNLOADS), 1, 6)) {
            hot.add(of("gameid", str(g, "gameid"), "gamename", str(g, "gamename")));
        }
        return ok(of("typelist", typeList(), "hot_search", hot));
    }

    private Object search(Request r) {
        String name = r.get("name").toLowerCase(Locale.ROOT);
        // A case-insensitive substring match on the game's name. Unreleased games match too. An
        // empty name gives an empty list at once.
        List<JsonObject> all = name.isEmpty() ? new ArrayList<>()
                : games(g -> str(g, "gamename").toLowerCase(Locale.ROOT).contains(name), BY_DOWNLOADS);
        // No match still answers 200; only msg changes.
        return ok(all.isEmpty() ? "没有找到相关游戏" : "请求成功", of("search", toArray(items(all, optUser(r)))));
    }

    /**
     * server / server_type: one row per server (1 today, 2 later, 3 earlier); rand: cnt random
     * released games; otherwise released games by downloads. Game rows have the full shape.
     */
    private Object gameList(Request r) {
        JsonObject u = optUser(r);
        int p = r.getInt("page", 1), size = r.getInt("offset", 10);
        // Server mode covers every game, released or not, and makes one row per server.
        if (!r.get("server").isEmpty()) {
            // A missing server_type counts as 1, today.
            int type = r.getInt("server_type", 1);
            long today = todayStart(), tomorrow = today + 86400;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : d.list("games")) {
                for (JsonElement e : arr(g, "servers")) {
                    JsonObject s = e.getAsJsonObject();
                    long t = lng(s, "start");
                    // 1: start in [today, tomorrow); 2: start from tomorrow on; 3: start before
                    // today.
                    boolean in = type == 2 ? t >= tomorrow : type == 3 ? t < today : t >= today && t < tomorrow;
                    if (!in) continue;
                    JsonObject o = item(g, u);
                    o.addProperty("starttime", String.valueOf(t));
                    o.addProperty("sername", str(s, "sername"));
                    rows.add(o);
                }
            }
            Comparator<JsonObject> byTime = Comparator.comparingLong(o -> lng(o, "starttime"));
            // Past servers (type 3) are listed latest first; the others soonest first.
            rows.sort(type == 3 ? byTime.reversed() : byTime);
            return ok(of("count", rows.size(), "list", toArray(page(rows, p, size))));
        }
        List<JsonObject> all;
        if ("1".equals(r.get("rand"))) {
            all = games(Api::released, null);
            Collections.shuffle(all, random);
            // Keeps the first cnt of the shuffled games, four when cnt is missing.
            all = page(all, 1, r.getInt("cnt", 4));
            // size becomes the number picked, so page 1 below returns the whole pick.
            size = all.size();
        } else {
            all = games(Api::released, BY_DOWNLOADS);
        }
        List<JsonElement> list = new ArrayList<>();
        // Rows here use the full GameBean shape, not the plain list row.
        for (JsonObject g : page(all, p, size)) list.add(full(g, u));
        return ok(of("count", all.size(), "list", toArray(list)));
    }

    /** Download addresses of a released game (see below). Counts the download. */
    private Object download(Request r) throws ApiError {
        JsonObject g = game(r);
        // An upcoming game has no download address.
        if (!released(g)) throw error("游戏尚未上线，暂无下载地址");
        // Every request counts as a download, with or without a user.
        g.addProperty("downcnt", num(g, "downcnt") + 1);
        JsonObject u = optUser(r);
        if (u != null) {
            JsonArray played = arr(u, "played");
            // The game id is removed and then put first in a new array, so it appears once in
            // played, at the front.
            Data.remove(played, str(g, "gameid"));
            JsonArray moved = new JsonArray();
            moved.add(str(g, "gameid"));
            moved.addAll(played);
            u.add("played", moved);
        }
        JsonArray list = new JsonArray();
        // The game's own addresses from the data file (several, or a web page: type other than
        // "1"), else this server's APK file.
        if (g.has("downlist")) list.addAll(arr(g, "downlist").deepCopy());
        else list.add(of("type", "1", "name", "本地下载", "url", "{base}files/apk/" + str(g, "gameid") + ".apk"));
        // The raised count is returned so the app can show it at once.
        return ok(of("downcnt", String.valueOf(num(g, "downcnt")), "list", list));
    }

    private Object news(Request r) {
        int catalog = r.getInt("catalog", 0);
        String gameid = r.get("gameid");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject n : d.list("news")) {
            // catalog 0 or missing means every catalog.
            if (catalog > 0 && num(n, "catalog") != catalog) continue;
            // An empty gameid or "0" means every game.
            if (!gameid.isEmpty() && !"0".equals(gameid) && !gameid.equals(str(n, "gameid"))) continue;
            all.add(n);
        }
        // Newest pudate first.
        all.sort(Comparator.comparingLong((JsonObject n) -> lng(n, "pudate")).reversed());
        List<JsonElement> list = new ArrayList<>();
        for (JsonObject n : page(all, r.getInt("page", 1), r.getInt("offset", 10))) {
            list.add(of("id", num(n, "id"), "title", str(n, "title"), "pudate", date(lng(n, "pudate")), "img", str(n, "img"),
                    "gameid", str(n, "gameid")));
        }
        return ok(of("count", all.size(), "list", toArray(list)));
    }

    /** homepage/webdetail/{id}: the news item as a small HTML page. */
    private Object newsPage(Request r) {
        // The news id is whatever follows the last slash, e.g. "homepage/webdetail/12" gives "12".
        String id = r.path.substring(r.path.lastIndexOf('/') + 1);
        JsonObject n = d.find("news", "id", id);
        JsonObject g = d.game(str(n, "gameid"));
        // Title and content are escaped; the game's name is added after an ideographic space only
        // when the news item names a known game.
        return html(str(n, "title"), "<p>" + Data.dateTime(lng(n, "pudate")) + (g == null ? "" : "　" + esc(str(g, "gamename")))
                + "</p><img src=\"" + str(n, "img") + "\" width=\"96\"><p>" + esc(str(n, "content")) + "</p>");
    }

    private Object kefu(Request r) {
        JsonObject k = d.obj("kefu");
        // contact and text are deep copies of the stored "kefu" values.
        return ok(of("contact", k.get("contact").deepCopy(), "text", k.get("text").deepCopy(), "qrcode", str(k, "qrcode")));
    }

    private Object helpInfo(Request r) {
        JsonObject k = d.obj("kefu");
        JsonObject c = k.getAsJsonObject("contact");
        JsonObject o = new JsonObject();
        // Each of the four contact fields is wrapped in an array of one string.
        for (String f : new String[]{"qq", "qyqq", "qqgroup", "qqgroupkey"}) {
            JsonArray a = new JsonArray();
            a.add(str(c, f));
            o.add(f, a);
        }
        o.addProperty("qq_type", str(c, "qq_type"));
        // Service time and holiday time are joined by "|" in one field.
        o.addProperty("service_time", str(c, "service_time") + "|" + str(k, "holiday_time"));
        return ok(o);
    }

    // ---- sign-in ----

    /** Breaks the run after a missed day, starts a new run after a full week. */
    private int syncSign(JsonObject u) {
        // The week length is the number of daily rewards in the sign data.
        long today = todayStart(), last = lng(u, "last_sign_day");
        int days = num(u, "signdays"), week = arr(d.obj("sign"), "integrals").size();
        // The run restarts at 0 when the last sign-in was before yesterday, or when a full week is
        // done and today is not yet signed. With a week of 7: signed yesterday with 3 days keeps
        // 3; signed yesterday with 7 gives 0; signed two days ago with any count gives 0.
        if (last < today - 86400 || (days >= week && last < today)) days = 0;
        // The reset is stored, so later reads see it too.
        u.addProperty("signdays", days);
        return days;
    }

    private Object signList(Request r) throws ApiError {
        JsonObject u = user(r);
        int days = syncSign(u);
        JsonArray list = new JsonArray();
        int day = 0;
        for (JsonElement e : arr(d.obj("sign"), "integrals")) {
            day++;
            // A day is "2" (signed) when it is within the current run, e.g. a run of 3 marks days
            // 1 to 3.
            list.add(of("day", day, "integral", e.getAsString(), "signed", day <= days ? "2" : "1"));
        }
        return ok(of("signdays", String.valueOf(days), "signdesc", str(d.obj("sign"), "signdesc"), "list", list));
    }

    /** Status "2": signed now, coins added; status "1": refused (already signed today). */
    private Object signAdd(Request r) throws ApiError {
        JsonObject u = user(r);
        int days = syncSign(u);
        // Already signed today: this answers 200 with status "1" and gives nothing.
        if (lng(u, "last_sign_day") == todayStart()) {
            return ok("今天已经签到过了", of("status", "1"));
        }
        JsonArray integrals = arr(d.obj("sign"), "integrals");
        // days counts the days already signed, so it indexes the next day's reward: a new run
        // takes entry 0. It stays below the week length here, because syncSign resets a full week
        // unless today is signed, and that case has returned above.
        int coin = Integer.parseInt(integrals.get(days).getAsString());
        u.addProperty("signdays", days + 1);
        u.addProperty("sign_total", num(u, "sign_total") + 1);
        u.addProperty("last_sign_day", todayStart());
        addCoin(u, coin, "每日签到");
        return ok("签到成功，获得" + coin + "金币", of("status", "2", "myintegral", String.valueOf(num(u, "myintegral"))));
    }

    // ---- tasks ----

    private int metric(JsonObject u, String m) {
        // A request without a user, or a metric name not listed here, counts as 0.
        if (u == null) return 0;
        long today = todayStart();
        switch (m) {
            case "sign_today": return lng(u, "last_sign_day") == today ? 1 : 0;
            case "share_today": {
                int n = 0;
                // shares holds one timestamp per shareNotify; only those from today on are
                // counted.
                for (JsonElement e : arr(u, "shares")) if (e.getAsLong() >= today) n++;
                return n;
            }
            case "recharge_today": {
                int n = 0;
                for (JsonObject b : d.list("bills")) {
                    // Counts the user's recharge bills created today.
                    if (name(u).equals(str(b, "owner")) && "recharge".equals(str(b, "kind")) && lng(b, "create_time") >= today) n++;
                }
                return n;
            }
            case "mobile": return str(u, "mobile").isEmpty() ? 0 : 1;
            case "idcard": return str(u, "idcard").isEmpty() ? 0 : 1;
            case "orders": return arr(u, "orders").size();
            case "collects": return arr(u, "collects").size();
            case "sign_total": return num(u, "sign_total");
            case "invites": {
                int n = 0;
                for (JsonObject i : d.list("invites")) if (name(u).equals(str(i, "inviter"))) n++;
                return n;
            }
            default: return 0;
        }
    }

    /** 0 not finished, 1 finished and coins not taken, 2 coins taken (daily tasks: taken today). */
    private int taskStatus(JsonObject t, JsonObject u) {
        if (u == null) return 0;
        // claimed maps a task id to the time its coins were taken.
        String claimed = str(u.getAsJsonObject("claimed"), str(t, "id"));
        // Tasks of type 1 are daily: a claim made before today no longer counts, so the task can
        // be claimed again once its metric is met again. For any other type, a single claim makes
        // it 2 for good.
        if (!claimed.isEmpty() && (num(t, "type") != 1 || Long.parseLong(claimed) >= todayStart())) return 2;
        return metric(u, str(t, "metric")) >= num(t, "goal") ? 1 : 0;
    }

    private Object tasks(Request r) {
        JsonObject u = optUser(r);
        int id = r.getInt("id", 0);
        JsonArray list = new JsonArray();
        // id 0 or missing lists the categories, each with the sum of its tasks' coins and a fixed
        // status of 0.
        if (id <= 0) {
            for (JsonObject c : d.list("task_types")) {
                int coins = 0;
                for (JsonObject t : d.list("tasks")) if (num(t, "type") == num(c, "id")) coins += num(t, "coin");
                list.add(of("id", num(c, "id"), "name", str(c, "name"), "icon", str(c, "icon"), "remark", str(c, "remark"),
                        "status", 0, "coin", String.valueOf(coins)));
            }
        } else {
            JsonObject c = d.find("task_types", "id", String.valueOf(id));
            for (JsonObject t : d.list("tasks")) {
                if (num(t, "type") != id) continue;
                int goal = num(t, "goal");
                list.add(of("id", num(t, "id"), "name", str(t, "name"), "icon", str(c, "icon"), "remark", str(t, "remark"),
                        "goal", String.valueOf(goal), "already", String.valueOf(Math.min(goal, metric(u, str(t, "metric")))),
                        "coin", str(t, "coin"), "status", taskStatus(t, u), "open_page", str(t, "open_page"),
                        "get_procedure", str(t, "get_procedure")));
            }
        }
        // The balance is "0" without a user.
        return ok(of("coin", u == null ? "0" : String.valueOf(num(u, "myintegral")), "list", list));
    }

    private Object taskCoin(Request r) throws ApiError {
        JsonObject u = user(r);
        JsonObject t = d.find("tasks", "id", r.get("id"));
        int status = taskStatus(t, u);
        // Only status 1, finished and not yet claimed, passes these two checks.
        if (status == 2) throw error("奖励已领取");
        if (status == 0) throw error("任务尚未完成");
        // The claim time is stored before the coins are added; taskStatus reads it to give 2 from
        // now on.
        u.getAsJsonObject("claimed").addProperty(str(t, "id"), String.valueOf(now()));
        addCoin(u, num(t, "coin"), "完成任务：" + str(t, "name"));
        return ok("领取成功，获得" + num(t, "coin") + "金币", null);
    }

    private Object setIdcard(Request r) throws ApiError {
        JsonObject u = user(r);
        // Real-name data can be set only once.
        if (!str(u, "idcard").isEmpty()) throw error("您已完成实名认证");
        // The id is upper-cased first, so a final lower-case x is accepted.
        String realname = r.get("realname"), idcard = r.get("idcard").toUpperCase(Locale.ROOT);
        // 2 to 20 characters, each a CJK ideograph or a middle dot.
        if (!realname.matches("[\\u4e00-\\u9fa5·]{2,20}")) throw error("请输入正确的真实姓名");
        if (!validIdcard(idcard)) throw error("请输入正确的身份证号码");
        u.addProperty("idcard", idcard);
        return ok("实名认证成功", null);
    }

    static boolean validIdcard(String id) {
        // 17 digits plus a final digit or X.
        if (!id.matches("\\d{17}[\\dX]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        // The weighted sum mod 11 picks the expected final character from this table. e.g. the 17
        // digits 00000000000000001 give 1 × 2 = 2 and 2 % 11 = 2; index 2 of the table is X, so
        // only an id ending in X passes.
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    // ---- goods, bills, coin records ----

    private List<JsonObject> owned(String key, JsonObject u, Predicate<JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        // Keeps the items whose owner is the user, newest create_time first.
        for (JsonObject o : d.list(key)) if (name(u).equals(str(o, "owner")) && f.test(o)) out.add(o);
        out.sort(Comparator.comparingLong((JsonObject o) -> lng(o, "create_time")).reversed());
        return out;
    }

    private JsonObject pagedCopies(Request r, List<JsonObject> all) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonObject o : page(all, r.getInt("page", 1), r.getInt("offset", 10))) {
            // Works on copies, so removing owner and adding display fields leaves the stored
            // records as they were.
            JsonObject c = o.deepCopy();
            c.remove("owner");
            list.add(c);
        }
        // count is the total before paging.
        return of("count", all.size(), "list", toArray(list));
    }

    /** is_real 1: cards and coupons; 2: physical goods. */
    private Object goods(Request r) throws ApiError {
        JsonObject u = user(r);
        // is_real is compared as a string with each good's is_real.
        return ok(pagedCopies(r, owned("goods", u, g -> r.get("is_real").equals(str(g, "is_real")))));
    }

    /** The user's messages, newest first; reading them clears the new-message flag (newmsg "1"). */
    private Object messages(Request r) throws ApiError {
        JsonObject u = user(r);
        JsonObject data = pagedCopies(r, owned("messages", u, m -> true));
        for (JsonElement e : data.getAsJsonArray("list")) {
            JsonObject m = e.getAsJsonObject();
            // time is a formatted date and time added to the copies only.
            m.addProperty("time", Data.dateTime(lng(m, "create_time")));
        }
        u.addProperty("newmsg", "1");
        return ok(data);
    }

    /** Takes the text of a feedback (content); nothing reads it back, so it is not kept. */
    private Object feedback(Request r) throws ApiError {
        // Needs no user: any non-empty content gets the thank-you answer.
        if (r.get("content").isEmpty()) throw error("请输入反馈内容");
        return ok("感谢您的反馈", null);
    }

    /** The about and agreement pages (data "pages"). */
    private Object infoPage(String key) {
        JsonObject p = d.obj("pages").getAsJsonObject(key);
        // The whole content becomes one escaped paragraph.
        return html(str(p, "title"), "<p>" + esc(str(p, "content")) + "</p>");
    }

    /** kind recharge: user/recharge/rclist; kind pay: user/pay/list (spending). */
    private Object bills(Request r, String kind) throws ApiError {
        JsonObject u = user(r);
        // Both lists read the same "bills" records and differ only in kind.
        List<JsonObject> all = owned("bills", u, b -> kind.equals(str(b, "kind")));
        JsonObject data = pagedCopies(r, all);
        for (JsonElement e : data.getAsJsonArray("list")) {
            JsonObject b = e.getAsJsonObject();
            // time is added to the copies only.
            b.addProperty("time", Data.dateTime(lng(b, "create_time")));
        }
        return ok(data);
    }

    /** type 1: coins earned, 2: coins spent; none: all. */
    private Object coinRecords(Request r) throws ApiError {
        String type = r.get("type");
        // An empty type keeps every record; otherwise the record's type must match it, "1" earned
        // or "2" spent.
        return ok(pagedCopies(r, owned("coin_records", user(r), c -> type.isEmpty() || type.equals(str(c, "type")))));
    }

    // ---- share ----

    private List<JsonObject> invites(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : d.list("invites")) if (name(u).equals(str(i, "inviter"))) out.add(i);
        // Latest registration first.
        out.sort(Comparator.comparingLong((JsonObject i) -> lng(i, "reg_time")).reversed());
        return out;
    }

    private Object shareDetail(Request r) throws ApiError {
        JsonObject u = user(r);
        JsonObject s = d.obj("share");
        // Every call issues a new id and remembers it, e.g. counter 4 and mem_id 37 give "SH5_37".
        String shareid = "SH" + (++counter) + "_" + str(u, "mem_id");
        shareIds.put(shareid, name(u));
        int total = 0;
        List<JsonObject> inv = invites(u);
        // sharetotal is the sum of the coin of every invite this user made, memcnt their number.
        for (JsonObject i : inv) total += num(i, "coin");
        return ok(of("shareid", shareid, "title", str(s, "title"), "sharetext", str(s, "sharetext"),
                "url", "{base}share/invite?code=" + str(u, "mem_id"), "sharetotal", String.valueOf(total),
                "memcnt", String.valueOf(inv.size())));
    }

    private Object shareList(Request r) throws ApiError {
        List<JsonObject> all = invites(user(r));
        List<JsonElement> list = new ArrayList<>();
        for (JsonObject i : page(all, r.getInt("page", 1), r.getInt("offset", 10))) {
            list.add(of("username", str(i, "username"), "nickname", str(i, "nickname"),
                    "reg_date", Data.dateTime(lng(i, "reg_time")), "coin", str(i, "coin")));
        }
        return ok(of("count", all.size(), "list", toArray(list)));
    }

    private Object shareNotify(Request r) throws ApiError {
        JsonObject u = user(r);
        String shareid = r.get("shareid");
        // Refused unless this shareid was issued to the same user by shareDetail.
        if (!name(u).equals(shareIds.get(shareid))) throw error("分享记录不存在");
        // The shareid stays valid, so each notify adds another timestamp that share_today counts.
        arr(u, "shares").add(now());
        return ok("分享成功", null);
    }

    // ---- payment pages: an order description only, never paid ----

    private String orderId(String prefix) {
        // Prefix, today's date without dashes, then the counter padded to four digits: a counter
        // of 7 gives "0007". Past 9999 it grows to five digits.
        return prefix + Data.date(now()).replace("-", "") + String.format(Locale.ROOT, "%04d", ++counter);
    }

    private Object rechargeOrder(Request r) throws ApiError {
        JsonObject u = user(r);
        // Only describes the order: nothing is stored and no balance changes.
        return ok("订单已创建，等待支付", of("orderid", orderId("R"), "title", "平台币充值", "username", name(u),
                "rate", "1元=1平台币", "ptbcnt", num(u, "ptbcnt"), "status", "1", "status_text", "待支付"));
    }

    private Object coinExchangeOrder(Request r) throws ApiError {
        JsonObject u = user(r);
        return ok("订单已创建，等待确认", of("orderid", orderId("C"), "title", "金币兑换", "username", name(u),
                "myintegral", String.valueOf(num(u, "myintegral")), "rate", "100金币=1平台币", "status", "1", "status_text", "待确认"));
    }

    private Object buyOrder(Request r) throws ApiError {
        JsonObject u = user(r);
        JsonObject deal = deal(r.get("id"));
        // Only a listing on sale (status "2") can be bought, and never by its own seller.
        if (!"2".equals(str(deal, "status"))) throw error("该商品已下架或已售出");
        if (name(u).equals(str(deal, "seller"))) throw error("不能购买自己出售的账号");
        return ok("订单已创建，等待支付", of("orderid", orderId("A"), "title", "确认订单", "id", num(deal, "id"),
                "goods", str(deal, "title"), "gamename", str(d.game(str(deal, "gameid")), "gamename"),
                "amount", str(deal, "price"), "status", "1", "status_text", "待支付"));
    }

    // ---- account trading ----

    private JsonObject deal(String id) throws ApiError {
        JsonObject deal = d.find("deals", "id", id);
        // An unknown listing id is answered with a 400 error.
        if (deal == null) throw error("商品不存在");
        return deal;
    }

    private String sellerMemId(JsonObject deal) {
        // The seller is stored by username; this returns that user's mem_id.
        return str(d.user(str(deal, "seller")), "mem_id");
    }

    /** Row shape of homepage/accountdeal (all strings). */
    private JsonObject listing(JsonObject deal) {
        JsonObject g = d.game(str(deal, "gameid"));
        // Every value is a string here, unlike deal/account/list and read, which send id and
        // status as numbers.
        return of("id", str(deal, "id"), "app_id", str(deal, "gameid"),
                "gamename", str(g, "gamename"), "icon", "{base}files/img/icon_" + str(deal, "gameid") + ".png",
                "mem_id", sellerMemId(deal), "mg_mem_id", str(deal, "mg_mem_id"), "nickname", str(deal, "nickname"),
                "server", str(deal, "server"), "price", str(deal, "price"), "amount", str(deal, "amount"),
                "title", str(deal, "title"), "description", str(deal, "description"), "images", arr(deal, "images").deepCopy(),
                "status", str(deal, "status"), "create_time", str(deal, "create_time"), "update_time", str(deal, "update_time"));
    }

    private List<JsonObject> deals(Predicate<JsonObject> f, Comparator<JsonObject> order) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : d.list("deals")) if (f.test(o)) out.add(o);
        // order is required here; there is no unsorted case.
        out.sort(order);
        return out;
    }

    private JsonArray listings(List<JsonObject> all, Request r) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject o : page(all, r.getInt("page", 1), r.getInt("offset", 10))) out.add(listing(o));
        return toArray(out);
    }

    /**
     * Latest create_time first.
     */
    private static final Comparator<JsonObject> NEWEST = Comparator.comparingLong((JsonObject o) -> lng(o, "create_time")).reversed();

    /**
     * newlist: on sale (sort asc/desc by price; only the game's with a gameid); already: sold;
     * mysell / mybuy: the user's.
     */
    private Object accountDeal(Request r) {
        JsonObject u = optUser(r);
        // Listing status, as the handlers below set it: "1" under review, "2" on sale, "3"
        // withdrawn, "4" sold.
        String me = name(u), sort = r.get("sort"), gameid = r.get("gameid");
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(o -> dbl(o, "price"));
        // sort asc or desc orders the listings on sale by price; any other value gives newest
        // first.
        Comparator<JsonObject> order = "asc".equals(sort) ? byPrice : "desc".equals(sort) ? byPrice.reversed() : NEWEST;
        List<JsonObject> onSale = deals(o -> "2".equals(str(o, "status"))
                && (gameid.isEmpty() || gameid.equals(str(o, "gameid"))), order);
        List<JsonObject> sold = deals(o -> "4".equals(str(o, "status")),
                Comparator.comparingLong((JsonObject o) -> lng(o, "update_time")).reversed());
        // Without a user, mysell and mybuy are empty.
        List<JsonObject> mine = deals(o -> u != null && me.equals(str(o, "seller")), NEWEST);
        List<JsonObject> bought = deals(o -> u != null && me.equals(str(o, "buyer")), NEWEST);
        // All four lists take the same page and offset.
        return ok(of("newlist", listings(onSale, r), "already", listings(sold, r),
                "mysell", listings(mine, r), "mybuy", listings(bought, r)));
    }

    private Object dealList(Request r) {
        String gameid = r.get("gameid");
        // Only listings on sale; an empty gameid or "0" means every game.
        List<JsonObject> all = deals(o -> "2".equals(str(o, "status")) && (gameid.isEmpty() || "0".equals(gameid)
                || gameid.equals(str(o, "gameid"))), NEWEST);
        List<JsonElement> list = new ArrayList<>();
        for (JsonObject o : page(all, r.getInt("page", 1), r.getInt("offset", 10))) {
            list.add(of("id", num(o, "id"), "status", num(o, "status"),
                    "gamename", str(d.game(str(o, "gameid")), "gamename"), "icon", "{base}files/img/icon_" + str(o, "gameid") + ".png",
                    "title", str(o, "title"), "description", str(o, "description"), "total_price", str(o, "price"),
                    "image", arr(o, "images").deepCopy()));
        }
        // Unlike most lists, this answer has no count.
        return ok(of("list", toArray(list)));
    }

    /** Detail: ints is_self (2 own, 1 not), is_collect (2 favourited, 1 not), status; order.is_buy / is_sell (2 = yes). */
    private Object dealRead(Request r) throws ApiError {
        JsonObject deal = deal(r.get("id"));
        JsonObject u = optUser(r);
        String me = name(u);
        // is_self needs a signed-in user who is the seller; is_buy needs one who is the buyer.
        boolean self = u != null && me.equals(str(deal, "seller"));
        boolean collected = u != null && contains(arr(u, "deal_collects"), str(deal, "id"));
        return ok(of("id", num(deal, "id"), "gameid", str(deal, "gameid"), "gamename", str(d.game(str(deal, "gameid")), "gamename"),
                "icon", "{base}files/img/icon_" + str(deal, "gameid") + ".png", "servername", str(deal, "server"),
                "total_price", str(deal, "price"), "charge", str(deal, "amount"), "create_time", lng(deal, "create_time"),
                "title", str(deal, "title"), "description", str(deal, "description"), "nickname", str(deal, "nickname"),
                "mg_mem_id", str(deal, "mg_mem_id"), "mem_id", sellerMemId(deal), "image", arr(deal, "images").deepCopy(),
                "is_self", self ? 2 : 1, "is_collect", collected ? 2 : 1, "status", num(deal, "status"),
                "order", of("is_buy", u != null && me.equals(str(deal, "buyer")) ? 2 : 1,
                        "is_sell", "4".equals(str(deal, "status")) ? 2 : 1)));
    }

    /** operation 1 adds the favourite, 2 removes it. */
    private Object dealCollect(Request r) throws ApiError {
        JsonObject u = user(r);
        JsonObject deal = deal(r.get("id"));
        String op = r.get("operation");
        JsonArray favs = arr(u, "deal_collects");
        String id = str(deal, "id");
        // Only "1" adds; any other operation, or none, removes.
        if ("1".equals(op)) {
            if (!contains(favs, id)) favs.add(num(deal, "id"));
        } else {
            Data.remove(favs, id);
        }
        return ok("1".equals(op) ? "收藏成功" : "已取消收藏", null);
    }

    private Object dealCancel(Request r) throws ApiError {
        JsonObject u = user(r);
        JsonObject deal = deal(r.get("id"));
        String status = str(deal, "status");
        // Sold and already withdrawn listings are refused; one under review or on sale becomes "3"
        // with a new update_time.
        if ("4".equals(status)) throw error("已出售的商品不能下架");
        if ("3".equals(status)) throw error("商品已经下架");
        deal.addProperty("status", "3");
        deal.addProperty("update_time", String.valueOf(now()));
        return ok("下架成功", of("msg", "下架成功"));
    }

    private Object dealGames(Request r) throws ApiError {
        JsonObject u = user(r);
        JsonArray list = new JsonArray();
        List<String> seen = new ArrayList<>();
        // One row per distinct game among the user's sub-accounts, in the order each game first
        // appears.
        for (JsonElement e : arr(u, "subaccounts")) {
            String gid = str(e.getAsJsonObject(), "gameid");
            if (seen.contains(gid)) continue;
            seen.add(gid);
            list.add(of("id", gid, "gamename", str(d.game(gid), "gamename")));
        }
        return ok(of("list", list));
    }

    private Object dealAccounts(Request r) throws ApiError {
        JsonObject u = user(r);
        String gameid = r.get("gameid");
        JsonArray list = new JsonArray();
        for (JsonElement e : arr(u, "subaccounts")) {
            JsonObject s = e.getAsJsonObject();
            // Only the sub-accounts of the requested game are listed.
            if (!gameid.equals(str(s, "gameid"))) continue;
            list.add(of("mg_mem_id", str(s, "mg_mem_id"), "nickname", str(s, "nickname"),
                    "roleInfo", of("servername", str(s, "servername"))));
        }
        return ok(of("list", list));
    }

    private JsonObject subaccount(JsonObject u, String... ids) {
        // Tries the ids in the order given and skips null or empty ones. The first sub-account
        // whose mg_mem_id matches wins, and null means none matched.
        for (String id : ids) {
            if (id == null || id.isEmpty()) continue;
            for (JsonElement e : arr(u, "subaccounts")) if (id.equals(str(e.getAsJsonObject(), "mg_mem_id"))) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * deal/account/add (id null) and deal/account/edit: new or edited listings wait for review
     * (status 1). The form has already checked the phone, game, account, title, price and the
     * number of screenshots of a new listing.
     */
    private Object dealSave(Request r, String id) throws ApiError {
        JsonObject u = user(r);
        JsonObject deal = null;
        if (id != null) {
            // Only edits load a listing, and a sold one cannot be changed.
            deal = deal(id);
            if ("4".equals(str(deal, "status"))) throw error("已出售的商品不能修改");
        }
        // Any 4 to 6 digits are accepted as the SMS code.
        if (!r.get("smscode").matches("\\d{4,6}")) throw error("请输入正确的短信验证码");
        // The form's mg_mem_id is tried first, then mem_id, then the sub-account the edited
        // listing already has.
        JsonObject sub = subaccount(u, r.get("mg_mem_id"), r.get("mem_id"), deal == null ? null : str(deal, "mg_mem_id"));
        // An edit keeps the listing's game; only a new listing takes gameid from the form.
        String gameid = deal == null ? r.get("gameid") : str(deal, "gameid");
        for (JsonObject o : d.list("deals")) {
            boolean active = "1".equals(str(o, "status")) || "2".equals(str(o, "status"));
            // A sub-account may be in only one listing under review or on sale; the listing being
            // edited is skipped by reference so it does not block itself.
            if (o != deal && active && str(sub, "mg_mem_id").equals(str(o, "mg_mem_id"))) throw error("该小号已在出售中");
        }
        List<byte[]> uploads = r.files.getOrDefault("image[]", new ArrayList<>());
        // Zero files pass, keeping the listing's images on edit and giving none on add; otherwise
        // 3 to 9 are needed, so 2 or 10 files are refused.
        if (!uploads.isEmpty() && (uploads.size() < 3 || uploads.size() > 9)) throw error("请上传3-9张游戏截图");
        JsonArray images = deal == null ? new JsonArray() : arr(deal, "images");
        if (!uploads.isEmpty()) {
            images = new JsonArray();
            // New uploads replace every earlier image, not add to them.
            for (byte[] up : uploads) images.add(save(up));
        }
        boolean fresh = deal == null;
        if (fresh) {
            // A new listing gets the next id, the user as seller, an empty buyer and amount "0".
            deal = of("id", d.nextId("deals"), "seller", name(u), "gameid", gameid, "amount", "0", "buyer", "",
                    "create_time", String.valueOf(now()));
            arr(d.root, "deals").add(deal);
        }
        deal.addProperty("mg_mem_id", str(sub, "mg_mem_id"));
        deal.addProperty("nickname", str(sub, "nickname"));
        deal.addProperty("server", r.get("servername"));
        // The price is stored with two decimals, e.g. "12.5" becomes "12.50".
        deal.addProperty("price", String.format(Locale.ROOT, "%.2f", Double.parseDouble(r.get("price"))));
        deal.addProperty("title", r.get("title"));
        deal.addProperty("description", r.get("description"));
        deal.add("images", images);
        // Every save, new or edited, sends the listing back to review and takes it off sale.
        deal.addProperty("status", "1");
        deal.addProperty("update_time", String.valueOf(now()));
        return ok(fresh ? "提交成功，等待审核" : "修改成功，等待审核", null);
    }

    private String save(byte[] image) throws ApiError {
        // The file name comes from the shared counter, e.g. u6.jpg, so uploads never overwrite
        // each other.
        String name = "u" + (++counter) + ".jpg";
        try {
            Files.write(uploadDir.resolve(name), image);
        } catch (IOException e) {
            // A write failure becomes an error envelope with code 500, not a server crash.
            throw new ApiError(500, "图片保存失败");
        }
        // The returned URL points to the saved file under files/upload/.
        return "{base}files/upload/" + name;
    }
}
