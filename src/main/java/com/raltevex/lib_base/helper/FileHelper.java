package com.raltevex.lib_base.helper;

import android.os.Environment;

import java.io.File;

/**
 * 存储目录
 */
public class FileHelper {

    /**
     * 外部存储根目录，裁剪图 photo_crop.jpg 存放在这里
     * （与 ImageSwitcherHelper 的裁剪输出 Uri 是同一个文件）
     */
    public static String getRootFile() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * OA 图片目录，不存在时创建
     */
    public static String getOARootFile() {
        File dir = new File(getRootFile(), "OA");
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
