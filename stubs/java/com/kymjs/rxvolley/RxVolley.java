/*
 * Stand-in for the RxVolley HTTP library, written for this project. It is the app's HTTP client:
 * each request runs over HttpURLConnection on a background thread and its callbacks reach the
 * main thread (see HttpTask for the wire format).
 */
package com.kymjs.rxvolley;

import com.kymjs.rxvolley.client.HttpCallback;
import com.kymjs.rxvolley.client.HttpParams;
import com.kymjs.rxvolley.client.ProgressListener;

public final class RxVolley {
    /** Connect and read timeout in ms for requests that do not set their own. */
    static final int DEFAULT_TIMEOUT = 5000;

    private RxVolley() {
    }

    /** GET without parameters or headers. */
    public static void get(String url, HttpCallback callback) {
        new Builder().url(url).httpMethod(0).callback(callback).doTask();
    }

    /** POST of params: multipart/form-data when they hold files, else a form; progress of the upload. */
    public static void post(String url, HttpParams params, ProgressListener listener, HttpCallback callback) {
        HttpTask task = new HttpTask(url, 1, 0, params, DEFAULT_TIMEOUT, callback);
        task.progressListener = listener;
        task.start();
    }

    /** GET of url, saving the body to storeFilePath; onSuccess gets that path. */
    public static void download(String storeFilePath, String url, ProgressListener listener, HttpCallback callback) {
        HttpTask task = new HttpTask(url, 0, 0, null, DEFAULT_TIMEOUT, callback);
        task.progressListener = listener;
        task.downloadPath = storeFilePath;
        task.start();
    }

    public static class Builder {
        private String url;
        private int httpMethod;
        private int contentType;
        private HttpParams params;
        private int timeout = DEFAULT_TIMEOUT;
        private HttpCallback callback;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /** 0 = GET (fields go into the query string), 1 = POST. */
        public Builder httpMethod(int httpMethod) {
            this.httpMethod = httpMethod;
            return this;
        }

        /** For POST: 0 = form fields, 1 = the JSON body from HttpParams.putJsonParams. */
        public Builder contentType(int contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder params(HttpParams params) {
            this.params = params;
            return this;
        }

        /** Connect and read timeout in milliseconds. */
        public Builder timeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        /** Accepted for compatibility; this client keeps no cache, every request goes to the server. */
        public Builder shouldCache(boolean shouldCache) {
            return this;
        }

        public Builder callback(HttpCallback callback) {
            this.callback = callback;
            return this;
        }

        public void doTask() {
            new HttpTask(url, httpMethod, contentType, params, timeout, callback).start();
        }
    }
}
