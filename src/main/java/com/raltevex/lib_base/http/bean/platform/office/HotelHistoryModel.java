/*
 * Wraps a page of hotel booking rows in records; each row names the hotel but has no stay list.
 */
package com.raltevex.lib_base.http.bean.platform.office;

import java.util.List;

/**
 * 酒店预订记录（examine018List）
 */
public class HotelHistoryModel {

    public List<RecordsBean> records;

    public static class RecordsBean {

        public String id;
        public String createTime;
        public String applicantUserId_dictText;
        public String hotel;
        public int taskStatus;
        public String isCancelExamine;
        public String tableName;
    }
}
