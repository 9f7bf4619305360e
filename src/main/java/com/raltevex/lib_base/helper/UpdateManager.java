/*
 * Checks the installed version against the server and starts an APK download when the server's
 * version is newer. checkUpdate sends the current version through HttpManager; on success
 * compareVersion orders the two dotted version strings. A negative result starts DownloadManager,
 * and any other result can show a toast. A double-checked singleton holds no other state.
 */
package com.raltevex.lib_base.helper;

import android.app.Activity;

import com.azhon.appupdate.manager.DownloadManager;
import com.raltevex.lib_base.R;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.common.CheckUpdate;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.utils.CommonUtils;
import com.raltevex.lib_base.utils.L;
import com.raltevex.lib_base.utils.ToastUtils;

/**
 * 更新
 * */
public class UpdateManager {
    /**
     * volatile, so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile UpdateManager mInstance;

    private UpdateManager() {

    }

    public static UpdateManager getInstance() {
        if (mInstance == null) {
            synchronized (UpdateManager.class) {
                if (mInstance == null) {
                    mInstance = new UpdateManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 检查是否是最新版本
     *
     * @param mActivity
     * @param isToast   若为最新版本，是否提示Toast
     */
    public void checkUpdate(Activity mActivity, boolean isToast) {
        String version = CommonUtils.getVersion(mActivity);
        // The listener gets the endpoint path and the activity along with the typed CheckUpdate
        // result.
        HttpManager.getInstance().update(version, new OnOACallBackListener<CheckUpdate>
                ("erp_boot/app/api/appVersion/checkUpdate", mActivity) {
            @Override
            public void onSuccess(String message, CheckUpdate checkUpdate) {
                try {
                    // compareVersion throws on a null version; the catch below swallows it, so
                    // neither a download nor a toast happens.
                    int i = compareVersion(version, checkUpdate.apkVersion);
                    L.i("版本：" + i);
                    // Negative means the installed version is older than the server's apkVersion.
                    if (i < 0) {
                        // Naming the APK after the current time gives each download a distinct
                        // file name.
                        DownloadManager.getInstance(mActivity)
                                .setApkName(System.currentTimeMillis() + ".apk")
                                .setApkDescription(checkUpdate.versionInfo) //更新内容
                                .setApkUrl(checkUpdate.apkUrl)
                                .setSmallIcon(R.mipmap.ic_launcher)
                                .download();
                    } else if (isToast) {
                        // Shown only when the caller asks for it, for example on a manual check.
                        ToastUtils.showToast(mActivity, "已经是最新版本", 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 版本比较
     *
     * @param version1 第一个比较的 版本号
     * @param version2 第二个比较的 版本号
     */
    private int compareVersion(String version1, String version2) throws Exception {
        // Null input throws instead of returning, and checkUpdate catches the exception.
        if (version1 == null || version2 == null) {
            throw new Exception("compareVersion error:illegal params.");
        }
        String[] versionArr1 = version1.split("\\.");
        String[] versionArr2 = version2.split("\\.");
        // Only the segments both versions have are compared in the loop; any extra segments are
        // settled by the final return.
        int minLen = Math.min(versionArr1.length, versionArr2.length);//取最小长度值
        int diff = 0;
        for (int i = 0; i < minLen; i++) {
            // 先比较长度
            diff = versionArr1[i].length() - versionArr2[i].length();
            if (diff != 0) {
                break;
            }
            // 再比较字符
            diff = versionArr1[i].compareTo(versionArr2[i]);
            if (diff != 0) {
                break;
            }
        }
        // If all shared segments match, more segments wins: "1.2" against "1.2.0" gives 2−3 = −1,
        // which counts as older and starts a download.
        return diff == 0 ? versionArr1.length - versionArr2.length : diff;
    }
}
