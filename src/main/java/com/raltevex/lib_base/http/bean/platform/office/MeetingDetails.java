/*
 * Carries one meeting-room request; peopleNumber is a String rather than an int and peopleNames a
 * single String, so a count that is compared or summed must be parsed from text.
 */
package com.raltevex.lib_base.http.bean.platform.office;

/**
 * 会议室申请详情（selectOaExamine_007）；examineOfficeId 与 MeetingType.value 同为 String
 */
public class MeetingDetails {

    public String applicantUserBum;
    public String applicantUserBum_dictText;
    public String applicantUserId;
    public String applicantUserId_dictText;
    public String startTime;
    public String endTime;
    public String examineOfficeId;
    public String examineOfficeId_dictText;
    public String peopleNumber;
    public String peopleNames;
    public String taskStatus;
    public boolean isNewApply;
}
