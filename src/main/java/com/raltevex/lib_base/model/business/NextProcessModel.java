/*
 * Holds one step a purchase can move to next, as listed in PurchaseDetailsModel.nextProcesses;
 * every field, ids and flags included, is a String.
 */
package com.raltevex.lib_base.model.business;

/**
 * 下一流程实体类
 */
public class NextProcessModel {

    public String code;
    public String contents;
    public String createBy;
    public String createTime;
    public String hasChild;
    public String hasChild_dictText;
    public String id;
    public String permission;
    public String pid;
    public String roleIds;
    public String roleIds_dictText;
    public String typeName;
    public String updateBy;
    public String updateTime;
}
