/*
 * Holds the full detail of one purchase order: header ids and process state, the next possible
 * process steps, the item lines, and one bean per section such as funder, bond, prepayment,
 * warehousing, final payment, tax, shipping and ETA. Each section bean has a boxed Boolean isShow
 * that can be true, false or null. Many String fields sit beside a matching _fileName String.
 */
package com.raltevex.lib_base.model.business;

import java.util.List;

/**
 * 采购详情 实体类
 */
public class PurchaseDetailsModel {

    public String orderNo;
    public String processId;
    public String processText;
    public String code;
    public String excessShortageRatio;
    public String id;
    /**
     * A boxed Boolean, unlike the primitive isCurRole in the list models, so it is null when
     * unset; unboxing it in a condition without a null check throws NullPointerException.
     */
    public Boolean isCurRole;

    /**
     * Each element is a NextProcessModel. The list has no initializer, so it is null until
     * assigned.
     */
    public List<NextProcessModel> nextProcesses;

    public List<PurchaseOrderItemsBean> purchaseOrderItems;

    /**
     * Each section bean is a separate object with no initializer, so any one of them can be null
     * regardless of the others.
     */
    public OrderInfoBean orderInfo;

    public FunderInfoBean funderInfo;

    public BondInfoBean bondInfo;
    public PayBondInfoBean payBondInfo;
    public PrePaymentInfoBean prePaymentInfo;

    public WarehousingInfoBean warehousingInfo;

    public FinalPaymentInfoBean finalPaymentInfo;

    public PayTaxInfoBean payTaxInfo;

    public CollectionInfoBean collectionInfo;

    public SelectPayTaxesBean selectPayTaxes;

    public ShippingInfoBean shippingInfo;

    public StockAbnormalInfoBean stockAbnormalInfo;

    public IncidentalFeesInfoBean incidentalFeesInfo;

    public ConfirmRealETAInfoBean confirmRealETAInfo;

    public EtaInfoBean etaInfo;


    /**
     * One line of the order. Quantities, weights and prices are doubles, except initialPurWeight,
     * which is held as a String.
     */
    public static class PurchaseOrderItemsBean {
        public String spurMaterialNo;
        public String materialId;
        public String orderItemId;
        public String id;
        public String materialNo;
        public String enName;
        public String zhName;
        public double price;
        public String initialPurWeight;
        public double initialQuantity;
        public double initialWeight;
        public double tariffRate;
        public double tariffAmount;
        public double vatRate;
        public double vatAmount;
        public double otherCharges;
        /**
         * The field name stands as spelled. Renaming it changes the key that a name-based JSON
         * mapper matches, unless an annotation keeps the old key.
         */
        public int pricingMehtod;
        public String pricingMehtod_dictText;
        public double totalAmount;
        public String orderNo;
        public double initialPrice;
        public String cabinetNumber;
        public String country;
        public double changePrice;
        public String createTimeStart;
        public double inStock;
        public double inStockWeight;
        public String stockInId;
        public String supplierNo;
        public String supplierNo_dictText;
        public String warehouseId;
        public String warehouseId_dictText;
        public String factoryNo;
        public String factoryNo_dictText;
        public String categoryId;
        public String categoryId_dictText;
        public String createTime;
        public String createBy;
        public String updateTime;
        public String updateBy;
        /**
         * An int code with its own paired itemStatus_dictText String; the int reads 0 when unset.
         */
        public int itemStatus;
        public String itemStatus_dictText;
        public double alterPrice;
        public double alterQuantity;
        public double alterWeight;
    }

    public static class FunderInfoBean {
        public String funderNo;
        public String funderNo_dictText;
        public String hasBond_dictText;
        /**
         * whetherFunders is an int here but a String in ProcurementManagerModel.RecordsBean, so
         * values need conversion between the two.
         */
        public int whetherFunders;
        public String whetherFunders_dictText;
        /**
         * Boxed, so it can be null; test for null explicitly instead of unboxing.
         */
        public Boolean isShow;
    }

