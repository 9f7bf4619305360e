/*
 * Lazily created singleton around one private SharedPreferences file. init must run once before
 * the first put or get; otherwise mSp is still null and those calls throw a NullPointerException.
 */
package com.raltevex.lib_base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储（SharedPreferences），使用前在 Application 中 init
 */
public class SharePreUtils {

    private static final String SP_NAME = "config";

    /**
     * volatile lets the double-checked lock in getInstance hand a fully constructed instance to
     * other threads.
     */
    private static volatile SharePreUtils mInstance;
    private SharedPreferences mSp;

    private SharePreUtils() {
    }

    public static SharePreUtils getInstance() {
        if (mInstance == null) {
            synchronized (SharePreUtils.class) {
                if (mInstance == null) {
                    mInstance = new SharePreUtils();
                }
            }
        }
        return mInstance;
    }

    public void init(Context mContext) {
        mSp = mContext.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get right after a put already sees the new value.
        mSp.edit().putString(key, value).apply();
    }

    //不存在时返回 ""
    public String getString(String key) {
        return mSp.getString(key, "");
    }

    public void putInt(String key, int value) {
        mSp.edit().putInt(key, value).apply();
    }

    //不存在时返回 0
    public int getInt(String key) {
        return mSp.getInt(key, 0);
    }

    //删除一个key
    public void clear(String key) {
        mSp.edit().remove(key).apply();
    }
}
