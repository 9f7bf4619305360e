/*
 * Wraps a page of vehicle-use request rows in records; each row's taskStatus is an int and
 * isCancelExamine a String, so neither is read as a boolean.
 */
package com.raltevex.lib_base.http.bean.platform.office;

import java.util.List;

/**
 * 用车申请记录（examine006List）
 */
public class CarHistory {

    public List<RecordsModel> records;

    public static class RecordsModel {

        public String id;
        public String createTime;
        public String applicantUserId_dictText;
        public String useCarReason;
        public int taskStatus;
        public String isCancelExamine;
        public String tableName;
    }
}
