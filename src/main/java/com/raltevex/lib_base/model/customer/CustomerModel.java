/*
 * Holds one page of customers for list display: a total row count and a list of flat customer
 * records. Each record carries contact details, address and coordinates, owner, lock and deal
 * state, follow-up data, rank, industry, source, permission ids and batch ids.
 */
package com.raltevex.lib_base.model.customer;

import java.util.List;

/**
 * 展示客户列表数据使用
 */
public class CustomerModel {

    public int totalRow;
    /**
     * Nothing here creates this list, so it stays null until it is assigned.
     */
    public List<ListBean> list;

    public static class ListBean {
        public String address;
        public String customerName;
        public String mobile;
        public String poolDay;
        public String ownerUserName;
        /**
         * isLock, followup and dealStatus are ints, so each defaults to 0 when missing from the
         * JSON.
         */
        public int isLock;
        public String rwUserId;
        public String roUserId;
        public int businessCount;
        public int ownerUserId;
        public String detailAddress;
        public int followup;
        public String nextTime;
        public String lastContent;
        public String batchId;
        public String fieldBatchId;
        public int customerId;
        public int createUserId;
        public String customerRank;
        public String customerIndustry;
        public String customerSource;

        public String telephone;
        public String createTime;
        public String updateTime;
        public String remark;
        public int dealStatus;
        public String website;
        /**
         * The coordinates are strings here, unlike the doubles in LocationModel, so parse them
         * before using them as numbers.
         */
        public String lng;
        public String lat;
        public String location;
        public String createUserName;

    }
}
