/*
 * Page holder with int counters, boxed Boolean flags and a records list of RecordsBean entries,
 * where each entry in turn lists its own step beans. Everything is public and mutable with no
 * behaviour, so null checks fall to the reader at every level: the outer list, each entry and each
 * inner list.
 */
package com.raltevex.lib_base.http.bean.platform.office;

import java.util.List;

public class RebateHistory {

    public int total;
    public int size;
    public int current;
    /**
     * This is boxed, so it is null when unset, and unboxing it then throws NullPointerException.
     */
    public Boolean searchCount;
    public int pages;
    public Boolean hitCount;
    public List<RecordsBean> records;


    public static class RecordsBean {

        public String customerName;
        public int delFlag;
        public String id;
        public int billNumber;
        public String createTime;
        public int taskStatus;
        public String customerId;
        public String applicantUserId;
        public String invoiceBelong;
        /**
         * The cost is kept as text rather than a number, so arithmetic needs an explicit parse
         * first.
         */
        public String costPrice;
        public String costBum;
        public String costReason;
        public String bank;
        public String bankAccount;
        public String collection;
        public String tableName;
        public String remark;
        public String fileUrl;
        public String applicantUserBum;
        public String realName;
        public String invoiceType_dictText;
        public String costTime;
        public String isCancelExamine;
        public String updateTime;
        public String copyUserJson;
        public String departIds;
        public String examineType;
        public String oaBusinessTypeEnum;
        public int invoiceType;
        public int selectTaskStatus;
        /**
         * Elements are boxed Integer, so a null element throws when unboxed to int.
         */
        public List<Integer> departIdList;
        public List<ProDefinitionStepJsonBean> proDefinitionStepJson;



        /**
         * This is separate from the same-named nested class in PositiveDetailsModel, and the two
         * are not assignable to each other even though their fields match.
         */
        public static class ProDefinitionStepJsonBean {

            public String stepId;
            public String userIds;
            public String userNames;
        }
    }
}
