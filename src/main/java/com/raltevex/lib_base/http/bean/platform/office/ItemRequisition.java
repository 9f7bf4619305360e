/*
 * Holds one item row as four String fields, goodsNumber included.
 */
package com.raltevex.lib_base.http.bean.platform.office;

/**
 * 申购/物品领用页面的物品明细行
 */
public class ItemRequisition {

    public String goodsName;
    public String goodsNumber;
    public String oaExamineId;
    public String oaExamineTable;
}
