/*
 * Wraps a platform AlertDialog with Cancel and OK buttons; only OK runs the listener, and each
 * show builds a fresh dialog from the current text, so one instance can be shown again.
 */
package com.raltevex.lib_base.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 确认弹窗：点击确定时执行回调
 * new ConfirmDialog(ctx, listener).setText(msg).show()
 */
public class ConfirmDialog {

    private final Context mContext;
    private final ConfirmListener mListener;
    //未设置文字时的提示（直接 show 的调用都是删除确认）
    private String mText = "确定删除吗？";

    public ConfirmDialog(Context mContext, ConfirmListener mListener) {
        this.mContext = mContext;
        this.mListener = mListener;
    }

    public ConfirmDialog setText(String text) {
        this.mText = text;
        return this;
    }

    public void show() {
        new AlertDialog.Builder(mContext)
                .setMessage(mText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // With a null listener, OK only closes the dialog.
                    if (mListener != null) mListener.onConfirm();
                })
                .show();
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
