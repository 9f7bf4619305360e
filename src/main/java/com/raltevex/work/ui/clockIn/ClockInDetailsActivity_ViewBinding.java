/*
 * Fills ClockInDetailsActivity's annotated view fields from its layout and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as the root for every lookup.
 * Each lookup throws an exception that names the field if the id is absent or the view has another
 * type.
 */
package com.raltevex.work.ui.clockIn;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.raltevex.work.R;

public class ClockInDetailsActivity_ViewBinding implements Unbinder {
  private ClockInDetailsActivity target;

  public ClockInDetailsActivity_ViewBinding(ClockInDetailsActivity target) {
    // The layout must already be set on the window, because every lookup searches the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ClockInDetailsActivity_ViewBinding(ClockInDetailsActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.mTvTime, "field 'mTvTime'", TextView.class);
    target.mTvAddressName = Utils.findRequiredViewAsType(source, R.id.mTvAddressName, "field 'mTvAddressName'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.mTvAddress, "field 'mTvAddress'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mMapView, "field 'mMapView'", MapView.class);
    target.mTvDevices = Utils.findRequiredViewAsType(source, R.id.mTvDevices, "field 'mTvDevices'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.mTvDesc, "field 'mTvDesc'", TextView.class);
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.mIvPhoto, "field 'mIvPhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClockInDetailsActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, any code that still touches these fields gets a NullPointerException.
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvAddressName = null;
    target.mTvAddress = null;
    target.mMapView = null;
    target.mTvDevices = null;
    target.mTvDesc = null;
    target.mIvPhoto = null;
  }
}
