/*
 * Carries one seal-use request as public fields. useSubjectId, sealType and useSealNumber are
 * ints, each beside a String _dictText twin, so useSealNumber holds a whole number; taskStatus is
 * a String here while ChapterHistory rows hold it as an int.
 */
package com.raltevex.lib_base.http.bean.platform.office;

/**
 * 用章申请详情（selectOaExamine_001）
 */
public class ChapterDetails {

    public String registerId;
    public String applicantUserBum;
    public String applicantUserBum_dictText;
    public String applicantUserId;
    public String applicantUserId_dictText;
    public int useSubjectId;
    public String useSubjectId_dictText;
    public String useSealTime;
    public int sealType;
    public String sealType_dictText;
    public String submittedCompany;
    public String fileName;
    public int useSealNumber;
    public String useSealNumber_dictText;
    public String useSealReason;
    public String remark;
    public String fileUrl;
    public String taskStatus;
    public boolean isNewApply;
}
