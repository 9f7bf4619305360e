/*
 * Wraps a page of meeting-room rows in records; each row keeps the room only as
 * examineOfficeId_dictText, without the id that MeetingDetails carries.
 */
package com.raltevex.lib_base.http.bean.platform.office;

import java.util.List;

/**
 * 会议室申请记录（examine007List）
 */
public class MeetingHistory {

    public List<RecordsModel> records;

    public static class RecordsModel {

        public String id;
        public String createTime;
        public String applicantUserId_dictText;
        public String examineOfficeId_dictText;
        public String peopleNames;
        public int taskStatus;
        public String isCancelExamine;
        public String tableName;
    }
}
