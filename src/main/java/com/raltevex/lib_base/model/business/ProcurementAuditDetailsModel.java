/*
 * Holds a procurement request's header fields plus its goods lines. In Goods, quantity and money
 * are Strings, so they must be parsed before any arithmetic.
 */
package com.raltevex.lib_base.model.business;

import java.util.List;

/**
 * 采购申请详情 实体类
 */
public class ProcurementAuditDetailsModel {

    public String no;
    public String theme;
    public String currencyType;
    /**
     * An int, so an unset value reads as 0.
     */
    public int moneyType;
    public String factory;
    public String company;
    public String countries;
    public String supplier;
    public String tradeType;
    public int  nextProgress;
    public String tableNo;

    public List<Goods> goods;

    public static class Goods {
        public String small;
        public String englishName;
        public String type;
        public String name;
        public String num;
        public String money;
        public String place;
    }
}
