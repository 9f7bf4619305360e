/*
 * Wraps a page of rows in records; purpose is each row's only field beyond id, createTime,
 * applicant text, taskStatus, isCancelExamine and tableName.
 */
package com.raltevex.lib_base.http.bean.platform.office;

import java.util.List;

/**
 * 申购（examine004List）/物品领用（examine005List）记录
 */
public class GoodSubscribeModel {

    public List<RecordsBean> records;

    public static class RecordsBean {

        public String id;
        public String createTime;
        public String applicantUserId_dictText;
        public String purpose;
        public int taskStatus;
        public String isCancelExamine;
        public String tableName;
    }
}
