/*
 * Stand-in for EasyPhotos' SelectCallback, written for this project: the picked or taken
 * pictures, or onCancel when there are none. Called on the main thread.
 */
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public interface SelectCallback {
    void onResult(ArrayList<Photo> photos, boolean isOriginal);

    void onCancel();
}
