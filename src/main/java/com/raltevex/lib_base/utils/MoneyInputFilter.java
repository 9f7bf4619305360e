/*
 * Amount input filter: it builds the text the edit would produce, and to reject an edit it returns
 * the replaced slice of dest, leaving the field unchanged. It rejects a leading dot, a leading
 * zero not followed by a dot (except "0" itself), and a third digit after the dot.
 */
package com.raltevex.lib_base.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * @Description: 金额输入过滤器
 */
public class MoneyInputFilter implements InputFilter {

    // 小数点后最多两位
    private static final int DECIMAL_LENGTH = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 拼出输入后的完整文本；拒绝时返回被替换的原内容
        CharSequence resultNot = dest.subSequence(0, dstart);
        CharSequence begin = dest.subSequence(dend, dest.length());
        String resultFinal = resultNot.toString() + source + begin;
        CharSequence result = dest.subSequence(dstart, dend);

        if (resultFinal.indexOf(".") == 0) { //判断第一个字符输入的是否是小数点（.）
            return result;
        }
        if (resultFinal.startsWith("0") && !resultFinal.startsWith("0.") && !"0".equals(resultFinal)) {
            return result;
        }
        if (resultFinal.indexOf(".") > 0) {
            // Example: "12.345" has the dot at index 2, and 2 + 2 + 2 = 6 is at most the length 6,
            // so it is rejected. "12.34" has length 5, so it is accepted.
            if (resultFinal.indexOf(".") + DECIMAL_LENGTH + 2 <= resultFinal.length()) {
              //超出小数点位置
                return result;
            }
        }
        return source;
    }
}
