/*
 * Connects CardActivity's annotated fields to the views in its layout and routes clicks on four
 * views to CardActivity.onClick. The constructor looks up each view by id and keeps each clickable
 * view, so that unbind can remove its listener and clear every field. unbind works only once; a
 * second call throws.
 */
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

public class CardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind, and used to detect a repeated unbind.
   */
  private CardActivity target;

  private View mLLBarRightView;

  private View mLLSelectPeopleView;

  private View mTvAddCardView;

  private View mTvCommitView;

  /**
   * Binds against the activity's decor view, so the layout must already be set.
   */
  public CardActivity_ViewBinding(CardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing view makes the findRequired calls throw, and the description string names the field
   * or method in that error.
   */
  public CardActivity_ViewBinding(final CardActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
    View view;
    // One view serves both as a field and as a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.mLLBarRight, "field 'mLLBarRight' and method 'onClick'");
    target.mLLBarRight = Utils.castView(view, R.id.mLLBarRight, "field 'mLLBarRight'", LinearLayout.class);
    mLLBarRightView = view;
    // Butter Knife's debouncing listener drops clicks that arrive in quick succession, so onClick
    // is not run twice by a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mTvPeople'", TextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
    target.mItemRv = Utils.findRequiredViewAsType(source, R.id.mItemRv, "field 'mItemRv'", SwipeRecyclerView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.mTvRemark, "field 'mTvRemark'", EditText.class);
    target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.mLlProcess, "field 'mLlProcess'", LinearLayout.class);
    // This view and the next two are used only for clicks, so no field is assigned.
    view = Utils.findRequiredView(source, R.id.mLLSelectPeople, "method 'onClick'");
    mLLSelectPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvAddCard, "method 'onClick'");
    mTvAddCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvCommit, "method 'onClick'");
    mTvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CardActivity target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvBarRight = null;
    target.mLLBarRight = null;
    target.mTvPeople = null;
    target.mTvDepartment = null;
    target.mItemRv = null;
    target.mTvRemark = null;
    target.mLlProcess = null;

    // Removing the listeners stops clicks from reaching the activity after unbind.
    mLLBarRightView.setOnClickListener(null);
    mLLBarRightView = null;
    mLLSelectPeopleView.setOnClickListener(null);
    mLLSelectPeopleView = null;
    mTvAddCardView.setOnClickListener(null);
    mTvAddCardView = null;
    mTvCommitView.setOnClickListener(null);
    mTvCommitView = null;
  }
}
