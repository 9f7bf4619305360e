/*
 * Stand-in for the Baidu map SDK's CoordType, written for this project: the coordinate system name.
 */
package com.baidu.mapapi;

public enum CoordType {
    BD09LL
}
