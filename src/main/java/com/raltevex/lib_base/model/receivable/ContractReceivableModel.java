package com.raltevex.lib_base.model.receivable;

/**
 * Gson fills these fields by matching response keys, so renaming a field silently drops its value.
 */
public class ContractReceivableModel {

    /**
     * checkStatus : 0
     * contractMoney : null
     * contractName : HT20211123001
     * customerId : 1
     * ownerUserName : 管理员
     * planNum : null
     * receivablesId : 3
     * receivablesMoney : 10.0
     * receivablesNum : HKJH20211123001
     * returnTime : 2021-11-23
     */
    public Integer checkStatus;
    /**
     * contractMoney and planNum are Object because the sample response gives null for both.
     */
    public Object contractMoney;
    public String contractName;
    public Integer customerId;
    public String customerName;
    public String ownerUserName;
    public Object planNum;
    public Integer receivablesId;
    public String receivablesMoney;
    public String receivablesNum;
    public String returnTime;



}
