/*
 * Stand-in for the Luban image compressor, written for this project. launch() works on a
 * background thread: each image is decoded with sampling so its longer side is at most
 * MAX_SIDE pixels, turned upright per its EXIF orientation and written as a JPEG into
 * <cache dir>/luban. Images no larger than ignoreBy KB, or refused by the filter, come back
 * unchanged. The listener is called on the main thread.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the Luban library, which picks its sample size from the image's aspect ratio and encodes
 * at quality 60, this stub keeps halving by powers of two until the longer side is at most 1600
 * pixels and always encodes JPEG at quality 75, so output sizes and dimensions differ from the
 * real compressor.
 */
public class Luban {
    private static final int MAX_SIDE = 1600;
    private static final int QUALITY = 75;

    private final Context context;
    private final List<String> paths = new ArrayList<>();
    private int ignoreByKb = 100;
    private CompressionPredicate filter;
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(List<String> list) {
        paths.addAll(list);
        return this;
    }

    public Luban ignoreBy(int kb) {
        ignoreByKb = kb;
        return this;
    }

    public Luban filter(CompressionPredicate filter) {
        this.filter = filter;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        Handler main = new Handler(Looper.getMainLooper());
        OnCompressListener l = listener;
        if (l != null) main.post(l::onStart);
        File outDir = new File(context.getCacheDir(), "luban");
        Thread t = new Thread(() -> {
            for (String path : paths) {
                try {
                    File result = compress(path, outDir);
                    if (l != null) main.post(() -> l.onSuccess(result));
                } catch (Throwable e) {
                    if (l != null) main.post(() -> l.onError(e));
                }
            }
        }, "luban-stand-in");
        t.setDaemon(true);
        t.start();
    }

    private File compress(String path, File outDir) throws IOException {
        File src = new File(path);
        if ((filter != null && !filter.apply(path)) || src.length() <= ignoreByKb * 1024L) return src;

        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        if (opts.outWidth <= 0 || opts.outHeight <= 0) throw new IOException("not an image: " + path);
        int sample = 1;
        while (Math.max(opts.outWidth, opts.outHeight) / sample > MAX_SIDE) sample *= 2;
        opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        if (bitmap == null) throw new IOException("cannot decode " + path);

        int degrees = rotation(path);
        if (degrees != 0) {
            Matrix m = new Matrix();
            m.postRotate(degrees);
            Bitmap turned = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            if (turned != bitmap) bitmap.recycle();
            bitmap = turned;
        }

        if (!outDir.isDirectory() && !outDir.mkdirs()) throw new IOException("cannot create " + outDir);
        File out = File.createTempFile("luban_", ".jpg", outDir);
        try (OutputStream os = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os)) throw new IOException("cannot encode " + path);
        } finally {
            bitmap.recycle();
        }
        return out;
    }

    private static int rotation(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
