/*
 * Lazy singleton that creates DialogView instances from a layout and gravity, and shows or hides
 * one only when its showing state would change, so repeated calls do nothing.
 */
package com.raltevex.lib_base.dialog;

import android.content.Context;
import android.view.Gravity;

/**
 * 弹窗管理：由布局创建 DialogView，显示与隐藏
 */
public class DialogManager {

    private static volatile DialogManager mInstance;

    private DialogManager() {
    }

    public static DialogManager getInstance() {
        // Double-checked locking; the volatile field keeps another thread from seeing a partly
        // built instance.
        if (mInstance == null) {
            synchronized (DialogManager.class) {
                if (mInstance == null) {
                    mInstance = new DialogManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 底部弹窗（选择列表等）
     */
    public DialogView initView(Context mContext, int layoutId) {
        return initView(mContext, layoutId, Gravity.BOTTOM);
    }

    /**
     * Each call builds a new DialogView; the manager keeps no reference to it.
     */
    public DialogView initView(Context mContext, int layoutId, int gravity) {
        return new DialogView(mContext, layoutId, gravity);
    }

    /**
     * view 为空时不处理（如数据未加载完成前点击）
     */
    public void show(DialogView view) {
        if (view != null && !view.isShowing()) {
            view.show();
        }
    }

    /**
     * 关闭后同一个 DialogView 可再次 show
     */
    public void hide(DialogView view) {
        if (view != null && view.isShowing()) {
            view.dismiss();
        }
    }
}
