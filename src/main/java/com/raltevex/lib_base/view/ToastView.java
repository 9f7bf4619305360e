/*
 * Shows a message in a custom toast layout. The constructor inflates R.layout.layout_lstoast and
 * creates a plain Toast to carry it. getInstance builds a fresh instance from the application
 * context and keeps it in the static lsToast. show fills in the text, attaches the view, and then
 * uses two java.util.Timer tasks to show the toast and later cancel it.
 */
package com.raltevex.lib_base.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.raltevex.lib_base.R;

import java.util.Timer;
import java.util.TimerTask;

public class ToastView extends Toast {

    public static ToastView lsToast;
    private Toast toast;
    private View toastView;
    private Context mContext;

    public ToastView(Context context) {
        super(context);
        mContext = context;
        toastView = LayoutInflater.from(mContext).inflate(R.layout.layout_lstoast, null);
        if (toast == null) {
            toast = new Toast(mContext);
        }
    }

    public static ToastView getInstance(Context context) {
        // Each call replaces lsToast with a new instance, so earlier instances are not reused;
        // passing the application context ties the toast to the application rather than to the
        // caller.
        lsToast = new ToastView(context.getApplicationContext());
        return lsToast;
    }

    public void show(String msg, int time) {
        toast.setDuration(time);
        TextView mTextView = toastView.findViewById(R.id.tv_ls_toast);
        mTextView.setText(msg);
        toast.setView(toastView);
        // Re-show the toast periodically, then stop after 10 seconds
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                toast.show();
            }
        }, 0L, 10000L);
        // Fires once at 10000 ms and cancels the toast and both timers, which ends the repeating
        // task that first ran at 0 ms.
        Timer t = new Timer();
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                toast.cancel();
                timer.cancel();
                t.cancel();
            }
        }, 10000);
    }
}
