/*
 * Stand-in for the Baidu map SDK's SDKInitializer, written for this project: there is no map
 * engine to start, so both calls do nothing.
 */
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {
    private SDKInitializer() {
    }

    public static void initialize(Context context) {
    }

    public static void setCoordType(CoordType coordType) {
    }
}
