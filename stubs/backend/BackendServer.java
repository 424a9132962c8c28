/*
 * Stand-in for the app's backend, which can't be had. One small HTTP server answers both hosts
 * that the app calls: https://api.backend.example (app.network.ApiClient / ApiService) and
 * http://api.medapp.example (com.lanlano.icu.http.base.BaseHttpRequst / HttpRequestService).
 * Every answer is the envelope {code, status_code, message, data} that ApiCallback and
 * HttpSimpleCallback read ("OK" and 200 on success; 401 when a path needs a session and the
 * request has none). The state lives in memory, seeded from stubs/backend/seed.json, and the
 * requests change it: users, passwords and profiles, sessions (x-token header and SESSION cookie),
 * SMS codes, content, comments, praises, collections, subscriptions, orders, beans, bookings, the
 * community and push messages.
 * No SMS gateway, WeChat sign-in or WeChat Pay stands behind it: issued SMS codes stay here (a test
 * reads them with smsCode, the console shows them), WeChat login always fails, and an order that
 * beans don't cover in full stays unpaid; only a test's own markPaid call settles it.
 * Runs resolve both host names to 127.0.0.1 (-Djdk.net.hosts.file=stubs/hosts); the server listens
 * on 127.0.0.1:80 (http) and :443 (https, key store target/backend.p12 made by
 * stubs/backend/make-cert.sh at build time).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class BackendServer {

    static final String A = "/api/v1/app", B = "/api2/v1/app", FILES = "http://api.medapp.example/files/";
    static final char[] PASS = "changeit".toCharArray();
    static final Map<String, String> TABLES = Map.of("VOD", "vods", "COURSE", "courses", "ARTICLE", "articles",
            "LIVE_METTING", "lives", "LIVE_METTING_PLAYBACK", "playbacks");
    static BackendServer running;

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final SecureRandom random = new SecureRandom();
    final List<Route> routes = new ArrayList<>();
    JsonObject db;
    Map<String, String> tokens, sessions, smsCodes;
    Set<String> marks;                 // "PRAISE|user|VOD|3", "COLLECT|…", "SUBSCRIBE|…", "PURCHASE|…", "READ|…", "POST_PRAISE|…"
    Map<String, byte[]> files;
    long nextId;

    // ---------------------------------------------------------------- start and test access

    /**
     * Starts the one server of this JVM (idempotent). It lives in the system class loader, also
     * when a test calls from Robolectric's sandbox loader, so every sandbox shares it.
     */
    public static void start() {
        if (outside()) { delegate("start"); return; }
        synchronized (BackendServer.class) {
            if (running != null) return;
            try {
                BackendServer server = new BackendServer();
                server.load();
                server.routes();
                server.listen();
                running = server;
            } catch (Exception e) {
                throw new IllegalStateException("backend stand-in did not start", e);
            }
        }
    }

    /** The last SMS code issued for this type (LOGIN, REGISTER, RESET_PWD, UPDATE_PHONE) and phone. */
    public static String smsCode(String type, String phone) {
        if (outside()) return (String) delegate("smsCode", type, phone);
        start();
        synchronized (running) { return running.smsCodes.get(type + ":" + phone); }
    }

    /** A table as it stands now, as JSON (what the requests recorded: comments, reports, clicks, ...). */
    public static String table(String name) {
        if (outside()) return (String) delegate("table", name);
        start();
        synchronized (running) { return running.t(name).toString(); }
    }

    /** A test's own payment confirmation: settles an unpaid order as paid by WeChat. */
    public static boolean markPaid(String orderNo) {
        if (outside()) return (Boolean) delegate("markPaid", orderNo);
        start();
        synchronized (running) {
            JsonObject order = running.find("orders", "order_no", orderNo);
            if (order == null || "SUCCESS".equals(s(order, "status"))) return false;
            running.settle(order, "WxPay");
            return true;
        }
    }

    /** Back to the seed data: sessions, codes and everything the requests changed are dropped. */
    public static void reset() {
        if (outside()) { delegate("reset"); return; }
        start();
        synchronized (running) {
            try { running.load(); } catch (IOException e) { throw new IllegalStateException(e); }
        }
    }

    public static void main(String[] args) {
        start();
        System.out.println("[backend] listening on 127.0.0.1:80 and :443 for api.medapp.example and api.backend.example");
    }

    static Class<?> home() {
        try {
            return ClassLoader.getSystemClassLoader().loadClass(BackendServer.class.getName());
        } catch (ClassNotFoundException e) {
            return BackendServer.class;
        }
    }

    static boolean outside() {
        return home() != BackendServer.class;
    }

    static Object delegate(String name, Object... args) {
        try {
            for (Method m : home().getMethods()) if (m.getName().equals(name)) return m.invoke(null, args);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException(name);
    }

    void load() throws IOException {
        db = JsonParser.parseString(Files.readString(Path.of(System.getProperty("backend.seed", "stubs/backend/seed.json"))))
                .getAsJsonObject();
        tokens = new HashMap<>();
        sessions = new HashMap<>();
        smsCodes = new HashMap<>();
        marks = new LinkedHashSet<>();
        for (JsonElement m : t("marks")) marks.add(m.getAsString());
        files = new HashMap<>();
        // the update package that check-version offers: the app's own resource package, unsigned
        Path apk = Path.of(System.getProperty("backend.apk", "target/resources.ap_"));
        if (Files.exists(apk)) files.put("icu.apk", Files.readAllBytes(apk));
        nextId = 10000;
    }

    void listen() throws Exception {
        InetAddress local = InetAddress.getByAddress(new byte[]{127, 0, 0, 1});
        HttpServer http = HttpServer.create(new InetSocketAddress(local, 80), 0);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(local, 443), 0);
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Path.of(System.getProperty("backend.keystore", "target/backend.p12")))) {
            keys.load(in, PASS);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
        kmf.init(keys, PASS);
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(kmf.getKeyManagers(), null, null);
        // Robolectric puts Conscrypt first among the providers (also after this start). The JDK's TLS
        // tables, set up with the first engine, can't be built on Conscrypt's EC parameters, so they
        // are built here without it, and key exchange keeps to the NIST curves, which Conscrypt makes.
        System.setProperty("jdk.tls.namedGroups", "secp256r1,secp384r1");
        Provider conscrypt = Security.getProvider("Conscrypt");
        Security.removeProvider("Conscrypt");
        try {
            ssl.createSSLEngine();
        } finally {
            if (conscrypt != null) Security.insertProviderAt(conscrypt, 1);
        }
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        http.createContext("/", this::serve);
        https.createContext("/", this::serve);
        http.start();
        https.start();
    }

    // ---------------------------------------------------------------- requests and envelope

    interface Handler {
        Object handle(Req r);
    }

    record Route(String method, Pattern path, boolean auth, Handler handler) {
    }

    static class Fail extends RuntimeException {
        final int status, code;
        final Object data;

        Fail(String message) {
            this(400, 400, message, null);
        }

        Fail(int status, int code, String message, Object data) {
            super(message);
            this.status = status;
            this.code = code;
            this.data = data;
        }
    }

    static class Req {
        String method, token, session, setCookie;
        List<String> p = new ArrayList<>();
        Map<String, String> q = new HashMap<>();
        JsonObject body = new JsonObject(), user;
        byte[] file;

        String q(String k) {
            String v = q.get(k);
            return v == null || v.isEmpty() ? null : v;
        }

        int qi(String k, int dflt) {
            return q(k) == null ? dflt : (int) Double.parseDouble(q(k));
        }

        String b(String k) {
            JsonElement v = body.get(k);
            return v == null || v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString();
        }

        String need(String k) {
            String v = b(k);
            if (v == null || v.isBlank()) throw new Fail("缺少参数 " + k);
            return v;
        }

        String id(int i) {
            return p.get(i).replaceAll("\\.0$", "");
        }
    }

    void on(String method, String path, boolean auth, Handler h) {
        routes.add(new Route(method, Pattern.compile(path.replace("{}", "([^/]+)")), auth, h));
    }

    void serve(HttpExchange ex) throws IOException {
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) for (String kv : query.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) r.q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) r.file = part(raw, type.replaceAll(".*boundary=\"?([^\";]+).*", "$1"));
            else if (raw.length > 0) {
                JsonElement body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (body.isJsonObject()) r.body = body.getAsJsonObject();
            }
            r.token = ex.getRequestHeaders().getFirst("x-token");
            String cookie = ex.getRequestHeaders().getFirst("Cookie");
            Matcher sid = Pattern.compile("SESSION=([^;\\s]+)").matcher(cookie == null ? "" : cookie);
            if (sid.find()) r.session = sid.group(1);

            int status = 200, code = 200;
            String message = "OK";
            Object data = null;
            synchronized (this) {
                Route route = null;
                for (Route rt : routes) {
                    Matcher m = rt.path.matcher(ex.getRequestURI().getPath());
                    if (m.matches() && (rt.method.equals("*") || ("|" + rt.method + "|").contains("|" + r.method + "|"))) {
                        route = rt;
                        for (int i = 1; i <= m.groupCount(); i++) r.p.add(m.group(i));
                        break;
                    }
                }
                if (route == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String uid = r.token != null && tokens.containsKey(r.token) ? tokens.get(r.token) : sessions.get(r.session);
                r.user = uid == null ? null : find("users", "id", uid);
                try {
                    if (route.auth && r.user == null) throw new Fail(401, 401, "请先登录", null);
                    data = route.handler.handle(r);
                } catch (Fail f) {
                    status = f.status;
                    code = f.code;
                    message = f.getMessage();
                    data = f.data;
                }
            }
            if (data instanceof byte[] bytes) {
                send(ex, 200, "image/png", bytes);
                return;
            }
            JsonObject envelope = obj("code", code, "status_code", status, "message", message, "data", data);
            if (r.setCookie != null) ex.getResponseHeaders().add("Set-Cookie", r.setCookie);
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
        ex.close();
    }

    /** The bytes of the first file part of a multipart body. */
    static byte[] part(byte[] raw, String boundary) {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n", text.indexOf("filename=")) + 4;
        int end = text.indexOf("\r\n--" + boundary, start);
        return text.substring(start, end).getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---------------------------------------------------------------- data helpers

    JsonArray t(String table) {
        if (!db.has(table)) db.add(table, new JsonArray());
        return db.getAsJsonArray(table);
    }

    List<JsonObject> list(String table, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : t(table)) if (keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject find(String table, String key, String value) {
        List<JsonObject> hits = list(table, o -> value != null && value.equalsIgnoreCase(s(o, key)));
        return hits.isEmpty() ? null : hits.get(0);
    }

    JsonObject item(String kind, String id) {
        JsonObject o = TABLES.containsKey(kind) ? find(TABLES.get(kind), "id", id) : null;
        if (o == null) throw new Fail("内容不存在");
        return o;
    }

    static String s(JsonObject o, String k) {
        JsonElement v = o == null ? null : o.get(k);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    static long n(JsonObject o, String k) {
        String v = s(o, k);
        return v == null || v.isEmpty() ? 0 : (long) Double.parseDouble(v);
    }

    JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], gson.toJsonTree(kv[i + 1]));
        return o;
    }

    JsonObject add(String table, JsonObject o) {
        if (!o.has("id")) o.addProperty("id", nextId++);
        o.addProperty("created_time", now());
        t(table).add(o);
        return o;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    static String yuan(long cents) {
        return String.format("%.2f", cents / 100.0);
    }

    static boolean column(JsonObject o, String code) {
        return code == null || "YUN_ICU".equals(code) || "-999".equals(code) || code.equals(s(o, "column_code"));
    }

    static boolean matches(JsonObject o, String keyword, String... keys) {
        if (keyword == null) return true;
        for (String k : keys) if (s(o, k) != null && s(o, k).toLowerCase().contains(keyword.toLowerCase())) return true;
        return false;
    }

    /** A paged list: {count, page_no, rows}, page_no counting from 0; a request that names no page gets all rows. */
    JsonObject page(List<? extends JsonElement> all, Req r) {
        int no = r.qi("page_no", 0), size = r.q("page_no") == null ? all.size() : r.qi("page_size", 10);
        int from = Math.min(no * size, all.size()), to = Math.min(from + size, all.size());
        return obj("count", all.size(), "page_no", no, "rows", all.subList(from, to));
    }

    String key(String what, JsonObject user, String kind, String id) {
        return what + "|" + s(user, "id") + "|" + kind + "|" + id;
    }

    int has(String what, JsonObject user, String kind, String id) {
        return user != null && marks.contains(key(what, user, kind, id)) ? 1 : 0;
    }

    /** A content item as the app reads it: its expert and this user's praise, collect, subscribe and purchase flags. */
    JsonObject view(String kind, JsonObject o, JsonObject user) {
        JsonObject v = o.deepCopy();
        String id = s(o, "id");
        if (o.has("expert_id")) v.add("expert", find("authors", "id", s(o, "expert_id")));
        v.addProperty("is_praised", has("PRAISE", user, kind, id));
        v.addProperty("is_collected", has("COLLECT", user, kind, id));
        v.addProperty("is_subscribed", has("SUBSCRIBE", user, kind, id));
        v.addProperty("is_purchased", has("PURCHASE", user, kind, id));
        v.addProperty("comment_count", list("comments", c -> id.equals(s(c, "target_id")) && kind.equals(s(c, "target_type"))).size());
        if (kind.equals("VOD") || kind.equals("COURSE")) {
            List<JsonObject> videos = list("videos", c -> id.equals(s(c, "parent_id")) && kind.equals(s(c, "parent_type")));
            long minutes = 0;
            for (JsonObject video : videos) minutes += n(video, "duration");
            v.addProperty("video_count", videos.size() + (kind.equals("VOD") ? list("mix_items", c -> id.equals(s(c, "parent_id"))).size() : 0));
            v.addProperty("video_duration", minutes);
            v.addProperty("video_duration_desc", "共" + minutes + "分钟");
        }
        return v;
    }

    /** Rows of a content table that match the column and keyword of the request. */
    List<JsonObject> contents(String kind, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(TABLES.get(kind), o -> column(o, r.q("column_code")) && matches(o, r.q("keyword"), "title")))
            out.add(view(kind, o, r.user));
        return out;
    }

    /** The rows of the home feed and the search lists want cover as a list, also for a playback's single cover. */
    JsonObject listCover(JsonObject v) {
        if (v.has("cover") && v.get("cover").isJsonPrimitive()) {
            JsonArray cover = new JsonArray();
            cover.add(v.get("cover"));
            v.add("cover", cover);
        }
        return v;
    }

    JsonObject member(String userId) {
        JsonObject u = find("users", "id", userId);
        return obj("id", userId, "name", s(u, "name"), "avatar", s(u, "avatar"), "hospital_name", s(u, "hospital_name"));
    }

    /** A line of a VOD's activity list (VIEW once per user, PRAISE, COLLECT, COMMENT). */
    void dynamic(JsonObject user, String kind, String id, String type) {
        if (user == null || !kind.equals("VOD") || type.equals("VIEW") && !list("dynamics", d -> id.equals(s(d, "vod_id"))
                && s(user, "id").equals(s(d, "user_id")) && type.equals(s(d, "type"))).isEmpty()) return;
        add("dynamics", obj("vod_id", id, "user_id", s(user, "id"), "type", type));
    }

    /** Adds or removes a praise, collection or subscription of the user. */
    Object toggle(Req r, String what, String kind, String id, boolean on) {
        JsonObject o = item(kind, id);
        String k = key(what, r.user, kind, id);
        boolean changed = on ? marks.add(k) : marks.remove(k);
        if (changed && what.equals("PRAISE")) o.addProperty("praise_count", n(o, "praise_count") + (on ? 1 : -1));
        if (changed && on && !what.equals("SUBSCRIBE")) dynamic(r.user, kind, id, what);
        return null;
    }

    /** The rows with browse_count as a string, for the beans that declare it so. */
    static List<JsonObject> countAsText(List<JsonObject> rows) {
        for (JsonObject o : rows) {
            JsonObject v = o.has("content") ? o.getAsJsonObject("content") : o;
            if (v.has("browse_count")) v.addProperty("browse_count", String.valueOf(n(v, "browse_count")));
        }
        return rows;
    }

    /** The user's collections or subscriptions, newest first. */
    List<JsonObject> marked(JsonObject user, String what, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (String m : marks) {
            String[] f = m.split("\\|");
            if (!f[0].equals(what) || !f[1].equals(s(user, "id")) || (kind != null && !kind.equals(f[2]))) continue;
            JsonObject o = TABLES.containsKey(f[2]) ? find(TABLES.get(f[2]), "id", f[3]) : null;
            if (o != null) out.add(obj("id", f[3], "content_id", f[3], "content_type", f[2], "content", listCover(view(f[2], o, user))));
        }
        Collections.reverse(out);
        return out;
    }

    // ---------------------------------------------------------------- users and sessions

    JsonObject profile(JsonObject u) {
        JsonObject p = u.deepCopy();
        p.remove("password");
        p.addProperty("is_need_perfect_info", n(u, "type") == 0);
        return p;
    }

    JsonObject newUser(String key, String value) {
        JsonObject u = obj("id", UUID.randomUUID().toString(), "open_id", "o" + hex(8), "type", 0, "sex", 0,
                "cert_status", "UNCERTIFIED", "name", "", "tel", "", "email", "", "avatar", "");
        u.addProperty(key, value);
        add("users", u);
        award(u, "REGISTER");
        return u;
    }

    /** A new session: token and cookie, answered as LoginBean / BindPhoneBean read them. */
    JsonObject login(Req r, JsonObject u) {
        String token = session(r, u);
        if (r.b("registration_id") != null) u.addProperty("registration_id", r.b("registration_id"));
        JsonObject bean = profile(u);
        bean.addProperty("token", token);
        bean.addProperty("user_id", s(u, "id"));
        bean.add("member", obj("id", s(u, "id"), "open_id", s(u, "open_id"), "name", s(u, "name")));
        return bean;
    }

    /** A new token and session cookie for the user; the token is returned, the cookie goes out as Set-Cookie. */
    String session(Req r, JsonObject u) {
        String token = hex(16), sid = hex(16);
        tokens.put(token, s(u, "id"));
        sessions.put(sid, s(u, "id"));
        r.setCookie = "SESSION=" + sid + "; Path=/; HttpOnly";
        return token;
    }

    JsonObject byPhone(String phone) {
        return phone == null || phone.isBlank() ? null : find("users", "tel", phone);
    }

    void useCode(String type, String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(type + ":" + phone))) throw new Fail("验证码错误");
        smsCodes.remove(type + ":" + phone);
    }

    void checkPasswords(Req r, String key) {
        String pwd = r.need(key);
        if (!pwd.equals(r.b("confirm_password"))) throw new Fail("两次输入的密码不一致");
        if (pwd.length() < 6) throw new Fail("密码至少6位");
    }

    Object register(Req r, String key, String value) {
        JsonObject u = newUser(key, value);
        u.addProperty("name", r.need("name"));
        u.addProperty("password", r.b("password"));
        u.addProperty("type", 1001);
        u.addProperty("hospital_name", r.b("hospital"));
        u.addProperty("hospital_offices", r.b("department"));
        u.addProperty("job_title", r.b("title"));
        u.addProperty("province", r.b("province"));
        u.addProperty("city", r.b("city"));
        return null;
    }

    Object codeLogin(Req r) {
        String phone = r.need("phone");
        useCode("LOGIN", phone, r.b("code"));
        JsonObject u = byPhone(phone);
        return login(r, u != null ? u : newUser("tel", phone));
    }

    // ---------------------------------------------------------------- beans and orders

    /** A bean task done by the user, waiting to be claimed. */
    void award(JsonObject user, String code) {
        JsonObject rule = db.getAsJsonObject("task_rules").getAsJsonObject(code);
        if (rule == null) return;
        long quantity = n(rule, "quantity");
        add("yundou_tasks", obj("member_id", s(user, "id"), "task_code", code, "quantity", quantity, "status", 0,
                "unclaimed_message", s(rule, "message"), "unclaimed_message_part", s(rule, "message") + "，可领取",
                "unclaimed_message_full", s(rule, "message") + "，可领取" + quantity + "云豆"));
    }

    long sum(String table, JsonObject user, Predicate<JsonObject> keep) {
        long total = 0;
        for (JsonObject o : list(table, o -> s(user, "id").equals(s(o, "member_id")) && keep.test(o))) total += n(o, "quantity");
        return total;
    }

    long available(JsonObject user) {
        return sum("yundou_receives", user, o -> true) - sum("yundou_usages", user, o -> true);
    }

    /** Marks an order paid: beans taken, course bought. */
    void settle(JsonObject order, String payMode) {
        JsonObject user = find("users", "id", s(order, "user_id"));
        long beans = Math.min(n(order, "yundou_quantity"), available(user));
        order.addProperty("yundou_quantity", beans);
        order.addProperty("paid_amount", n(order, "order_amount") - beans);
        order.addProperty("status", "SUCCESS");
        order.addProperty("pay_mode", payMode);
        order.addProperty("pay_time", now());
        if (beans > 0) add("yundou_usages", obj("member_id", s(user, "id"), "quantity", beans, "type", "COURSE", "type_desc", "购买课程抵扣"));
        JsonObject course = find("courses", "id", s(order, "goods_id"));
        course.addProperty("join_count", n(course, "join_count") + 1);
        marks.add(key("PURCHASE", user, "COURSE", s(course, "id")));
    }

    JsonObject orderInfo(JsonObject o) {
        return obj("order_no", s(o, "order_no"), "status", s(o, "status"), "pay_mode", s(o, "pay_mode"), "pay_time", s(o, "pay_time"),
                "order_amount_txt", "¥" + yuan(n(o, "order_amount")), "paid_amount_txt", "¥" + yuan(n(o, "paid_amount")),
                "paid_amount", yuan(n(o, "paid_amount")), "amount_detail", obj("yundou_offset_amount", n(o, "yundou_quantity")),
                "goods_snapshot", o.get("goods_snapshot"));
    }

    // ---------------------------------------------------------------- routes

    void routes() {
        // account
        on("POST", A + "/login", false, r -> {
            JsonObject u = r.b("phone") != null ? byPhone(r.b("phone")) : find("users", "email", r.b("email"));
            if (u == null || !String.valueOf(r.b("password")).equals(s(u, "password"))) throw new Fail("账号或密码错误");
            return login(r, u);
        });
        on("POST", A + "/auth/logout", true, r -> {
            tokens.remove(r.token);
            sessions.remove(r.session);
            return null;
        });
        on("POST", A + "/common/send-sms-code", false, r -> {
            String phone = r.need("phone"), type = r.need("type");
            if (!List.of("LOGIN", "REGISTER", "RESET_PWD", "UPDATE_PHONE").contains(type)) throw new Fail("验证码类型错误");
            boolean known = byPhone(phone) != null;
            if (known && (type.equals("REGISTER") || type.equals("UPDATE_PHONE"))) throw new Fail("该手机号已注册");
            if (!known && type.equals("RESET_PWD")) throw new Fail("该手机号未注册");
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(type + ":" + phone, code);
            System.out.println("[backend] SMS " + type + " code for " + phone + ": " + code);
            return null;
        });
        on("POST", A + "/common/check-sms-code", false, r -> {
            if (!String.valueOf(r.b("code")).equals(smsCodes.get(r.b("type") + ":" + r.b("phone")))) throw new Fail("验证码错误");
            return null;
        });
        on("POST", A + "/register", false, r -> {
            String phone = r.need("phone");
            if (byPhone(phone) != null) throw new Fail("该手机号已注册");
            checkPasswords(r, "password");
            useCode("REGISTER", phone, r.b("sms_code"));
            return register(r, "tel", phone);
        });
        on("POST", "/api/v2/app/register-by-email", false, r -> {
            String email = r.need("email");
            if (find("users", "email", email) != null) throw new Fail("该邮箱已注册");
            checkPasswords(r, "password");
            return register(r, "email", email);
        });
        on("POST", A + "/reset-pwd", false, r -> {
            JsonObject u = byPhone(r.need("phone"));
            if (u == null) throw new Fail("该手机号未注册");
            checkPasswords(r, "password");
            useCode("RESET_PWD", r.b("phone"), r.b("code"));
            u.addProperty("password", r.b("password"));
            return null;
        });
        on("POST", A + "/phone_code_login", false, this::codeLogin);
        on("POST", A + "/phone_code_bind_union", false, r -> {
            String unionid = r.need("unionid");
            JsonObject bean = (JsonObject) codeLogin(r);
            JsonObject u = find("users", "id", s(bean, "user_id"));
            u.addProperty("unionid", unionid);
            bean.addProperty("unionid", unionid);
            u.addProperty("union_open_id", r.b("openid"));
            return bean;
        });
        on("POST", A + "/wechat_login", false, r -> {
            throw new Fail("微信登录不可用");
        });

        // profile
        on("GET", A + "/my/info", true, r -> profile(r.user));
        on("PUT|POST|PATCH", A + "/my/info", true, r -> {
            for (String k : List.of("name", "email", "receiving_address", "sex", "education", "birthday", "avatar",
                    "hospital_name", "hospital_offices", "job_title", "province", "city"))
                if (r.body.has(k)) r.user.add(k, r.body.get(k));
            return null;
        });
        on("POST", A + "/update_my_info", true, r -> {
            boolean first = n(r.user, "type") == 0;
            long type = (long) Double.parseDouble(r.need("type"));
            JsonElement member = r.body.get("member");
            if (member == null || !member.isJsonObject()) throw new Fail("缺少参数 member");
            r.user.addProperty("type", type);
            for (Map.Entry<String, JsonElement> e : member.getAsJsonObject().entrySet()) r.user.add(e.getKey(), e.getValue());
            if (first) award(r.user, "PERFECT_INFO");
            return obj("token", session(r, r.user));
        });
        on("PUT|POST|PATCH", A + "/my/phone", true, r -> {
            String phone = r.need("phone");
            if (byPhone(phone) != null) throw new Fail("该手机号已注册");
            useCode("UPDATE_PHONE", phone, r.b("sms_code"));
            r.user.addProperty("tel", phone);
            return null;
        });
        on("PUT|POST|PATCH", A + "/my/password", true, r -> {
            if (!String.valueOf(r.b("old_password")).equals(s(r.user, "password"))) throw new Fail("原密码错误");
            checkPasswords(r, "new_password");
            r.user.addProperty("password", r.b("new_password"));
            return null;
        });
        on("POST", A + "/my/registrationId", true, r -> {
            r.user.addProperty("registration_id", r.need("registration_id"));
            return null;
        });
        on("GET", A + "/my/doc-certify-info", true, r -> r.user.has("doc_certify") ? r.user.get("doc_certify") : new JsonObject());
        on("POST", A + "/my/doc-certify", true, r -> {
            JsonObject certify = obj("employee_card_url", r.b("employee_card_url"), "practice_license_url", r.b("practice_license_url"), "nvq_url", r.b("nvq_url"));
            if (certify.entrySet().stream().allMatch(e -> e.getValue().isJsonNull())) throw new Fail("请上传认证材料");
            r.user.add("doc_certify", certify);
            r.user.addProperty("cert_status", "IN_REVIEW");
            return null;
        });
        on("POST", A + "/common/upload", true, r -> {
            if (r.file == null || r.file.length == 0) throw new Fail("请选择文件");
            String name = hex(8) + ".png";
            files.put(name, r.file);
            return obj("url", FILES + name);
        });
        on("GET", "/files/{}", false, r -> {
            if (!files.containsKey(r.p.get(0))) throw new Fail("文件不存在");
            return files.get(r.p.get(0));
        });

        // dictionaries
        on("GET", A + "/common/check-version", false, r -> {
            JsonObject v = db.getAsJsonObject("version");
            int current = r.qi("version_code", 0);
            return obj("new_version", current < n(v, "version_code") ? 1 : 0, "is_forced", current < n(v, "min_version_code") ? 1 : 0,
                    "release_notes", s(v, "release_notes"), "download_url", s(v, "download_url"));
        });
        on("GET", A + "/common/protocol", false, r -> text("protocols", r.q("type")));
        on("GET", A + "/cms/content", false, r -> text("cms", r.q("type")));
        on("GET", A + "/common/provinces", false, r -> distinct("province", null));
        on("GET", A + "/common/cities", false, r -> distinct("city", r.q("province")));
        on("GET", A + "/common/hospitals", false, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : list("hospitals", h -> (r.q("province") == null || r.q("province").equals(s(h, "province")))
                    && (r.q("city") == null || r.q("city").equals(s(h, "city"))) && matches(h, r.q("keyword"), "name")))
                out.add(obj("id", s(h, "id"), "name", s(h, "name")));
            return out;
        });
        on("GET", A + "/common/hospital_recommend", false, r -> list("hospitals", h -> h.has("recommend")));
        on("GET", A + "/common/school_recommend", false, r -> list("schools", h -> h.has("recommend")));
        on("GET", A + "/auth/schools", false, r -> list("schools", h -> matches(h, r.q("keyword"), "name")));
        on("GET", A + "/common/departments", false, r -> t("departments"));
        on("GET", A + "/common/titles", false, r -> t("titles"));
        on("GET", A + "/identity_list", false, r -> t("identities"));
        on("GET", A + "/auth/offices", false, r -> list("offices", o -> String.valueOf(r.qi("parent_id", 0)).equals(s(o, "parent_id"))));
        on("GET", A + "/auth/jobTitles", false, r -> {
            List<JsonObject> out = new ArrayList<>();
            JsonArray names = db.getAsJsonObject("job_titles").getAsJsonArray(String.valueOf(r.qi("identity_no", 0)));
            if (names != null) for (JsonElement name : names) out.add(obj("job_title", name));
            return out;
        });

        // home, search and content
        on("GET", A + "/home/columns", false, r -> t("columns"));
        on("GET", A + "/home/modules", false, r -> {
            JsonObject modules = db.getAsJsonObject("modules");
            String code = r.q("column_code");
            return modules.has(String.valueOf(code)) ? modules.get(code) : modules.get("YUN_ICU");
        });
        on("GET", A + "/home/banners", false, r -> list("banners", b -> String.valueOf(r.q("column_code")).equals(s(b, "column_code"))));
        on("GET", "/api/v3/app/home/recommend-contents", false, r -> {
            JsonObject feeds = db.getAsJsonObject("recommends");
            JsonArray feed = feeds.getAsJsonArray(feeds.has(String.valueOf(r.q("column_code"))) ? r.q("column_code") : "YUN_ICU");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : feed) {
                String[] f = e.getAsString().split(":");
                rows.add(obj("content_id", Long.parseLong(f[1]), "content_type", f[0], "content", listCover(view(f[0], item(f[0], f[1]), r.user))));
            }
            return page(rows, r);
        });
        on("GET", "/api/v2/app/common/global-search", false, r -> obj(
                "live_metting_list", contents("LIVE_METTING", r), "vod_list", countAsText(contents("VOD", r)),
                "course_list", contents("COURSE", r), "article_list", contents("ARTICLE", r)));
        on("GET", "/api/v2/app/vods", false, r -> page(contents("VOD", r), r));
        on("GET", A + "/vods/{}", false, r -> {
            JsonObject vod = item("VOD", r.id(0));
            vod.addProperty("browse_count", n(vod, "browse_count") + 1);
            dynamic(r.user, "VOD", r.id(0), "VIEW");
            return view("VOD", vod, r.user);
        });
        on("GET", A + "/vods/{}/recommended-contents", false, r -> {
            JsonObject vod = item("VOD", r.id(0));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : list("vods", o -> !r.id(0).equals(s(o, "id")) && s(vod, "column_code").equals(s(o, "column_code"))))
                out.add(view("VOD", o, r.user));
            return out;
        });
        on("GET", A + "/vods/{}/dynamic-records", false, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : list("dynamics", d -> r.id(0).equals(s(d, "vod_id")))) {
                JsonObject u = find("users", "id", s(d, "user_id"));
                out.add(0, obj("name", s(u, "name"), "hospital", s(u, "hospital_name"), "head_img", s(u, "avatar"),
                        "type", s(d, "type"), "date_display", s(d, "created_time").substring(5, 16)));
            }
            return page(out, r);
        });
        on("GET", "/api/v2/app/mix-topics/{}/items", false, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : list("mix_items", m -> r.id(0).equals(s(m, "parent_id")))) {
                boolean video = "VIDEO".equals(s(m, "item_type"));
                JsonObject target = find(video ? "videos" : "articles", "id", s(m, "item_id"));
                JsonObject row = m.deepCopy();
                row.addProperty("parent_type", "MIX_TOPIC");
                row.addProperty("item_title", s(target, "title"));
                row.addProperty("item_template_code", s(target, "template_code"));
                row.add("item_cover", target.get("cover"));
                row.add(video ? "video_info" : "article_info", target);
                row.add("expert", find("authors", "id", s(target, "expert_id")));
                out.add(row);
            }
            return page(out, r);
        });
        on("GET", A + "/videos", false, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : list("videos", v -> String.valueOf(r.q("parent_id")).equals(s(v, "parent_id"))
                    && String.valueOf(r.q("parent_type")).equals(s(v, "parent_type"))))
                out.add(view("VIDEO", v, r.user));
            return page(out, r);
        });
        on("GET", A + "/courses", false, r -> page(contents("COURSE", r), r));
        on("GET", A + "/courses/{}", false, r -> view("COURSE", item("COURSE", r.id(0)), r.user));
        on("GET", A + "/articles", false, r -> page(contents("ARTICLE", r), r));
        on("GET", A + "/articles/{}", false, r -> {
            JsonObject article = item("ARTICLE", r.id(0));
            article.addProperty("browse_count", n(article, "browse_count") + 1);
            return view("ARTICLE", article, r.user);
        });
        on("GET", A + "/live-mettings", false, r -> page(contents("LIVE_METTING", r), r));
        on("GET", A + "/live-mettings/video/{}", false, r -> view("LIVE_METTING_PLAYBACK", item("LIVE_METTING_PLAYBACK", r.id(0)), r.user));
        on("GET", A + "/consultation-metting", false, r -> page(list("consultations", c -> column(c, r.q("column_code"))), r));
        on("GET", A + "/consultation-expert-departments", false, r -> t("expert_departments"));
        on("GET", A + "/consultation-experts", false, r -> page(list("experts", e -> (r.q("department_code") == null
                || r.q("department_code").equals(s(e, "department_code"))) && matches(e, r.q("keyword"), "name", "hospital", "department")), r));
        on("POST", A + "/consultation-experts/{}/book", true, r -> {
            if (find("experts", "id", r.id(0)) == null) throw new Fail("专家不存在");
            String name = r.need("name"), phone = r.need("phone");
            if (!list("bookings", b -> r.id(0).equals(s(b, "expert_id")) && s(r.user, "id").equals(s(b, "user_id"))).isEmpty())
                throw new Fail(200, 200, "FAIL", gson.toJson(obj("message", "您已预约过该专家，请等待工作人员联系")));
            add("bookings", obj("expert_id", r.id(0), "user_id", s(r.user, "id"), "name", name, "hospital", r.b("hospital"), "phone", phone));
            return null;
        });

        // comments, praises, collections, subscriptions
        on("GET", A + "/comments", false, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : list("comments", c -> n(c, "parent_comment_id") == 0
                    && String.valueOf(r.q("target_id")).equals(s(c, "target_id")) && String.valueOf(r.q("target_type")).equals(s(c, "target_type")))) {
                JsonObject row = c.deepCopy();
                row.add("member", member(s(c, "user_id")));
                JsonArray replies = new JsonArray();
                for (JsonObject reply : list("comments", x -> s(c, "id").equals(s(x, "parent_comment_id")))) {
                    JsonObject rr = reply.deepCopy();
                    rr.add("member", member(s(reply, "user_id")));
                    replies.add(rr);
                }
                row.add("reply_list", replies);
                out.add(0, row);
            }
            return page(out, r);
        });
        on("POST", A + "/comments", true, r -> {
            String kind = r.need("target_type"), id = r.need("target_id").replaceAll("\\.0$", "");
            item(kind, id);
            add("comments", obj("target_id", id, "target_type", kind, "content", r.need("content"), "user_id", s(r.user, "id"), "parent_comment_id", 0));
            dynamic(r.user, kind, id, "COMMENT");
            return null;
        });
        on("POST", A + "/comments/{}/reply", true, r -> {
            JsonObject parent = find("comments", "id", r.id(0));
            if (parent == null) throw new Fail("评论不存在");
            add("comments", obj("target_id", s(parent, "target_id"), "target_type", s(parent, "target_type"), "content", r.need("content"),
                    "user_id", s(r.user, "id"), "parent_comment_id", n(parent, "id")));
            return null;
        });
        on("*", A + "/comments/{}", true, r -> {
            JsonObject c = find("comments", "id", r.id(0));
            if (c == null || !s(r.user, "id").equals(s(c, "user_id"))) throw new Fail("评论不存在");
            t("comments").remove(c);
            for (JsonObject reply : list("comments", x -> r.id(0).equals(s(x, "parent_comment_id")))) t("comments").remove(reply);
            return null;
        });
        on("GET", A + "/my/comments", true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : list("comments", c -> s(r.user, "id").equals(s(c, "user_id")))) {
                JsonObject row = c.deepCopy();
                row.addProperty("mode", n(c, "parent_comment_id") == 0 ? "COMMENT" : "REPLY");
                row.addProperty("target_title", s(item(s(c, "target_type"), s(c, "target_id")), "title"));
                out.add(0, row);
            }
            return page(out, r);
        });
        on("POST", A + "/praise/content/{}/type/{}", true, r -> toggle(r, "PRAISE", r.p.get(1), r.id(0), true));
        on("*", A + "/praise/content/{}/type/{}", true, r -> toggle(r, "PRAISE", r.p.get(1), r.id(0), false));
        on("GET", A + "/collections", true, r -> page(marked(r.user, "COLLECT", r.q("content_type")), r));
        on("POST", A + "/collections", true, r -> toggle(r, "COLLECT", r.need("content_type"), r.need("content_id").replaceAll("\\.0$", ""), true));
        on("*", A + "/collections/{}/type/{}", true, r -> toggle(r, "COLLECT", r.p.get(1), r.id(0), false));
        on("GET", A + "/subscriptions", true, r -> page(countAsText(marked(r.user, "SUBSCRIBE", r.q("content_type"))), r));
        on("POST", A + "/subscriptions", true, r -> toggle(r, "SUBSCRIBE", r.need("content_type"), r.need("content_id").replaceAll("\\.0$", ""), true));
        on("*", A + "/subscriptions/{}/type/{}", true, r -> toggle(r, "SUBSCRIBE", r.p.get(1), r.id(0), false));

        // orders and beans
        on("POST", A + "/yundou/usage-info", true, r -> {
            long quantity = available(r.user), usable = Math.max(0, Math.min(quantity, (long) Double.parseDouble(r.need("paid_amount"))));
            return obj("quantity", quantity, "can_use_quantity", usable, "offset_amount", usable);
        });
        on("POST", A + "/orders", true, r -> {
            if (!"COURSE".equals(r.b("goods_type"))) throw new Fail("商品类型错误");
            JsonObject course = item("COURSE", r.need("goods_id").replaceAll("\\.0$", ""));
            String cert = s(r.user, "cert_status");
            if ("IN_REVIEW".equals(cert)) throw new Fail(400, -3, "认证审核中", null);
            if (!"CERTIFIED".equals(cert)) throw new Fail(400, -2, "请先完成医生认证", null);
            if (has("PURCHASE", r.user, "COURSE", s(course, "id")) == 1) throw new Fail("您已购买该课程");
            long price = n(course, "_price");
            long beans = Math.max(0, Math.min(Math.min(r.b("yundou_quantity") == null ? 0 : (long) Double.parseDouble(r.b("yundou_quantity")), available(r.user)), price));
            JsonObject snapshot = view("COURSE", course, r.user);
            JsonObject order = add("orders", obj("order_no", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + nextId,
                    "user_id", s(r.user, "id"), "goods_id", s(course, "id"), "goods_type", "COURSE", "goods_snapshot", snapshot,
                    "order_amount", price, "yundou_quantity", beans, "paid_amount", price - beans, "status", "NOTPAY"));
            if (price == beans) {
                settle(order, "YUNDOU");
                return obj("status", 0, "order_no", s(order, "order_no"));
            }
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            return obj("status", 1, "order_no", s(order, "order_no"), "payment_info", obj("appid", "YOUR_WECHAT_APP_ID",
                    "partnerid", "1900000109", "prepayid", "wx" + hex(12), "package", "Sign=WXPay", "noncestr", hex(8),
                    "timestamp", timestamp, "sign", hex(16).toUpperCase()));
        });
        on("GET", A + "/orders/{}", true, r -> {
            JsonObject order = find("orders", "order_no", r.p.get(0));
            if (order == null || !s(r.user, "id").equals(s(order, "user_id"))) throw new Fail("订单不存在");
            return orderInfo(order);
        });
        on("GET", A + "/orders", true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : list("orders", o -> s(r.user, "id").equals(s(o, "user_id")) && "SUCCESS".equals(s(o, "status")))) out.add(0, orderInfo(o));
            return page(out, r);
        });
        on("GET", A + "/my/courses", true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : list("orders", o -> s(r.user, "id").equals(s(o, "user_id")) && "SUCCESS".equals(s(o, "status"))))
                out.add(0, obj("id", s(o, "goods_id"), "goods_id", s(o, "goods_id"), "goods_snapshot", o.get("goods_snapshot")));
            return page(out, r);
        });
        on("GET", A + "/yundou/my", true, r -> obj("total_quantity", sum("yundou_receives", r.user, o -> true),
                "available_quantity", available(r.user), "pending_quantity", sum("yundou_tasks", r.user, o -> n(o, "status") == 0)));
        on("GET", A + "/yundou/task-records", true, r -> page(list("yundou_tasks", o -> s(r.user, "id").equals(s(o, "member_id")) && n(o, "status") == 0), r));
        on("GET", A + "/yundou/receive-records", true, r -> page(newest(list("yundou_receives", o -> s(r.user, "id").equals(s(o, "member_id")))), r));
        on("GET", A + "/yundou/usage-records", true, r -> page(newest(list("yundou_usages", o -> s(r.user, "id").equals(s(o, "member_id")))), r));
        on("POST", A + "/yundou/task-records/{}/receive-action", true, r -> {
            JsonObject task = find("yundou_tasks", "id", r.id(0));
            if (task == null || !s(r.user, "id").equals(s(task, "member_id")) || n(task, "status") != 0) throw new Fail("任务不可领取");
            task.addProperty("status", 1);
            add("yundou_receives", obj("member_id", s(r.user, "id"), "task_code", s(task, "task_code"), "task_record_id", n(task, "id"),
                    "quantity", n(task, "quantity"), "unclaimed_message", s(task, "unclaimed_message")));
            return null;
        });

        // exams and reports
        on("GET", A + "/exams", false, r -> page(list("exams", e -> r.q("type") == null || r.q("type").equals(s(e, "type"))), r));
        on("GET", A + "/exam-records", true, r -> page(list("exam_records", e -> s(r.user, "id").equals(s(e, "user_id"))
                && (r.q("content_type") == null || r.q("content_type").equals(s(e, "content_type")))), r));
        on("POST", A + "/data-report", false, r -> {
            JsonObject report = r.body.deepCopy();
            report.addProperty("user_id", s(r.user, "id"));
            add("reports", report);
            return null;
        });

        // community and push messages (host B)
        on("GET", B + "/community/my_info", true, r -> obj("nick_name", s(r.user, "nick_name"), "avatar", s(r.user, "avatar")));
        on("PUT|POST", B + "/community/update_my_info", true, r -> {
            for (String k : List.of("nick_name", "avatar")) if (r.body.has(k)) r.user.add(k, r.body.get(k));
            return new JsonObject();
        });
        on("GET", B + "/community/func-list", true, r -> page(list("funcs", f -> true), r));
        on("GET", B + "/community/post-list", true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : list("posts", p -> true)) {
                JsonObject row = p.deepCopy();
                row.addProperty("is_praise", has("POST_PRAISE", r.user, "POST", s(p, "id")));
                out.add(row);
            }
            return page(out, r);
        });
        on("POST", B + "/community/post-praise-add", true, r -> {
            JsonObject post = find("posts", "id", r.need("content_id").replaceAll("\\.0$", ""));
            if (post == null) throw new Fail("帖子不存在");
            if (!marks.add(key("POST_PRAISE", r.user, "POST", s(post, "id")))) throw new Fail("已点赞");
            post.addProperty("praise_count", n(post, "praise_count") + 1);
            return new JsonObject();
        });
        on("POST", B + "/community/add_click_record", true, r -> {
            add("clicks", obj("user_id", s(r.user, "id"), "content_id", r.need("content_id"), "type", r.b("type")));
            return new JsonObject();
        });
        on("GET", B + "/push/list", true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : pushes(r.user)) if (r.q("type") == null || r.q("type").equals(s(m, "type"))) out.add(m);
            return page(out, r);
        });
        on("POST", B + "/push/unReadCount", true, r -> {
            int unread = 0;
            for (JsonObject m : pushes(r.user)) if (!m.get("is_have_read").getAsBoolean()) unread++;
            return obj("unReadCount", unread);
        });
        on("POST", B + "/push/mark_as_read", true, r -> {
            String id = r.need("push_id").replaceAll("\\.0$", "");
            if (find("pushes", "id", id) == null) throw new Fail("消息不存在");
            marks.add(key("READ", r.user, "PUSH", id));
            return new JsonObject();
        });
    }

    JsonObject text(String table, String type) {
        JsonObject texts = db.getAsJsonObject(table);
        if (type == null || !texts.has(type)) throw new Fail("内容不存在");
        return obj("content", texts.get(type));
    }

    List<String> distinct(String key, String province) {
        Set<String> out = new LinkedHashSet<>();
        for (JsonObject h : list("hospitals", h -> province == null || province.equals(s(h, "province")))) out.add(s(h, key));
        return new ArrayList<>(out);
    }

    static List<JsonObject> newest(List<JsonObject> rows) {
        Collections.reverse(rows);
        return rows;
    }

    List<JsonObject> pushes(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : list("pushes", m -> s(m, "user_id") == null || s(m, "user_id").equals(s(user, "id")))) {
            JsonObject row = m.deepCopy();
            row.addProperty("is_have_read", has("READ", user, "PUSH", s(m, "id")) == 1);
            out.add(0, row);
        }
        return out;
    }
}
