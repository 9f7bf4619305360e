/*
 * Flat record of public, mutable fields, used as the element type of
 * SignDetails.oaExamine_023SubList; reductionAmount is a double, so it reads 0.0 when unset.
 */
package com.raltevex.lib_base.http.bean.platform.office;

public class SignColdModel {


    public String id;
    public String customerName;
    public String createBy;
    public String createTime;
    public String updateBy;
    public String updateTime;
    public String sellerUserId;
    public String examineId;
    public String reductionReason;
    public double reductionAmount;
    public String sellerUserId_dictText;
    public String saleUserName;
}
