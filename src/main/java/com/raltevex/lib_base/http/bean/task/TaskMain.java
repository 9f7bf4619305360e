/*
 * Plain container of eleven int counters, one per business category such as contracts, sales,
 * purchases, personnel, finance, clues and clients; as primitives they read 0 until set and are
 * never null.
 */
package com.raltevex.lib_base.http.bean.task;

public class TaskMain {


    /**
     * contractNumber : 0
     * redeemNumber : 0
     * administrativeNumber : 0
     * salesNumber : 0
     * purchaseNumber : 0
     * personnelNumber : 0
     * financeNumber : 0
     * offerNumber : 0
     * payBackNumber : 0
     * clueNumber : 0
     * clientNumber : 0
     */

    public int contractNumber;
    public int redeemNumber;
    public int administrativeNumber;
    public int salesNumber;
    public int purchaseNumber;
    public int personnelNumber;
    public int financeNumber;
    public int offerNumber;
    public int payBackNumber;
    public int clueNumber;
    public int clientNumber;
}
