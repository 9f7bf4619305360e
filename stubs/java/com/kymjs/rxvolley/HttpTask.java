/*
 * Part of the RxVolley stand-in written for this project: one HTTP request over HttpURLConnection.
 * GET appends the fields as a query string; POST sends application/json (contentType 1),
 * multipart/form-data per RFC 7578 (when there are files) or application/x-www-form-urlencoded,
 * all UTF-8; headers come from HttpParams.putHeaders. A non-2xx answer fails with its status,
 * an I/O error with -1. Callbacks and progress are posted to the main thread.
 */
package com.kymjs.rxvolley;

import android.os.Handler;
import android.os.Looper;

import com.kymjs.rxvolley.client.HttpCallback;
import com.kymjs.rxvolley.client.HttpParams;
import com.kymjs.rxvolley.client.ProgressListener;
import com.kymjs.rxvolley.http.VolleyError;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class HttpTask implements Runnable {
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "rxvolley-stand-in");
        t.setDaemon(true);
        return t;
    });

    private final String url;
    private final int method;
    private final int contentType;
    private final HttpParams params;
    private final int timeout;
    private final HttpCallback callback;
    private final Handler main = new Handler(Looper.getMainLooper());
    ProgressListener progressListener;
    String downloadPath;
    private int lastPercent = -1;

    HttpTask(String url, int method, int contentType, HttpParams params, int timeout, HttpCallback callback) {
        this.url = url;
        this.method = method;
        this.contentType = contentType;
        this.params = params == null ? new HttpParams() : params;
        this.timeout = timeout;
        this.callback = callback;
    }

    void start() {
        if (callback != null) main.post(callback::onPreStart);
        EXECUTOR.execute(this);
    }

    @Override
    public void run() {
        HttpURLConnection conn = null;
        try {
            String target = url;
            String query = params.getUrlParams();
            if (method == 0 && !query.isEmpty()) {
                target += (target.indexOf('?') < 0 ? "?" : "&") + query;
            }
            conn = (HttpURLConnection) new URL(target).openConnection();
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            conn.setUseCaches(false);
            conn.setRequestMethod(method == 0 ? "GET" : "POST");
            for (Map.Entry<String, String> h : params.getHeaders().entrySet()) {
                conn.setRequestProperty(h.getKey(), h.getValue());
            }
            if (method != 0) writeBody(conn);

            int code = conn.getResponseCode();
            if (code < 200 || code > 299) {
                String msg = conn.getResponseMessage();
                fail(code, msg == null ? "" : msg, null);
                return;
            }
            if (downloadPath != null) {
                File file = new File(downloadPath);
                try {
                    save(conn, file);
                } catch (IOException e) {
                    file.delete();
                    throw e;
                }
                succeed(downloadPath);
            } else {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = conn.getInputStream()) {
                    copy(in, body, 0, -1, false);
                }
                succeed(new String(body.toByteArray(), UTF_8));
            }
        } catch (Exception e) {
            fail(-1, e.toString(), e);
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    private void writeBody(HttpURLConnection conn) throws IOException {
        List<Object> parts = new ArrayList<>(); // byte[] or File, written in order
        String type;
        if (contentType == 1) {
            String json = params.getJsonParams();
            parts.add((json == null ? "" : json).getBytes(UTF_8));
            type = "application/json; charset=UTF-8";
        } else if (!params.getFiles().isEmpty()) {
            String boundary = "----StandInBoundary" + UUID.randomUUID().toString().replace("-", "");
            type = "multipart/form-data; boundary=" + boundary;
            for (Map.Entry<String, String> f : params.getFields().entrySet()) {
                parts.add(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + quote(f.getKey())
                        + "\"\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\n" + f.getValue() + "\r\n").getBytes(UTF_8));
            }
            for (Map.Entry<String, File> f : params.getFiles().entrySet()) {
                File file = f.getValue();
                String mime = URLConnection.guessContentTypeFromName(file.getName());
                parts.add(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + quote(f.getKey())
                        + "\"; filename=\"" + quote(file.getName()) + "\"\r\nContent-Type: "
                        + (mime == null ? "application/octet-stream" : mime) + "\r\n\r\n").getBytes(UTF_8));
                parts.add(file);
                parts.add("\r\n".getBytes(UTF_8));
            }
            parts.add(("--" + boundary + "--\r\n").getBytes(UTF_8));
        } else {
            parts.add(params.getUrlParams().getBytes(UTF_8));
            type = "application/x-www-form-urlencoded; charset=UTF-8";
        }

        long total = 0;
        for (Object p : parts) total += p instanceof File ? ((File) p).length() : ((byte[]) p).length;
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", type);
        conn.setFixedLengthStreamingMode(total);
        long sent = 0;
        try (OutputStream out = conn.getOutputStream()) {
            for (Object p : parts) {
                if (p instanceof File) {
                    try (InputStream in = new FileInputStream((File) p)) {
                        sent = copy(in, out, sent, total, true);
                    }
                } else {
                    out.write((byte[]) p);
                    sent += ((byte[]) p).length;
                    progress(sent, total);
                }
            }
        }
    }

    private void save(HttpURLConnection conn, File file) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        long total = conn.getContentLength();
        try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
            copy(in, out, 0, total, true);
        }
    }

    private long copy(InputStream in, OutputStream out, long done, long total, boolean report) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
            done += n;
            if (report) progress(done, total);
        }
        return done;
    }

    /** Posts progress when the whole percent changes (every 64 KiB when the size is unknown). */
    private void progress(long done, long total) {
        ProgressListener l = progressListener;
        if (l == null) return;
        int mark = total > 0 ? (int) (done * 100 / total) : (int) (done >> 16);
        if (mark == lastPercent) return;
        lastPercent = mark;
        main.post(() -> l.onProgress(done, total));
    }

    /** RFC 7578 4.2: quote, CR and LF in a name are percent-encoded. */
    private static String quote(String s) {
        return s.replace("\"", "%22").replace("\r", "%0D").replace("\n", "%0A");
    }

    private void succeed(String body) {
        if (callback == null) return;
        main.post(() -> {
            try {
                callback.onSuccess(body);
            } finally {
                callback.onFinish();
            }
        });
    }

    private void fail(int code, String msg, Throwable cause) {
        if (callback == null) return;
        VolleyError error = new VolleyError(code, msg, cause);
        main.post(() -> {
            try {
                callback.onFailure(code, msg);
                callback.onFailure(error);
            } finally {
                callback.onFinish();
            }
        });
    }
}
