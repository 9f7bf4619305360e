/*
 * Stand-in for EasyPhotos' album/camera builder, written for this project. There is no gallery
 * or camera screen here:
 * - album: start() returns up to setCount files from the app's pictures folder
 *   (getExternalFilesDir(DIRECTORY_PICTURES)), newest first, filtered by the gif/video options
 *   and setMinFileSize; none found means cancel;
 * - camera: start() writes a new plain JPEG into that folder, as a camera would, and returns it.
 * start(SelectCallback) answers the callback; start(requestCode) answers the Activity's
 * onActivityResult with RESULT_OK and EasyPhotos.RESULT_PHOTOS / RESULT_PATHS, or
 * RESULT_CANCELED and no data. Both on the main thread.
 */
package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AlbumBuilder {
    private static final List<String> IMAGES = Arrays.asList("jpg", "jpeg", "png", "webp", "bmp");
    private static final List<String> VIDEOS = Arrays.asList("mp4", "3gp", "mkv", "webm");

    private final Activity activity;
    private final boolean camera;
    private String authority;
    private int count = 1;
    private boolean gif;
    private boolean video;
    private boolean onlyVideo;
    private long minFileSize;

    public AlbumBuilder(Activity activity, boolean camera) {
        this.activity = activity;
        this.camera = camera;
        this.authority = activity.getPackageName() + ".fileprovider";
    }

    /** FileProvider authority for the Uris handed back (default "<package>.fileprovider"). */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        this.authority = authority;
        return this;
    }

    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public AlbumBuilder setGif(boolean gif) {
        this.gif = gif;
        return this;
    }

    public AlbumBuilder setVideo(boolean video) {
        this.video = video;
        return this;
    }

    public AlbumBuilder onlyVideo() {
        this.onlyVideo = true;
        return this;
    }

    /** Files smaller than this many bytes are left out. */
    public AlbumBuilder setMinFileSize(long minFileSize) {
        this.minFileSize = minFileSize;
        return this;
    }

    /** Accepted for compatibility (no album screen). */
    public AlbumBuilder setCleanMenu(boolean show) {
        return this;
    }

    /** Accepted for compatibility (no album screen). */
    public AlbumBuilder setPuzzleMenu(boolean show) {
        return this;
    }

    /** Accepted for compatibility (video length is not checked). */
    public AlbumBuilder setVideoMinSecond(int seconds) {
        return this;
    }

    /** Accepted for compatibility (video length is not checked). */
    public AlbumBuilder setVideoMaxSecond(int seconds) {
        return this;
    }

    public void start(SelectCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ArrayList<Photo> photos = collect();
            if (callback == null) return;
            if (photos.isEmpty()) callback.onCancel();
            else callback.onResult(photos, false);
        });
    }

    public void start(int requestCode) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ArrayList<Photo> photos = collect();
            Intent data = null;
            if (!photos.isEmpty()) {
                ArrayList<String> paths = new ArrayList<>();
                for (Photo p : photos) paths.add(p.path);
                data = new Intent()
                        .putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos)
                        .putStringArrayListExtra(EasyPhotos.RESULT_PATHS, paths);
            }
            deliver(requestCode, data == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
        });
    }

    /** Calls the Activity's own (protected) onActivityResult, as the system does for a result. */
    private void deliver(int requestCode, int resultCode, Intent data) {
        try {
            Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            m.setAccessible(true);
            m.invoke(activity, requestCode, resultCode, data);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot deliver the result to " + activity, e);
        }
    }

    private ArrayList<Photo> collect() {
        ArrayList<Photo> photos = new ArrayList<>();
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) return photos;
        if (camera) {
            File shot = takePicture(dir);
            if (shot != null) photos.add(toPhoto(shot));
            return photos;
        }
        File[] files = dir.listFiles(f -> f.isFile() && f.length() >= minFileSize && accepts(f.getName()));
        if (files == null) return photos;
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (int i = 0; i < files.length && photos.size() < count; i++) photos.add(toPhoto(files[i]));
        return photos;
    }

    private boolean accepts(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        if (VIDEOS.contains(ext)) return video || onlyVideo;
        if (onlyVideo) return false;
        return IMAGES.contains(ext) || (gif && ext.equals("gif"));
    }

    /** A plain grey 640x480 JPEG named like a camera's, or null when it cannot be written. */
    private static File takePicture(File dir) {
        if (!dir.isDirectory() && !dir.mkdirs()) return null;
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.ROOT).format(new Date());
        File file = new File(dir, "IMG_" + stamp + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out) ? file : null;
        } catch (IOException e) {
            return null;
        } finally {
            bitmap.recycle();
        }
    }

    private Photo toPhoto(File file) {
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(activity, authority, file);
        } catch (RuntimeException e) { // no such provider, or the folder is not in its paths
            uri = Uri.fromFile(file);
        }
        return new Photo(uri, file.getAbsolutePath());
    }
}
