/*
 * Attaches a watcher to an amount field that rewrites a companion TextView with the Chinese
 * capital form from NumberToCN after every edit.
 */
package com.raltevex.lib_base.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigDecimal;

/**
 * 金额输入框联动显示中文大写
 */
public class AUtils {

    /**
     * 金额变化时把大写金额写入 capitalView；为空或不是数字时清空
     * （忽略 "¥" 和千分位逗号）
     */
    public static void formatA(EditText amountView, TextView capitalView) {
        amountView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Screens put a "¥" prefix on amounts they load back, and may show thousands
                // separators; neither is part of the number.
                String text = s.toString().replace("¥", "").replace(",", "").trim();
                // Text that is empty after stripping, such as a lone "¥", clears the capital view
                // instead of being parsed.
                if (TextUtils.isEmpty(text)) {
                    capitalView.setText("");
                    return;
                }
                try {
                    // BigDecimal keeps the typed decimals exact; e.g. "12.05" becomes 1205 fen and
                    // shows 壹拾贰元零伍分.
                    capitalView.setText(NumberToCN.number2CNMontrayUnit(new BigDecimal(text)));
                } catch (NumberFormatException e) {
                    capitalView.setText("");
                }
            }
        });
    }
}
