/*
 * Builds one untitled, transparent dialog holding a ProgressBar on the first show and reuses it
 * afterwards, with both show and hide checking the activity's state first.
 */
package com.raltevex.lib_base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * 网络请求加载框，请求开始时 show，结束时 hide
 */
public class LoadingDialog {

    private final Activity mActivity;
    private Dialog mDialog;

    public LoadingDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void show() {
        // A closing activity has no window to attach the dialog to.
        if (mActivity.isFinishing()) return;
        if (mDialog == null) {
            mDialog = new Dialog(mActivity);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(new ProgressBar(mActivity));
            // Touching outside does not close it, but back still can, since cancelable keeps its
            // default.
            mDialog.setCanceledOnTouchOutside(false);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        // Requests do not stack: a second show while visible does nothing, and a single hide
        // closes the dialog.
        if (!mDialog.isShowing()) mDialog.show();
    }

    public void hide() {
        if (mDialog != null && mDialog.isShowing() && !mActivity.isDestroyed()) {
            mDialog.dismiss();
        }
    }
}
