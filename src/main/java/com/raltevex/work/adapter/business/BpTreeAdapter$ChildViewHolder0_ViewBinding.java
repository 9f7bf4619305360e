/*
 * Wires the fourteen text views of a ChildViewHolder0 to views found inside an inflated row, and
 * clears them again on request. The constructor needs a source view whose layout holds every
 * listed id. Each lookup fails if its id is absent or the view is not a TextView, and the quoted
 * field name goes into that error message. unbind releases the holder's references once, and the
 * target field doubles as the already-unbound flag.
 */
package com.raltevex.work.adapter.business;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class BpTreeAdapter$ChildViewHolder0_ViewBinding implements Unbinder {
  /**
   * Null after the first unbind, which is how a second unbind is detected and rejected.
   */
  private BpTreeAdapter.ChildViewHolder0 target;

  /**
   * Lookups run in field order, so the first missing id stops the binding and leaves the later
   * fields unset.
   */
  public BpTreeAdapter$ChildViewHolder0_ViewBinding(BpTreeAdapter.ChildViewHolder0 target,
      View source) {
    this.target = target;

    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.mTv1, "field 'mTv1'", TextView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.mTv2, "field 'mTv2'", TextView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.mTv3, "field 'mTv3'", TextView.class);
    target.mTv4 = Utils.findRequiredViewAsType(source, R.id.mTv4, "field 'mTv4'", TextView.class);
    target.mTv5 = Utils.findRequiredViewAsType(source, R.id.mTv5, "field 'mTv5'", TextView.class);
    target.mTv6 = Utils.findRequiredViewAsType(source, R.id.mTv6, "field 'mTv6'", TextView.class);
    target.mTv7 = Utils.findRequiredViewAsType(source, R.id.mTv7, "field 'mTv7'", TextView.class);
    target.mTv8 = Utils.findRequiredViewAsType(source, R.id.mTv8, "field 'mTv8'", TextView.class);
    target.mTv9 = Utils.findRequiredViewAsType(source, R.id.mTv9, "field 'mTv9'", TextView.class);
    target.mTv10 = Utils.findRequiredViewAsType(source, R.id.mTv10, "field 'mTv10'", TextView.class);
    target.mTv11 = Utils.findRequiredViewAsType(source, R.id.mTv11, "field 'mTv11'", TextView.class);
    target.mTv12 = Utils.findRequiredViewAsType(source, R.id.mTv12, "field 'mTv12'", TextView.class);
    target.mTv13 = Utils.findRequiredViewAsType(source, R.id.mTv13, "field 'mTv13'", TextView.class);
    target.mTv14 = Utils.findRequiredViewAsType(source, R.id.mTv14, "field 'mTv14'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is read into a local before the field is nulled, so its views can still be
    // cleared below.
    BpTreeAdapter.ChildViewHolder0 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv1 = null;
    target.mTv2 = null;
    target.mTv3 = null;
    target.mTv4 = null;
    target.mTv5 = null;
    target.mTv6 = null;
    target.mTv7 = null;
    target.mTv8 = null;
    target.mTv9 = null;
    target.mTv10 = null;
    target.mTv11 = null;
    target.mTv12 = null;
    target.mTv13 = null;
    target.mTv14 = null;
  }
}
