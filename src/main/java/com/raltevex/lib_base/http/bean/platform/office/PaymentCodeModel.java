/*
 * Holds one payment line; paymentPrice and refundPrice are doubles here, while PaymentDetailsModel
 * and PaymentHistory keep the same names as Strings, so copying between them needs conversion.
 */
package com.raltevex.lib_base.http.bean.platform.office;

/**
 * 抄码返款/付冷藏费的明细行，也是 PaymentDetailsModel.subItemList 的元素
 */
public class PaymentCodeModel {

    public String coldName;
    public String content;
    public String collection;
    public String bank;
    public String bankAccount;
    public String customerName;
    public String originalBankAccount;
    public String saleUserId;
    public String saleUserId_dictText;
    public String salespersonBillNumber;
    public String fileUrl;
    public double paymentPrice;
    public double refundPrice;
}
