/*
 * Page holder whose records list holds RecordsBean entries, each carrying its own list of nested
 * step beans; an entry's fields largely mirror PositiveDetailsModel. All fields are public,
 * mutable and unchecked, so every nested list may be null.
 */
package com.raltevex.lib_base.http.bean.platform.office;

import java.util.List;

public class TurnPositionHistory {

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
        public String taskStatus;
        public String entryTime;
        public String formalTime;
        public String applicantUserId;
        public String applicantUserBum;
        public String realName;
        public int delFlag;
        public String copyUserJson;
        public String departIds;
        public String examineType;
        public String fileUrl;
        public String isCancelExamine;
        public String tableName;
        public String oaBusinessTypeEnum;
        public String applicantUserId_dictText;
        public String applicantUserBum_dictText;
        public String updateTime;
        public String probationSummary;
        /**
         * This is an int, so it reads 0 when unset.
         */
        public int selectTaskStatus;
        public List<ProDefinitionStepJsonBean> proDefinitionStepJson;


        /**
         * The fields are declared in a different order from the other step beans, but declaration
         * order has no effect on access by name.
         */
        public static class ProDefinitionStepJsonBean {

            public String userIds;
            public String stepId;
            public String userNames;
        }
    }
}
