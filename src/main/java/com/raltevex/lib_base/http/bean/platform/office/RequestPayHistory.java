/*
 * Page holder whose records list holds RecordsBean entries, each with its own
 * proDefinitionStepJson list of nested step beans. The counters are primitive ints that read 0
 * when unset, while searchCount and hitCount are boxed and stay null. Every field is public and
 * mutable, so callers must walk the nested lists with null checks at each level.
 */
package com.raltevex.lib_base.http.bean.platform.office;

import java.util.List;

public class RequestPayHistory {

    public int total;
    public int size;
    public int current;
    public Boolean searchCount;
    public int pages;
    public Boolean hitCount;
    public List<RecordsBean> records;




    public static class RecordsBean {
        public String id;
        public String createTime;
        /**
         * taskStatus, invoiceBelong and invoiceType are ints here, so an unset value and a real 0
         * look the same.
         */
        public int taskStatus;
        public int invoiceBelong;
        /**
         * The amount is held as text, so it must be parsed before doing arithmetic.
         */
        public String costPrice;
        public String costBum;
        public String costReason;
        public String bank;
        public String bankAccount;
        public String collection;
        public String tableName;
        public String applicantUserId;
        public String applicantUserBum;
        public String realName;
        public int invoiceType;
        public String invoiceType_dictText;
        public String costTime;
        public String isCancelExamine;
        public int costType;
        public String costType_dictText;
        /**
         * Elements are boxed Integer, so a null element fails when unboxed.
         */
        public List<Integer> departIdList;
        public int billNumber;
        public int delFlag;
        public String copyUserJson;
        public String departIds;
        public String agentPeoples;
        public String examineType;
        public String fileUrl;
        public String oaBusinessTypeEnum;
        public String applicantUserBum_dictText;
        public String applicantUserId_dictText;
        public String updateTime;
        public int selectTaskStatus;
        public List<ProDefinitionStepJsonBean> proDefinitionStepJson;


        /**
         * This is a distinct type from the same-named classes in RebateHistory and
         * TurnPositionHistory, though the fields match.
         */
        public static class ProDefinitionStepJsonBean {

            public String stepId;
            public String userIds;
            public String userNames;
        }
    }
}
