/*
 * Shows a web page in its own activity: launcherActivity packs a title and a URL into the Intent,
 * and initView reads them back to set the header and start the page load.
 */
package com.raltevex.work.ui.common;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.manager.WebViewManager;
import com.raltevex.work.R;
import com.tencent.smtt.sdk.WebView;

public class WebActivity extends BaseActivity {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    @BindView(R.id.web)
    WebView web;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    public static void launcherActivity(Context mContext, String title, String url) {
        Intent intent = new Intent(mContext, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        // These extra keys must match the ones written in launcherActivity; a missing extra reads
        // back as null.
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        mTvTitle.setText(title);
        // Loading is handed to WebViewManager together with this activity and the bound web view.
        WebViewManager.getInstance().loadUrl(this, web, url);
    }


}
