package standin;

/*
 * Replaces: the app's own backend (biz / tweet / tools / tts / chat-stream / api.php hosts named in
 * com.bl.aisphhcz.network.rxhttp.RxHttpUtils), which can't be had. A plain JDK HTTP server on
 * 127.0.0.1 that reads each request as the app sends it (AES bodies decrypted with the key
 * derivation of com.bl.aisphhcz.utils.CatDecryptor, form or JSON fields base / cmd / param) and
 * answers in the shape the app's beans read, computed from the request. See
 * /work/tools/backend-howto.md.
 */

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class BackendServer {

    private static HttpServer server;
    private static int boundPort;
    private static final State STATE = new State();
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    /** Starts the server on 127.0.0.1 (0 = any free port) and returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        if (server != null) {
            return boundPort;
        }
        System.setProperty("java.awt.headless", "true");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", BackendServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        boundPort = server.getAddress().getPort();
        STATE.baseUrl = "http://127.0.0.1:" + boundPort;
        return boundPort;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** "http://127.0.0.1:PORT" of the running server. */
    public static String url() {
        return STATE.baseUrl;
    }

    public static State state() {
        return STATE;
    }

    /** Forgets every user, task, bill, upload and feedback; VIP off, 0 points. */
    public static void reset() {
        STATE.reset();
    }

    /** Makes every account a VIP (until a year from now) or not. */
    public static void setVip(boolean vip) {
        STATE.vip = vip;
        STATE.vipEndTime = vip ? Media.date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000) : "";
    }

    /** Offers a newer version in the config; its APK is served at /files/update.apk. */
    public static void setNewVersion(int versionCode, String desc, byte[] apk) {
        STATE.newVersionCode = versionCode;
        STATE.newVersionDesc = desc;
        STATE.files.put("update.apk", apk);
    }

    /** Issues an exchange code worth the given points (redeemed once through 1140). */
    public static void addRedeemCode(String code, double points) {
        STATE.redeemCodes.put(code, points);
    }

    /** Issues a VIP coupon worth the given yuan, valid for the given days (offered through 1080). */
    public static void addCoupon(double price, int validDays) {
        long id = STATE.nextId();
        STATE.coupons.add(obj("id", String.valueOf(id), "price", String.valueOf(price), "desc", "会员立减券",
                "endtime", Media.date(System.currentTimeMillis() + validDays * 86_400_000L), "status", "0", "valid", "1"));
    }

    public static void setPoints(double points) {
        STATE.points = points;
    }

    public static double getPoints() {
        return STATE.points;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int bound = start(port);
        System.out.println("stand-in backend on http://127.0.0.1:" + bound);
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ transport

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String rawPath = ex.getRequestURI().getRawPath();
            String rawQuery = ex.getRequestURI().getRawQuery();
            String path = decode(rawPath);
            String url = path + (rawQuery != null ? "?" + decode(rawQuery) : "");
            byte[] bodyBytes = readAll(ex.getRequestBody());
            String method = ex.getRequestMethod();

            if (path.startsWith("/files/")) {
                String key = path.substring("/files/".length());
                if ("GET".equals(method) || "HEAD".equals(method)) {
                    byte[] data = STATE.files.get(key);
                    if (data == null) {
                        send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    } else {
                        send(ex, 200, Media.contentType(key), data);
                    }
                } else {
                    STATE.files.put(key, bodyBytes);
                    send(ex, 200, "application/json", json(obj("code", "0", "msg", "success", "data", obj("url", STATE.baseUrl + "/files/" + key, "key", key))));
                }
                return;
            }
            if (path.startsWith("/voice/")) { // a voice's audition sample (Commands.anchors)
                send(ex, 200, "audio/wav", Commands.voiceSample(path.substring("/voice/".length())));
                return;
            }
            if ("PUT".equals(method)) {
                // an object store's path-style upload (Volcengine TOS: PUT /<bucket>/<key>), read back at /files/<bucket>/<key>
                STATE.files.put(path.substring(1), bodyBytes);
                // TOS, like S3, answers a simple PUT with the MD5 of the body as the ETag and
                // verifies the request's signature, while this stub sends the hex of
                // Arrays.hashCode instead and stores the body with no signature check.
                ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(bodyBytes)) + "\"");
                send(ex, 200, "application/xml", new byte[0]);
                return;
            }

            if (Baidu.handles(path)) {
                JsonObject answer = Baidu.answer(path, Baidu.form(rawQuery), new String(bodyBytes, StandardCharsets.UTF_8));
                send(ex, 200, "application/json; charset=utf-8", json(answer));
                return;
            }
            Req req = Req.parse(url, path, new String(bodyBytes, StandardCharsets.UTF_8));
            if (path.contains("/chat/api") && Streams.isStream(req)) {
                Streams.answer(ex, req, STATE);
                return;
            }
            JsonObject answer = Commands.answer(req, STATE);
            send(ex, 200, "application/json; charset=utf-8", json(answer));
        } catch (Throwable t) {
            t.printStackTrace();
            send(ex, 500, "application/json", json(obj("code", "500", "msg", String.valueOf(t.getMessage()), "message", String.valueOf(t.getMessage()))));
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, "HEAD".equals(ex.getRequestMethod()) ? -1 : data.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (!"HEAD".equals(ex.getRequestMethod())) {
                os.write(data);
            }
        }
    }

    static byte[] json(JsonElement e) {
        return GSON.toJson(e).getBytes(StandardCharsets.UTF_8);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    // ------------------------------------------------------------------ JSON helpers

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add(String.valueOf(kv[i]), el(kv[i + 1]));
        }
        return o;
    }

    static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object item : items) {
            a.add(el(item));
        }
        return a;
    }

    static JsonArray arr(List<?> items) {
        return arr(items.toArray());
    }

    static JsonElement el(Object v) {
        if (v == null) {
            return com.google.gson.JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof String) {
            return new JsonPrimitive((String) v);
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof List) {
            return arr((List<?>) v);
        }
        return GSON.toJsonTree(v);
    }

    static String str(JsonObject o, String key, String def) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return def;
        }
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String key, int def) {
        try {
            return (int) Double.parseDouble(str(o, key, String.valueOf(def)));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static JsonObject objOf(JsonElement e) {
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** A form value or body text as JSON: JSON text parsed, a Java Map.toString() read back, else a string. */
    static JsonElement parseValue(String v) {
        if (v == null) {
            return com.google.gson.JsonNull.INSTANCE;
        }
        String s = v.trim();
        if (s.startsWith("{") || s.startsWith("[")) {
            try {
                return JsonParser.parseString(s);
            } catch (Exception e) {
                if (s.startsWith("{") && s.endsWith("}")) {
                    JsonObject o = new JsonObject();
                    for (String part : s.substring(1, s.length() - 1).split(", ")) {
                        int eq = part.indexOf('=');
                        if (eq > 0) {
                            o.addProperty(part.substring(0, eq), part.substring(eq + 1));
                        }
                    }
                    return o;
                }
            }
        }
        if ("null".equals(s)) {
            return com.google.gson.JsonNull.INSTANCE;
        }
        return new JsonPrimitive(v);
    }

    static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static List<String> splitSentences(String text) {
        List<String> out = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        for (char ch : text.toCharArray()) {
            sb.append(ch);
            if ("。！？!?；;\n".indexOf(ch) >= 0) {
                if (sb.toString().trim().length() > 0) {
                    out.add(sb.toString().trim());
                }
                sb.setLength(0);
            }
        }
        if (sb.toString().trim().length() > 0) {
            out.add(sb.toString().trim());
        }
        return out;
    }

    static Map<String, JsonElement> entries(JsonObject o) {
        Map<String, JsonElement> m = new java.util.LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            m.put(e.getKey(), e.getValue());
        }
        return m;
    }
}
