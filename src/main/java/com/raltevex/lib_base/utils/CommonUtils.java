/*
 * Stateless static helpers for number and date text, view visibility, package and process queries,
 * dialling, JSON parsing and pinyin initials. The JSON helpers build a parameterized Type at
 * runtime and pass it to the Gson held by BaseApp, so the application instance must exist before
 * they are called. getFirstLetter and getPinyin both call Pinyin.toPinyin with an empty separator,
 * so their outputs line up.
 */
package com.raltevex.lib_base.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.raltevex.lib_base.base.BaseApp;
import com.raltevex.lib_base.http.base.BaseData;
import com.raltevex.lib_base.http.impl.ParameterizedTypeImpl;
import com.github.promeg.pinyinhelper.Pinyin;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * @Description: 公共工具类
 */
public class CommonUtils {
    /**
     * 数字字符串截取至最多两位小数，空值返回"0"
     *
     * @param num
     * @return
     */
    public static String formatNum(String num) {
        // Any exception inside returns num as it stood when the exception was thrown.
        try {
            L.i("num==" + num);
            // Null, empty, and the text "null" in any letter case all become "0".
            if (TextUtils.isEmpty(num) || num.equalsIgnoreCase("null")) {
                num = "0";
                return num;
            }
            //判断有无小数点
            if (num.contains(".")) {
                // The dot is regex-escaped. For "1." split drops the trailing empty part, so
                // split[1] throws, the exception is caught, and "1." is returned unchanged. For
                // ".5" the parts are "" and "5", so ".5" is returned.
                String[] split = num.split("\\.");
                // Input with more than one dot, such as "1.2.3", is returned untouched.
                if (split.length > 2) {
                    return num;
                }
                //判断长度
                if (split[1].length() <= 2) {
                    return num;
                }
                // Digits are cut off, not rounded: "3.14159" becomes "3.14" and "2.999" becomes
                // "2.99".
                num = split[0] + "." + split[1].substring(0, 2);
            }
        } catch (Exception e) {

        }

        return num;
    }

    /**
     * 时间字符串转换为yyyy-MM-dd格式，解析失败时原样返回
     *
     * @return
     */
    public static String textTime2ymd(String oldTime) {
        // time starts as the input, so a parse failure returns the original string.
        String time = oldTime;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            // Only the "yyyy-MM-dd HH:mm:ss" shape parses, for example "2021-11-23 19:14:58"
            // becomes "2021-11-23". A value that is already "2021-11-23" throws ParseException and
            // is returned as is.
            long code = sdf.parse(oldTime).getTime();
            time = sdf2.format(new Date(code));
        } catch (ParseException e) {
            L.e("==>" + e);
            e.printStackTrace();
        }
        return time;
    }


    /**
     * 设置显示与隐藏
     *
     * @param isVisibility
     * @param itemView
     */
    public static void setVisibility(boolean isVisibility, View itemView) {
        LinearLayout.LayoutParams lp2;
        if (isVisibility) {
            lp2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            itemView.setVisibility(View.VISIBLE);
        } else {
            // Besides GONE, the hidden view also gets a 0 by 1 layout size.
            lp2 = new LinearLayout.LayoutParams(0, 1);
            itemView.setVisibility(View.GONE);
        }
        // New LinearLayout params replace the view's existing ones, so any earlier margins or
        // weight are dropped.
        itemView.setLayoutParams(lp2);
    }


    public static String getVersion(Context context) {//获取版本号
        try {
            // If the lookup fails, the method falls through and returns "1.0.0".
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "1.0.0";
    }

    public static void callPhone(Context mContext, String mPhone) {
        //直接拨号权限
        try {
            // ACTION_CALL places the call without opening the dialer. Any exception from building
            // or starting the intent is turned into a toast.
            Intent mIntent = new Intent(Intent.ACTION_CALL);
            Uri mData = Uri.parse("tel:" + mPhone);
            mIntent.setData(mData);
            mContext.startActivity(mIntent);
        } catch (Exception e) {
            ToastUtils.showToast(mContext, "当前设备不支持拨号", Toast.LENGTH_SHORT);

        }

    }

    public static <T> BaseData<T> fromJsonObject(String json, Class<T> clazz) {
        // Describes BaseData<T> as a Type, so that Gson fills the generic payload with T rather
        // than a generic map.
        Type type = new ParameterizedTypeImpl(BaseData.class, new Class[]{clazz});
        return BaseApp.getInstance().mGSon.fromJson(json, type);
    }

    public static <T> BaseData<List<T>> fromJsonArray(String json, Class<T> clazz) {
        // Nests a List<T> type inside BaseData, giving BaseData<List<T>>.
        Type type = new ParameterizedTypeImpl(BaseData.class,
                new Type[]{new ParameterizedTypeImpl(List.class, new Class[]{clazz})});
        return BaseApp.getInstance().mGSon.fromJson(json, type);
    }

    /**
     * Returns the name of the running process whose pid matches this one. Returns "" if the
     * service, the process list, or a matching non-null name is missing.
     */
    public static String getProcessName(Context context) {
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return "";
        }
        List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
        if (list == null) {
            return "";
        }
        for (ActivityManager.RunningAppProcessInfo process : list) {
            if (process.pid == android.os.Process.myPid()) {
                if (process.processName != null) {
                    return process.processName;
                }
            }
        }
        return "";
    }

    /**
     * dp转px
     *
     * @param dpValue dp值
     * @return
     */
    public static int dp2px(final float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5 = 28. The
        // system resources are used, so no Context is needed.
        return (int) (dpValue * scale + 0.5f);

    }

    /**
     * 判断单个char是否为字母[a-z][A-Z]
     *
     * @param char1 输入char
     * @return boolen
     */
    private static boolean isLetter(char char1) {
        return (char1 >= 'a' && char1 <= 'z') || (char1 >= 'A' && char1 <= 'Z');
    }


    /**
     * 获取第一个字母缩写
     *
     * @param sourceStr
     * @return 传入中文获取它的首字母 传入英文不会有任何改变 传入符号会用#替代
     */
    public static String getFirstLetter(String sourceStr) {
        if (TextUtils.isEmpty(sourceStr)) {
            return "#";
        }

        // Chinese text is converted to pinyin and other characters pass through, then the first
        // character is upper-cased. "张三" gives "Z", "abc" gives "A", and "123" gives "#".
        final String str = Pinyin.toPinyin(sourceStr, "");
        char char1 = str.toUpperCase().charAt(0);
        if (isLetter(char1)) {
            return String.valueOf(char1).toUpperCase();
        } else {
            return "#";
        }
    }


    /**
     * Returns "" for null or empty input instead of calling the library.
     */
    public static String getPinyin(String data) {
        if (!TextUtils.isEmpty(data)) {
            return Pinyin.toPinyin(data, "");
        }
        return "";
    }
}
