/*
 * Thin wrapper over android.util.Log for info and error levels, using the tag "OASystem" when no
 * tag is given. The DEBUG constant gates every call; set to false, all four methods log nothing.
 */
package com.raltevex.lib_base.utils;

import android.util.Log;

public class L {
    private static final boolean DEBUG = true;
    private static final String TAG = "OASystem";

    public static void i(String text) {
        if (DEBUG) {
            Log.i(TAG, text);
        }
    }

    public static void i(String tag, String text) {
        if (DEBUG) {
            Log.i(tag, text);
        }
    }

    public static void e(String text) {
        if (DEBUG) {
            Log.e(TAG, text);
        }
    }

    public static void e(String tag, String text) {
        if (DEBUG) {
            Log.e(tag, text);
        }
    }
}
