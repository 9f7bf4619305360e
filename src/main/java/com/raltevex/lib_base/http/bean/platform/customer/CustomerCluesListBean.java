/*
 * Holds one page of leads in list; each ListModel has an integer leadsId and otherwise only string
 * fields.
 */
package com.raltevex.lib_base.http.bean.platform.customer;

import java.util.List;

/**
 * 线索列表（crm/app/CrmLeads/queryPageList），分页数据在 list 中
 */
public class CustomerCluesListBean {

    public List<ListModel> list;

    public static class ListModel {

        public int leadsId;
        public String leadsName;
        public String laiyuan;
        public String telephone;
        public String mobile;
    }
}