    public static class OrderInfoBean {
        public String orderNo;
        public String companyNo;
        public String companyNo_dictText;
        public String preShipmentDate;
        public String country;
        public String factoryNo;
        public String factoryNo_dictText;
        public String supplierNo;
        public String supplierNo_dictText;
        public double prepaymentsRatio;
        public int purchaseType;
        public String purchaseType_dictText;
        /**
         * currencyType is an int here, while ProcurementManagerModel.RecordsBean and
         * ProcurementAuditDetailsModel hold it as a String.
         */
        public int currencyType;
        public String currencyType_dictText;
        public String pickupPort;
        public int transactionMethod;
        public String transactionMethod_dictText;
        public double proformaInvoiceAmount;
        public String proformaInvoice;
        public String purchaseAgreementCode;
        public String prepaymentDate;
        public String contractEnclosure;
        public String contractEnclosure_fileName;
        public String proformaInvoice_fileName;
        public Boolean isShow;
    }

    /**
     * Pairs such as endBondDeductPrice and endBondDeductPriceRmb are independent fields. Nothing
     * in this class keeps them consistent with each other.
     */
    public static class BondInfoBean {
        public String funderSalesContract;
        public String funderCompanyBankCard;
        public String funderCompanyBank;
        public double bondRate;
        public double bondRatio;
        public double bondPrice;
        public double bondRatePriceRMB;
        public double bondDeductPrice;
        public double endBondDeductPrice;
        public double endBondDeductPriceRmb;
        public Boolean isShow;

        public String funderSalesContract_fileName;
    }

    /**
     * bondVoucher and bondVoucher_fileName are set separately, and either can be null without the
     * other.
     */
    public static class PayBondInfoBean {
        public String bankNo;
        public String bankName;
        public String bankCard;
        public String bankAddress;
        public String bondDate;
        public String bondVoucher;
        public String bondVoucher_fileName;
        public Boolean isShow;

    }

    /**
     * Holds both the payments* and prepayments* amounts, each as a double that defaults to 0.0.
     * The end*Rmb value is stored as received and is not computed here.
     */
    public static class PrePaymentInfoBean {
        public String paymentsDate;
        public double paymentsPrice;
        public double paymentsRate;
        public double paymentsCommission;
        public String paymentsVoucher;
        public String prePayCompanyBankId;
        public double prepaymentsPrice;
        public double prepaymentsDeductPrice;
        public double endPrepaymentsDeductPrice;
        public double endPrepaymentsDeductPriceRmb;
        public Boolean isShow;
        public String paymentsVoucher_fileName;
    }

    /**
     * declarationForm, listFile, voucher, germicidalActionCard, nucleicAcidCard and quarantineCard
     * each have a _fileName twin. carPicFile, leadSealFile, tallySheetFile and
     * exceptionDescriptionFile have none.
     */
    public static class WarehousingInfoBean {
        public String declarationForm_fileName;
        public String listFile_fileName;
        public String voucher_fileName;
        public String warehouseId_dictText;
        public String licensePlate;
        public String declarationForm;
        public String driverName;
        public String listFile;
        /**
         * An int, so an unset value reads as 0.
         */
        public int ifAdjustment;
        public String exceptionDescriptionFile;
        public String driverContactPhone;
        public String inDate;
        public String warehouseId;
        public String voucher;
        public String carPicFile;
        public String requirement;
        public String driverIdCard;
        public String germicidalActionCard;
        public String germicidalActionCard_fileName;
        public String leadSealFile;
        public String nucleicAcidCard;
        public String nucleicAcidCard_fileName;
        public String quarantineCard;
        public String quarantineCard_fileName;
        public String tallySheetFile;
        public Boolean isShow;
    }

