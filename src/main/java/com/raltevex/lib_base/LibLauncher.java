/*
 * Starts the shared third-party services in a fixed order: the Baidu map SDK with BD09LL
 * coordinates, Bugly crash reporting on the application context, the WebViewManager singleton,
 * then JPush. BaseApp.initApp is the caller, so none of this runs in a secondary process or before
 * the "isFirst" preference equals 1.
 */
package com.raltevex.lib_base;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.raltevex.lib_base.manager.WebViewManager;
import com.tencent.bugly.crashreport.CrashReport;

//组件依赖文件
public class LibLauncher {
    //初始化基础组件
    public static void init(Context mContext) {

        //初始化百度地图
        SDKInitializer.initialize(mContext);
        SDKInitializer.setCoordType(CoordType.BD09LL);

        //初始化crash
        CrashReport.initCrashReport(mContext.getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        //初始化webviewManager
        WebViewManager.getInstance().init(mContext);

        //初始化推送
        initPush(mContext);

    }

    //初始化推送
    private static void initPush(Context mContext) {
        //开启推送调试模式
        JPushInterface.setDebugMode(true);
        JPushInterface.init(mContext);
    }

}
