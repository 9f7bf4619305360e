/*
 * Stand-in for the Baidu location SDK's BDLocation, written for this project: one location fix.
 */
package com.baidu.location;

public class BDLocation {
    /** locType of a successful satellite fix. */
    public static final int TypeGpsLocation = 61;
    /** locType of a successful network fix. */
    public static final int TypeNetWorkLocation = 161;
    /** locType of a failed fix (no usable location source or permission). */
    public static final int TypeCriteriaException = 62;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final Address address;
    private final String locationDescribe;

    public BDLocation(int locType, double latitude, double longitude, Address address, String locationDescribe) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.locationDescribe = locationDescribe;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public Address getAddress() {
        return address;
    }

    public String getAddrStr() {
        return address == null ? null : address.address;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }
}
