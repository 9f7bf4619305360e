/*
 * Application class that keeps a static reference to itself, a Handler bound to the main thread
 * (the application is created there) and a shared Gson. In the app's own main process, onCreate
 * opens local storage, copies the saved token into BaseConstants.TOKEN and runs initApp only when
 * the "isFirst" int equals 1. initApp starts third-party services and restores the saved base URL
 * and cached login user.
 */
package com.raltevex.lib_base.base;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.raltevex.lib_base.LibLauncher;
import com.raltevex.lib_base.http.base.BaseHttp;
import com.raltevex.lib_base.http.bean.login.LoginBean;
import com.raltevex.lib_base.utils.CommonUtils;
import com.raltevex.lib_base.utils.SharePreUtils;
import com.google.gson.Gson;

public class BaseApp extends Application {

    public final Handler mHandler = new Handler();

    public Handler getHandler() {
        return mHandler;
    }

    public final Gson mGSon = new Gson();

    //单例
    private static BaseApp mInstance;

    public static BaseApp getInstance() {
        if (null == mInstance) mInstance = new BaseApp();
        return mInstance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex.install runs in attachBaseContext, before onCreate, so classes in secondary dex
        // files can be loaded once startup code runs.
        super.attachBaseContext(base);
        //分包
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any setup so that getInstance returns this object during initApp.
        mInstance = this;
        final String processName = CommonUtils.getProcessName(this);

        //判断进程是否为空或是否为该app
        if (!(TextUtils.isEmpty(processName) || !processName.equals(getPackageName()))) {

            //初始化本地存储
            SharePreUtils.getInstance().init(this);
            // Whatever the store returns for SP_TOKEN becomes the app-wide token.
            BaseConstants.TOKEN = SharePreUtils.getInstance().getString(BaseConstants.SP_TOKEN);

            //判断第一次安装
            if (SharePreUtils.getInstance().getInt("isFirst") == 1)
                initApp();
        }
    }

    //初始化app
    public void initApp() {

        //初始化第三方控件
        LibLauncher.init(this);

        //初始化baseHttp
        String baseHttp = SharePreUtils.getInstance().getString(BaseConstants.SP_BASE_HTTP);
        // An empty saved URL leaves BaseHttp.BASE_URL at its default value.
        if (!TextUtils.isEmpty(baseHttp)) BaseHttp.BASE_URL = baseHttp;

        //更新用户信息
        String userInfoStr = SharePreUtils.getInstance().getString(BaseConstants.SP_USER_DATA);
        // The saved user is LoginBean JSON; when none is saved, the empty LoginBean created in
        // BaseConstants stays in place.
        if (!TextUtils.isEmpty(userInfoStr))
            BaseConstants.mLoginBean = BaseApp.getInstance().mGSon.fromJson(userInfoStr, LoginBean.class);
    }

}
