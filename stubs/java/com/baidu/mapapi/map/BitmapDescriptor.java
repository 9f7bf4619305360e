/*
 * Stand-in for the Baidu map SDK's BitmapDescriptor, written for this project: a marker icon
 * given as a drawable resource id.
 */
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    public final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
