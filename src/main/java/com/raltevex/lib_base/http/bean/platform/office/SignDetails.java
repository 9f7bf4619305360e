/*
 * Single record of public, mutable fields, with nested entries held as SignColdModel items in
 * oaExamine_023SubList. outStockType and delFlag read 0 and the two booleans read false when
 * unset, while the list and all String fields stay null.
 */
package com.raltevex.lib_base.http.bean.platform.office;

import java.util.List;

public class SignDetails {

    public String id;
    public String createTime;
    public int outStockType;
    public String outStockType_dictText;
    public String title;
    public String customerName;
    public String oaBusinessTypeEnum;
    public String outStockDate;
    public int delFlag;
    public String updateTime;
    public String oldPayer;
    public String newPayer;
    public String content;
    /**
     * This amount is kept as a String, unlike the double reductionAmount in SignColdModel, so
     * combining them needs a parse.
     */
    public String salesCreditAmount;
    public String applicantUserBum;
    public String remark;
    public String examineNo;
    public List<SignColdModel> oaExamine_023SubList;
    public String applicantUserBum_dictText;
    public String applicantUserId;
    public String applicantUserId_dictText;
    public String taskStatus;
    public String fileUrl;
    public boolean isNewApply;
    public boolean isApplyUser;
}
