/*
 * Page of results with the same outer field layout as QualificationHistory and TripHistory, with
 * entries held in a records list of nested RecordsModel. Nothing ties the counters to the length
 * of that list. The Boolean wrappers and Object fields are null when unset.
 */
package com.raltevex.lib_base.http.bean.platform.office;

import java.util.List;

public class RecruitmentHistory {


    public int total;
    public int size;
    public int current;
    public List<?> orders;
    public Boolean searchCount;
    public int pages;
    public Boolean optimizeCountSql;
    public Boolean hitCount;
    public Object countId;
    public Object maxLimit;

    public List<RecordsModel> records;



    public static class RecordsModel {

        public String applicantUserBum;
        public String id;
        public String createTime;
        public String applicantUserId;
        public String remark;
        public String applicantUserId_dictText;
        public String taskStatus;
        public String travelReason;
        public String expectTime;
        public String isCancelExamine;
        public String tableName;
        public String copyUserJson;
        public String fileUrl;
        public String applicantUserBum_dictText;
        /**
         * This is an int, so an unset value and a real zero both read as 0.
         */
        public int recruitPeoples;
        public String recruitPost;
        public String recruitDuty;
        public String recruitRequirement;

    }
}
