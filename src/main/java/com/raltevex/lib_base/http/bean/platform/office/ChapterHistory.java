/*
 * Wraps a page of seal-use rows in records; besides the id, time, status and cancel fields, each
 * row keeps the subject display text and useSealTime.
 */
package com.raltevex.lib_base.http.bean.platform.office;

import java.util.List;

/**
 * 用章申请记录（examine001List）
 */
public class ChapterHistory {

    public List<RecordsModel> records;

    public static class RecordsModel {

        public String id;
        public String createTime;
        public String applicantUserId_dictText;
        public String useSubjectId_dictText;
        public String useSealTime;
        public int taskStatus;
        public String isCancelExamine;
        public String tableName;
    }
}
