/*
 * Holds one stay row; the three money fields are floats and stayDays an int, so each reads 0 until
 * set and amounts carry float precision.
 */
package com.raltevex.lib_base.http.bean.platform.office;

/**
 * 酒店预订页面的入住明细行，提交时逐项放入 hotelStayList
 */
public class HotelStayModel {

    public String stayUserName;
    public String stayEnterpriseName;
    public String stayUserPost;
    public int stayHouseType;
    public String stayStartDate;
    public String stayEndDate;
    public int stayDays;
    public float price;
    public float otherPrice;
    public float pricSubtotal;
    public String remark;
}
