/*
 * Wires the twelve view fields of MineFragment from the layout and sends clicks on the password
 * text and the exit button to onViewClick; unbind undoes all of this. Only the two clickable views
 * are kept in fields of their own, so their listeners can be detached later.
 */
package com.raltevex.work.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View viewEditPsw;

  private View viewExit;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.mTvUserName, "field 'mTvUserName'", TextView.class);
    View view;
    // Found as a plain View first, so the same instance can be cast into the field and also given
    // a listener.
    view = Utils.findRequiredView(source, R.id.mTvEditPsw, "field 'mTvEditPsw' and method 'onViewClick'");
    target.mTvEditPsw = Utils.castView(view, R.id.mTvEditPsw, "field 'mTvEditPsw'", TextView.class);
    viewEditPsw = view;
    // DebouncingOnClickListener drops rapid repeat clicks before passing the click on to the
    // fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvRealName = Utils.findRequiredViewAsType(source, R.id.mTvRealName, "field 'mTvRealName'", TextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.mTvSex, "field 'mTvSex'", TextView.class);
    target.mTvTel = Utils.findRequiredViewAsType(source, R.id.mTvTel, "field 'mTvTel'", TextView.class);
    target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.mTvEmail, "field 'mTvEmail'", TextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.mTvPosition, "field 'mTvPosition'", TextView.class);
    target.mTvRole = Utils.findRequiredViewAsType(source, R.id.mTvRole, "field 'mTvRole'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.mTvTime, "field 'mTvTime'", TextView.class);
    // The exit button follows the same pattern as the password text above.
    view = Utils.findRequiredView(source, R.id.mBtnExit, "field 'mBtnExit' and method 'onViewClick'");
    target.mBtnExit = Utils.castView(view, R.id.mBtnExit, "field 'mBtnExit'", Button.class);
    viewExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.mTvVersion, "field 'mTvVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUserName = null;
    target.mTvEditPsw = null;
    target.mTvRealName = null;
    target.mTvSex = null;
    target.mTvTel = null;
    target.mTvEmail = null;
    target.mTvDepartment = null;
    target.mTvPosition = null;
    target.mTvRole = null;
    target.mTvTime = null;
    target.mBtnExit = null;
    target.mTvVersion = null;

    // Removing the listeners stops the views from holding a reference to the fragment through
    // them.
    viewEditPsw.setOnClickListener(null);
    viewEditPsw = null;
    viewExit.setOnClickListener(null);
    viewExit = null;
  }
}
