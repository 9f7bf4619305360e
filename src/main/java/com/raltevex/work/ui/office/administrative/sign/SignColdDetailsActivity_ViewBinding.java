/*
 * Connects a SignColdDetailsActivity to its layout. The constructor looks up each view field by
 * resource id and casts it to its declared type. Five views (fail, success, cancel, resubmit and
 * remind) get a click listener that forwards to the activity's single onClick, which switches on
 * the view id. Those five views are also held here, so unbind can remove their listeners after
 * nulling every field on the activity. unbind may run only once; a second call throws.
 */
package com.raltevex.work.ui.office.administrative.sign;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SignColdDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled first thing in unbind, and that null is how a repeated unbind is detected.
   */
  private SignColdDetailsActivity target;

  /**
   * Same view as the activity's mTvFail, held separately because unbind nulls the activity's
   * fields before it clears the listeners.
   */
  private View failView;

  private View successView;

  private View cancleView;

  private View commitAginView;

  private View remindHandleView;

  public SignColdDetailsActivity_ViewBinding(SignColdDetailsActivity target) {
    // Searches from the decor view, so views anywhere in the activity's window can be bound.
    this(target, target.getWindow().getDecorView());
  }

  public SignColdDetailsActivity_ViewBinding(final SignColdDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here with the quoted field name, so the layout must
    // contain every one of these ids.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvApprovalNo = Utils.findRequiredViewAsType(source, R.id.mTvApprovalNo, "field 'mTvApprovalNo'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.mTvCreateTime, "field 'mTvCreateTime'", TextView.class);
    target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mTvPeople'", TextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.mTvReason, "field 'mTvReason'", TextView.class);
    target.mItemRv = Utils.findRequiredViewAsType(source, R.id.mItemRv, "field 'mItemRv'", SwipeRecyclerView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.mTvRemark, "field 'mTvRemark'", TextView.class);
    // Fetched untyped so that one reference is both cast into the field and given the listener.
    view = Utils.findRequiredView(source, R.id.mTvFail, "field 'mTvFail' and method 'onClick'");
    target.mTvFail = Utils.castView(view, R.id.mTvFail, "field 'mTvFail'", TextView.class);
    failView = view;
    // All five listeners call the same onClick, and the activity tells them apart only by view id.
    // The debouncing base ignores a click that arrives before an earlier debounced click has been
    // handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSuccess, "field 'mTvSuccess' and method 'onClick'");
    target.mTvSuccess = Utils.castView(view, R.id.mTvSuccess, "field 'mTvSuccess'", TextView.class);
    successView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLLOA = Utils.findRequiredViewAsType(source, R.id.mLLOA, "field 'mLLOA'", LinearLayout.class);
    target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.mLlProcess, "field 'mLlProcess'", LinearLayout.class);
    target.mLLFiles = Utils.findRequiredViewAsType(source, R.id.mLLFiles, "field 'mLLFiles'", LinearLayout.class);
    target.mEtDescExamine = Utils.findRequiredViewAsType(source, R.id.mEtDescExamine, "field 'mEtDescExamine'", EditText.class);
    target.mLlDescExamine = Utils.findRequiredViewAsType(source, R.id.mLlDescExamine, "field 'mLlDescExamine'", LinearLayout.class);
    target.mLlRemind = Utils.findRequiredViewAsType(source, R.id.mLlRemind, "field 'mLlRemind'", LinearLayout.class);
    target.layoutBottomRemind = Utils.findRequiredViewAsType(source, R.id.layout_bottom_remind, "field 'layoutBottomRemind'", LinearLayout.class);
    // The layout id mTvCancle fills the field mMTvCancle. Ids and field names differ for all three
    // bottom buttons, so a rename has to keep both sides in step.
    view = Utils.findRequiredView(source, R.id.mTvCancle, "field 'mMTvCancle' and method 'onClick'");
    target.mMTvCancle = Utils.castView(view, R.id.mTvCancle, "field 'mMTvCancle'", TextView.class);
    cancleView = view;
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
  }

  @Override
  public void unbind() {
    SignColdDetailsActivity target = this.target;
    // Throws on a second call, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvApprovalNo = null;
    target.mTvCreateTime = null;
    target.mTvPeople = null;
    target.mTvDepartment = null;
    target.mTvReason = null;
    target.mItemRv = null;
    target.mTvRemark = null;
    target.mTvFail = null;
    target.mTvSuccess = null;
    target.mLLOA = null;
    target.mLlProcess = null;
    target.mLLFiles = null;
    target.mEtDescExamine = null;
    target.mLlDescExamine = null;
    target.mLlRemind = null;
    target.layoutBottomRemind = null;
    target.mMTvCancle = null;
    target.mMTvCommitAgin = null;
    target.mMTvRemindHandle = null;

    // Removing the listeners drops the references to the activity that they captured, so the views
    // no longer keep it reachable.
    failView.setOnClickListener(null);
    failView = null;
    successView.setOnClickListener(null);
    successView = null;
    cancleView.setOnClickListener(null);
    cancleView = null;
    commitAginView.setOnClickListener(null);
    commitAginView = null;
    remindHandleView.setOnClickListener(null);
    remindHandleView = null;
  }
}
