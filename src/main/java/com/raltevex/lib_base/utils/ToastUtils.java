/*
 * Routes toasts through ToastView.getInstance for the given context. The two-argument form always
 * uses Toast.LENGTH_SHORT, and the three-argument form passes its duration through.
 */
package com.raltevex.lib_base.utils;

import android.content.Context;
import android.widget.Toast;

import com.raltevex.lib_base.view.ToastView;

public class ToastUtils {
    public static void showToast(Context mContext ,String s ) {
        ToastView.getInstance(mContext).show(s,Toast.LENGTH_SHORT);
    }

    public static void showToast(Context mContext ,String s, int duration  ) {
        ToastView.getInstance(mContext).show(s,duration);
    }
}
