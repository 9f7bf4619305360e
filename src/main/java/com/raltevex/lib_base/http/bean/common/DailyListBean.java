/*
 * Wraps a list of daily entries. ListModel mirrors DailyInfoBean's scalar fields, drops its nested
 * user and file lists, and adds fieldBatchId.
 */
package com.raltevex.lib_base.http.bean.common;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 将@Keep注解添加到需要保持其名称的 java 类和类成员。
 * 这可以防止在使用 ProGuard 时出现类和类成员名称更改。
 */
@Keep
public class DailyListBean {

    public List<ListModel> list;


    public static class ListModel {

        public String updateTime;
        public String shipsentToday;
        public String createUserName;
        public String travelTomorrow;
        public String deptName;
        public String createTime;
        public Integer createUserId;
        public String superiorUserId;
        public String streamTomorrow;
        public String dealToday;
        public String customersTomorrow;
        /**
         * Typed Object, so callers must check its runtime type before they use it.
         */
        public Object collectionTomorrow;
        /**
         * A String here, whereas DailyInfoBean holds dailyId as an Integer, so moving a value
         * between the two needs parsing.
         */
        public String dailyId;
        public String dailyNumber;
        public String batchId;
        public String customersToday;
        public String travelToday;
        public Integer deptId;
        public String fieldBatchId;

    }
}
