/*
 * Holds no fields itself; only the nested row type carries the two punch-card strings.
 */
package com.raltevex.lib_base.http.bean.platform.office;

/**
 * 补卡申请；只用到明细行 MendCardListBean（补卡页面的可编辑行）
 */
public class CardApplyModel {

    public static class MendCardListBean {

        public String punchCardTime;
        public String punchCardRemark;
    }
}
