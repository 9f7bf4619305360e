/*
 * Carries one resignation request as public fields; quitType is a plain String with no _dictText
 * twin, and handoverPeoplesNames holds names as one String rather than a list.
 */
package com.raltevex.lib_base.http.bean.platform.office;

/**
 * 离职申请详情（selectOaExamine_013）
 */
public class DepartureDetails {

    public String applicantUserBum;
    public String applicantUserBum_dictText;
    public String applicantUserId;
    public String applicantUserId_dictText;
    public String entryTime;
    public String quitTime;
    public String quitType;
    public String handoverPeoplesNames;
    public String notWorkContent;
    public String fileUrl;
    public String taskStatus;
    public boolean isNewApply;
}
