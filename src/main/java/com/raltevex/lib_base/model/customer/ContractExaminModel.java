/*
 * Holds one approval record on the contract detail page: approver name, type, status, remarks,
 * category, and the ids and times of its creation and last update.
 */
package com.raltevex.lib_base.model.customer;

/**
 * 合同详情页 条件审批记录实体
 */
public class ContractExaminModel {

    public String examineUserName;
    public int examineType;
    /**
     * Both deptIds and userIds are plain ints, so each holds a single value and defaults to 0.
     */
    public int deptIds;
    public String createTime;
    public String updateTime;
    public int userIds;
    public int examineId;
    public int createUserId;
    public int status;
    public String remarks;
    public int updateUserId;
    public String name;
    public int categoryType;
}
