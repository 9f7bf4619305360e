package com.raltevex.work.ui.office.personnel.card;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Wires the views and the single onClick handler of CardDetailsActivity; unbind undoes every step.
 */
public class CardDetailsActivity_ViewBinding implements Unbinder {
  private CardDetailsActivity target;

  private View view7f0802d0;

  private View view7f0802dc;

  private View view7f0803b6;

  private View view7f0802ce;

  private View view7f0803e7;

  public CardDetailsActivity_ViewBinding(CardDetailsActivity target) {
    // Lookup starts at the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public CardDetailsActivity_ViewBinding(final CardDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, so the layout
    // ids must match these fields.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mTvPeople'", TextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
    target.mItemRv = Utils.findRequiredViewAsType(source, R.id.mItemRv, "field 'mItemRv'", SwipeRecyclerView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.mTvRemark, "field 'mTvRemark'", TextView.class);
    // The field mEtDescExamine is bound to R.id.mTvOpinion, which must be an EditText.
    target.mEtDescExamine = Utils.findRequiredViewAsType(source, R.id.mTvOpinion, "field 'mEtDescExamine'", EditText.class);
    target.mLLCommit = Utils.findRequiredViewAsType(source, R.id.mLLCommit, "field 'mLLCommit'", LinearLayout.class);
    target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.mLlProcess, "field 'mLlProcess'", LinearLayout.class);
    target.mLlDescExamine = Utils.findRequiredViewAsType(source, R.id.mLlDescExamine, "field 'mLlDescExamine'", LinearLayout.class);
    target.mLlRemind = Utils.findRequiredViewAsType(source, R.id.mLlRemind, "field 'mLlRemind'", LinearLayout.class);
    target.layoutBottomRemind = Utils.findRequiredViewAsType(source, R.id.layout_bottom_remind, "field 'layoutBottomRemind'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mTvCancle, "field 'mMTvCancle' and method 'onClick'");
    target.mMTvCancle = Utils.castView(view, R.id.mTvCancle, "field 'mMTvCancle'", TextView.class);
    view7f0802d0 = view;
    // The debouncing listener drops a click that follows another too closely, guarding against
    // double withdraw, remind or examination requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvCommitAgin, "field 'mMTvCommitAgin' and method 'onClick'");
    target.mMTvCommitAgin = Utils.castView(view, R.id.mTvCommitAgin, "field 'mMTvCommitAgin'", TextView.class);
    view7f0802dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvRemindHandle, "field 'mMTvRemindHandle' and method 'onClick'");
    target.mMTvRemindHandle = Utils.castView(view, R.id.mTvRemindHandle, "field 'mMTvRemindHandle'", TextView.class);
    view7f0803b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mTvCancel and mTvSubmit get a listener but no field; the view is still kept so unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.mTvCancel, "method 'onClick'");
    view7f0802ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSubmit, "method 'onClick'");
    view7f0803e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CardDetailsActivity target = this.target;
    // Unbinding is one-time only: a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvPeople = null;
    target.mTvDepartment = null;
    target.mItemRv = null;
    target.mTvRemark = null;
    target.mEtDescExamine = null;
    target.mLLCommit = null;
    target.mLlProcess = null;
    target.mLlDescExamine = null;
    target.mLlRemind = null;
    target.layoutBottomRemind = null;
    target.mMTvCancle = null;
    target.mMTvCommitAgin = null;
    target.mMTvRemindHandle = null;

    // Detaching the listeners drops each one's hold on target, so the views no longer keep the
    // activity reachable.
    view7f0802d0.setOnClickListener(null);
    view7f0802d0 = null;
    view7f0802dc.setOnClickListener(null);
    view7f0802dc = null;
    view7f0803b6.setOnClickListener(null);
    view7f0803b6 = null;
    view7f0802ce.setOnClickListener(null);
    view7f0802ce = null;
    view7f0803e7.setOnClickListener(null);
    view7f0803e7 = null;
  }
}
