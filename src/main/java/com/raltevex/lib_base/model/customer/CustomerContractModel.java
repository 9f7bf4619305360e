/*
 * Holds one contract row shown for a customer: its number, money, term, names and receivables
 * total.
 */
package com.raltevex.lib_base.model.customer;

public class CustomerContractModel {

    public String num;
    public String money;
    public String startTime;
    public String endTime;
    public String contractName;
    public String customerName;
    public String receivablesMoneyCount;
    public int contractId;
    /**
     * This status is boxed, so it is null when absent rather than 0.
     */
    public Integer checkStatus;


}
