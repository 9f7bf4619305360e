/*
 * Carries one payment-type request: header fields for dates, amounts, bank and salesperson, plus
 * subItemList of PaymentCodeModel lines. Header amounts are Strings while line amounts are
 * doubles, so a total computed from subItemList must be converted before comparing it with
 * paymentPrice; costType is an int beside its _dictText.
 */
package com.raltevex.lib_base.http.bean.platform.office;

import java.util.List;

/**
 * 付款类申请详情（selectOaExamine_026～032）
 */
public class PaymentDetailsModel {

    public String examineNo;
    public String createTime;
    public String applicantUserBum;
    public String applicantUserBum_dictText;
    public String applicantUserId_dictText;
    public String paymentDate;
    public String paymentPrice;
    public String refundPrice;
    public String paymentReason;
    public int costType;
    public String costType_dictText;
    public String collection;
    public String bank;
    public String bankAccount;
    public String originalBankAccount;
    public String customerName;
    public String saleUserId;
    public String saleUserId_dictText;
    public String salespersonBillNumber;
    public String content;
    public String remark;
    public String fileUrl;
    public List<PaymentCodeModel> subItemList;
    public String taskStatus;
    public boolean isNewApply;
}
