/*
 * Flat record of public, mutable fields with no methods; travelType and travelHours read 0 and the
 * booleans read false when unset, while String fields stay null.
 */
package com.raltevex.lib_base.http.bean.platform.office;

public class TripDetails {


    public String id;
    public String createTime;
    public String travelReason;
    public int travelType;
    public String travelType_dictText;
    public String startTime;
    public String endTime;
    /**
     * This is an int, so it can only hold whole numbers and cannot keep a fractional part.
     */
    public int travelHours;
    public String applicantUserBum;
    public String applicantUserBum_dictText;
    public String applicantUserId;
    public String applicantUserId_dictText;
    public String taskStatus;
    public String copyUserJson;

    public String fileUrl;
    public boolean isNewApply;
    public boolean isApplyUser;

}
