package com.raltevex.lib_base.http.bean.platform.office;

import androidx.annotation.Keep;

/**
 * 会议室占用校验的返回，调用方不读取其内容。
 */
@Keep
public class MeetingVerify {
}
