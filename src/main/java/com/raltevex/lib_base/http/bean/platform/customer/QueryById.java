/*
 * Nested data holder for an offer's detail: top-level flags and process text, a list of next
 * steps, the offer header, its goods each with counter-offer rows, and the country's tax rates.
 * All amounts and dates are Strings, so any arithmetic or comparison needs parsing first.
 */
package com.raltevex.lib_base.http.bean.platform.customer;

import java.util.List;

/**
 * 报盘详情（erp_boot/app/offer/queryById）
 */
public class QueryById {

    public String id;
    public boolean isCurRole;
    public String processText;
    /**
     * None of the lists or nested objects has a default value, so each stays null if nothing fills
     * it.
     */
    public List<NextProcessesModel> nextProcesses;
    public OfferInfoModel offerInfo;
    public List<OfferGoodsListModel> offerGoodsList;
    public CountryTaxInfoModel countryTaxInfo;

    /**
     * 可选的下一流程
     */
    public static class NextProcessesModel {

        public String id;
        public String code;
        public String typeName;
    }

    /**
     * 报盘信息
     */
    public static class OfferInfoModel {

        public String tradingId_dictText;
        public String fundSide_dictText;
        public String traders;
        public String supplierId_dictText;
        public String offerDate;
        public String factoryNo;
        public String country;
        public String brand;
        public String shippingDate;
        public String shippingDateEnd;
        public String pickupPort;
        public String goingRate;
        public String offerForm;
        public String offerForm_fileName;
        public String preArrivalDate;
        public String preArrivalDateEnd;
        public String remark;
    }

    /**
     * 报盘商品
     */
    public static class OfferGoodsListModel {

        public String materialName;
        public String spurMaterialNo;
        public String factoryNo;
        public String country;
        public String weight;
        public String lumpSumFee;
        public String initUsdOffer;
        public String initRmbOffer;
        public String recentUsdDeal;
        public String recentRmbDeal;
        public String dealUsdPrice;
        public String dealRmbPrice;
        /**
         * Each goods row holds its own counter-offer list, so counters are never shared between
         * goods.
         */
        public List<CounterListModel> counterList;

        /**
         * 还盘记录
         */
        public static class CounterListModel {

            /**
             * Only the counter price in USD is held; return prices come in both USD and RMB.
             */
            public String counterUsdPrice;
            public String returnUsdPrice;
            public String returnRmbPrice;
        }
    }

    /**
     * 国家税率
     */
    public static class CountryTaxInfoModel {

        public String beefWithBoneTariff;
        public String bonelessCattleTariff;
        public String boneSheepTariff;
        public String haggisTariff;
        public String beefFatTariff;
        public String lambCarcassTariff;
        public String sheepCarcassTariff;
        public String bonelessSheepTariff;
        public String beefFatVat;
        public String valueAddedTax;
    }
}
