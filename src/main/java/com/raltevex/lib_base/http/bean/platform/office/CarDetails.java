/*
 * Carries one vehicle-use request as public fields; carType is an int beside its String
 * carType_dictText, while taskStatus is a String here, unlike the int in CarHistory rows.
 */
package com.raltevex.lib_base.http.bean.platform.office;

/**
 * 用车申请详情（selectOaExamine_006）
 */
public class CarDetails {

    public String applicantUserBum;
    public String applicantUserBum_dictText;
    public String applicantUserId;
    public String applicantUserId_dictText;
    public String startTime;
    public String endTime;
    public String useCarDay;
    public String useCarReason;
    public int carType;
    public String carType_dictText;
    public String taskStatus;
    public boolean isNewApply;
}
