/*
 * Turns a picked file's Uri into a readable local path in up to three steps: a file Uri's own
 * path, then the media DATA column when it names a readable file, otherwise a copy of the content
 * in the cache folder. queryColumn() serves both the path lookup and the display-name lookup used
 * to name the copy, and every failure ends in null rather than an exception.
 */
package com.raltevex.lib_base.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 系统文件选择结果 Uri 转本地文件路径（用于上传）
 */
public class FileChooseUtil {

    private final Context mContext;

    private FileChooseUtil(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Not a singleton: each call wraps the given Context in a fresh instance, so nothing is shared
     * between callers.
     */
    public static FileChooseUtil getInstance(Context mContext) {
        return new FileChooseUtil(mContext);
    }

    /**
     * file:// 直接取路径；content:// 先查真实路径，查不到（如 Android 10 以上、文档提供者）
     * 则复制到应用缓存目录并返回副本路径。失败返回 null
     */
    public String getChooseFileResultPath(Uri uri) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String path = queryColumn(uri, MediaStore.MediaColumns.DATA);
        // canRead() rejects a DATA path the app cannot open, which sends the Uri to the copy step
        // instead.
        if (!TextUtils.isEmpty(path) && new File(path).canRead()) {
            return path;
        }
        return copyToCache(uri);
    }

    private String queryColumn(Uri uri, String column) {
        // try-with-resources accepts a null cursor and closes a real one on every return path.
        try (Cursor cursor = mContext.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Only the first row's first column is read, since the projection asks for exactly
                // one column.
                return cursor.getString(0);
            }
        } catch (Exception e) {
            // Document providers reject unknown columns.
            L.e("FileChooseUtil", uri + " " + column + ": " + e);
        }
        return null;
    }

    private String copyToCache(Uri uri) {
        String name = queryColumn(uri, OpenableColumns.DISPLAY_NAME);
        // Keeps only the last path segment of the provider's name, so "a/b.pdf" becomes "b.pdf"
        // and the copy lands directly in the choose folder.
        if (name != null) name = new File(name).getName();
        // An empty name, "." or ".." would point at the folder itself or its parent, so those fall
        // back to the current time in milliseconds.
        if (TextUtils.isEmpty(name) || ".".equals(name) || "..".equals(name)) name = String.valueOf(System.currentTimeMillis());
        File dir = new File(mContext.getCacheDir(), "choose");
        if (!dir.exists()) dir.mkdirs();
        // A later pick with the same display name overwrites the earlier copy.
        File file = new File(dir, name);
        try (InputStream in = mContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null; then no path is returned.
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int len;
            // Copies in 8 KB chunks until read() returns -1 at end of stream.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            L.e("FileChooseUtil", uri + ": " + e);
            return null;
        }
    }
}
