package com.raltevex.lib_base.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数值格式化（四舍五入）
 */
public class MathUtils {

    //保留 scale 位小数，如 mathFormat(12.345, 2) 为 "12.35"
    public static String mathFormat(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    //数字文本保留 scale 位小数，如 roundByScale("3", 2) 为 "3.00"
    public static String roundByScale(String value, int scale) {
        return new BigDecimal(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
