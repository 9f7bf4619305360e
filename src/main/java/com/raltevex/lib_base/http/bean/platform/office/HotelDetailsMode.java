package com.raltevex.lib_base.http.bean.platform.office;

import java.util.List;

/**
 * 酒店预订详情（selectOaExamine_018）；HotelStayListBean 与 HotelStayModel 字段相同
 */
public class HotelDetailsMode {

    public String applicantUserBum;
    public String applicantUserBum_dictText;
    public String applicantUserId_dictText;
    public String hotel;
    public String customerName;
    public List<HotelStayListBean> hotelStayList;
    public String taskStatus;
    public boolean isNewApply;

    public static class HotelStayListBean {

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
}
