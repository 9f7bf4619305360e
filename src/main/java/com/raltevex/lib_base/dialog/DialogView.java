/*
 * Dialog whose whole look comes from its layout: it drops the title, clears the window background,
 * and sizes the window to full width and content height at the given gravity.
 */
package com.raltevex.lib_base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

/**
 * 由布局生成的弹窗，由 DialogManager 创建
 * 窗口背景透明、宽度铺满，外观完全由布局决定
 */
public class DialogView extends Dialog {

    DialogView(Context context, int layoutId, int gravity) {
        super(context);
        // requestWindowFeature must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = gravity;
            window.setAttributes(params);
        }
    }
}
