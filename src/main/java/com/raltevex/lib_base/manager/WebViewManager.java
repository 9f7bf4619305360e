/*
 * Starts the X5 browser engine and configures individual X5 WebViews. getInstance() returns one
 * lazily created instance per process, guarded by double-checked locking on a volatile field.
 * init() hands the application context to the engine's initialisation and only logs its result,
 * while loadUrl() applies settings to the given view, routes link navigation back into it and then
 * starts loading.
 */
package com.raltevex.lib_base.manager;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import com.raltevex.lib_base.utils.L;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * X5 浏览器内核初始化及 WebView 配置
 */
public class WebViewManager {

    /**
     * volatile so a thread that sees a non-null mInstance in getInstance() also sees the fully
     * constructed object.
     */
    private static volatile WebViewManager mInstance;

    private WebViewManager() {
    }

    public static WebViewManager getInstance() {
        if (mInstance == null) {
            synchronized (WebViewManager.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from creating two instances.
                if (mInstance == null) {
                    mInstance = new WebViewManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 初始化X5内核，内核不可用时 X5 WebView 自动使用系统 WebView
     */
    public void init(Context mContext) {
        // Passing the application context means the engine is given no Activity reference to keep.
        QbSdk.initX5Environment(mContext.getApplicationContext(), new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                // isX5 is false when the system WebView is in use; it is only logged here.
                L.i("WebViewManager", "X5内核加载：" + isX5);
            }
        });
    }

    /**
     * 配置并加载网页，页面内跳转仍在当前 WebView 中打开
     */
    public void loadUrl(Activity mActivity, WebView webView, String url) {
        // X5 recommends a hardware-accelerated window for page and video rendering.
        mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are both needed for pages whose scripts keep state in
        // localStorage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        // Wide viewport with overview mode scales pages laid out for a desktop width down to fit
        // the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true marks the navigation as handled here, so the engine does not pass
                // the URL on to another app.
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);
    }
}
