/*
 * Binds the thirteen views of the clue detail form into a CluesDetailsTreeAdapter.ViewHolder and
 * later clears them again. The constructor looks up each id inside the source view and writes the
 * cast view into the matching holder field. unbind undoes this exactly once; a second call throws.
 */
package com.raltevex.work.adapter.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class CluesDetailsTreeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set back to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private CluesDetailsTreeAdapter.ViewHolder target;

  /**
   * Each lookup searches only inside source and casts the view to the expected type. A missing id
   * or a wrong type throws at once, and the quoted field name is used in that error message.
   */
  public CluesDetailsTreeAdapter$ViewHolder_ViewBinding(CluesDetailsTreeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mEtName = Utils.findRequiredViewAsType(source, R.id.mEtName, "field 'mEtName'", EditText.class);
    target.mTvSource = Utils.findRequiredViewAsType(source, R.id.mTvSource, "field 'mTvSource'", TextView.class);
    target.mLLSelectSource = Utils.findRequiredViewAsType(source, R.id.mLLSelectSource, "field 'mLLSelectSource'", LinearLayout.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.mEtPhone, "field 'mEtPhone'", EditText.class);
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.mEtMobile, "field 'mEtMobile'", EditText.class);
    target.mTvIndustry = Utils.findRequiredViewAsType(source, R.id.mTvIndustry, "field 'mTvIndustry'", TextView.class);
    target.mLLSelectIndustry = Utils.findRequiredViewAsType(source, R.id.mLLSelectIndustry, "field 'mLLSelectIndustry'", LinearLayout.class);
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.mTvLevel, "field 'mTvLevel'", TextView.class);
    target.mLLSelectLevel = Utils.findRequiredViewAsType(source, R.id.mLLSelectLevel, "field 'mLLSelectLevel'", LinearLayout.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.mEtAddress, "field 'mEtAddress'", EditText.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mTvDate'", TextView.class);
    target.mLLSelectDate = Utils.findRequiredViewAsType(source, R.id.mLLSelectDate, "field 'mLLSelectDate'", LinearLayout.class);
    target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.mEtDesc, "field 'mEtDesc'", EditText.class);
  }

  @Override
  public void unbind() {
    CluesDetailsTreeAdapter.ViewHolder target = this.target;
    // Reading the field and clearing it before nulling the views means a second unbind call fails
    // here instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mTvSource = null;
    target.mLLSelectSource = null;
    target.mEtPhone = null;
    target.mEtMobile = null;
    target.mTvIndustry = null;
    target.mLLSelectIndustry = null;
    target.mTvLevel = null;
    target.mLLSelectLevel = null;
    target.mEtAddress = null;
    target.mTvDate = null;
    target.mLLSelectDate = null;
    target.mEtDesc = null;
  }
}
