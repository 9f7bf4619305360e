package com.raltevex.lib_base.http.bean.platform.office;

import androidx.annotation.Keep;

/**
 * 报盘商品（erp_boot/app/offer/listOfferGoodsByOfferId），调用方不读取其内容。
 */
@Keep
public class ListOfferGoodsByOfferId {
}
