/*
 * Stand-in for EasyPhotos, written for this project: the entry points the app uses. Album and
 * camera are described in AlbumBuilder; saveBitmapToDir really saves; notifyMedia does nothing
 * (the stand-in keeps no media index).
 */
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.utils.bitmap.SaveBitmapCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class EasyPhotos {
    /** Result extra of start(requestCode): ArrayList<Photo>. */
    public static final String RESULT_PHOTOS = "easyphotos_result_photos";
    /** Result extra of start(requestCode): ArrayList<String> of file paths. */
    public static final String RESULT_PATHS = "easyphotos_result_paths";

    private EasyPhotos() {
    }

    /** The two flags and the engine only shape the real album screen, which the stand-in does not have. */
    public static AlbumBuilder createAlbum(Activity activity, boolean showCamera, boolean option, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, false);
    }

    /** The flag only shapes the real camera screen, which the stand-in does not have. */
    public static AlbumBuilder createCamera(Activity activity, boolean option) {
        return new AlbumBuilder(activity, true);
    }

    /** Writes bitmap as <dirPath>/<namePrefix>_<time>.png on a background thread. */
    public static void saveBitmapToDir(Activity activity, String dirPath, String namePrefix, Bitmap bitmap,
                                       boolean notifyMedia, SaveBitmapCallBack callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File dir = new File(dirPath);
            File file = new File(dir, namePrefix + "_" + System.currentTimeMillis() + ".png");
            try {
                if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
                try (OutputStream out = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) throw new IOException("cannot encode bitmap");
                }
                if (notifyMedia) notifyMedia(activity, file.getAbsolutePath());
                if (callBack != null) main.post(() -> callBack.onSuccess(file));
            } catch (IOException e) {
                file.delete();
                if (callBack != null) main.post(() -> callBack.onFailure(e));
            }
        }, "easyphotos-stand-in").start();
    }

    public static void notifyMedia(Context context, String path) {
    }
}
