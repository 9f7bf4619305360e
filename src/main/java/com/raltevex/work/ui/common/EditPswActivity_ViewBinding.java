/*
 * Looks up each view of EditPswActivity by id, casts it to the field's type and stores it on the
 * activity. The submit button's clicks are routed to the activity's onClick. unbind nulls the
 * fields, detaches that click listener and drops the activity reference.
 */
package com.raltevex.work.ui.common;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class EditPswActivity_ViewBinding implements Unbinder {
  private EditPswActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view instance.
   */
  private View mBtnCommitView;

  public EditPswActivity_ViewBinding(EditPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditPswActivity_ViewBinding(final EditPswActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mEtNewPsw = Utils.findRequiredViewAsType(source, R.id.mEtNewPsw, "field 'mEtNewPsw'", EditText.class);
    target.mEtOldPsw = Utils.findRequiredViewAsType(source, R.id.mEtOldPsw, "field 'mEtOldPsw'", EditText.class);
    target.mEtConfirmPsw = Utils.findRequiredViewAsType(source, R.id.mEtConfirmPsw, "field 'mEtConfirmPsw'", EditText.class);
    View view;
    // Looked up once as a plain View so the same instance both fills the typed field and receives
    // the click listener.
    view = Utils.findRequiredView(source, R.id.mBtnCommit, "field 'mBtnCommit' and method 'onClick'");
    target.mBtnCommit = Utils.castView(view, R.id.mBtnCommit, "field 'mBtnCommit'", Button.class);
    mBtnCommitView = view;
    // DebouncingOnClickListener drops further clicks until the previous one has been handled,
    // which limits duplicate submit requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditPswActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtNewPsw = null;
    target.mEtOldPsw = null;
    target.mEtConfirmPsw = null;
    target.mBtnCommit = null;

    // Removing the listener stops the button from holding a reference to the activity through the
    // anonymous class.
    mBtnCommitView.setOnClickListener(null);
    mBtnCommitView = null;
  }
}
