/*
 * Holds one place: its address text, its name, and latitude and longitude as doubles.
 */
package com.raltevex.lib_base.model.clock;

/**
 * 位置信息
 */
public class LocationModel {

    public String address;
    public String addressName;
    public double latitude;
    public double longitude;


}
