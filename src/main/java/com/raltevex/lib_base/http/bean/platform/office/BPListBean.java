/*
 * Wraps one page of offer rows in records; each RecordsModel carries an id and display strings,
 * and isCurRole is a primitive boolean, so an unset value reads as false.
 */
package com.raltevex.lib_base.http.bean.platform.office;

import java.util.List;

/**
 * 报盘列表（erp_boot/app/offer/list、toDoList/queryPageListOffer）
 */
public class BPListBean {

    public List<RecordsModel> records;

    public static class RecordsModel {

        public String id;
        public String processText;
        public String tradingId_dictText;
        public String fundSide_dictText;
        public String offerDate;
        public String factoryNo;
        public String country;
        public boolean isCurRole;
    }
}
