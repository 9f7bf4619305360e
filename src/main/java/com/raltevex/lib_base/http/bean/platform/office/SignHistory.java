/*
 * Page holder whose counters are boxed Integer rather than int, so each one is null when unset and
 * throws NullPointerException if unboxed at that point. Entries sit in a records list of nested
 * RecordsModel.
 */
package com.raltevex.lib_base.http.bean.platform.office;

import java.util.List;

public class SignHistory {


    public Integer total;
    public Integer size;
    public Integer current;
    public Boolean searchCount;
    public Integer pages;
    public Object countId;
    public Object maxLimit;
    public Boolean optimizeCountSql;
    public Boolean hitCount;

    public List<RecordsModel> records;
    public List<?> orders;



    public static class RecordsModel {

        public String applicantUserBum;
        public String id;
        public String createTime;
        public String applicantUserId;
        public String remark;
        /**
         * This is declared as Object, so readers must check its runtime type before treating it as
         * a number or as text.
         */
        public Object delFlag;
        public String applicantUserId_dictText;
        /**
         * taskStatus is an int here, so an unset value and a real 0 look alike.
         */
        public int taskStatus;
        public String isCancelExamine;
        public String tableName;
        public String oaBusinessTypeEnum;
        public String applicantUserBum_dictText;
        public String title;
        public String content;
        public String oldPayer;
        public String newPayer;
        public String outStockDate;
        public String subjectMatterDto;
        public String updateTime;
        public String fileUrl;


    }
}
