/*
 * Stand-in for AppUpdate's LogUtil, written for this project: error logging through android.util.Log.
 */
package com.azhon.appupdate.utils;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
