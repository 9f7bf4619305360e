/*
 * Stand-in for Android-PickerView's OnTimeSelectListener, written for this project: gets the
 * picked time when the user confirms (确定) a TimePickerView.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
