/*
 * Carries one purchase or item-collection request; goods lists its item rows with goodsNumber as
 * an int, whereas the editable ItemRequisition row keeps goodsNumber as a String, so moving a row
 * between the two needs a parse.
 */
package com.raltevex.lib_base.http.bean.platform.office;

import java.util.List;

/**
 * 申购（selectOaExamine_004）/物品领用（selectOaExamine_005）详情
 */
public class ItemCollectionDetailsModel {

    public String applicantUserBum;
    public String applicantUserBum_dictText;
    public String applicantUserId;
    public String applicantUserId_dictText;
    public String purpose;
    public String remark;
    public String fileUrl;
    public List<GoodsBean> goods;
    public String taskStatus;
    public boolean isNewApply;

    public static class GoodsBean {

        public String goodsName;
        public int goodsNumber;
        public String oaExamineId;
        public String oaExamineTable;
    }
}
