/*
 * Wraps a page of overtime rows in records; each row repeats workReason and workHours from the
 * detail bean next to the status and cancel fields.
 */
package com.raltevex.lib_base.http.bean.platform.office;

import java.util.List;

/**
 * 加班申请记录（examine009List）
 */
public class OverTimeHistory {

    public List<RecordsModel> records;

    public static class RecordsModel {

        public String id;
        public String createTime;
        public String applicantUserId_dictText;
        public String workReason;
        public String workHours;
        public int taskStatus;
        public String isCancelExamine;
        public String tableName;
    }
}
