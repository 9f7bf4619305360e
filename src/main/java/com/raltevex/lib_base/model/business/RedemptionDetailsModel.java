/*
 * Holds one record's details as plain public fields: top-level identifiers and workflow text, a
 * nested InfoBean of amounts, rates, day counts and bank details, one bean per purchase section
 * (order, payment, prepayment, difference, tax), and lists of per-item rows and next steps. No
 * method here computes or validates anything, so every value is only what the code filling the
 * object assigns. The outer class and each nested bean implement Serializable, and Java
 * serialization of the whole graph also needs every element reachable through the two lists to be
 * serializable. No serialVersionUID is declared, so the JVM derives one from the class shape, and
 * adding or removing a field breaks reading instances written before the change.
 */
package com.raltevex.lib_base.model.business;

import java.io.Serializable;
import java.util.List;

/**
 * 回购详情
 */

public class RedemptionDetailsModel implements Serializable {

    public String id;
    public String redemptionNo;
    public String code;
    public String processText;
    public String processId;
    public InfoBean info;
    /**
     * Rate rules are kept as a raw JSON string; nothing in this class parses it, so any reader has
     * to decode it itself and handle null or malformed text.
     */
    public String rateRulesJson;
    public PurchaseInfoBean purchaseInfo;
    public PurchasePayInfoBean purchasePayInfo;
    public PurchasePrePayInfoBean purchasePrePayInfo;
    public PurchaseDiffInfoBean purchaseDiffInfo;
    public PurchaseTaxInfoBean purchaseTaxInfo;
    public String createBy;
    public String createTime;
    /**
     * Both lists stay null until assigned; nothing here creates an empty list, so check for null
     * before iterating.
     */
    public List<RedemptionOrderItemsBean> redemptionOrderItems;
    public List<NextProcessModel> nextProcesses;

    /**
     * Flat set of amounts, rates and day counts for the record; several names come in pairs such
     * as otherAmount/otherAmount1 and payOverDays/payOverDays1, and each member of a pair is a
     * separate field with no link between them.
     */
    public static class InfoBean implements Serializable {

        /**
         * These text fields start as empty strings, so where nothing assigns them they read as ""
         * instead of null; the String fields in this bean without an initializer, such as
         * purOrderNo, stay null.
         */
        public String reason = "";
        public String payVoucher = "";
        /**
         * Primitive doubles default to 0.0, so an unset amount cannot be told apart from a real
         * zero; binary doubles also carry rounding error, e.g. 0.1 + 0.2 gives
         * 0.30000000000000004, so totals shown to users need rounding.
         */
        public double totalAmount;
        public double amount;
        public double ratio;
        public double goodsInterest;
        public double dayRate;
        public double agencyFee;
        public double redemptionAmount;
        public double serviceCharge;
        public double otherAmount;
        public double otherSubAmount;
        public double otherSubAmount1;
        public double allAmount;
        public double invoiceAmount;
        public String purOrderNo;
        public String preRedemptionDate;
        public String redemptionDate;
        public String redemptionNo;
        public String redemptionTypeText = "";
        public String dealStatusText = "";
        public String waterBill = "";
        public String purchaseAgreementCodeVo;
        public String materialId;
        public String spurMaterialNo;
        public String orderNo;
        public String materialNoVo;
        public double cleanAmount;
        public double cleanInterestAmount;
        public double cleanInterestOverAmount;
        public double commissionAmount;
        public double taxes;
        public double tariffRate;
        public int payPreDays;
        public int payDays;
        public int payOverDays;
        public int payTaxDays;
        public int payTaxOverDays;
        public int prePayDays;
        public int prePayOverDays;
        public double quantity;
        public double preInStock;
        public double preInStockWeight;
        public double transformQuantity;
        public double transformWeight;
        public double price;
        public double tailDiff;
        public double weight;
        public double invoiceAmount1;
        public double redeServiceCharge;
        public double redeAgencyFee;
        public double redeOtherAmount;
        public double redeOtherAmount1;
        public int payOverDays1;
        public int prePayOverDays1;
        public String redemptionLastDate;
        public int redeLastDays;
        public double serviceCharge1;
        public double otherAmount1;
        public double taxesInterest;
        public double taxesOverInterest;
        public int taxPayDays;
        public double redeServiceCharge1;
        public int payTaxOverDays1;
        public int redemptionCount;
        /**
         * isShow defaults to false and nothing in this class sets it; each section bean below has
         * its own isShow, so every section carries a separate flag.
         */
        public boolean isShow;

        /**
         * The trading account is held as an id plus four flat strings rather than a nested object,
         * all starting as "".
         */
        public String tradingBankInfoId = "";
        public String tradingBankInfoId_bankName = "";
        public String tradingBankInfoId_bankCard = "";
        public String tradingBankInfoId_bankAddress = "";
        public String tradingBankInfoId_bankNo = "";
    }

    public static class PurchaseInfoBean implements Serializable {

        public String orderNo;
        public String inDate;
        public String purchaseAgreementCodeVo;
        public String funderName;
        public String companyName;
        /**
         * The currency is an int code that defaults to 0, with its label in a separate string;
         * nothing keeps the two in step.
         */
        public int currencyType;
        public String currencyType_dictText;
        public double orderTotalAmount;
        public double managementAmount;
        public double bindRatio;
        public double bindPrice;
        public double bindPriceRMB;
        public boolean isShow;
    }

    public static class PurchasePayInfoBean  implements Serializable{

        public double paymentsRatio;
        public double paymentsPrice;
        public int paymentsDays;
        public double paymentsRate;
        public String paymentsDate;
        public boolean isShow;
    }

    public static class PurchasePrePayInfoBean implements Serializable {

        public double prepaymentsRatio;
        public double prepaymentsPrice;
        public double prepaymentsRate;
        public String realPrepaymentDate;
        public int realPrepaymentDays;
        public boolean isShow;
    }

    public static class PurchaseDiffInfoBean implements Serializable {

        public double offsetRatio;
        public double offsetAmount;
        public boolean isShow;
    }

    public static class PurchaseTaxInfoBean implements Serializable {

        public String taxAmountDate;
        /**
         * taxAmountDays is a String, while the other day counts in this class are ints, so it has
         * to be parsed before any arithmetic.
         */
        public String taxAmountDays;
        public double totalTaxAmount;
        public boolean isShow;
    }

    /**
     * One row per item, repeating many InfoBean amount names at item level; nothing here sums the
     * rows into the InfoBean totals.
     */
    public static class RedemptionOrderItemsBean implements Serializable {

        public String id;
        public String orderItemId;
        public String redemptionId;
        public String sellerOrderItemRedemptionId;
        public String materialId;
        public String materialNoVo;
        public String materialStockInId;
        public String spurMaterialNo;
        public double tailDiff;
        public double cleanInterestAmount;
        public double cleanInterestOverAmount;
        public double commissionAmount;
        public double price;
        public double quantity;
        public double weight;
        public double allAmount;
        public double amount;
        public double preInStock;
        public double transformQuantity;
        public double ratio;
        public double redeServiceCharge;
        public double redeServiceCharge1;
        public double preInStockWeight;
        public double transformWeight;
        public double redeAgencyFee;
        public double otherAmount;
        public double totalInterest;
        public double goodsInterest;
        public double overInterest;
        public double totalAmount;
        public double storageAmount;
        public double taxes;
        public double taxesInterest;
        public double taxesOverInterest;
        public double invoiceAmount;
        public double invoiceAmount1;
        public double redeOtherAmount;
        public double redeOtherAmount1;
        public String createBy;
        public String createTime;
        public String updateBy;
        public String updateTime;
    }
}
