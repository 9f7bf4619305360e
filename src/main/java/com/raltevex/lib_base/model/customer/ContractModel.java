/*
 * A flat record for one contract. It holds the customer, business and contact it links to, the
 * order and term dates, the amounts, the owner and creator, approval state, receivables and
 * permission ids. Most money and rate values are strings, while ids and counts are ints.
 */
package com.raltevex.lib_base.model.customer;

public class ContractModel {

    public String name;
    public String batchId;
    public int customerId;
    public String customerName;
    public String num;
    public String businessId;
    public String businessName;
    public int contactsId;
    public String contactsName;
    public String createUserName;
    public String ownerUserName;
    public String orderDate;
    public String startTime;
    public String endTime;
    /**
     * The discount rate and all money fields in this class are strings, so compare or add them
     * only after parsing.
     */
    public String discountRate;
    public String totalPrice;
    public String unreceivedMoney;
    public String remark;
    public int ownerUserId;
    public int createUserId;
    public int companyUserId;
    public String companyUserName;
    public String createTime;
    public String updateTime;
    public String money;
    public int examineRecordId;
    /**
     * An int with no boxing, so a missing value reads as 0 and cannot be told apart from a real 0.
     */
    public int checkStatus;
    /**
     * These two user-id fields are strings, unlike ownerUserId and createUserId.
     */
    public String roUserId;
    public String rwUserId;
    public int receivablesCount;
    public String receivedMoney;
    public String fieldBatchId;

    public String receivablesMoney;

    /**
     * Both name and contractName exist, and so do money and totalPrice; each is filled only by the
     * JSON key that matches its own name.
     */
    public int contractId;
    public String contractName;
    public String types;
    public String paymentType;
    public int isAdmin;



}
