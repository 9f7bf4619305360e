/*
 * Flat record of public, mutable fields without methods; only isNewApply and isApplyUser are
 * primitives, so they read false when unset, while every other field stays null.
 */
package com.raltevex.lib_base.http.bean.platform.office;

public class RecruitmentDetails {


    public String id;
    public String createTime;
    public String travelReason;
    public String expectTime;
    public String recruitType;
    public String recruitType_dictText;
    public String remark;
    public String applicantUserBum;
    public String applicantUserBum_dictText;
    public String applicantUserId;
    public String applicantUserId_dictText;
    public boolean isNewApply;
    public String taskStatus;
    public String copyUserJson;
    public boolean isApplyUser;
    public String fileUrl;
    public String recruitPost;
    public String recruitDuty;
    public String recruitRequirement;
    /**
     * recruitPeoples is a String here but an int in RecruitmentHistory.RecordsModel, so moving a
     * value between them needs parsing.
     */
    public String recruitPeoples;

}
