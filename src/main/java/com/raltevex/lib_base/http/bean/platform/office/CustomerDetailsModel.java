/*
 * Carries one customer record as public fields; every field is a String except dealStatus, an int,
 * so an unset dealStatus reads as 0 rather than null.
 */
package com.raltevex.lib_base.http.bean.platform.office;

/**
 * 客户详情（crm/app/CrmCustomer/queryById）
 */
public class CustomerDetailsModel {

    public String customerName;
    public String customerSource;
    public String mobile;
    public String telephone;
    public String customerType;
    public String address;
    public String detailAddress;
    public String website;
    public String nextTime;
    public String remark;
    public int dealStatus;
    public String ownerUserName;
    public String createTime;
    public String customerRank;
    public String batchId;
}
