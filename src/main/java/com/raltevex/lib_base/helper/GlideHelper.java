/*
 * Thin static wrappers that load an image into an ImageView through Glide from a URL string, a
 * local file path or a Uri, tied to the given Context's lifecycle.
 */
package com.raltevex.lib_base.helper;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Glide 图片加载
 */
public class GlideHelper {

    //加载网络图片
    public static void loadImg(Context mContext, String url, ImageView imageView) {
        Glide.with(mContext).load(url).into(imageView);
    }

    //加载本地文件
    public static void loadFile(Context mContext, String path, ImageView imageView) {
        Glide.with(mContext).load(new File(path)).into(imageView);
    }

    public static void loadUri(Context mContext, Uri uri, ImageView imageView) {
        Glide.with(mContext).load(uri).into(imageView);
    }
}
