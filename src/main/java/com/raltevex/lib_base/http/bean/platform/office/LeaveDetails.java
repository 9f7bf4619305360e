/*
 * Carries one leave request; leaveType is an int beside its String _dictText, and leaveHours stays
 * a String, so any arithmetic on hours needs parsing first.
 */
package com.raltevex.lib_base.http.bean.platform.office;

/**
 * 请假申请详情（selectOaExamine_008）
 */
public class LeaveDetails {

    public String applicantUserBum;
    public String applicantUserBum_dictText;
    public String applicantUserId;
    public String applicantUserId_dictText;
    public String startTime;
    public String endTime;
    public int leaveType;
    public String leaveType_dictText;
    public String leaveHours;
    public String leaveReason;
    public String fileUrl;
    public String taskStatus;
    public boolean isNewApply;
}
