/*
 * Stand-in for RxVolley's VolleyError, written for this project: a failed request with its
 * HTTP status, or -1 when no answer came.
 */
package com.kymjs.rxvolley.http;

public class VolleyError extends Exception {
    public final int errorNo;

    public VolleyError(int errorNo, String message, Throwable cause) {
        super(message, cause);
        this.errorNo = errorNo;
    }
}
