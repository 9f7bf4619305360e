/*
 * Carries one page of list results: paging counters next to a records list of RecordsBean
 * summaries, all as public fields with no logic. Neither class here implements Serializable, so
 * ObjectOutputStream rejects these objects with NotSerializableException. Nothing derives pages
 * from total and size; each counter is stored as given.
 */
package com.raltevex.lib_base.model.business;

import java.util.List;

public class RedemptionListModel {

    public String countId;
    public int current;
    public int maxLimit;
    /**
     * These flags are boxed Boolean and can be null; unboxing a null, as in if (searchCount),
     * throws NullPointerException.
     */
    public Boolean optimizeCountSql;
    public Boolean searchCount;
    public int total;
    public Boolean hitCount;
    public List<String> orders;
    public List<RecordsBean> records;
    public int pages;
    public int size;

    public static class RecordsBean {

        public String id;
        public String redemptionNo;
        public String reason;
        public String payVoucher;
        public String payDate;
        public double dayRate;
        /**
         * status and redemptionType are bare int codes that read 0 when unset; status_dictText is
         * a separate string that nothing keeps in step with status.
         */
        public int status;
        public String status_dictText;
        public String processId;
        public int redemptionType;
        public String rateRulesId;
        public String createTime;
        public String createBy;
        public String companyId;
        public String companyName;
        public double totalAmount;
        public double redemptionAmount;
        public double otherAmount;
        public String orderNo;
        public String processText;
        public String roleNames;
        public String funderId;
        public String purchaseAgreementCodeVo;
        public String purchaseFdName;
        public double confirmedAmount;
        public String rateRulesJson;
        public String waterBill;
        public String tradingBankInfoId;
        public String code;
        /**
         * isCurRole is boxed too, so it needs a null check before use in a condition.
         */
        public Boolean isCurRole;
        public String updateBy;
        public String updateTime;
    }
}
