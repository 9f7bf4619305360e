/*
 * Stand-in for the app's backend (written for this project, not the real server): a small HTTP server on
 * 127.0.0.1 that answers the app's oa_boot/…, crm/… and erp_boot/… calls from an in-memory store seeded by
 * stubs/server/seed.json. Every answer is HTTP 200 with {"code":…,"message":…,"data":…}; uploaded files are
 * served back under files/….
 * Run: java stubs.server.StandInServer [port]   (default 8080); in tests: StandInServer.start(0).
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

public class StandInServer {
    /** Serialises every answer (nulls kept). A handler that returns an Upload sends its bytes as a file instead. */
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A file route returns this when there is no such file: plain HTTP 404 instead of the JSON envelope. */
    public static final Object NOT_FOUND = new Object();

    private final HttpServer http;
    private final String baseUrl;
    private final Store store;
    private final Map<String, Handler> exact = new HashMap<>();
    private final TreeMap<String, Handler> prefixes = new TreeMap<>();
    private final Map<String, Function<JsonObject, Integer>> counters = new HashMap<>();

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        store = new Store(baseUrl);
        http.createContext("/", this::serve);
        route("files/*", c -> file(store.uploadByUrl(c.pathRest())));
        try {
            OaApi.register(this);
        } catch (Exception e) {
            throw new IOException("seed data rejected", e);
        }
        CrmApi.register(this);
        ErpApi.register(this);
    }

    public static StandInServer start(int port) throws IOException {
        StandInServer s = new StandInServer(port);
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server running at " + s.baseUrl());
    }

    public String baseUrl() {
        return baseUrl;
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * path without leading slash; a path ending in "/*" matches any suffix (Call.pathRest()). Returns the handler
     * it replaces; a null handler on an exact path hands that path back to its prefix.
     */
    public Handler route(String path, Handler h) {
        if (path.endsWith("/*")) return prefixes.put(path.substring(0, path.length() - 1), h);
        return exact.put(path, h);
    }

    /** The upload itself (served as a file), or NOT_FOUND. */
    public static Object file(Upload u) {
        return u != null ? u : NOT_FOUND;
    }

    /**
     * Optional: a CRM/ERP handler file may supply one of the home-page to-do counts of TaskMain
     * (purchaseNumber, salesNumber, redeemNumber, offerNumber, clueNumber, clientNumber, contractNumber,
     * payBackNumber) for the signed-in user's record; counts nobody supplies are 0.
     */
    public void counter(String field, Function<JsonObject, Integer> f) {
        counters.put(field, f);
    }

    int count(String field, JsonObject user) {
        Function<JsonObject, Integer> f = counters.get(field);
        return f == null ? 0 : f.apply(user);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            // the raw request target: "//crm/…" must not be read as a host name
            String path = ex.getRequestURI().toString();
            if (path.startsWith("http://") || path.startsWith("https://")) path = path.substring(path.indexOf('/', path.indexOf("//") + 2));
            if (path.indexOf('?') >= 0) path = path.substring(0, path.indexOf('?'));
            while (path.contains("//")) path = path.replace("//", "/");
            if (path.startsWith("/")) path = path.substring(1);
            Handler h = exact.get(path);
            String rest = "";
            if (h == null) {
                for (Map.Entry<String, Handler> e : prefixes.descendingMap().entrySet()) {
                    if (path.startsWith(e.getKey())) {
                        h = e.getValue();
                        rest = path.substring(e.getKey().length());
                        break;
                    }
                }
            }
            if (h == null) {
                envelope(ex, 404, "未知接口: " + path, null);
                return;
            }
            Object data;
            try {
                data = h.handle(new Call(this, ex, path, rest));
            } catch (ApiError e) {
                envelope(ex, e.code, e.getMessage(), null);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                envelope(ex, 500, "服务器错误: " + e, null);
                return;
            }
            if (data instanceof Upload) {
                Upload u = (Upload) data;
                String type = URLConnection.guessContentTypeFromName(u.filename);
                send(ex, 200, type == null ? "application/octet-stream" : type, u.data);
            } else if (data == NOT_FOUND) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                envelope(ex, 0, "ok", data);
            }
        } finally {
            ex.close();
        }
    }

    private void envelope(HttpExchange ex, int code, String message, Object data) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("msg", message);
        o.add("data", GSON.toJsonTree(data));
        send(ex, 200, "application/json; charset=UTF-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
