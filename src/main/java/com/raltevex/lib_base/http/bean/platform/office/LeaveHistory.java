/*
 * Wraps a page of leave rows in records; each row shows the leave type only as display text and
 * the hours as a String.
 */
package com.raltevex.lib_base.http.bean.platform.office;

import java.util.List;

/**
 * 请假申请记录（examine008List）
 */
public class LeaveHistory {

    public List<RecordsModel> records;

    public static class RecordsModel {

        public String id;
        public String createTime;
        public String applicantUserId_dictText;
        public String leaveType_dictText;
        public String leaveHours;
        public int taskStatus;
        public String isCancelExamine;
        public String tableName;
    }
}
