/*
 * Binds mPlatformTreeView from the inflated fragment view; it fails at once if that id is missing
 * or is not an ExpandableListView. unbind clears the field and may be called only once.
 */
package com.raltevex.work.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class PlatformFragment_ViewBinding implements Unbinder {
	private PlatformFragment target;

	public PlatformFragment_ViewBinding(PlatformFragment target, View source) {
		this.target = target;
		target.mPlatformTreeView = Utils.findRequiredViewAsType(source, R.id.mPlatformTreeView, "field 'mPlatformTreeView'", ExpandableListView.class);
	}

	@Override
	public void unbind() {
		PlatformFragment target = this.target;
		// target is set to null on the first call, so a second unbind throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mPlatformTreeView = null;
	}
}
