/*
 * Stand-in for RxVolley's HttpParams, written for this project: the headers, fields, files and
 * JSON body of one request. Fields are kept sorted by key, so query strings and form bodies
 * come out in key order.
 */
package com.kymjs.rxvolley.client;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public class HttpParams {
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, String> fields = new TreeMap<>();
    private final Map<String, File> files = new TreeMap<>();
    private String jsonParams;

    public void put(String key, String value) {
        fields.put(key, value == null ? "" : value);
    }

    public void put(String key, int value) {
        fields.put(key, String.valueOf(value));
    }

    public void put(String key, File file) {
        files.put(key, file);
    }

    public void putHeaders(String key, String value) {
        headers.put(key, value == null ? "" : value);
    }

    /** The body of a JSON request (contentType 1); the fields are not sent with it. */
    public void putJsonParams(String json) {
        jsonParams = json;
    }

    /** The fields URL-encoded as UTF-8 in key order: "a=1&b=x+y". */
    public String getUrlParams() {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : fields.entrySet()) {
                if (sb.length() > 0) sb.append('&');
                sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }

    public String getJsonParams() {
        return jsonParams;
    }

    public Map<String, String> getHeaders() {
        return Collections.unmodifiableMap(headers);
    }

    public Map<String, String> getFields() {
        return Collections.unmodifiableMap(fields);
    }

    public Map<String, File> getFiles() {
        return Collections.unmodifiableMap(files);
    }
}
