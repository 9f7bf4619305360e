/*
 * Shows the splash layout, then after a one-second delay on the app's shared handler restores the
 * saved session from SharePreUtils into BaseConstants, and opens LoginActivity or MainActivity
 * depending on whether a token was stored.
 */
package com.raltevex.work.ui.main;

import android.text.TextUtils;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.base.BaseApp;
import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.lib_base.http.bean.login.LoginBean;
import com.raltevex.lib_base.utils.SharePreUtils;
import com.raltevex.work.MainActivity;
import com.raltevex.work.R;

public class SplashActivity extends BaseActivity {

    //延时1秒后跳转
    private static final int DELAY_TIME =1000;


    @Override
    protected void initView() {
        // The task is posted on BaseApp's handler and nothing here removes it, so it still fires
        // if the activity closes during the delay.
        BaseApp.getInstance().getHandler().postDelayed(()->{
            //判断当前用户是否已经登录
            String token= BaseConstants.TOKEN=SharePreUtils.getInstance().getString("spToken");
            BaseConstants.USER_ID=SharePreUtils.getInstance().getString("spUserID");
            String userData = SharePreUtils.getInstance().getString("spUserData");
            // mLoginBean is parsed only when saved data exists; otherwise it keeps whatever value
            // it already had.
            if(!TextUtils.isEmpty(userData))
                BaseConstants.mLoginBean= BaseApp.getInstance().mGSon.fromJson(userData, LoginBean.class);
            // Only the token decides the target, so a stored user id or user data without a token
            // still leads to LoginActivity.
            launcherActivity(TextUtils.isEmpty(token)? LoginActivity.class: MainActivity.class,true);
        },DELAY_TIME);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }
}
