/*
 * Holds one receivables row. Money values stay Strings as received, while checkStatus, num and
 * receivablesId are ints that read 0 when unset.
 */
package com.raltevex.lib_base.model.business;

/**
 * 回款管理 实体类
 */
public class ReceivablesModel {

    public String customerName;
    public int checkStatus;
    public String contractMoney;
    public String contractName;
    public int num;
    public String ownerUserName;
    public int receivablesId;
    public String receivablesMoney;
    public String receivablesNum;
    public String returnTime;
}
