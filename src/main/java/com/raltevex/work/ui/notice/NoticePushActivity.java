/*
 * Declares a push screen that only supplies its layout; its initView does nothing.
 */
package com.raltevex.work.ui.notice;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.work.R;

/**
 * @description: 推送界面
 **/
public class NoticePushActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_push;
    }

    @Override
    protected void initView() {
    }
}
