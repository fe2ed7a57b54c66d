// Stand-in for the app's HTTP API server (cannot be had): in-memory JSON server on loopback for the ApiService paths.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves the app's API on 127.0.0.1 with an ephemeral port. Successful calls answer 200 with the
 * bare JSON of the response class; failures answer 4xx with {"code","desc"} as
 * NetworkErrorInterceptor reads it. The session token travels in the "token" request header.
 */
public final class ApiServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final int PAGE = 20;

    final Store store = new Store();
    final Catalog catalog = new Catalog();
    private final Map<String, Route> routes = new HashMap<>();
    AccountApi account;
    GiftApi gifts;
    private HttpServer http;
    String baseUrl;

    interface Handler {
        Object handle(Call c);
    }

    private static final class Route {
        final Handler handler;
        final boolean open;

        Route(Handler handler, boolean open) {
            this.handler = handler;
            this.open = open;
        }
    }

    /** A failed call: HTTP status plus the code/desc pair the app's interceptor turns into ApiException. */
    static final class ApiError extends RuntimeException {
        final int status;
        final String code;
        /** the answer's "data", when the error names something (the newest tab's unlock product) */
        Object data;

        ApiError(int status, String code, String desc) {
            super(desc);
            this.status = status;
            this.code = code;
        }
    }

    static ApiError fail(String code, String desc) {
        return new ApiError(400, code, desc);
    }

    public ApiServer() {
        store.appConfig = catalog.config;
        account = new AccountApi(this);
        new SocialApi(this);
        new JourneyApi(this);
        gifts = new GiftApi(this);
        new BallChatApi(this);
    }

    /** Starts listening on a free loopback port; returns the base URL (ends in "/") for Retrofit. */
    public synchronized String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        // one thread per exchange: a connection that never sends a request line (an SDK's TLS hello) holds only its own
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "apiserver");
            t.setDaemon(true);
            return t;
        }));
        // AMap's web service for the search SDK (the app's amap.restHost setting points it here)
        AmapApi amap = new AmapApi(this);
        http.createContext("/v3/geocode/regeo", amap::regeo);
        http.createContext("/v3/place/text", amap::place);
        http.createContext("/v3/place/around", amap::place);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        // each gift has a picture (one of the official solid squares), which the share poster loads
        for (JsonObject p : catalog.products.values()) {
            if ("gift".equals(p.get("type").getAsString())) p.addProperty("icon", baseUrl + "files/official-" + p.get("id").getAsLong() % Catalog.ICON_COLORS.length);
        }
        return baseUrl;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    /** The last SMS code "sent" to this phone (any area code), or null; the SMS gateway is this store. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    /** Sets one field of the app configuration served by /api/config/all (e.g. an update notice). */
    public void putConfig(String key, Object value) {
        synchronized (store) {
            catalog.config.add(key, GSON.toJsonTree(value));
        }
    }

    /**
     * The payment provider's notice that an order was paid (no payment SDK here completes one; only a test's own
     * call sends this): a coin pack's coins are credited once.
     */
    public void orderPaid(String orderNumber) {
        synchronized (store) {
            gifts.paid(orderNumber);
        }
    }

    /** The reports received so far (the operators' review queue reads them), copies in arrival order. */
    public java.util.List<JsonObject> reports() {
        synchronized (store) {
            java.util.List<JsonObject> copy = new java.util.ArrayList<>();
            for (JsonObject r : store.reports) copy.add(r.deepCopy());
            return copy;
        }
    }

    /**
     * The attractiveness review's outcome for a user (an AI rating such as "AI_ATTRACTIVE"; no review runs here,
     * only a test's own call gives one): the tag joins the user's tags.
     */
    public void rate(long userId, String tag) {
        synchronized (store) {
            store.users.get(userId).tags.add(tag);
        }
    }

    /** The operators freeze an account for seconds (no review runs here, only a test's own call does this): it cannot log in meanwhile. */
    public void freeze(long userId, long seconds) {
        synchronized (store) {
            store.users.get(userId).status = "frozen";
            store.users.get(userId).frozenUntil = Store.now() + seconds * 1000;
        }
    }

    /** The gift-reminder SMS to this user's phone failed (no SMS gateway runs here, only a test's own call does this): the phone is marked not valid. */
    public void phoneInvalid(long userId) {
        synchronized (store) {
            store.users.get(userId).phoneValid = false;
        }
    }

    /** The gift of this encounter was sent that many hours ago (no clock runs for a day here; only a test's own call does this). */
    public void giftSentAgo(long encounterId, long hours) {
        synchronized (store) {
            store.encounters.get(encounterId).createTime = Store.now() - hours * 3600 * 1000;
        }
    }

    /** Where this user checked in at an encounter's date place (lat, lng), or null. */
    public double[] checkIn(long encounterId, long userId) {
        synchronized (store) {
            return store.encounters.get(encounterId).checkIns.get(userId);
        }
    }

    void get(String path, Handler h) {
        routes.put("GET " + path, new Route(h, false));
    }

    void post(String path, Handler h) {
        routes.put("POST " + path, new Route(h, false));
    }

    /** A route that needs no session (login, start-up config). */
    void open(String method, String path, Handler h) {
        routes.put(method + " " + path, new Route(h, true));
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object result;
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/files/")) {
                sendFile(ex, path.substring(7));
                return;
            }
            byte[] raw = readAll(ex.getRequestBody());
            synchronized (store) {
                if (path.equals("/upload") && "POST".equals(ex.getRequestMethod())) {
                    result = upload(ex, raw);
                } else {
                    result = dispatch(ex, path, raw);
                }
            }
        } catch (ApiError e) {
            status = e.status;
            result = obj("code", e.code, "desc", e.getMessage(), "data", e.data);
        } catch (RuntimeException e) {
            status = 500;
            result = obj("code", "server.error", "desc", String.valueOf(e));
        }
        byte[] out = GSON.toJson(result == null ? new JsonObject() : result).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object dispatch(HttpExchange ex, String path, byte[] raw) {
        String method = ex.getRequestMethod();
        String pathArg = null;
        Route route = routes.get(method + " " + path);
        if (route == null && path.lastIndexOf('/') > 0) {
            // One trailing path parameter, e.g. /api/user/detail/{uid}
            int cut = path.lastIndexOf('/');
            route = routes.get(method + " " + path.substring(0, cut) + "/*");
            pathArg = URLDecoder.decode(path.substring(cut + 1), StandardCharsets.UTF_8);
        }
        if (route == null) {
            throw new ApiError(404, "api.not.found", "接口不存在：" + method + " " + path);
        }
        Store.User user = store.sessionUser(ex.getRequestHeaders().getFirst("token"));
        if (user == null && !route.open) {
            throw new ApiError(401, "auth.token", "登录已过期，请重新登录");
        }
        JsonObject body = new JsonObject();
        if (raw.length > 0) {
            JsonElement parsed;
            try {
                parsed = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            } catch (JsonParseException e) {
                throw fail("param.invalid", "请求内容不是JSON");
            }
            if (parsed.isJsonObject()) {
                body = parsed.getAsJsonObject();
            }
        }
        return route.handler.handle(new Call(ex, user, body, pathArg));
    }

    /** One request as the handlers see it. */
    static final class Call {
        final HttpExchange ex;
        final Store.User user;
        final JsonObject body;
        final String pathArg;
        final Map<String, List<String>> query = new LinkedHashMap<>();

        Call(HttpExchange ex, Store.User user, JsonObject body, String pathArg) {
            this.ex = ex;
            this.user = user;
            this.body = body;
            this.pathArg = pathArg;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    int eq = pair.indexOf('=');
                    String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                    String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                    query.computeIfAbsent(k, key -> new ArrayList<>()).add(v);
                }
            }
        }

        String q(String k) {
            List<String> v = query.get(k);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        long ql(String k, long def) {
            String v = q(k);
            return v == null || v.isEmpty() ? def : Long.parseLong(v);
        }

        String header(String k) {
            return ex.getRequestHeaders().getFirst(k);
        }

        boolean has(String k) {
            return body.has(k) && !body.get(k).isJsonNull();
        }

        String s(String k) {
            return has(k) ? body.get(k).getAsString() : null;
        }

        long l(String k) {
            if (!has(k)) {
                throw fail("param.missing", "缺少参数" + k);
            }
            try {
                return body.get(k).getAsLong();
            } catch (RuntimeException e) {
                throw fail("param.invalid", "参数无效" + k);
            }
        }

        Long lOpt(String k) {
            return has(k) ? l(k) : null;
        }

        boolean b(String k) {
            return has(k) && body.get(k).getAsBoolean();
        }

        double d(String k, double def) {
            return has(k) ? body.get(k).getAsDouble() : def;
        }

        List<Long> longs(String k) {
            List<Long> out = new ArrayList<>();
            if (has(k)) {
                for (JsonElement e : body.getAsJsonArray(k)) {
                    if (!e.isJsonNull()) {
                        out.add(e.getAsLong());
                    }
                }
            }
            return out;
        }

        List<String> strs(String k) {
            List<String> out = new ArrayList<>();
            if (has(k)) {
                for (JsonElement e : body.getAsJsonArray(k)) {
                    out.add(e.getAsString());
                }
            }
            return out;
        }

        /** The "data" of a SimpleFieldBody as an id. */
        long data() {
            return l("data");
        }
    }

    /** A map that gson writes as a JSON object; values keep their own gson form. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    /** BaseListResponse: one page from offset, next offset or -1 at the end. */
    static JsonObject page(List<?> all, long offset) {
        int from = (int) Math.max(0, Math.min(offset, all.size()));
        int to = Math.min(all.size(), from + PAGE);
        JsonArray list = new JsonArray();
        for (Object o : all.subList(from, to)) {
            list.add(o instanceof JsonElement ? (JsonElement) o : GSON.toJsonTree(o));
        }
        return obj("list", list, "offset", to < all.size() ? to : -1, "total", all.size());
    }

    // ---- file upload target handed out by /api/upload/params ----

    private Object upload(HttpExchange ex, byte[] raw) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) {
            throw fail("upload.invalid", "需要multipart请求");
        }
        String boundary = "--" + type.substring(b + 9).replace("\"", "");
        String key = null;
        byte[] file = null;
        for (byte[] part : split(raw, boundary.getBytes(StandardCharsets.ISO_8859_1))) {
            int head = indexOf(part, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
            if (head < 0) {
                continue;
            }
            String headers = new String(part, 0, head, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(part, head + 4, Math.max(head + 4, part.length - 2));
            if (headers.contains("filename=")) {
                file = content;
            } else if (headers.contains("name=\"key\"")) {
                key = new String(content, StandardCharsets.UTF_8).trim();
            }
        }
        if (key == null || !store.uploadKeys.remove(key) || file == null) {
            throw new ApiError(403, "upload.denied", "上传凭证未发放或文件缺失");
        }
        store.files.put(key, file);
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(file);
            ex.getResponseHeaders().set("Content-MD5", Base64.getEncoder().encodeToString(md5));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return obj("key", key);
    }

    private void sendFile(HttpExchange ex, String key) throws IOException {
        byte[] data;
        synchronized (store) {
            data = store.files.get(key);
        }
        if (data == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.sendResponseHeaders(200, data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }

    private static List<byte[]> split(byte[] data, byte[] sep) {
        List<byte[]> parts = new ArrayList<>();
        int start = indexOf(data, sep, 0);
        while (start >= 0) {
            int from = start + sep.length;
            int next = indexOf(data, sep, from);
            if (next < 0) {
                break;
            }
            parts.add(java.util.Arrays.copyOfRange(data, from, next));
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = from; i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) {
                if (data[i + j] != pat[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (in) {
            return in.readAllBytes();
        }
    }
}
