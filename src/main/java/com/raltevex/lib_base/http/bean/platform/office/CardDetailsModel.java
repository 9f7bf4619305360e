/*
 * Carries one card-replacement request; mendCardList holds rows of this file's own
 * MendCardListBean, a separate type from CardApplyModel.MendCardListBean despite identical fields,
 * so one cannot be assigned to the other.
 */
package com.raltevex.lib_base.http.bean.platform.office;

import java.util.List;

/**
 * 补卡申请详情（selectOaExamine_020）
 */
public class CardDetailsModel {

    public String applicantUserBum;
    public String applicantUserBum_dictText;
    public String applicantUserId;
    public String applicantUserId_dictText;
    public String remark;
    public List<MendCardListBean> mendCardList;
    public String taskStatus;
    public boolean isNewApply;

    public static class MendCardListBean {

        public String punchCardTime;
        public String punchCardRemark;
    }
}
