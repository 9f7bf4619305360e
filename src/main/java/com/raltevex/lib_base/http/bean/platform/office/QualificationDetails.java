/*
 * Flat record of public, mutable fields with no methods; String fields default to null, while
 * fileNumber and fileType default to 0 and the two booleans to false when never set.
 */
package com.raltevex.lib_base.http.bean.platform.office;

public class QualificationDetails {


    public String applicantUserBum;
    public String applicantUserBum_dictText;
    public String applicantUserId;
    public String applicantUserId_dictText;
    public boolean isApplyUser;
    public String copyUserJson;
    public boolean isNewApply;

    public String fileName;
    public String fileUrl;
    public int fileNumber;
    public int fileType;
    public String fileType_dictText;
    public String useDate;
    public String remark;
    public String taskStatus;
    public String zizhiName;
    public String zizhiPurpose;

}
