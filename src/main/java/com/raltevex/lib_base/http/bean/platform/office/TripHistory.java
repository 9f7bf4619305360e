/*
 * Page holder with the same outer layout as RecruitmentHistory, with entries in a records list of
 * nested RecordsModel. The int counters read 0 when unset, and the Boolean and Object fields stay
 * null. No method links total or pages to the size of the list.
 */
package com.raltevex.lib_base.http.bean.platform.office;

import java.util.List;

public class TripHistory {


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
        public String travelReason;
        public String applicantUserId_dictText;
        public String taskStatus;
        public String isCancelExamine;
        public String tableName;
        public String copyUserJson;
        public String endTime;
        /**
         * This is an int, matching the type of travelHours in TripDetails, so values copy across
         * directly.
         */
        public int travelHours;
        public int travelType;
        public String travelType_dictText;
        public String startTime;
        public String fileUrl;
        public String applicantUserBum_dictText;

    }
}
