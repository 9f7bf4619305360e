/*
 * Wraps a page of payment rows in records, one shape for several list endpoints; each row carries
 * its amounts as Strings, both saleUserId_dictText and salespersonNameDto, plus customerName and
 * collectionName.
 */
package com.raltevex.lib_base.http.bean.platform.office;

import java.util.List;

/**
 * 付款类申请记录（examine016List、examine026List～examine032List）
 */
public class PaymentHistory {

    public List<RecordsBean> records;

    public static class RecordsBean {

        public String id;
        public String createTime;
        public String applicantUserId_dictText;
        public String paymentDate;
        public String paymentPrice;
        public String refundPrice;
        public String saleUserId_dictText;
        public String salespersonNameDto;
        public String customerName;
        public String collectionName;
        public int taskStatus;
        public String isCancelExamine;
        public String tableName;
    }
}
