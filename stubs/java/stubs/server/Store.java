/*
 * Stand-in for the app's backend (written for this project, not the real server): the in-memory data store.
 * Tables start from seed.json (with "{base}" replaced by the server's base URL) and change as the app calls the server.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Store {
    private final String baseUrl;
    private final JsonObject seed;
    private final Map<String, JsonArray> tables = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>(); // token -> user id
    private final Map<String, Upload> uploads = new HashMap<>();
    private long lastId = 10000;

    Store(String baseUrl) throws IOException {
        this.baseUrl = baseUrl;
        try (InputStream in = Store.class.getResourceAsStream("/stubs/server/seed.json")) {
            if (in == null) throw new IOException("stubs/server/seed.json not on the classpath");
            String text = new String(Call.readAll(in), StandardCharsets.UTF_8).replace("{base}", baseUrl);
            seed = JsonParser.parseString(text).getAsJsonObject();
        }
    }

    /** The parsed seed.json; each server parses its own copy. */
    public JsonObject seed() {
        return seed;
    }

    /**
     * A mutable table, created on first use from the seed key of that name, or for "crm.x" / "erp.x" from key x of the
     * seed's "crm" / "erp" object (deep copy), or empty.
     */
    public synchronized JsonArray table(String name) {
        JsonArray t = tables.get(name);
        if (t == null) {
            int dot = name.indexOf('.');
            JsonElement s = dot < 0 ? seed.get(name) : seed.has(name.substring(0, dot))
                    ? seed.getAsJsonObject(name.substring(0, dot)).get(name.substring(dot + 1)) : null;
            t = s != null && s.isJsonArray() ? s.getAsJsonArray().deepCopy() : new JsonArray();
            tables.put(name, t);
        }
        return t;
    }

    public synchronized long nextId() {
        return ++lastId;
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** Keeps the file and returns the absolute URL where it is served back by GET: BASE/files/ID/NAME. */
    public synchronized String saveUpload(Upload u) {
        String id = String.valueOf(nextId());
        uploads.put(id, u);
        return baseUrl + "files/" + id + "/" + encode(u.filename == null || u.filename.isEmpty() ? "file" : u.filename);
    }

    /** The upload behind a URL from saveUpload (or its part after "files/"), or null. */
    public synchronized Upload uploadByUrl(String url) {
        if (url == null) return null;
        if (url.startsWith(baseUrl + "files/")) url = url.substring((baseUrl + "files/").length());
        return uploads.get(url.split("/")[0]);
    }

    /** Issues a new token for the user record (must have "id"). */
    public synchronized String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user.get("id").getAsString());
        return token;
    }

    public synchronized void logout(String token) {
        if (token != null) sessions.remove(token);
    }

    /** The user record of a token, or null when the token is missing or unknown. */
    public synchronized JsonObject userByToken(String token) {
        String id = token == null ? null : sessions.get(token);
        return id == null ? null : user(id);
    }

    /** The record of table "users" with that id, or null. */
    public synchronized JsonObject user(String id) {
        return find(table("users"), "id", id);
    }

    /** First object of the array whose field equals value (compared as strings), or null. */
    public static JsonObject find(JsonArray arr, String field, String value) {
        if (value == null) return null;
        for (JsonElement e : arr) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && value.equals(o.get(field).getAsString())) return o;
        }
        return null;
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8").replace("+", "%20");
        } catch (Exception e) {
            return s;
        }
    }
}
