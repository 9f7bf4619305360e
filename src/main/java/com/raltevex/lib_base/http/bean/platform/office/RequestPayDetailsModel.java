/*
 * Single detail record as public, mutable fields plus a nested step type held in definitionSteps;
 * no method fills or checks them. Its fields mirror RebatesDetailsModel with added costType and
 * agentPeoples pairs, yet invoiceBelong is an int here, so the two classes cannot share values
 * field for field without conversion.
 */
package com.raltevex.lib_base.http.bean.platform.office;

import java.util.List;

public class RequestPayDetailsModel {



    public String id;
    public int invoiceBelong;
    public String invoiceType_dictText;
    public String createTime;
    public int delFlag;
    public String updateTime;
    public int invoiceType;
    public String applicantUserId;
    public String applicantUserId_dictText;
    public String costBum;
    public String costBum_dictText;
    public int billNumber;
    public int costType;
    public String costType_dictText;

    public String costPrice;
    public String bank;
    public String bankAccount;
    public String costReason;
    public String collection;
    public String costTime;

    public String agentPeoples;
    public String agentPeoples_dictText;
    public String fileUrl;
    public String applicantUserBum;
    public String applicantUserBum_dictText;
    public String taskStatus;
    public String realName;

    public String copyUserJson;

    public String departIds;
    /**
     * Elements are Integer, so a null entry throws NullPointerException when unboxed to int.
     */
    public List<Integer> departIdList;

    public String oaBusinessTypeEnum;

    public String examineType;
    public int selectTaskStatus;
    public boolean isNewApply;
    public boolean isApplyUser;
    public String remark;
    public List<DefinitionStepsModel> definitionSteps;




    /**
     * This is a distinct type from the same-named nested class in RebatesDetailsModel, even though
     * their fields are identical.
     */
    public static class DefinitionStepsModel{

        public String userNames;
        public String userIds;
        public String stepId;

    }
}
