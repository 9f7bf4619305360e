/*
 * Stand-in for RxVolley's HttpCallback, written for this project: the callbacks of one request.
 * RxVolley calls them on the main thread in this order: onPreStart, then onSuccess or both
 * onFailure methods, then onFinish.
 */
package com.kymjs.rxvolley.client;

import com.kymjs.rxvolley.http.VolleyError;

public abstract class HttpCallback {

    /** Before the request is sent. */
    public void onPreStart() {
    }

    /** A 2xx answer: the body as UTF-8 text (for a download, the path of the saved file). */
    public void onSuccess(String t) {
    }

    /** A failure: the HTTP status, or -1 when no answer came (no connection, timeout, I/O error). */
    public void onFailure(int errorNo, String strMsg) {
    }

    /** The same failure as an exception; called right after onFailure(int, String). */
    public void onFailure(VolleyError error) {
    }

    /** After success or failure. */
    public void onFinish() {
    }
}
