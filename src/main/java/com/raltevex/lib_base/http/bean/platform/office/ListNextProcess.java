package com.raltevex.lib_base.http.bean.platform.office;

import androidx.annotation.Keep;

/**
 * 报盘下一流程（erp_boot/app/offer/listNextProcess），调用方不读取其内容。
 */
@Keep
public class ListNextProcess {
}
