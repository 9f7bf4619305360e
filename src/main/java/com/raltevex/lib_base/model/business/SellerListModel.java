/*
 * Carries one page of order summaries read through Gson: paging counters, then a records list of
 * RecordsBean rows. Every RecordsBean field is annotated with @SerializedName and its own name,
 * which pins the JSON key, so renaming a Java field later keeps the same key. The page class is
 * not Serializable while RecordsBean is, so a single row can go through Java serialization on its
 * own but the page cannot.
 */
package com.raltevex.lib_base.model.business;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SellerListModel {

    /**
     * countId and maxLimit are typed Object, so Gson fills them with whatever JSON type arrives,
     * for example a Double for a number, a String for text, or null; check the runtime type before
     * casting.
     */
    public Object countId;
    public int current;
    public Object maxLimit;
    /**
     * Primitive booleans read false when the key is absent, unlike the boxed flags in the
     * redemption list model.
     */
    public boolean optimizeCountSql;
    public boolean searchCount;
    public int total;
    public boolean hitCount;
    public int pages;
    public int size;
    public List<RecordsBean> records;

    public static class RecordsBean implements Serializable {

        @SerializedName("id")
        public String id;
        @SerializedName("processId")
        public String processId;
        @SerializedName("processText")
        public String processText;
        @SerializedName("roleNames")
        public String roleNames;
        @SerializedName("sellStatus")
        public int sellStatus;
        @SerializedName("code")
        public String code;
        /**
         * isCurRole is a primitive boolean in this row, so an absent or null value leaves it
         * false.
         */
        @SerializedName("isCurRole")
        public boolean isCurRole;
        @SerializedName("sellerNo")
        public String sellerNo;
        @SerializedName("sellerAgreementCode")
        public String sellerAgreementCode;
        @SerializedName("organizationId")
        public String organizationId;
        @SerializedName("tradingOrganizationCode")
        public String tradingOrganizationCode;
        @SerializedName("tradingId")
        public String tradingId;
        @SerializedName("tradingBankName")
        public String tradingBankName;
        @SerializedName("tradingBankCard")
        public String tradingBankCard;
        @SerializedName("tradingBankAddress")
        public String tradingBankAddress;
        @SerializedName("tradingBankContactPhone")
        public String tradingBankContactPhone;
        @SerializedName("tradingBankContact")
        public String tradingBankContact;
        @SerializedName("customerCompany")
        public String customerCompany;
        @SerializedName("customerName")
        public String customerName;
        @SerializedName("customerPhone")
        public String customerPhone;
        @SerializedName("realPayAmount")
        public double realPayAmount;
        @SerializedName("bankName")
        public String bankName;
        @SerializedName("bankCard")
        public String bankCard;
        @SerializedName("bankAddress")
        public String bankAddress;
        @SerializedName("bankContactPhone")
        public String bankContactPhone;
        /**
         * preAmount and remainAmount are Strings while realPayAmount and totalAmount are doubles;
         * Gson also fills a String field from a JSON number, so these two need parsing before any
         * calculation.
         */
        @SerializedName("preAmount")
        public String preAmount;
        @SerializedName("invoiceType")
        public int invoiceType;
        @SerializedName("invoiceUnitName")
        public String invoiceUnitName;
        @SerializedName("invoiceDutyParagraph")
        public String invoiceDutyParagraph;
        @SerializedName("invoiceUnitAddress")
        public String invoiceUnitAddress;
        @SerializedName("invoiceBankName")
        public String invoiceBankName;
        @SerializedName("invoiceBankCard")
        public String invoiceBankCard;
        @SerializedName("invoicePhone")
        public String invoicePhone;
        @SerializedName("invoiceDate")
        public String invoiceDate;
        @SerializedName("invoiceRemark")
        public String invoiceRemark;
        @SerializedName("outVoucher")
        public String outVoucher;
        @SerializedName("remainAmount")
        public String remainAmount;
        @SerializedName("totalAmount")
        public double totalAmount;
        @SerializedName("updateTime")
        public String updateTime;
        @SerializedName("updateBy")
        public String updateBy;
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("createBy")
        public String createBy;
        /**
         * remainingUnpaid is Object, so a JSON number arrives as a Double rather than an int,
         * while the details model holds the same name as an int.
         */
        @SerializedName("remainingUnpaid")
        public Object remainingUnpaid;
        @SerializedName("fundItemCount")
        public int fundItemCount;
        @SerializedName("realTotalAmount")
        public double realTotalAmount;
        @SerializedName("expressCompany")
        public String expressCompany;
        @SerializedName("expressBill")
        public String expressBill;
        /**
         * cargoRights is an int code with no text label in this row, and an absent key leaves it
         * 0.
         */
        @SerializedName("cargoRights")
        public int cargoRights;
    }
}
