/*
 * Holds one order's details as public fields: identifiers, totals and workflow fields at the top
 * level; order, invoice, amount and outbound sections; and lists of order items, stock-out rows,
 * item changes, next steps and contracts. Every class here implements Serializable, so the whole
 * graph can go through Java serialization, and with no serialVersionUID any field change alters
 * the derived id. Only AmountInfoBean adds getters and setters, and they read and write the same
 * public fields, so either form can be used. No class computes totals; totalAmount,
 * realTotalAmount and the item rows are stored independently.
 */
package com.raltevex.lib_base.model.business;

import java.io.Serializable;
import java.util.List;

/**
 * 客户销售详情
 */

public class SellerDetailsModel implements Serializable {

    public String id;
    public String code;
    /**
     * Boxed Boolean that stays null until assigned; unboxing it in a condition while null throws
     * NullPointerException.
     */
    public Boolean isCurRole;
    public String processText;
    public String processId;
    public int fundItemCount;
    public OrderInfoBean orderInfo;
    public InvoiceInfoBean invoiceInfo;
    public AmountInfoBean amountInfo;
    /**
     * remainingUnpaid is an int here, whereas the list model declares the same name as Object, so
     * moving a value between them needs explicit conversion.
     */
    public int remainingUnpaid;
    public OutboundInfoBean outboundInfo;
    public String roleNames;
    public int sellStatus;
    public String createBy;
    public String createTime;
    public  String sellerNo;
    public double totalAmount;
    public double realTotalAmount;
    public String updateBy;
    public String updateTime;
    public List<SellerOrderItemListBean> sellerOrderItemList;
    public List<MaterialStockOutListBean> materialStockOutList;
    public List<SellerOrderItemChangeListBean> sellerOrderItemChangeList;
    public List<NextProcessesBean> nextProcesses;
    public List<SellerOrderContractListBean> sellerOrderContractList;
    /**
     * sellerAgreementCode appears both here and inside OrderInfoBean; the two are separate fields
     * and nothing copies one into the other.
     */
    public String sellerAgreementCode;

    public static class OrderInfoBean implements Serializable{

        public String sellerAgreementCode;
        public String organizationId;
        public String customerPhone;
        public String customerName;
        public String customerCompany;
        public String tradingOrganizationCode;
        public String tradingId;
        public String tradingBankName;
        public String tradingBankCard;
        public String tradingBankAddress;
        public String tradingBankContactPhone;
        public String tradingBankContact;
        public String sellerType;
        public String bankName;
        public String bankCard;
        public String bankAddress;
        public String bankContactPhone;
        public String remark;
        public String businessName;
        public String sellerType_dictText;
        public String createBy_dicTex;
        /**
         * isShow is a primitive boolean here, but InvoiceInfoBean and OutboundInfoBean declare it
         * as boxed Boolean, which is null rather than false until set.
         */
        public boolean isShow;
        public String departId_dictText;
    }

    public static class InvoiceInfoBean implements Serializable{

        /**
         * realPayAmount is text in this bean, while the list model holds a field of the same name
         * as a double, so parse it before any arithmetic.
         */
        public String realPayAmount;
        public int invoiceType;
        public String invoiceType_dictText;
        public String invoiceRemark;
        public String invoiceDate;
        public String invoicePhone;
        public String invoiceUnitAddress;
        public String invoiceBankName;
        public String invoiceBankCard;
        public String invoiceDutyParagraph;
        public String invoiceUnitName;
        public Boolean isShow;
    }

    public static class OutboundInfoBean implements Serializable{

        public String outVoucher;
        public String outVoucher_fileName;
        public Boolean isShow;
    }

    /**
     * The getters and setters return or assign the public fields with no checks, so a value
     * written through setPrePayAmount is the same one read from prePayAmount.
     */
    public static class AmountInfoBean implements Serializable{

        public double prePayAmount;
        public double balancePayment;
        public double prePayRatio;
        public boolean isShow;

        public double getPrePayAmount() {
            return prePayAmount;
        }

        public void setPrePayAmount(double prePayAmount) {
            this.prePayAmount = prePayAmount;
        }

        public double getBalancePayment() {
            return balancePayment;
        }

        public void setBalancePayment(double balancePayment) {
            this.balancePayment = balancePayment;
        }

        public double getPrePayRatio() {
            return prePayRatio;
        }

        public void setPrePayRatio(double prePayRatio) {
            this.prePayRatio = prePayRatio;
        }

        /**
         * isIsShow follows the JavaBeans pattern for a boolean property named isShow: the "is"
         * prefix is added in front of the field name.
         */
        public boolean isIsShow() {
            return isShow;
        }

