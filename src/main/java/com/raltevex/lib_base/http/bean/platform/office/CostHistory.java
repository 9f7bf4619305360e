/*
 * Wraps a page of reimbursement rows in records; each row carries only the display text of invoice
 * and return types, plus returnPrice as a String.
 */
package com.raltevex.lib_base.http.bean.platform.office;

import java.util.List;

/**
 * 费用报销记录（examine014List）
 */
public class CostHistory {

    public List<RecordsBean> records;

    public static class RecordsBean {

        public String id;
        public String createTime;
        public String applicantUserId_dictText;
        public String invoiceType_dictText;
        public String returnType_dictText;
        public String returnPrice;
        public int taskStatus;
        public String isCancelExamine;
        public String tableName;
    }
}
