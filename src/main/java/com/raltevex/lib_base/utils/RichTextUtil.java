/*
 * Wraps the text in a SpannableString and puts one ClickableSpan on every non-overlapping
 * occurrence of each keyword. The color and click listener for each span are looked up in the two
 * maps by the keyword itself, and a missing map or entry leaves that part out.
 */
package com.raltevex.lib_base.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Map;

/**
 * 富文本：文字中的关键词着色并可点击
 * TextView 需设置 LinkMovementMethod 点击才生效
 */
public class RichTextUtil {

    /**
     * @param keywords  要处理的关键词，每处出现都会处理
     * @param colors    关键词颜色（颜色值），没有时保持文字颜色
     * @param listeners 关键词点击事件，可为空
     */
    public static CharSequence getColorString(String text, List<String> keywords,
                                              Map<String, Integer> colors,
                                              Map<String, View.OnClickListener> listeners) {
        SpannableString spannable = new SpannableString(text);
        for (String keyword : keywords) {
            // Empty keywords are skipped because indexOf("") matches at every position, so the
            // search below would never move forward.
            if (keyword == null || keyword.isEmpty()) continue;
            final Integer color = colors == null ? null : colors.get(keyword);
            final View.OnClickListener listener = listeners == null ? null : listeners.get(keyword);
            int start = text.indexOf(keyword);
            while (start >= 0) {
                // Each occurrence gets its own span object, but all spans for one keyword share
                // the color and listener captured above.
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (listener != null) listener.onClick(widget);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        if (color != null) ds.setColor(color);
                        ds.setUnderlineText(false);
                    }
                }, start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The next search starts after the current match, so matches never overlap:
                // keyword "aa" in "aaaa" gets spans at 0 and 2, not at 1.
                start = text.indexOf(keyword, start + keyword.length());
            }
        }
        return spannable;
    }
}
