/*
 * Binds the views of ChapterActivity's layout into the activity's fields and routes clicks to it.
 * The constructor looks up each view by id, stores it in the matching target field and, for the
 * seven clickable views, keeps a private reference and installs a listener that calls
 * target.onClick with the clicked view. unbind reverses this: it nulls every target field, then
 * detaches and drops the seven listeners. It must be called at most once, after the constructor
 * has run.
 */
package com.raltevex.work.ui.office.administrative.chapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class ChapterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to tell that bindings are already
   * cleared.
   */
  private ChapterActivity target;

  /**
   * This and the six view fields below keep the clickable views only so that unbind can remove
   * their listeners, because the target's own fields are nulled first.
   */
  private View viewBarRight;

  private View viewSelectPeople;

  private View viewSelectDepartment;

  private View viewSelectMain;

  private View viewSelectDate;

  private View viewSelectType;

  private View viewCommit;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's content are
   * found.
   */
  public ChapterActivity_ViewBinding(ChapterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if an id is missing or the view has the wrong class, Butter Knife
   * throws, using the quoted description to name the field and the onClick method.
   */
  public ChapterActivity_ViewBinding(final ChapterActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
    // Clickable views are fetched once as plain View, then cast into the typed field, so the same
    // instance gets both the field and the listener.
    view = Utils.findRequiredView(source, R.id.mLLBarRight, "field 'mLLBarRight' and method 'onClick'");
    target.mLLBarRight = Utils.castView(view, R.id.mLLBarRight, "field 'mLLBarRight'", LinearLayout.class);
    viewBarRight = view;
    // Butter Knife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a double tap reaches target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display and input fields get no listener; the activity reads or fills them directly.
    target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mTvPeople'", TextView.class);
    target.mEtNo = Utils.findRequiredViewAsType(source, R.id.mEtNo, "field 'mEtNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mLLSelectPeople, "field 'mLLSelectPeople' and method 'onClick'");
    target.mLLSelectPeople = Utils.castView(view, R.id.mLLSelectPeople, "field 'mLLSelectPeople'", LinearLayout.class);
    viewSelectPeople = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLLSelectDepartment, "field 'mLLSelectDepartment' and method 'onClick'");
    target.mLLSelectDepartment = Utils.castView(view, R.id.mLLSelectDepartment, "field 'mLLSelectDepartment'", LinearLayout.class);
    viewSelectDepartment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvMain = Utils.findRequiredViewAsType(source, R.id.mTvMain, "field 'mTvMain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLLSelectMain, "field 'mLLSelectMain' and method 'onClick'");
    target.mLLSelectMain = Utils.castView(view, R.id.mLLSelectMain, "field 'mLLSelectMain'", LinearLayout.class);
    viewSelectMain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mTvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLLSelectDate, "field 'mLLSelectDate' and method 'onClick'");
    target.mLLSelectDate = Utils.castView(view, R.id.mLLSelectDate, "field 'mLLSelectDate'", LinearLayout.class);
    viewSelectDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.mTvType, "field 'mTvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLLSelectType, "field 'mLLSelectType' and method 'onClick'");
    target.mLLSelectType = Utils.castView(view, R.id.mLLSelectType, "field 'mLLSelectType'", LinearLayout.class);
    viewSelectType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These five edit texts and the two containers below are bound without click handling.
    target.mEtUnit = Utils.findRequiredViewAsType(source, R.id.mEtUnit, "field 'mEtUnit'", EditText.class);
    target.mEtFileName = Utils.findRequiredViewAsType(source, R.id.mEtFileName, "field 'mEtFileName'", EditText.class);
    target.mEtCount = Utils.findRequiredViewAsType(source, R.id.mEtCount, "field 'mEtCount'", EditText.class);
    target.mEtReason = Utils.findRequiredViewAsType(source, R.id.mEtReason, "field 'mEtReason'", EditText.class);
    target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.mEtDesc, "field 'mEtDesc'", EditText.class);
    target.mLLFiles = Utils.findRequiredViewAsType(source, R.id.mLLFiles, "field 'mLLFiles'", LinearLayout.class);
    // The commit button follows the same pattern, so submit clicks also reach the shared
    // target.onClick, which must tell views apart by their id.
    view = Utils.findRequiredView(source, R.id.mTvCommit, "field 'mTvCommit' and method 'onClick'");
    target.mTvCommit = Utils.castView(view, R.id.mTvCommit, "field 'mTvCommit'", TextView.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.mLlProcess, "field 'mLlProcess'", LinearLayout.class);
  }

  /**
   * Clears the bindings; a second call throws IllegalStateException instead of failing silently.
   */
  @Override
  public void unbind() {
    ChapterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so a repeated call is rejected even if this one
    // throws partway.
    this.target = null;

    // Nulls every bound field so the activity holds no views after unbinding; code that reads
    // these fields later sees null.
    target.mTvTitle = null;
    target.mTvBarRight = null;
    target.mLLBarRight = null;
    target.mTvPeople = null;
    target.mEtNo = null;
    target.mLLSelectPeople = null;
    target.mTvDepartment = null;
    target.mLLSelectDepartment = null;
    target.mTvMain = null;
    target.mLLSelectMain = null;
    target.mTvDate = null;
    target.mLLSelectDate = null;
    target.mTvType = null;
    target.mLLSelectType = null;
    target.mEtUnit = null;
    target.mEtFileName = null;
    target.mEtCount = null;
    target.mEtReason = null;
    target.mEtDesc = null;
    target.mLLFiles = null;
    target.mTvCommit = null;
    target.mLlProcess = null;

    // Listeners are removed through the saved references because the target's fields are already
    // null; each anonymous listener holds the activity, so leaving it would keep the activity
    // reachable from the view.
    viewBarRight.setOnClickListener(null);
    viewBarRight = null;
    viewSelectPeople.setOnClickListener(null);
    viewSelectPeople = null;
    viewSelectDepartment.setOnClickListener(null);
    viewSelectDepartment = null;
    viewSelectMain.setOnClickListener(null);
    viewSelectMain = null;
    viewSelectDate.setOnClickListener(null);
    viewSelectDate = null;
    viewSelectType.setOnClickListener(null);
    viewSelectType = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
