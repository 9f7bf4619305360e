/*
 * Carries one expense-reimbursement request as public fields. invoiceType and returnType are ints
 * paired with String _dictText fields, while returnPrice stays a String, so any arithmetic on the
 * amount needs parsing first; there is no applicantUserId, only its _dictText.
 */
package com.raltevex.lib_base.http.bean.platform.office;

/**
 * 费用报销详情（selectOaExamine_014）
 */
public class CostDetailsModel {

    public String applicantUserBum;
    public String applicantUserBum_dictText;
    public String applicantUserId_dictText;
    public String costBum;
    public String costBum_dictText;
    public String agentPeoplesNames;
    public int invoiceType;
    public String invoiceType_dictText;
    public String invoiceBelong;
    public int returnType;
    public String returnType_dictText;
    public String returnPrice;
    public String costTime;
    public String costReason;
    public String billNumber;
    public String bank;
    public String bankAccount;
    public String collection;
    public String remark;
    public String fileUrl;
    public String taskStatus;
    public boolean isNewApply;
}
