/*
 * Compresses a single image with the Luban library and forwards the resulting file or error to an
 * optional listener. start wraps the path in a one-element list, configures the compression and
 * launches it, and each Luban callback is logged and then passed on.
 */
package com.raltevex.lib_base.manager;

import android.content.Context;
import android.text.TextUtils;

import com.raltevex.lib_base.utils.L;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 图片压缩
 */
public class LuBanManager {

    public static void start(Context mContext, String photo, OnFileCompressListener listener){
        // Luban takes a list, so the one path is wrapped to reuse its batch API.
        List<String> list = new ArrayList<>();
        list.add(photo);
        // Paths that are empty or end in .gif, ignoring case, are excluded from compression, and
        // ignoreBy(100) sets the size threshold below which Luban leaves a file as is.
        Luban.with(mContext)
                .load(list)
                .ignoreBy(100)
                .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        L.i("--->开始压缩");
                    }

                    @Override
                    public void onSuccess(File file) {
                        L.i("--->开始成功："+file.getPath());
                        // A null listener is allowed; the result is then only logged.
                        if (null != listener)listener.onSuccess(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.i("--->开始失败："+e.toString());
                        // The error goes to the listener so the caller can fall back, as the
                        // upload flow does with the original path.
                        if (null != listener)listener.onError(e);
                    }
                }).launch();
    }

    /**
     * Callers get exactly one of these two callbacks for the path passed to start.
     */
    public interface OnFileCompressListener{
        void onSuccess(File file);
        void onError(Throwable e);
    }
}
