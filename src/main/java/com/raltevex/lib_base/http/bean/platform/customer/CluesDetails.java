/*
 * Plain data holder for one lead's detail; every field is a String, so dates such as nextTime
 * arrive as unparsed text.
 */
package com.raltevex.lib_base.http.bean.platform.customer;

/**
 * 线索详情（crm/app/CrmLeads/queryById）
 */
public class CluesDetails {

    public String batchId;
    public String name;
    public String mobile;
    public String telephone;
    public String address;
    public String remark;
    public String laiyuan;
    public String customerIndustry;
    public String customerRank;
    public String nextTime;
}
