/*
 * Single detail record as public, mutable fields, with one nested step type held in
 * definitionSteps. Primitive ints and booleans read 0 or false when unset, while every String
 * field and both lists stay null.
 */
package com.raltevex.lib_base.http.bean.platform.office;

import java.util.List;

public class RebatesDetailsModel {



    public String id;
    /**
     * invoiceBelong is a String here but an int in RequestPayDetailsModel, so moving a value
     * between the two needs conversion.
     */
    public String invoiceBelong;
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
    public String costPrice;
    public String bank;
    public String bankAccount;
    public String costReason;
    public String collection;
    public String customerName;

    public String customerId;
    public String fileUrl;
    public String applicantUserBum;
    public String applicantUserBum_dictText;
    public String taskStatus;
    public String realName;
    public String costTime;
    public String copyUserJson;

    public String departIds;
    /**
     * This is a wildcard list, so elements can only be read as Object.
     */
    public List<?> departIdList;

    public String oaBusinessTypeEnum;

    public String examineType;
    public int selectTaskStatus;
    public boolean isNewApply;
    public boolean isApplyUser;
    public String remark;
    public List<DefinitionStepsModel> definitionSteps;


    /**
     * This nested static class has the same three String fields as the step beans in the history
     * types, but it is a distinct type.
     */
    public static class DefinitionStepsModel{

        public String userNames;
        public String userIds;
        public String stepId;

    }
}
