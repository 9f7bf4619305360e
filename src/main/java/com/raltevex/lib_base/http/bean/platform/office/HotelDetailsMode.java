/*
 * Carries one hotel booking request; hotelStayList rows inherit every HotelStayModel field through
 * an empty subclass, so a field added to HotelStayModel also appears on each stay row read back
 * here.
 */
package com.raltevex.lib_base.http.bean.platform.office;

import java.util.List;

/**
 * 酒店预订详情（selectOaExamine_018）
 */
public class HotelDetailsMode {

    public String applicantUserBum;
    public String applicantUserBum_dictText;
    public String applicantUserId;
    public String applicantUserId_dictText;
    public String hotel;
    public String customerName;
    public List<HotelStayListBean> hotelStayList;
    public String taskStatus;
    public boolean isNewApply;

    /** 入住明细：与提交时的 HotelStayModel 同形 */
    public static class HotelStayListBean extends HotelStayModel {
    }
}
