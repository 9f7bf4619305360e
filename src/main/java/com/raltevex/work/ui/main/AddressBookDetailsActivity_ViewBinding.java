/*
 * Binds the ten TextView fields of AddressBookDetailsActivity to views in its layout, matched by
 * id, and clears them again on unbind. The constructor looks up each id under the given root view
 * and assigns the result straight into the activity's package-visible fields. unbind() may run
 * only once per binding instance; a second call throws instead of silently re-nulling the fields.
 */
package com.raltevex.work.ui.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class AddressBookDetailsActivity_ViewBinding implements Unbinder {
  private AddressBookDetailsActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set before this constructor runs, or every lookup fails.
   */
  public AddressBookDetailsActivity_ViewBinding(AddressBookDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressBookDetailsActivity_ViewBinding(AddressBookDetailsActivity target, View source) {
    this.target = target;

    // The lookup helper throws if the id is missing under source or the view is not a TextView,
    // naming the field in the message, so a layout change surfaces here at bind time.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.mTvUserName, "field 'mTvUserName'", TextView.class);
    target.mTvRealName = Utils.findRequiredViewAsType(source, R.id.mTvRealName, "field 'mTvRealName'", TextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.mTvSex, "field 'mTvSex'", TextView.class);
    target.mTvTel = Utils.findRequiredViewAsType(source, R.id.mTvTel, "field 'mTvTel'", TextView.class);
    target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.mTvEmail, "field 'mTvEmail'", TextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.mTvPosition, "field 'mTvPosition'", TextView.class);
    target.mTvRole = Utils.findRequiredViewAsType(source, R.id.mTvRole, "field 'mTvRole'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.mTvTime, "field 'mTvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressBookDetailsActivity target = this.target;
    // A null target means unbind() already ran; calling it twice is treated as an error rather
    // than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any later unbind() call hits the
    // check above.
    this.target = null;

    target.mTvTitle = null;
    target.mTvUserName = null;
    target.mTvRealName = null;
    target.mTvSex = null;
    target.mTvTel = null;
    target.mTvEmail = null;
    target.mTvDepartment = null;
    target.mTvPosition = null;
    target.mTvRole = null;
    target.mTvTime = null;
  }
}
