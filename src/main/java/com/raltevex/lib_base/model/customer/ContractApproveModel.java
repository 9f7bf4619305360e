/*
 * Holds one approval entry for an order: the approver, remarks, time and an integer status.
 */
package com.raltevex.lib_base.model.customer;

public class ContractApproveModel {

    public int orderId;
    public int userId;
    public String remarks;
    public String img;
    public String realname;
    public String examineTime;
    public int examineStatus;
}
