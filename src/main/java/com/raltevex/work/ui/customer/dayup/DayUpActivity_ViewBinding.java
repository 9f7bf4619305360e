/*
 * Wires DayUpActivity's layout to its fields and clicks. The constructor looks up 18 views by id
 * into the activity's fields and gives three of them, the history button, the contacts row and the
 * commit button, debouncing listeners that forward to the activity's onClick(View). Those three
 * views are also held here so unbind can remove their listeners. unbind nulls all 18 fields; it
 * may run once, and a second call throws IllegalStateException.
 */
package com.raltevex.work.ui.customer.dayup;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class DayUpActivity_ViewBinding implements Unbinder {
  private DayUpActivity target;

  /**
   * Kept only so unbind can clear this view's listener.
   */
  private View viewBarRight;

  private View viewContacts;

  private View viewCommit;

  /**
   * Binds against the decor view, so ids anywhere in the activity's window can be found.
   */
  public DayUpActivity_ViewBinding(DayUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DayUpActivity_ViewBinding(final DayUpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mLlBack = Utils.findRequiredViewAsType(source, R.id.mLlBack, "field 'mLlBack'", LinearLayout.class);
    target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
    // This view is both a field and a click target, so one lookup is cast for the field and reused
    // for the listener.
    view = Utils.findRequiredView(source, R.id.mLLBarRight, "field 'mLLBarRight' and method 'onClick'");
    target.mLLBarRight = Utils.castView(view, R.id.mLLBarRight, "field 'mLLBarRight'", LinearLayout.class);
    viewBarRight = view;
    // Each listener calls the same target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCommitPeople = Utils.findRequiredViewAsType(source, R.id.mTvCommitPeople, "field 'mTvCommitPeople'", TextView.class);
    target.mTvCommitDepartment = Utils.findRequiredViewAsType(source, R.id.mTvCommitDepartment, "field 'mTvCommitDepartment'", TextView.class);
    target.mEt1 = Utils.findRequiredViewAsType(source, R.id.mEt1, "field 'mEt1'", EditText.class);
    target.mEt2 = Utils.findRequiredViewAsType(source, R.id.mEt2, "field 'mEt2'", EditText.class);
    target.mEt3 = Utils.findRequiredViewAsType(source, R.id.mEt3, "field 'mEt3'", EditText.class);
    target.mEt4 = Utils.findRequiredViewAsType(source, R.id.mEt4, "field 'mEt4'", EditText.class);
    target.mEt5 = Utils.findRequiredViewAsType(source, R.id.mEt5, "field 'mEt5'", EditText.class);
    target.mEt6 = Utils.findRequiredViewAsType(source, R.id.mEt6, "field 'mEt6'", EditText.class);
    target.mEt7 = Utils.findRequiredViewAsType(source, R.id.mEt7, "field 'mEt7'", EditText.class);
    target.mEt8 = Utils.findRequiredViewAsType(source, R.id.mEt8, "field 'mEt8'", EditText.class);
    target.mLLFiles = Utils.findRequiredViewAsType(source, R.id.mLLFiles, "field 'mLLFiles'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mLlContacts, "field 'mLlContacts' and method 'onClick'");
    target.mLlContacts = Utils.castView(view, R.id.mLlContacts, "field 'mLlContacts'", LinearLayout.class);
    viewContacts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvCommit, "field 'mTvCommit' and method 'onClick'");
    target.mTvCommit = Utils.castView(view, R.id.mTvCommit, "field 'mTvCommit'", TextView.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvPeople = Utils.findRequiredViewAsType(source, R.id.mRvPeople, "field 'mRvPeople'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DayUpActivity target = this.target;
    // target is set to null first, so a repeated unbind is caught here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mLlBack = null;
    target.mTvBarRight = null;
    target.mLLBarRight = null;
    target.mTvCommitPeople = null;
    target.mTvCommitDepartment = null;
    target.mEt1 = null;
    target.mEt2 = null;
    target.mEt3 = null;
    target.mEt4 = null;
    target.mEt5 = null;
    target.mEt6 = null;
    target.mEt7 = null;
    target.mEt8 = null;
    target.mLLFiles = null;
    target.mLlContacts = null;
    target.mTvCommit = null;
    target.mRvPeople = null;

    // The listeners capture target, so detaching them drops the views' path back to the activity.
    viewBarRight.setOnClickListener(null);
    viewBarRight = null;
    viewContacts.setOnClickListener(null);
    viewContacts = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
