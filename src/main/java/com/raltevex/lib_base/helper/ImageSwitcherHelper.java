/*
 * Wraps the EasyPhotos picker and the system crop activity in one lazily created singleton that
 * takes photos, picks images, videos or GIFs, crops them and saves or publishes media. The
 * constructor fixes the crop output Uri and builds an ImageEngine that sends album thumbnails
 * through GlideHelper, and every album builder gets that engine from getImageEngine. Cropping runs
 * in two steps: a camera or album pick hands its photos to a SelectCallback, and the first photo
 * goes to cropPhoto. cropPhoto launches a crop intent with REQUEST_CROP, so the calling Activity
 * gets the result in onActivityResult. Saving checks the storage permission first and writes the
 * bitmap only once it is granted.
 */
package com.raltevex.lib_base.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.raltevex.lib_base.utils.PermissionsUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.utils.bitmap.SaveBitmapCallBack;

import java.io.File;
import java.util.ArrayList;

public class ImageSwitcherHelper {

    /**
     * volatile makes sure a thread reading this field outside the lock sees a fully built
     * instance, which double-checked locking in getInstance relies on.
     */
    private static volatile ImageSwitcherHelper mInstance;

    /**
     * Appended to the host app's package name to form the FileProvider authority that the camera
     * builders receive.
     */
    private static final String PROVIDE_NAME = ".fileprovider";
    /**
     * Request code for the album overload that takes no callback; the pick then comes back in the
     * calling Activity's onActivityResult under this code.
     */
    private static final int GET_BY_ALBUM = 0x11; //相册
    /**
     * Request code for the camera overload that takes no callback; the result comes back through
     * onActivityResult under this code.
     */
    private static final int GET_BY_CAMERA = 0x12; //相机
    /**
     * Public so the calling Activity can recognise the crop result in onActivityResult.
     */
    public static final int REQUEST_CROP = 8888; //裁剪
    /**
     * Set once in the constructor; cropPhoto passes it as the "output" extra, so the crop activity
     * writes its JPEG here.
     */
    private Uri cropImgUri;

    private ImageEngine mImageEngine;

    /**
     * The crop Uri and the image engine are both ready before any picker or crop method can run.
     */
    private ImageSwitcherHelper() {
        initCropPath();
        initImageEngine();
    }

