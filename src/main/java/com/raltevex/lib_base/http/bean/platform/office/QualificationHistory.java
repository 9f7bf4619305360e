/*
 * One result page as public fields plus a records list of nested RecordsModel entries; no method
 * checks that records agrees with size or total. The Boolean wrappers and Object fields stay null
 * when unset, unlike the int counters, which read 0.
 */
package com.raltevex.lib_base.http.bean.platform.office;

import java.util.List;

public class QualificationHistory {


    public int total;
    public int size;
    public int current;
    public List<?> orders;
    /**
     * This is a boxed Boolean, so unboxing it in a condition while it is null throws
     * NullPointerException.
     */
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
        public String updateTime;
        public String applicantUserBum_dictText;
        public String applicantUserId;
        public String applicantUserId_dictText;
        public int fileNumber;
        public String fileName;
        public String fileUrl;
        public String remark;
        public String useDate;
        public int fileType;
        /**
         * Here taskStatus is an int, while QualificationDetails declares it as a String, so a
         * value cannot be copied across without conversion.
         */
        public int taskStatus;
        public String zizhiName;
        public String zizhiPurpose;
        public String tableName;
        public String isCancelExamine;
        public String sealType_dictText;
        public String submittedCompany_dictText;
        public String copyUserJson;


    }
}
