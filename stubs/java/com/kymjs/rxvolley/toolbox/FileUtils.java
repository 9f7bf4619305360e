/*
 * Stand-in for RxVolley's FileUtils, written for this project: the root of shared storage.
 */
package com.kymjs.rxvolley.toolbox;

import android.os.Environment;

public final class FileUtils {
    private FileUtils() {
    }

    public static String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
