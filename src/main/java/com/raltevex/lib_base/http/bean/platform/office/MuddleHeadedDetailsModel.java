/*
 * Carries one transfer request as public fields, all Strings except isNewApply. The original and
 * adjustment fields sit side by side; salaries are Strings, so comparing them needs parsing, and
 * there is no applicantUserId or applicantUserBum, only their _dictText fields.
 */
package com.raltevex.lib_base.http.bean.platform.office;

/**
 * 转岗申请详情（selectOaExamine_019）
 */
public class MuddleHeadedDetailsModel {

    public String applicantUserBum_dictText;
    public String applicantUserId_dictText;
    public String createTime;
    public String realName;
    public String entryTime;
    public String originalBumId;
    public String originalBumId_dictText;
    public String originalPosId;
    public String originalPosName;
    public String originalSalary;
    public String adjustmentBum;
    public String adjustmentBumName;
    public String adjustmentPost;
    public String adjustmentSalary;
    public String adjustmentReason;
    public String remark;
    public String fileUrl;
    public String taskStatus;
    public boolean isNewApply;
}
