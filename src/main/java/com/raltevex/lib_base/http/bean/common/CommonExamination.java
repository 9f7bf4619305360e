package com.raltevex.lib_base.http.bean.common;

import androidx.annotation.Keep;

/**
 * 将@Keep注解添加到需要保持其名称的 java 类和类成员。
 * 这可以防止在使用 ProGuard 时出现类和类成员名称更改。
 */
@Keep
public class CommonExamination {
}
