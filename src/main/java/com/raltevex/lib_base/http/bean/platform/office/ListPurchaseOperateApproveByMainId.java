package com.raltevex.lib_base.http.bean.platform.office;

import androidx.annotation.Keep;

/**
 * 报盘操作记录（erp_boot/app/offer/listPurchaseOperateApproveByMainId），调用方不读取其内容。
 */
@Keep
public class ListPurchaseOperateApproveByMainId {
}
