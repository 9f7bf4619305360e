/*
 * Carries one page of stock records: paging counters and a records list of RecordsBean rows
 * holding quantities and weights for in, out, pre-out and redemption movements, int codes with
 * parallel _dictText labels, and ids tying each row to an order, material and warehouse. The page
 * class is not Serializable, but each RecordsBean is. Nothing here derives stock from the in and
 * out figures; each value is stored as given.
 */
package com.raltevex.lib_base.model.business;

import java.io.Serializable;
import java.util.List;

public class WarehouseListModel {

    public int current;
    public int total;
    public int size;
    public boolean searchCount;
    public boolean hitCount;
    public int pages;
    public List<RecordsBean> records;

    public static class RecordsBean implements Serializable {

        public String orderItemId;
        public String orderNo;
        public String id;
        public int inType;
        public int inStatus;
        public String inTime;
        public String goodsType;
        public double preOutWeight;
        public String caseNumber;
        public String packType;
        /**
         * Stock amounts are doubles defaulting to 0.0, so an unset figure looks the same as a real
         * zero.
         */
        public double preInStock;
        public double preInStockWeight;
        public String estimatedTime;
        public double inStock;
        public double inStockWeight;
        public int pricingMehtod;
        public double stock;
        public double stockWeight;
        public int executionTimes;
        public double outStock;
        public double outStockWeight;
        public double preOutStock;
        public double price;
        public String remark;
        public double redemptionWeight;
        /**
         * redemptionStock is an int while redemptionWeight, preRedemptionStock and the other stock
         * counts are doubles, so it holds only whole values.
         */
        public int redemptionStock;
        public String materialId;
        public String purchaseAgreementCode;
        public String warehouseId;
        public String pid;
        public String poutId;
        public String voucher;
        public String lastOutTime;
        public double preRedemptionStock;
        public double preRedemptionWeight;
        public String createTime;
        public String updateTime;
        public String createBy;
        public String updateBy;
        public String pickupPort;
        public String funderNo_dictText;
        public String warehouseId_dictText;
        public String factoryNo_dictText;
        public String country_dictText;
        public String materialId_dictText;
        public String country;
        public String funderNo;
        public String factoryNo;
        public String attributiveName;
        public String inType_dictText;
        /**
         * whetherFunders and cargoRights are int codes, each with a separate _dictText string that
         * nothing here keeps in step.
         */
        public int whetherFunders;
        public String attributiveName_dictText;
        public int cargoRights;
        public String inStatus_dictText;
        public String pricingMehtod_dictText;
        public String whetherFunders_dictText;
        public String cargoRights_dictText;
    }
}
