/*
 * Holds one page of clue search results. It has a total row count and a list of entries. Each
 * entry is a flat record of the clue's name, contact numbers, owner and creator, follow-up state,
 * next time, last content and batch ids.
 */
package com.raltevex.lib_base.model.clue;

import java.util.List;

public class CluesSearchModel {

    /**
     * An int that defaults to 0 when the response omits it.
     */
    public int totalRow;
    /**
     * Nothing here creates this list, so it stays null until it is assigned; check it before you
     * iterate.
     */
    public List<ListBean> list;

    public static class ListBean {

        public String address;
        public String batchId;
        public String createTime;
        public int createUserId;
        public String createUserName;
        public int isTransform;
        public String laiyuan;
        public int leadsId;
        public String leadsName;
        public String mobile;
        public int ownerUserId;
        public String ownerUserName;
        public String remark;
        public String telephone;
        public String updateTime;
        public int followup;
        public String nextTime;
        public String lastContent;
        public String fieldBatchId;
        public String customerRank;
        public String customerIndustry;
        public String customerId;


    }
}
