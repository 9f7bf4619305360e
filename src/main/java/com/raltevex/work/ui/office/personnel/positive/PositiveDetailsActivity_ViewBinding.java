/*
 * Connects PositiveDetailsActivity's annotated fields and its onClick method to the views of its
 * layout, and undoes that in unbind. The constructor looks up each required view by id and casts
 * it to its field type. It gives the five clickable views a listener that forwards to
 * target.onClick. It keeps those five views in its own fields so unbind can detach their
 * listeners. unbind works once: it clears the target reference first, so a second call throws.
 */
package com.raltevex.work.ui.office.personnel.positive;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class PositiveDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private PositiveDetailsActivity target;

  /**
   * Click views are kept only so unbind can remove their listeners; the fail and success views
   * have no matching activity field.
   */
  private View cancleView;

  private View commitAginView;

  private View remindHandleView;

  private View failView;

  private View successView;

  public PositiveDetailsActivity_ViewBinding(PositiveDetailsActivity target) {
    // Uses the window's decor view as the root, so each id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public PositiveDetailsActivity_ViewBinding(final PositiveDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type throws, naming the quoted
    // field in the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mTvPeople'", TextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
    target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.mTvStartDate, "field 'mTvStartDate'", TextView.class);
    target.mTvPositiveDate = Utils.findRequiredViewAsType(source, R.id.mTvPositiveDate, "field 'mTvPositiveDate'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.mTvRemark, "field 'mTvRemark'", TextView.class);
    target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.mLlProcess, "field 'mLlProcess'", LinearLayout.class);
    target.mLLCommit = Utils.findRequiredViewAsType(source, R.id.mLLCommit, "field 'mLLCommit'", LinearLayout.class);
    target.mEtDescExamine = Utils.findRequiredViewAsType(source, R.id.mEtDescExamine, "field 'mEtDescExamine'", EditText.class);
    target.mLLFiles = Utils.findRequiredViewAsType(source, R.id.mLLFiles, "field 'mLLFiles'", LinearLayout.class);
    target.mLlDescExamine = Utils.findRequiredViewAsType(source, R.id.mLlDescExamine, "field 'mLlDescExamine'", LinearLayout.class);
    target.mLlRemind = Utils.findRequiredViewAsType(source, R.id.mLlRemind, "field 'mLlRemind'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ScrollView.class);
    target.layoutBottomRemind = Utils.findRequiredViewAsType(source, R.id.layout_bottom_remind, "field 'layoutBottomRemind'", LinearLayout.class);
    // Clickable views are found as plain views, given a listener, and cast to TextView only where
    // the activity keeps a field for them.
    view = Utils.findRequiredView(source, R.id.mTvCancle, "field 'mMTvCancle' and method 'onClick'");
    target.mMTvCancle = Utils.castView(view, R.id.mTvCancle, "field 'mMTvCancle'", TextView.class);
    cancleView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, which hands
    // the view to the activity's single onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvCommitAgin, "field 'mMTvCommitAgin' and method 'onClick'");
    target.mMTvCommitAgin = Utils.castView(view, R.id.mTvCommitAgin, "field 'mMTvCommitAgin'", TextView.class);
    commitAginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvRemindHandle, "field 'mMTvRemindHandle' and method 'onClick'");
    target.mMTvRemindHandle = Utils.castView(view, R.id.mTvRemindHandle, "field 'mMTvRemindHandle'", TextView.class);
    remindHandleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No field is bound for the fail button; only its click is forwarded.
    view = Utils.findRequiredView(source, R.id.mTvFail, "method 'onClick'");
    failView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSuccess, "method 'onClick'");
    successView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PositiveDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each bound field so the activity stops holding its views once unbound.
    target.mTvTitle = null;
    target.mTvPeople = null;
    target.mTvDepartment = null;
    target.mTvStartDate = null;
    target.mTvPositiveDate = null;
    target.mTvRemark = null;
    target.mLlProcess = null;
    target.mLLCommit = null;
    target.mEtDescExamine = null;
    target.mLLFiles = null;
    target.mLlDescExamine = null;
    target.mLlRemind = null;
    target.mScrollView = null;
    target.layoutBottomRemind = null;
    target.mMTvCancle = null;
    target.mMTvCommitAgin = null;
    target.mMTvRemindHandle = null;

    // Listeners are removed before the references are dropped so the views no longer call into the
    // activity.
    cancleView.setOnClickListener(null);
    cancleView = null;
    commitAginView.setOnClickListener(null);
    commitAginView = null;
    remindHandleView.setOnClickListener(null);
    remindHandleView = null;
    failView.setOnClickListener(null);
    failView = null;
    successView.setOnClickListener(null);
    successView = null;
  }
}
