/*
 * Carries one overtime request; workHours is a String, so summing or comparing hours needs a
 * parse, and no type field exists here.
 */
package com.raltevex.lib_base.http.bean.platform.office;

/**
 * 加班申请详情（selectOaExamine_009）
 */
public class OverTimeDetails {

    public String applicantUserBum;
    public String applicantUserBum_dictText;
    public String applicantUserId;
    public String applicantUserId_dictText;
    public String startTime;
    public String endTime;
    public String workHours;
    public String workReason;
    public String fileUrl;
    public String taskStatus;
    public boolean isNewApply;
}
