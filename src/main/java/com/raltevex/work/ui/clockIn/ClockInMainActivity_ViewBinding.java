/*
 * Connects ClockInMainActivity's annotated fields to views in its layout. It also sends clicks on
 * the bar-right area, the note text and the clock-in button to the activity's onClick. The
 * constructor looks up every view by id and keeps the three clickable views. unbind uses them to
 * detach the listeners after clearing each field.
 */
package com.raltevex.work.ui.clockIn;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class ClockInMainActivity_ViewBinding implements Unbinder {
  private ClockInMainActivity target;

  /**
   * Keeps the bar-right view so unbind can remove its click listener.
   */
  private View view7f0801f2;

  /**
   * Keeps the note text view for the same purpose.
   */
  private View view7f080302;

  /**
   * Keeps the clock-in button view for the same purpose.
   */
  private View view7f080252;

  public ClockInMainActivity_ViewBinding(ClockInMainActivity target) {
    // Uses the window's decor view as the root of every lookup, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ClockInMainActivity_ViewBinding(final ClockInMainActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
    View view;
    // findRequiredView and then castView keep the plain view for the listener and the typed one
    // for the field. A missing id or a wrong type throws, naming the field and method.
    view = Utils.findRequiredView(source, R.id.mLLBarRight, "field 'mLLBarRight' and method 'onClick'");
    target.mLLBarRight = Utils.castView(view, R.id.mLLBarRight, "field 'mLLBarRight'", LinearLayout.class);
    view7f0801f2 = view;
    // The debouncing listener ignores a click that comes right after one it has just handled. This
    // keeps a quick double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvAddressName = Utils.findRequiredViewAsType(source, R.id.mTvAddressName, "field 'mTvAddressName'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.mTvAddress, "field 'mTvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvDesc, "field 'mTvDesc' and method 'onClick'");
    target.mTvDesc = Utils.castView(view, R.id.mTvDesc, "field 'mTvDesc'", TextView.class);
    view7f080302 = view;
    // Routes the note text tap to the same onClick, which tells the three sources apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.mTvTime, "field 'mTvTime'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.mTvCount, "field 'mTvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLlClockIn, "field 'mLlClockIn' and method 'onClick'");
    target.mLlClockIn = Utils.castView(view, R.id.mLlClockIn, "field 'mLlClockIn'", LinearLayout.class);
    view7f080252 = view;
    // A tap on the clock-in button reaches onClick, which checks the location before opening the
    // camera.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlClockInLayout = Utils.findRequiredViewAsType(source, R.id.mLlClockInLayout, "field 'mLlClockInLayout'", LinearLayout.class);
    target.mTvSuccessTime = Utils.findRequiredViewAsType(source, R.id.mTvSuccessTime, "field 'mTvSuccessTime'", TextView.class);
    target.mTvSuccessAddress = Utils.findRequiredViewAsType(source, R.id.mTvSuccessAddress, "field 'mTvSuccessAddress'", TextView.class);
    target.mTvSuccessDesc = Utils.findRequiredViewAsType(source, R.id.mTvSuccessDesc, "field 'mTvSuccessDesc'", TextView.class);
    target.mTvSuccessPhoto = Utils.findRequiredViewAsType(source, R.id.mTvSuccessPhoto, "field 'mTvSuccessPhoto'", ImageView.class);
    target.mLlOnClockInLayout = Utils.findRequiredViewAsType(source, R.id.mLlOnClockInLayout, "field 'mLlOnClockInLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClockInMainActivity target = this.target;
    // target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvBarRight = null;
    target.mLLBarRight = null;
    target.mTvAddressName = null;
    target.mTvAddress = null;
    target.mTvDesc = null;
    target.mTvTime = null;
    target.mTvCount = null;
    target.mLlClockIn = null;
    target.mLlClockInLayout = null;
    target.mTvSuccessTime = null;
    target.mTvSuccessAddress = null;
    target.mTvSuccessDesc = null;
    target.mTvSuccessPhoto = null;
    target.mLlOnClockInLayout = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    view7f0801f2.setOnClickListener(null);
    view7f0801f2 = null;
    view7f080302.setOnClickListener(null);
    view7f080302 = null;
    view7f080252.setOnClickListener(null);
    view7f080252 = null;
  }
}
