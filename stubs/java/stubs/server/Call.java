/*
 * Stand-in for the app's backend (written for this project, not the real server): one parsed request.
 * Gives handlers the query/form/multipart fields, the JSON body, the uploaded files and the signed-in user.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class Call {
    private final StandInServer server;
    private final HttpExchange ex;
    private final String path;
    private final String rest;
    private final Map<String, String> fields = new LinkedHashMap<>();
    private final Map<String, Upload> files = new LinkedHashMap<>();
    private JsonObject json = new JsonObject();

    Call(StandInServer server, HttpExchange ex, String path, String rest) throws IOException {
        this.server = server;
        this.ex = ex;
        this.path = path;
        this.rest = rest;
        String target = ex.getRequestURI().toString();
        if (target.indexOf('?') >= 0) parseUrlEncoded(target.substring(target.indexOf('?') + 1));
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (body.length == 0) return;
        if (type.startsWith("multipart/")) {
            parseMultipart(body, type);
        } else if (type.contains("json")) {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) json = e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // 非 JSON 正文按空对象处理
            }
        } else {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
        }
    }

    /** Query, form or multipart text field; null if absent. */
    public String param(String name) {
        return fields.get(name);
    }

    /** A whole-number parameter (a decimal is cut), or def when it is missing or not a number. */
    public int intParam(String name, int def) {
        String s = param(name);
        try {
            return s == null || s.isEmpty() ? def : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The JSON body, or an empty object. */
    public JsonObject json() {
        return json;
    }

    /** header groupAppAccessToken, else field groupAppAccessToken, else header/field App-Access-Token. */
    public String token() {
        String[] tries = {header("groupAppAccessToken"), param("groupAppAccessToken"),
                header("App-Access-Token"), param("App-Access-Token")};
        for (String t : tries) {
            if (t != null && !t.isEmpty()) return t;
        }
        return null;
    }

    /** The signed-in user's record; ApiError 302 (crm/…) or 401 (others) when the token is missing or unknown. */
    public JsonObject user() throws ApiError {
        JsonObject u = server.store().userByToken(token());
        if (u == null) throw new ApiError(path.startsWith("crm/") ? 302 : 401, "登录已过期，请重新登录");
        return u;
    }

    public Map<String, Upload> files() {
        return files;
    }

    /** The part of the path after a "/*" route's prefix ("" for exact routes). */
    public String pathRest() {
        return rest;
    }

    /** The normalised path, without leading slash or query. */
    public String path() {
        return path;
    }

    public String baseUrl() {
        return server.baseUrl();
    }

    public String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    private void parseUrlEncoded(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            fields.put(k, v);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private void parseMultipart(byte[] body, String type) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = ex.getRequestHeaders().getFirst("Content-Type").substring(b + 9).split(";")[0].trim();
        if (boundary.startsWith("\"")) boundary = boundary.substring(1, boundary.length() - 1);
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2; // CRLF before the delimiter
            byte[] data = new byte[Math.max(0, dataEnd - (headEnd + 4))];
            System.arraycopy(body, headEnd + 4, data, 0, data.length);
            String name = attr(head, "name");
            String filename = attr(head, "filename");
            if (name != null) {
                if (filename != null) files.put(name, new Upload(name, filename, data));
                else fields.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        for (String part : head.split("[;\r\n]")) {
            part = part.trim();
            if (part.startsWith(key + "=")) {
                String v = part.substring(key.length() + 1);
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) v = v.substring(1, v.length() - 1);
                return v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
