/*
 * Stand-in for the Baidu location SDK's Address, written for this project: the parts of an address.
 */
package com.baidu.location;

public class Address {
    public final String country;
    public final String province;
    public final String city;
    public final String district;
    public final String street;
    /** The whole address, e.g. 中国上海市黄浦区人民大道200号. */
    public final String address;

    Address(String country, String province, String city, String district, String street) {
        this.country = country;
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
        this.address = country + province + (city.equals(province) ? "" : city) + district + street;
    }
}
