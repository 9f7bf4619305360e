/*
 * Wraps a page of resignation rows in records; each row repeats quitTime and quitType from the
 * detail bean alongside the id, status and cancel fields.
 */
package com.raltevex.lib_base.http.bean.platform.office;

import java.util.List;

/**
 * 离职申请记录（examine013List）
 */
public class DepartureHistory {

    public List<RecordsModel> records;

    public static class RecordsModel {

        public String id;
        public String createTime;
        public String applicantUserId_dictText;
        public String quitTime;
        public String quitType;
        public int taskStatus;
        public String isCancelExamine;
        public String tableName;
    }
}
