/*
 * Plain public-field container for one page of company records: the counters (total, size,
 * current, pages) describe the slice, and records holds its entries, each with a name, status,
 * several service base addresses and audit fields.
 */
package com.raltevex.lib_base.http.bean.saas;

import java.util.List;

public class CompanyListBean {

    public Integer total;
    public Integer size;
    public Integer current;
    public Boolean hitCount;
    public Boolean searchCount;
    public Integer pages;
    public Object countId;
    public Object maxLimit;
    public Boolean optimizeCountSql;
    /**
     * Null or empty when the page has no entries, so callers check before iterating.
     */
    public List<RecordsModel> records;
    public List<?> orders;

    public static class RecordsModel {

        public String id;
        public String companyName;
        public String apiUrl;
        public String webUrl;
        public String appOaApiUrl;
        public String appErpApiUrl;
        public String appOaFileApiUrl;
        public String appCrmApiUrl;
        public String appCrmFileApiUrl;
        public String abbreviation;
        public Object iconUrl;
        public Integer status;
        /**
         * This orders is a Double sort value on each record, unrelated to the outer orders list.
         */
        public Double orders;
        public String createTime;
        public String createBy;
        public String updateTime;
        public String updateBy;
    }
}