        public void setIsShow(boolean isShow) {
            this.isShow = isShow;
        }
    }

    public static class SellerOrderItemListBean implements Serializable{

        public String id;
        public String sellerNo;
        public String orderItemId;
        public String orderNo;
        /**
         * Quantities in this row are ints while weights and prices are doubles, so a fractional
         * quantity cannot be held.
         */
        public int quantity;
        public double weight;
        public double price;
        public double changePrice;
        public double totalAmount;
        public double payPrice;
        public int realQuantity;
        public double realWeight;
        public double realTotalAmount;
        public int takeQuantity;
        public double takeWeight;
        public int status;
        public int itemStatus;
        public String remark;
        public int delFlag;
        public String createTime;
        public String createBy;
        public String updateTime;
        public String updateBy;
        public String supplierNo;
        public String purchaseAgreementCode;
        public int isRedemption;
        public String enName;
        public String zhName;
        public String materialId;
        public String materialNo;
        public String spurMaterialNo;
        public String warehouseId;
        public String warehouseId_dictText;
        public String country;
        public String country_dictText;
        public int pricingMehtod;
        public String pricingMehtod_dictText;
        public String supplierNo_dictText;
        public String factoryNo_dictText;
        public String categoryId_dictText;
        public String factoryNo;
        public String stockNo;
        public String inId;
        public int isFutures;
        public String caseNumber;
        public String lastOutTime;
        public String pickupPort;
        public String reachTime;
        public String categoryId;
        public String inTime;
    }

    public static class MaterialStockOutListBean implements Serializable{

        public String id;
        public String poutId;
        public String orderNo;
        public String sellItemId;
        public String inId;
        public String inTime;
        public String sellerNo;
        public String sellerItemIds;
        /**
         * Fees, quantity and weight are all ints in stock-out rows, so weight holds only whole
         * values, unlike the double weights of the item rows.
         */
        public int specFee;
        public int usedDays;
        public int totalFees;
        public int quantity;
        public int weight;
        public String warehouseId;
        public int pricingMehtod;
        public int outType;
        public int outStatus;
        public String outTime;
        public String remark;
        public String createTime;
        public String createBy;
        public String updateTime;
        public String updateBy;
        public int isCopyCode;
        public String voucher;
        public String transportCompany;
        public String pickCardNumber;
        public String pickName;
        public String pickReserveTime;
        public String pickLicense;
        public String pickPhone;
        public String consignee;
        public String consigneeAddress;
        public String consigneeRegion;
        public String consigneePhone;
        public String osRemark;
        /**
         * sellerItemId sits beside sellerItemIds and sellItemId; each is its own field and none is
         * derived from another.
         */
        public String sellerItemId;
        public String purchaseAgreementCode;
        public String materialName;
        public String customerCompany;
        public String materialId;
    }

    public static class SellerOrderItemChangeListBean implements Serializable{

        public int changeStatus;
        public String purchaseAgreementCode;
        public double price;
        public double quantity;
        public double weight;
        public double totalAmount;
        public String factoryNo;
        public String country;
        public String materialId_dictText;
        public String warehouseId_dictText;
        public String stockNo;
    }

    public static class NextProcessesBean implements Serializable{

        public String code;
        public String contents;
        public String hasChild;
        public String id;
        public String pid;
        public String roleIds;
        public String typeName;
        public String permission;
        public String createTime;
        public String createBy;
        public String updateTime;
        public String updateBy;
    }

    /**
     * Each contract carries its own item list; per-item payAmount values are ints while the
     * contract totalAmount is a double, and nothing here checks that they agree.
     */
    public static class SellerOrderContractListBean implements Serializable {

        public String id;
        public String sellerNo;
        public String contractAgreementCode;
        public String payDate;
        public String outId;
        public int currencyType;
        public String currencyType_dictText;
        public int payType;
        public double totalAmount;
        public String bankName;
        public String bankAddress;
        public String bankCard;
        public String bankContactPhone;
        public String tradingBankName;
        public String tradingBankAddress;
        public String tradingBankCard;
        public String tradingBankContactPhone;
        public String contactName;
        public String contactPhone;
        public String enclosure;
        public String enclosure_fileName;
        public String createTime;
        public String createBy;
        public String updateTime;
        public String updateBy;
        public int sellerContractStatus;
        public int delFlag;
        public List<ItemListBean> itemList;

        public static class ItemListBean implements Serializable {

            public String id;
            public String sellerOrderItemId;
            public String createBy;
            public String createTime;
            public String updateTime;
            public String updateBy;
            public String sellerOrderContractId;
            public int payAmount;
            public int delFlag;
        }
    }
}
