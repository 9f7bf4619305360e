/*
 * Stand-in for RxVolley's ProgressListener, written for this project: upload or download
 * progress in bytes (totalSize is -1 when the server does not say how long the body is).
 */
package com.kymjs.rxvolley.client;

public interface ProgressListener {
    void onProgress(long transferredBytes, long totalSize);
}
