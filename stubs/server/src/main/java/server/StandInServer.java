// Stand-in for the app's server: HTTP on the JDK's com.sun.net.httpserver, data from stubs/server/data.json, state in memory.
package server;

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
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * The server the app talks to. Every endpoint is {@code <base>/?ct=<ct>&ac=<action>} (the path is ignored); each
 * action is one small handler in {@link Catalog} or {@link Users}. Answers are the envelopes the app reads:
 * {@code {"code":1,"data":..,"message":..}} and, for pages, with {@code p} and {@code max_p}.
 */
public final class StandInServer {
    static final String SALT = "SIGN_SALT_PLACEHOLDER";
    static final String GAME_SALT = "YOUR_SIGN_SALT";
    /** Items per page where the app pages. */
    static final int PAGE = 4;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpServer http;

    final JsonObject db;
    private final Map<String, Action> actions = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();

    /** What a handler answers: a JSON envelope, or a page/text with its type. */
    interface Handler {
        Object handle(Req r);
    }

    /** sign: the forms the app signs this action with (S = md5(uid+t+salt), U = md5(uid), G = md5(uid+t+game salt),
     *  L = md5(user_name+passwd+t+salt)); a trailing '?' lets a request without sign through. */
    private static final class Action {
        final String sign;
        final Handler handler;

        Action(String sign, Handler handler) {
            this.sign = sign;
            this.handler = handler;
        }
    }

    /** A refused request: the failure code and message the app shows. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Plain text or HTML or bytes. */
    static final class Raw {
        final int status;
        final String type;
        final byte[] body;

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Raw html(String title, String body) {
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                    + "<title>" + esc(title) + "</title></head><body><h2>" + esc(title) + "</h2>" + body + "</body></html>";
            return new Raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }

