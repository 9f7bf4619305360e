/*
 * Holds one page of purchase records parsed with Gson: total, size and current give the paging,
 * and records holds the rows. Each RecordsBean field maps its JSON key through @SerializedName,
 * here identical to the field name, so a Java field can be renamed as long as the annotation keeps
 * the key. RecordsBean implements Serializable, so a row can be written whole with Java
 * serialization.
 */
package com.raltevex.lib_base.model.business;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 采购列表 实体类
 */
public class PurchaseListModel {

    public int total;
    public int size;
    public int current;
    public boolean hitCount;
    public boolean optimizeCountSql;


    /**
     * The element type is Serializable, but PurchaseListModel itself is not, so only single rows
     * can be serialized this way.
     */
    public List<RecordsBean> records;

    /**
     * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding or
     * removing a field changes it, and previously serialized rows then fail to deserialize.
     */
    public static class RecordsBean implements Serializable {

        /**
         * An int here but a String in ProcurementManagerModel.RecordsBean. Gson throws
         * JsonSyntaxException if the server sends a non-numeric string for an int field.
         */
        @SerializedName("agentPaymentStatus")
        public int agentPaymentStatus;
        @SerializedName("annualizedInterestRateRule")
        public String annualizedInterestRateRule;
        @SerializedName("annualizedRate")
        public double annualizedRate;
        @SerializedName("annualizedRateRule")
        public String annualizedRateRule;
        @SerializedName("bondCompanyBankId")
        public String bondCompanyBankId;
        @SerializedName("bondDate")
        public String bondDate;
        @SerializedName("bondPrice")
        public double bondPrice;
        @SerializedName("bondRate")
        public double bondRate;
        @SerializedName("bondRatio")
        public double bondRatio;
        @SerializedName("bondVoucher")
        public String bondVoucher;
        @SerializedName("cargoRights")
        public int cargoRights;
        @SerializedName("code")
        public String code;
        @SerializedName("companyNo")
        public String companyNo;
        @SerializedName("contractEnclosure")
        public String contractEnclosure;
        @SerializedName("country")
        public String country;

        @SerializedName("createBy")
        public String createBy;
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("currencyType")
        public int currencyType;
        @SerializedName("factoryNo")
        public String factoryNo;
        @SerializedName("finalPaymentStatus")
        public int finalPaymentStatus;
        @SerializedName("finalTotalAmount")
        public double finalTotalAmount;
        @SerializedName("financialStatus")
        public int financialStatus;
        @SerializedName("funderCompanyBank")
        public String funderCompanyBank;
        @SerializedName("funderCompanyBankCard")
        public String funderCompanyBankCard;
        @SerializedName("funderNo")
        public String funderNo;
        @SerializedName("funderSalesContract")
        public String funderSalesContract;
        @SerializedName("id")
        public String id;
        @SerializedName("importStatus")
        public int importStatus;
        @SerializedName("initTotalAmount")
        public double initTotalAmount;
        /**
         * limitDays is an int here but a String in ProcurementManagerModel.RecordsBean.
         */
        @SerializedName("limitDays")
        public int limitDays;
        @SerializedName("orderNo")
        public String orderNo;
        /**
         * paymentsCommission and paymentsRate are ints here, so Gson rejects a fractional JSON
         * number such as 0.5 for them. ProcurementManagerModel.RecordsBean holds both as doubles.
         */
        @SerializedName("paymentsCommission")
        public int paymentsCommission;
        @SerializedName("paymentsDate")
        public String paymentsDate;
        @SerializedName("paymentsPrice")
        public double paymentsPrice;
        @SerializedName("paymentsRate")
        public int paymentsRate;
        @SerializedName("paymentsVoucher")
        public String paymentsVoucher;
        @SerializedName("pickupPort")
        public String pickupPort;
        @SerializedName("prePayCompanyBankId")
        public String prePayCompanyBankId;
        @SerializedName("preShipmentDate")
        public String preShipmentDate;
        @SerializedName("prefinancingRatio")
        public double prefinancingRatio;
        @SerializedName("prepaymentDate")
        public String prepaymentDate;
        @SerializedName("prepaymentsOperator")
        public String prepaymentsOperator;
        @SerializedName("prepaymentsPrice")
        public double prepaymentsPrice;
        @SerializedName("prepaymentsRate")
        public double prepaymentsRate;
        @SerializedName("prepaymentsRatio")
        public double prepaymentsRatio;
        @SerializedName("processId")
        public String processId;
        @SerializedName("processText")
        public String processText;
        @SerializedName("proformaInvoice")
        public String proformaInvoice;
        @SerializedName("purchaseAgreementCode")
        public String purchaseAgreementCode;
        /**
         * Declared as Object, so Gson stores whatever JSON arrives: a LinkedTreeMap for an object,
         * an ArrayList for an array, a Double for a number, a String, a Boolean or null. Readers
         * must check the runtime type before casting.
         */
        @SerializedName("purchaseOrderContract")
        public Object purchaseOrderContract;
        @SerializedName("purchaseOrderTax")
        public Object purchaseOrderTax;
        @SerializedName("purchaseShipping")
        public Object purchaseShipping;
        @SerializedName("purchaseStatus")
        public String purchaseStatus;
        @SerializedName("purchaseType")
        public int purchaseType;
        @SerializedName("realPrepaymentDate")
        public String realPrepaymentDate;
        @SerializedName("redemptionCostRule")
        public String redemptionCostRule;
        @SerializedName("redemptionCount")
        public int redemptionCount;
        @SerializedName("redemptionStatus")
        public int redemptionStatus;
        @SerializedName("remark")
        public String remark;
        @SerializedName("supplierNo")
        public String supplierNo;
        @SerializedName("totalContractAmount")
        public double totalContractAmount;
        @SerializedName("transactionMethod")
        public int transactionMethod;
        @SerializedName("updateBy")
        public String updateBy;
        @SerializedName("updateTime")
        public String updateTime;
        @SerializedName("whetherFunders")
        public int whetherFunders;
        /**
         * A primitive boolean, so a missing or null key leaves it false.
         */
        @SerializedName("isCurRole")
        public boolean isCurRole;
        @SerializedName("roleNames")
        public String roleNames;
    }
}
