package com.raltevex.lib_base.model.receivable;

/**
 * Detail of one receivable. Fields are matched to response keys by name, so a rename leaves that
 * field empty.
 */
public class ReceivableDetailModel {
    /**
     * batchId : afab73e2-40d4-4129-8bd2-49f0dc840c34
     * checkStatus : 0
     * contractId : 5970
     * contractMoney : null
     * contractName : 电力售电合同202109-6005
     * contractNum : HT2021093001
     * createTime : 2021-11-23 19:14:58
     * createUserId : 1
     * customerId : 5124
     * examineRecordId : 0
     * money : 1.00万
     * number : HKJH20211123002
     * ownerUserId : 1
     * ownerUserName : 管理员
     * paymentMethod : 转账
     * planId : 0
     * planNum : 无
     * receivablesId : 6005
     * remark :
     * returnTime : 2021-11-23
     * updateTime : 2021-11-23 19:14:58
     * creatUserName : 管理员
     */
    public String batchId;
    /**
     * Int fields stay 0 when the key is absent from the response.
     */
    public int checkStatus;
    public String contractId;
    public String contractMoney;
    public String contractName;
    public String contractNum;
    public String createTime;
    public int createUserId;
    public String customerId;
    public String customerName;
    public int examineRecordId;
    /**
     * money arrives already formatted with a unit, e.g. "1.00万", so it is kept as text and cannot
     * be parsed directly as a number.
     */
    public String money;
    public String number;
    public int ownerUserId;
    public String ownerUserName;
    public String paymentMethod;
    public String planId;
    public String planNum;
    public int receivablesId;
    public String remark;
    public String returnTime;
    public String updateTime;
    public String creatUserName;
    public String remarks;
    public String returnType;
}
