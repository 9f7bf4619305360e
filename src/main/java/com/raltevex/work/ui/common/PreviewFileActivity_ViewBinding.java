/*
 * Binds the preview screen's title, image, two web views and file view from a layout into
 * PreviewFileActivity's fields, and clears them again on unbind. Both constructors fill all five
 * fields before the activity uses them, and unbind may run only once after binding.
 */
package com.raltevex.work.ui.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.lib_base.web.SuperFileView2;
import com.raltevex.work.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.tencent.smtt.sdk.WebView;

public class PreviewFileActivity_ViewBinding implements Unbinder {
  private PreviewFileActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set before this constructor runs.
   */
  public PreviewFileActivity_ViewBinding(PreviewFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreviewFileActivity_ViewBinding(PreviewFileActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.mIvImg, "field 'mIvImg'", PhotoView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    // The mPdfWebView field is looked up under R.id.mPfdView and is typed as the platform
    // android.webkit WebView, unlike mWebView above.
    target.mPdfWebView = Utils.findRequiredViewAsType(source, R.id.mPfdView, "field 'mPdfWebView'", android.webkit.WebView.class);
    target.mSuperFileView2 = Utils.findRequiredViewAsType(source, R.id.mSuperFileView2, "field 'mSuperFileView2'", SuperFileView2.class);
  }

  @Override
  public void unbind() {
    PreviewFileActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvImg = null;
    target.mWebView = null;
    target.mPdfWebView = null;
    target.mSuperFileView2 = null;
  }
}
