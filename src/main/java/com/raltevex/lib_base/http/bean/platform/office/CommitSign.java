package com.raltevex.lib_base.http.bean.platform.office;

import androidx.annotation.Keep;

/**
 * 提交类接口的返回，调用方不读取其内容。
 */
@Keep
public class CommitSign {
}
