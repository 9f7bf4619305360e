/*
 * Connects an ItemsActivity to its layout by looking up each view by id in a root view, storing it
 * in the activity's field, and routing clicks on five of those views to the activity's onClick.
 * Views that receive clicks are also kept in this object's own fields so that unbind can detach
 * their listeners after the activity fields are nulled. The constructor must run before the
 * activity touches any bound field. unbind may run only once, because the first call clears target
 * and a second call throws.
 */
package com.raltevex.work.ui.office.administrative.items;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ItemsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private ItemsActivity target;

  /**
   * Holds the clickable view apart from the activity's own field, so unbind can still reach it to
   * remove the listener after the activity reference is gone.
   */
  private View mLLBarRightView;

  private View mLLSelectPeopleView;

  private View mTvCommitView;

  private View mTvAddGoodView;

  private View mLLSelectDepartmentView;

  public ItemsActivity_ViewBinding(ItemsActivity target) {
    // Uses the window's decor view as the search root, so any id anywhere in the activity's view
    // tree can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ItemsActivity_ViewBinding(final ItemsActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
    View view;
    // The view is fetched once as a plain View, then cast for the field and reused for the
    // listener, so both refer to the same instance; findRequiredView throws if the id is absent,
    // naming this field and method in the message.
    view = Utils.findRequiredView(source, R.id.mLLBarRight, "field 'mLLBarRight' and method 'onClick'");
    target.mLLBarRight = Utils.castView(view, R.id.mLLBarRight, "field 'mLLBarRight'", LinearLayout.class);
    mLLBarRightView = view;
    // The debouncing listener lets through only the first of several clicks delivered in quick
    // succession, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mTvPeople'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLLSelectPeople, "field 'mLLSelectPeople' and method 'onClick'");
    target.mLLSelectPeople = Utils.castView(view, R.id.mLLSelectPeople, "field 'mLLSelectPeople'", LinearLayout.class);
    mLLSelectPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
    target.mItemRv = Utils.findRequiredViewAsType(source, R.id.mItemRv, "field 'mItemRv'", SwipeRecyclerView.class);
    target.mTvPurpose = Utils.findRequiredViewAsType(source, R.id.mTvPurpose, "field 'mTvPurpose'", EditText.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.mTvRemark, "field 'mTvRemark'", EditText.class);
    target.mLLFiles = Utils.findRequiredViewAsType(source, R.id.mLLFiles, "field 'mLLFiles'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mTvCommit, "field 'mTvCommit' and method 'onClick'");
    target.mTvCommit = Utils.castView(view, R.id.mTvCommit, "field 'mTvCommit'", TextView.class);
    mTvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.mLlProcess, "field 'mLlProcess'", LinearLayout.class);
    // The add-goods view has no activity field; it is bound only for its click, so this binding is
    // the only holder of the reference.
    view = Utils.findRequiredView(source, R.id.mTvAddGood, "method 'onClick'");
    mTvAddGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLLSelectDepartment, "method 'onClick'");
    mLLSelectDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ItemsActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvBarRight = null;
    target.mLLBarRight = null;
    target.mTvPeople = null;
    target.mLLSelectPeople = null;
    target.mTvDepartment = null;
    target.mItemRv = null;
    target.mTvPurpose = null;
    target.mTvRemark = null;
    target.mLLFiles = null;
    target.mTvCommit = null;
    target.mLlProcess = null;

    // Listeners are removed as well as references dropped, because each anonymous listener holds
    // the activity and would keep it reachable through the view.
    mLLBarRightView.setOnClickListener(null);
    mLLBarRightView = null;
    mLLSelectPeopleView.setOnClickListener(null);
    mLLSelectPeopleView = null;
    mTvCommitView.setOnClickListener(null);
    mTvCommitView = null;
    mTvAddGoodView.setOnClickListener(null);
    mTvAddGoodView = null;
    mLLSelectDepartmentView.setOnClickListener(null);
    mLLSelectDepartmentView = null;
  }
}
