/*
 * Models an approval-record list as plain public fields with no logic; each entry is a RecordsBean
 * of four strings.
 */
package com.raltevex.lib_base.model.business;

import java.util.List;

/**
 * 审批记录（erp_boot/app/api/operateApprove/list）
 */
public class ApproveManagerModel {

    /**
     * Stays null until assigned, so callers need a null check before iterating.
     */
    public List<RecordsBean> records;

    public static class RecordsBean {

        public String operateName;
        public String roleName;
        public String content;
        public String description;
    }
}