    /**
     * The first null check avoids locking once the instance exists; the second, inside the lock,
     * stops two threads that both saw null from building two instances.
     */
    public static ImageSwitcherHelper getInstance() {
        if (mInstance == null) {
            synchronized (ImageSwitcherHelper.class) {
                if (mInstance == null) {
                    mInstance = new ImageSwitcherHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * 裁剪图片存储路径
     */
    public String getCropPath() {
        // deleteCropFile removes this same path.
        return FileHelper.getRootFile() + "/photo_crop.jpg";
    }

    /**
     * 删除裁剪图的文件
     */
    public void deleteCropFile() {
        try {
            // File.delete returns false instead of throwing when the file is missing, so that
            // result is ignored; the catch covers errors such as SecurityException.
            new File(getCropPath()).delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化裁剪图文件保存的Uri
     */
    private void initCropPath() {
        try {
            // Parsed only once, in the constructor, so every crop writes to the same file and
            // overwrites the previous one.
            cropImgUri = Uri.parse("file:///" + Environment.getExternalStorageDirectory() + "/photo_crop.jpg");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The constructor already builds the engine, so this normally returns the same instance; the
     * null check only rebuilds it if it was never set.
     */
    private ImageEngine getImageEngine() {
        if (mImageEngine == null) {
            initImageEngine();
        }
        return mImageEngine;
    }

    private void initImageEngine() {
        // Stills, GIFs and GIFs shown as bitmaps are all loaded through GlideHelper.loadUri, so
        // the picker's thumbnails share Glide's loading and caching.
        mImageEngine = new ImageEngine() {
            @Override
            public void loadPhoto(Context context, Uri uri, ImageView imageView) {
                GlideHelper.loadUri(context, uri, imageView);
            }

            @Override
            public void loadGif(Context context, Uri uri, ImageView imageView) {
                GlideHelper.loadUri(context, uri, imageView);
            }

            @Override
            public Bitmap getCacheBitmap(Context context, Uri uri, int width, int height) {
                return null;
            }

            @Override
            public void loadGifAsBitmap(Context context, Uri uri, ImageView imageView) {
                GlideHelper.loadUri(context, uri, imageView);
            }
        };
    }

    /**
     * 相机拍照 返回图片地址和是否原图
     *
     * @param mActivity Activity
     */
    public void byCamera(Activity mActivity, SelectCallback selectCallback) {
        // 不裁剪相机拍照
        EasyPhotos.createCamera(mActivity, true)
                .setFileProviderAuthority(mActivity.getPackageName() + PROVIDE_NAME)
                .start(selectCallback);
    }

    /**
     * Overload without a callback; the capture is delivered to the Activity's onActivityResult
     * with GET_BY_CAMERA.
     */
    public void byCamera(Activity mActivity) {
        // 不裁剪相机拍照
        EasyPhotos.createCamera(mActivity, true)
                .setFileProviderAuthority(mActivity.getPackageName() + PROVIDE_NAME)
                .start(GET_BY_CAMERA);
    }

    /**
     * 相机拍照并裁剪
     *
     * @param mActivity
     */
    public void byCameraCrop(Activity mActivity, int x, int y, int outputX, int outputY) {
        // Uses the callback overload, so the captured photo comes back here instead of through
        // onActivityResult and can be passed straight to the crop step.
        byCamera(mActivity, new SelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> photos, boolean b) {
                // If nothing was captured, no crop starts; otherwise only the first photo is
                // cropped.
                if (!photos.isEmpty()) {
                    Photo photo = photos.get(0);
                    //获取图片，对图片剪切
                    cropPhoto(mActivity, photo.uri, x, y, outputX, outputY);
                }
            }

            // Cancelling the camera ends the flow without launching a crop.
            @Override
            public void onCancel() {
            }
        });
    }

    /*-------------------------------------- 相册选图 -------------------------------------- */

    /**
     * 相册_单张选择 返回图片地址和是否原图
     *
     * @param mActivity Activity
     */
    public void byAlbumSingleSelect(Activity mActivity, SelectCallback selectCallback) {
        //相册单张选择图片
        EasyPhotos.createAlbum(mActivity, false, true, getImageEngine())
                .setCleanMenu(false) // 筛选
                .setPuzzleMenu(false) // 拼图
                .start(selectCallback);
    }

    /**
     * Overload without a callback; the selection is delivered to the Activity's onActivityResult
     * with GET_BY_ALBUM.
     */
    public void byAlbumSingleSelect(Activity mActivity) {
        //相册单张选择图片
        EasyPhotos.createAlbum(mActivity, false, true, getImageEngine())
                .setCleanMenu(false) // 筛选
                .setPuzzleMenu(false) // 拼图
                .start(GET_BY_ALBUM);
    }

    /**
     * 相册选择单图片并裁剪
     *
     * @param mActivity
     * @param x
     * @param y
     * @param outputX
     * @param outputY
     */
    public void byAlbumSingleSelectCrop(Activity mActivity, int x, int y, int outputX, int outputY) {
        // Same two-step flow as byCameraCrop: the single album pick comes back to this callback,
        // and its first photo is cropped.
        byAlbumSingleSelect(mActivity, new SelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> photos, boolean b) {
                if (!photos.isEmpty()) {
                    Photo photo = photos.get(0);
                    //获取图片，对图片剪切
                    cropPhoto(mActivity, photo.uri, x, y, outputX, outputY);
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /*---------------------------- 方便使用，对于官方提供的选择进行封装 -----------------------------*/

    public void byAlbumMultiSelect(Activity mActivity, int count, SelectCallback selectCallback) {
        // Public entry point that keeps the builder setup in one private method; count becomes the
        // selection limit.
        baseImageSwitcher(mActivity, count, selectCallback);
    }

    public void byVideoSingle(Activity mActivity, SelectCallback selectCallback) {
        baseVideoSwitcher(mActivity, selectCallback);
    }

    /**
     * 相册多选图片
     *
     * @param selectCount  选图最大量
     */
    private void baseImageSwitcher(Activity mActivity, int selectCount, SelectCallback selectCallback) {
        // GIFs are hidden and setCount caps how many items can be chosen, for example 3 allows at
        // most three images.
        EasyPhotos.createAlbum(mActivity, false, true, getImageEngine())
                .setGif(false)                             //是否显示GIF
                .setCleanMenu(false)                       //是否显示相册列表中的清理按钮
                .setPuzzleMenu(false)
                .setCount(selectCount)                    //MaxCount
                .start(selectCallback);
    }

    private void baseVideoSwitcher(Activity mActivity, SelectCallback selectCallback) {
        // onlyVideo limits the album to videos, and only clips from 1 to 11 seconds long are
        // offered.
        EasyPhotos.createAlbum(mActivity, false, true, getImageEngine())
                .setGif(false)
                .setVideo(true)        // 是否显示视频
                .setCleanMenu(false)
                .setPuzzleMenu(false)
                .onlyVideo()
                .setVideoMinSecond(1)//视频最小秒数
                .setVideoMaxSecond(11)//视频最大秒数
                .start(selectCallback);
    }

    /*----------------------------- 拍照选图： 图片，视频；拍照，录视频 -----------------------------*/

    public void baseSwitcher(Activity mActivity, SelectCallback selectCallback) {
        // Mixed album of images and videos with no GIFs and at most nine items; the minimum file
        // size and video length of 1 leave out empty files and zero-length clips.
        EasyPhotos.createAlbum(mActivity, false, true, getImageEngine())
                .setGif(false)
                .setVideo(true)
                .setCleanMenu(false)
                .setPuzzleMenu(false)
                .setVideoMinSecond(1).setMinFileSize(1)
                .setCount(9)
                .start(selectCallback);
    }

    /*------------------------------------- emoticon select ------------------------------------*/

    /**
     * 添加一个表情
     *
     * @param selectCallback
     */
    public void startEmoticonSwitcher(Activity activity, SelectCallback selectCallback) {
        // Unlike the other album builders, this one turns GIFs on and videos off, and allows
        // exactly one pick.
        EasyPhotos.createAlbum(activity, false, true, getImageEngine())
                .setGif(true)
                .setVideo(false)
                .setCleanMenu(false) //无法筛选
                .setPuzzleMenu(false)
                .setMinFileSize(1)
                .setCount(1)
                .start(selectCallback);
    }

    /**
     * 裁剪图片
     *
     * @param mActivity
     * @param uri
     * @param x         裁剪框的宽高比（宽）
     * @param y         裁剪框的宽高比（高）
     * @param outputX   裁剪后保存的图片的宽度
     * @param outputY   裁剪后保存的图片的高度
     */
    private void cropPhoto(Activity mActivity, Uri uri, int x, int y, int outputX, int outputY) {
        // Intent action for crop activities. startActivityForResult below sits in a try, so if no
        // app handles this action, nothing is launched and only a stack trace is printed.
        Intent intent = new Intent("com.android.camera.action.CROP");
        setIntentDataAndType(intent, uri);

        // 是否裁剪
        intent.putExtra("crop", "true");
        // 裁剪宽高比
        intent.putExtra("aspectX", x);
        // Aspect ratio of the crop box; for example x=1 and y=1 gives a square box, and 16 and 9 a
        // wide one.
        intent.putExtra("aspectY", y);

        // 裁剪后保存的图片尺寸
        intent.putExtra("outputX", outputX);
        // Pixel size of the saved crop, for example 300 and 300 for a 300×300 image, scaled up if
        // needed because of the scale extras below.
        intent.putExtra("outputY", outputY);

        // 是否缩放
        intent.putExtra("scale", true);
        // 输出是否以Bitmap的形式
        intent.putExtra("return-data", false);
        // 是否支持缩放
        intent.putExtra("scaleUpIfNeeded", true);

        // 将裁剪好的图保存到该路径下
        intent.putExtra("output", cropImgUri);
        // 返回数据格式
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());

        // With "return-data" false, the cropped image is written to cropImgUri and not returned as
        // a bitmap in the result intent.
        try {
            mActivity.startActivityForResult(intent, REQUEST_CROP);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * android 7.0系统解决拍照的问题
     *
     * @param intent
     */
    private void setIntentDataAndType(Intent intent, Uri uri) {
        // From Android N onward the picked image is shared by Uri, so the crop app gets temporary
        // read and write grants on it; both branches set the same data and type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setDataAndType(uri, "image/*");
            // 开启临时权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent.setDataAndType(uri, "image/*");
        }
    }

    /**
     * 保存图
     *
     * @param mActivity
     * @param mBitmap
     * @param callBack
     */
    public void saveImageToGallery(FragmentActivity mActivity, Bitmap mBitmap, SaveBitmapCallBack callBack) {
        // Runtime permissions exist only from Android M; below that the permission is granted at
        // install, so the bitmap is saved at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {  //如果sdk版本>=23，需要获取权限
            boolean permission = mActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (permission) {
                saveBitmap(mActivity, mBitmap, callBack);
            } else {
                // The save happens asynchronously, and only if the user grants the permission.
                PermissionsUtils.request(mActivity, new PermissionsUtils.OnPermissionResultListener() {
                    @Override
                    public void onRequestSuccess() {
                        saveBitmap(mActivity, mBitmap, callBack);
                    }

                    // A refused permission ends silently, and callBack is never invoked.
                    @Override
                    public void onRequestFail() {
                    }
                }, PermissionsUtils.mStoragePermission);
            }
        } else {
            saveBitmap(mActivity, mBitmap, callBack);
        }
    }

    /**
     * 将图片保存到OA目录
     *
     * @param mActivity
     * @param mBitmap
     * @param callBack
     */
    private void saveBitmap(Activity mActivity, Bitmap mBitmap, SaveBitmapCallBack callBack) {
        // Writing the file and reporting the outcome are both handed to EasyPhotos, which gets
        // callBack directly.
        EasyPhotos.saveBitmapToDir(mActivity, new File(FileHelper.getOARootFile()).getPath()
                , "OA", mBitmap, true, callBack);
    }

    public void updateMedia(Context mContext, String path) {
        // Hands the path to EasyPhotos so the system media store picks up the file.
        EasyPhotos.notifyMedia(mContext, path);
    }

    /**
     * 刷新视频 通知系统图片库更新
     * @param mContext
     * @param path
     */
    public void updateVideoMedia(Context mContext, String path) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file = new File(path);
        Uri contentUri = Uri.parse("file://" + file);
        mediaScanIntent.setData(contentUri);
        mContext.sendBroadcast(mediaScanIntent);
    }
}
