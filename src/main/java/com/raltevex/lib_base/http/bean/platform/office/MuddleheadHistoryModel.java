/*
 * Wraps a page of transfer rows in records; adjustmentReason is each row's only request-specific
 * field beside the id, time, applicant, status and cancel fields.
 */
package com.raltevex.lib_base.http.bean.platform.office;

import java.util.List;

/**
 * 转岗申请记录（examine019List）
 */
public class MuddleheadHistoryModel {

    public List<RecordsBean> records;

    public static class RecordsBean {

        public String id;
        public String createTime;
        public String applicantUserId_dictText;
        public String adjustmentReason;
        public int taskStatus;
        public String isCancelExamine;
        public String tableName;
    }
}