        static Raw text(int status, String text) {
            return new Raw(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** One request: its parameters (query, form fields and multipart fields), uploaded files and the server's base URL. */
    static final class Req {
        final StandInServer srv;
        final Map<String, String> q;
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        final String base;

        Req(StandInServer srv, Map<String, String> q, String base) {
            this.srv = srv;
            this.q = q;
            this.base = base;
        }

        String p(String k) {
            String v = q.get(k);
            return v == null ? "" : v;
        }

        int n(String k, int def) {
            try {
                return Integer.parseInt(p(k).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        int page() {
            return Math.max(1, n("p", 1));
        }

        /** The account of the request's uid, or null. */
        JsonObject userOrNull() {
            String uid = p("uid");
            return uid.isEmpty() ? null : srv.account(uid);
        }

        /** The account of the request's uid; a request without one is refused. */
        JsonObject user() {
            JsonObject u = userOrNull();
            if (u == null) throw new Fail(-1, "请先登录");
            return u;
        }

        String need(String k, String message) {
            String v = p(k).trim();
            if (v.isEmpty()) throw new Fail(0, message);
            return v;
        }
    }

    private StandInServer(JsonObject db) {
        this.db = db;
        Catalog.register(this);
        Users.register(this);
    }

    /** Starts the server on this port once per JVM; data from stubs/server/data.json (or -Dstandin.data). */
    public static synchronized void start(int port) throws IOException {
        if (http != null) return;
        File data = new File(System.getProperty("standin.data", "stubs/server/data.json"));
        JsonObject db = new JsonParser().parse(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        StandInServer srv = new StandInServer(db);
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (BindException e) {
            // already serving in this JVM (started from another class loader, e.g. another Robolectric sandbox);
            // a port held by another process is an error
            if (System.getProperties().get(SENT_CODE) == null) throw e;
            return;
        }
        server.createContext("/", srv::serve);
        server.setExecutor(Executors.newFixedThreadPool(4, rr -> {
            Thread t = new Thread(rr, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        http = server;
        System.getProperties().put(SENT_CODE, (java.util.function.Function<String, String>) srv::lastCode);
    }

    /** The outbox lookup, shared by the class loaders of one JVM. */
    private static final String SENT_CODE = "standin.sentCode";

    /** Stand-alone: {@code java server.StandInServer [port]}. */
    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("stand-in server on " + http.getAddress());
    }

    /** The stand-in sends no SMS or e-mail; this is its outbox: the last code issued to this phone or address, or null. */
    @SuppressWarnings("unchecked")
    public static String sentCode(String to) {
        Object lookup = System.getProperties().get(SENT_CODE);
        return lookup == null ? null : ((java.util.function.Function<String, String>) lookup).apply(to);
    }

    private String lastCode(String to) {
        StandInServer srv = this;
        synchronized (srv) {
            String code = null;
            for (JsonObject x : srv.list("sms")) if (s(x, "to").equals(to)) code = s(x, "code");
            return code;
        }
    }

    void on(String action, String sign, Handler handler) {
        actions.put(action, new Action(sign, handler));
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        Raw out;
        try {
            out = answer(ex);
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = Raw.text(500, String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", out.type);
        ex.sendResponseHeaders(out.status, out.body.length == 0 ? -1 : out.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out.body);
        }
    }

    private Raw answer(HttpExchange ex) throws IOException {
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = new HashMap<>();
        parseQuery(ex.getRequestURI().getRawQuery(), q);
        Req r = new Req(this, q, base);
        if ("POST".equals(ex.getRequestMethod())) readBody(ex, r);

        if (path.startsWith("/static/")) return image(path);
        if (path.startsWith("/uploads/")) {
            byte[] b;
            synchronized (this) {
                b = uploads.get(path);
            }
            return b == null ? Raw.text(404, "not found") : new Raw(200, contentType(path), b);
        }
        if (path.endsWith("/api/token.php")) {
            synchronized (this) {
                for (JsonElement a : db.getAsJsonArray("authors"))
                    if (a.getAsString().equals(r.p("author"))) return Raw.text(200, base);
            }
            return Raw.text(403, "unknown author");
        }
        String ct = r.p("ct"), ac = r.p("ac");
        String key = "app".equals(ct) ? ac : ct.isEmpty() ? "" : ac.isEmpty() ? ct : ct + ":" + ac;
        Action action = actions.get(key);
        if (action == null) return json(404, envelope(0, null, "unknown action " + ct + "/" + ac), base);
        Object result;
        synchronized (this) {
            try {
                checkSign(action.sign, r);
                result = action.handler.handle(r);
            } catch (Fail f) {
                result = envelope(f.code, null, f.getMessage());
            }
        }
        return result instanceof Raw ? (Raw) result : json(200, (JsonElement) result, base);
    }

    private static Raw json(int status, JsonElement e, String base) {
        return new Raw(status, "application/json; charset=utf-8", GSON.toJson(absolute(e, base)).getBytes(StandardCharsets.UTF_8));
    }

    /** Paths of this server's own files in the data (/static/.., /uploads/..) go out as full URLs. */
    private static JsonElement absolute(JsonElement e, String base) {
        if (e == null || e.isJsonNull()) return e;
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isString() && (p.getAsString().startsWith("/static/") || p.getAsString().startsWith("/uploads/")))
                return new JsonPrimitive(base + p.getAsString());
            return e;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(absolute(x, base));
            return a;
        }
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(x.getKey(), absolute(x.getValue(), base));
        return o;
    }

    private void checkSign(String forms, Req r) {
        if (forms.isEmpty()) return;
        String sign = r.p("sign");
        if (sign.isEmpty()) {
            if (forms.endsWith("?")) return;
            throw new Fail(0, "缺少签名");
        }
        String uid = r.p("uid"), t = r.p("t");
        for (char f : forms.toCharArray()) {
            String expected = f == 'S' ? md5(uid + t + SALT) : f == 'U' ? md5(uid) : f == 'G' ? md5(uid + t + GAME_SALT)
                    : f == 'L' ? md5(r.p("user_name") + r.p("passwd") + t + SALT) : null;
            if (sign.equalsIgnoreCase(expected)) return;
        }
        throw new Fail(0, "签名错误");
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            try {
                into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (IOException | IllegalArgumentException ignored) {
                into.put(k, v);
            }
        }
    }

    private static void readBody(HttpExchange ex, Req r) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null) return;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8), r.q);
        } else if (type.startsWith("multipart/form-data") && type.contains("boundary=")) {
            String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            multipart(body, ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), r);
        }
    }

    /** Splits a multipart body at the boundary: named fields go to the params, parts with a filename to the files. */
    private static void multipart(byte[] body, byte[] boundary, Req r) {
        int at = indexOf(body, boundary, 0);
        while (at >= 0) {
            int start = at + boundary.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int next = indexOf(body, boundary, start);
            if (next < 0) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            String name = attr(headers, "name"), file = attr(headers, "filename");
            if (name != null) {
                if (file != null) {
                    r.files.put(name, content);
                    r.fileNames.put(name, file);
                } else {
                    r.q.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static String attr(String headers, String name) {
        int i = headers.indexOf(" " + name + "=\"");
        if (i < 0) i = headers.indexOf(";" + name + "=\"");
        if (i < 0) return null;
        int s = i + name.length() + 3;
        return headers.substring(s, headers.indexOf('"', s));
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static String contentType(String name) {
        String n = name.toLowerCase();
        return n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg"
                : n.endsWith(".gif") ? "image/gif" : n.endsWith(".webp") ? "image/webp" : "application/octet-stream";
    }

    /** The files the data names under /static/: a small PNG whose colour comes from the name, or an apk of a few bytes. */
    private static Raw image(String path) {
        if (path.endsWith(".apk")) return new Raw(200, "application/vnd.android.package-archive", ("PK" + path).getBytes(StandardCharsets.UTF_8));
        if (!path.endsWith(".png")) return Raw.text(404, "not found");
        int rgb = path.hashCode() & 0xffffff, w = 16;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < w; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write(rgb >> 16);
                raw.write(rgb >> 8 & 0xff);
                raw.write(rgb & 0xff);
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw.toByteArray());
        d.finish();
        byte[] buf = new byte[4096];
        int len = d.deflate(buf);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(png, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) w, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", java.util.Arrays.copyOf(buf, len));
        chunk(png, "IEND", new byte[0]);
        return new Raw(200, "image/png", png.toByteArray());
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        int n = data.length;
        out.write(new byte[]{(byte) (n >>> 24), (byte) (n >>> 16), (byte) (n >>> 8), (byte) n}, 0, 4);
        out.write(t, 0, 4);
        out.write(data, 0, n);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c}, 0, 4);
    }

    // ---- answers ----

    static JsonObject envelope(int code, JsonElement data, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        if (data != null) o.add("data", data);
        o.addProperty("message", message);
        return o;
    }

    static JsonObject ok(Object data, String message) {
        return envelope(1, json(data), message);
    }

    static Fail fail(String message) {
        return new Fail(0, message);
    }

    /** One page (p of the request) of the list, with max_p and, as p, the page the app asks for next. */
    static JsonObject page(List<JsonObject> all, Req r, String message) {
        int p = r.page(), max = Math.max(1, (all.size() + PAGE - 1) / PAGE);
        JsonArray data = new JsonArray();
        for (int i = (p - 1) * PAGE; i < Math.min(all.size(), p * PAGE); i++) data.add(all.get(i));
        JsonObject o = envelope(1, data, message);
        o.addProperty("p", p + 1);
        o.addProperty("max_p", max);
        return o;
    }

    /** The whole list as one page. */
    static JsonObject all(List<JsonObject> all, String message) {
        JsonObject o = envelope(1, json(all), message);
        o.addProperty("p", 2);
        o.addProperty("max_p", 1);
        return o;
    }

    // ---- data helpers ----

    static JsonElement json(Object v) {
        if (v == null) return null;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object x : (List<?>) v) a.add(json(x));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    /** An object of key, value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) {
        try {
            return (int) Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static void add(JsonObject o, String k, int delta) {
        o.addProperty(k, i(o, k) + delta);
    }

    /** The array under k, made when missing. */
    static JsonArray arr(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    /** The list of the data file under this key. */
    List<JsonObject> list(String key) {
        return objs(arr(db, key));
    }

    static JsonObject byId(List<JsonObject> l, String id) {
        for (JsonObject o : l) if (s(o, "id").equals(id)) return o;
        return null;
    }

    JsonObject find(String key, String id) {
        return byId(list(key), id);
    }

    static boolean contains(JsonArray a, String v) {
        for (JsonElement e : a) if (e.getAsString().equals(v)) return true;
        return false;
    }

    /** Adds v when missing, removes it when present; answers whether it is now present. */
    static boolean toggle(JsonArray a, String v) {
        for (int k = 0; k < a.size(); k++)
            if (a.get(k).getAsString().equals(v)) {
                a.remove(k);
                return false;
            }
        a.add(v);
        return true;
    }

    static boolean remove(JsonArray a, JsonObject item) {
        for (int k = 0; k < a.size(); k++)
            if (a.get(k) == item) {
                a.remove(k);
                return true;
            }
        return false;
    }

    JsonObject account(String uid) {
        return find("accounts", uid);
    }

    /** A new id for an item of this list: one more than the largest numeric id in it. */
    String nextId(JsonArray a) {
        int max = 0;
        for (JsonElement e : a) max = Math.max(max, i(e.getAsJsonObject(), "id"));
        return String.valueOf(max + 1);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)))
                b.append(String.format("%02x", x));
            return b.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
