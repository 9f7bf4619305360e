/*
 * Stand-in for EasyPhotos' SaveBitmapCallBack, written for this project: the outcome of
 * EasyPhotos.saveBitmapToDir, on the main thread.
 */
package com.huantansheng.easyphotos.utils.bitmap;

import java.io.File;

public interface SaveBitmapCallBack {
    void onSuccess(File file);

    void onFailure(Exception e);
}
