package com.raltevex.lib_base.http.bean.platform.office;

import androidx.annotation.Keep;

/**
 * 报盘国家税率（erp_boot/app/offer/getCountryTaxInfo），调用方不读取其内容。
 */
@Keep
public class GetCountryTaxInfo {
}
