/*
 * Wraps a page of card-replacement rows in records; each row has no reason field, only ids,
 * creation time, applicant text and status values.
 */
package com.raltevex.lib_base.http.bean.platform.office;

import java.util.List;

/**
 * 补卡申请记录（examine020List）
 */
public class CardHistoryModel {

    public List<RecordsBean> records;

    public static class RecordsBean {

        public String id;
        public String createTime;
        public String applicantUserId_dictText;
        public int taskStatus;
        public String isCancelExamine;
        public String tableName;
    }
}