    /**
     * currencyType is an int code beside amounts held in separate Rmb and Usd fields. The class
     * does no conversion, so each amount is used as delivered.
     */
    public static class FinalPaymentInfoBean {
        public double paymentsPrice;
        public double paymentsRate;
        public double paymentsCommission;
        public String paymentsVoucher;
        public double paymentsPriceRmb;
        public double paymentsDeductPrice;
        public String paymentsVoucher_fileName;
        public int currencyType;
        public double paymentsDeductPriceRmb;
        public double paymentsDeductPriceUsd;
        public String billLadingFile_fileName;
        public String packingListFile;
        public String healthCertificate;
        public String originCertificate;
        public String payTime;
        public String codeList_fileName;
        public String packingCertificateFile_fileName;
        public String billLadingFile;
        public String packingCertificateFile;
        public String quarantineCertificate;
        public String healthCertificate_fileName;
        public String ftaFile;
        public String otherFile;
        public String codeList;
        public String createTime;
        public String otherFile_fileName;
        public String originCertificate_fileName;
        /**
         * Unlike the other document fields in this bean, it has no _fileName twin.
         */
        public String balanceFinancingSheet;

        public String quarantineCertificate_fileName;
        public String ftaFile_fileName;
        public String packingListFile_fileName;
        public Boolean isShow;
    }

    /**
     * Each charge is a separate double that defaults to 0.0. No total field exists, so any total
     * must be summed from the individual charges.
     */
    public static class IncidentalFeesInfoBean {
        public double motorcyclesCharges;
        public double nucleicCharges;
        public double containerBoxFee;
        public double repairBoxFee;
        public double returnBoxFee;
        public double demurrageBoxCharges;
        public double portCharges;
        public double demurragePortCharges;
        public double taxAmount;
        public double otherCharges;
        public String clearanceNo;
        public String clearanceNo_dictText;
        public Boolean isShow;
    }

    /**
     * Dates, times and packageQuantity are Strings, while weight and invoiceAmount are doubles.
     * billLadingFile has no _fileName twin here, unlike in FinalPaymentInfoBean.
     */
    public static class ShippingInfoBean {
        public String billLadingFile;
        public String invoiceFile;
        public String deliveryNo;
        public String shippingName;
        public String packageQuantity;
        public String containerNumber;
        public String deliveryTime;
        public String shippingNo;
        public String pickupPort;
        public String deliveryPort;
        public double weight;
        public String billNo;
        public double invoiceAmount;
        public String estimatedTime;
        public String remark;
        public String mailDate;
        public String signForDate;
        public Boolean isShow;
    }

    /**
     * Repeats funderCompanyBank, funderCompanyBankCard and funderSalesContract from BondInfoBean
     * as separate copies, which are not linked to those.
     */
    public static class CollectionInfoBean {
        public String funderCompanyBank;
        public String funderCompanyBankCard;
        public String funderSalesContract;
        public double prepaymentsPrice;
        public Boolean isShow;
    }

    /**
     * Rates and charges are doubles that default to 0.0; tariffDate stays a String.
     */
    public static class PayTaxInfoBean {
        public String annexUrl_fileName;
        public double customsTariffRate;
        public double insuranceExpenses;
        public double vatRate;
        public double delayedPayment;
        public String annexUrl;
        public String tariffDate;
        public double tariffRate;
        public Boolean isShow;
    }

    /**
     * taxWay is an int code paired with taxWay_dictText, and reads 0 when unset.
     */
    public static class SelectPayTaxesBean {
        public String funderNo;
        public String funderNo_dictText;
        public int taxWay;
        public String taxWay_dictText;
        public Boolean isShow;
    }

    /**
     * Both values are Strings, so reachTime must be parsed before any date comparison.
     */
    public static class ConfirmRealETAInfoBean {
        public String clearanceNo;
        public String reachTime;
        public Boolean isShow;
    }

    /**
     * The business and management real amounts each carry a ratio, alongside diffAmount and
     * diffRatio. All of them are stored as delivered, and the class computes none of them.
     */
    public static class EtaInfoBean {
        public String estimatedTime;
        public double invoiceAmount;
        public String invoiceFile;
        public String paymentsDate;
        public double businessRealAmount;
        public double businessRealRatio;
        public double managementRealAmount;
        public double managementRealRatio;
        public double diffRatio;
        public double diffAmount;
        public Boolean isShow;
    }

    /**
     * Holds only a remark and isShow.
     */
    public static class StockAbnormalInfoBean {
        public String remark;
        public Boolean isShow;
    }
}
