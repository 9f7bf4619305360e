/*
 * Defines permission sets and wraps runtime checks and PermissionX requests. The check methods ask
 * the activity directly and treat API levels below 23 as granted. The three request overloads
 * differ only in which extra PermissionX hook they forward to the listener. All of them apply the
 * same result rule: a denial of background location alone still counts as success.
 * forwardToSettingFace opens this app's system details page so the user can grant permissions by
 * hand.
 */
package com.raltevex.lib_base.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Size;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;

import java.util.List;

/**
 * @Description: 权限工具
 */
public class PermissionsUtils {

    //相机、内存读写、录音权限
    public static final String[] mCameraPermission = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
    };

    //定位权限
    public static final String[] mLocationPermission = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
    };

    //Q版本后定位权限增加后台权限
    public static final String[] mLocationPermissionQ = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,//Q版本后定位权限增加后台权限
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
    };


    //广告定位权限
    public static final String[] mADPermission= {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * 本地内存权限
     */
    public static final String[] mStoragePermission= {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


    /**
     * 检查权限
     * @param mActivity 要申请用这个页面的引用
     * @param mPermission 要申请的权限
     * @return 是否已经具备权限
     */
    public static boolean checkPermissions(Activity mActivity, String mPermission ) {
        // Starts as true, so below API 23 the method returns true without asking the system.
        boolean isPermission = true;
        if (Build.VERSION.SDK_INT >= 23) {
            //Android6.0的方法
            int mPermiss = mActivity.checkSelfPermission(mPermission );
            if (mPermiss !=PackageManager.PERMISSION_GRANTED) {//被拒绝
                isPermission = false;
            }
        }else {
            //低于Android6.0以下，已经在Manifest静态设置了，所以是默认同意状态
        }
        return isPermission;
    }

    /**
     * 检查权限  包括多个
     * @param mActivity 要申请用这个页面的引用
     * @param mPermission 要申请的权限数组
     * @return 是否已经具备全部权限
     */
    public static boolean checkArrayPermissions(Activity mActivity, String[] mPermission) {
        // An empty array leaves this true, so an empty set counts as fully granted.
        boolean isPermission = true;
        for (String s : mPermission) {
            isPermission = PermissionsUtils.checkPermissions(mActivity, s);
            if (!isPermission) {
                // Stops at the first denied permission, so the result is false if any one is
                // missing.
                break;
            }
        }
        return isPermission;

    }

    /**
     * 请求权限
     * @param mActivity 当前页面
     * @param mResultListener 查看权限申请结果回调
     * @param mPermissions 要申请的权限数组
     */
    public static void request(FragmentActivity mActivity , OnPermissionResultListener mResultListener, @NonNull @Size(min = 1) String... mPermissions) {
        // The result is not returned. It arrives later through the request lambda once the user
        // has responded.
        PermissionX.init(mActivity)
                .permissions(mPermissions)
                .request((allGranted, grantedList, deniedList) -> {
                    // Each result lambda calls exactly one of onRequestSuccess or onRequestFail.
                    if (allGranted) {
                        mResultListener.onRequestSuccess();
                    } else {
                        /**
                         仅后台定位权限被拒绝时仍视为申请成功
                         */
                        if (deniedList.size()==1&&deniedList.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)){
                            // Example with mLocationPermissionQ: if only
                            // ACCESS_BACKGROUND_LOCATION is denied, the list has size 1 and the
                            // result is success. If fine location is denied as well, the size is 2
                            // and the result is failure.
                            mResultListener.onRequestSuccess();
                        }else {
                            mResultListener.onRequestFail();
                        }

                    }
                });
    }

    /**
     * 请求权限，并在需要解释时回调
     * @param mActivity 当前页面
     * @param mResultListener 查看权限申请结果回调
     * @param mPermissions 要申请的权限数组
     */
    public static void request(FragmentActivity mActivity , OnExplainPermissionResultListener mResultListener, @NonNull @Size(min = 1) String... mPermissions) {

        // Adds the explain hook. Only the denied list is passed to the listener; the scope object
        // is not.
        PermissionX.init(mActivity)
                .permissions(mPermissions)
                .onExplainRequestReason((scope, deniedList) -> {
                    mResultListener.onExplainResult(deniedList);
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        mResultListener.onRequestSuccess();
                    } else {
                        /**
                         仅后台定位权限被拒绝时仍视为申请成功
                         */
                        if (deniedList.size()==1&&deniedList.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)){
                            mResultListener.onRequestSuccess();
                        }else {
                            mResultListener.onRequestFail();
                        }

                    }
                });
    }

    /**
     * 请求权限，并在需要前往设置页时回调
     * @param mActivity 当前页面
     * @param mResultListener 查看权限申请结果回调
     * @param mPermissions 要申请的权限数组
     */
    public static void request(FragmentActivity mActivity , OnForwardPermissionResultListener mResultListener, @NonNull @Size(min = 1) String... mPermissions) {

        // Adds the forward-to-settings hook. Only the denied list reaches the listener, which can
        // then call forwardToSettingFace itself.
        PermissionX.init(mActivity)
                .permissions(mPermissions)
                .onForwardToSettings((scope, deniedList) -> {
                    mResultListener.onForwardToSettings(deniedList);
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        mResultListener.onRequestSuccess();
                    } else {
                        /**
                         仅后台定位权限被拒绝时仍视为申请成功
                         */
                        if (deniedList.size()==1&&deniedList.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)){
                            mResultListener.onRequestSuccess();
                        }else {
                            mResultListener.onRequestFail();
                        }

                    }
                });
    }

    /**
     * 打开本应用的系统设置页面，让用户手动开启权限
     */
    public static void forwardToSettingFace(FragmentActivity mActivity) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // This string is the value of Settings.ACTION_APPLICATION_DETAILS_SETTINGS.
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package URI is built from the activity's package name, so the settings screen opens
        // for this app.
        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
        intent.setData(uri);
        mActivity.startActivity(intent);
    }

    /**
     * 权限申请结果回调
     */
    public interface OnPermissionResultListener {
        /**
         * 申请权限成功
         */
        void onRequestSuccess();

        /**
         * 申请权限失败
         */
        void onRequestFail();
    }

    /**
     * 权限申请解释结果回调
     */
    public interface OnExplainPermissionResultListener extends OnPermissionResultListener {
        /**
         * 此方法在权限申请失败之前回调
         */
        void onExplainResult(List<String> deniedList);
    }

    /**
     * 当没有权限时引导用户进入应用设置界面手动开启权限
     */
    public interface OnForwardPermissionResultListener extends OnPermissionResultListener {
        /**
         * 此方法在权限申请失败之前回调
         */
        void onForwardToSettings(List<String> deniedList);
    }
}
