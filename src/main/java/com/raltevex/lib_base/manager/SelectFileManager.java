/*
 * Singleton that lets a user pick any file from an activity, compresses png, jpg or jpeg images,
 * uploads the result to the OA or CRM endpoint while showing a progress dialog, and hands the
 * upload result to a listener. The call order is fixed: request opens the system picker and builds
 * the dialog, the host activity must forward its onActivityResult here, and that leads to optional
 * compression and then uploadFile. The activity, listener, dialog and isOA are shared state that
 * each request overwrites and that the lifecycle observer clears when that activity is destroyed.
 */
package com.raltevex.lib_base.manager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.raltevex.lib_base.R;
import com.raltevex.lib_base.dialog.DialogManager;
import com.raltevex.lib_base.dialog.DialogView;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.common.UploadFile;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.utils.FileChooseUtil;
import com.raltevex.lib_base.utils.L;
import com.raltevex.lib_base.utils.ToastUtils;

import java.io.File;

/**
 * 选择文件
 */
public class SelectFileManager{

    /**
     * Only results carrying this code are handled in onActivityResult; all others are ignored.
     */
    private static final int FILE_REQUEST_CODE = 9999;//请求选择代码
    /**
     * volatile so the double-checked locking in getInstance never publishes a partly built
     * instance.
     */
    private static volatile SelectFileManager mInstance;
    /**
     * Rebuilt on each request by initUploadView and shown by uploadFile.
     */
    private DialogView mUploadView;// 上传中
    private TextView mTvProgress;//进度条
    /**
     * The singleton keeps the last activity and listener given to request until that activity is
     * destroyed or the next call replaces them.
     */
    private Activity mActivity;
    /** Drops the activity, listener and dialog references when that activity is destroyed. */
    private final LifecycleEventObserver mReleaseOnDestroy = (source, event) -> {
        // Comparing by identity keeps the destruction of an older activity from wiping a newer
        // request's state.
        if (event == Lifecycle.Event.ON_DESTROY && source == this.mActivity) {
            this.mActivity = null;
            this.listener = null;
            mUploadView = null;
            mTvProgress = null;
        }
    };
    private OnFileSelectListener listener;
    /**
     * Chooses both the upload endpoint and which URL field is logged; stays true until the first
     * request sets it.
     */
    private boolean isOA = true;// OA系统和CRM系统 地址不一样

    private SelectFileManager() {

    }

    public static SelectFileManager getInstance() {
        // The second null check inside the lock stops two threads from each creating an instance.
        if (mInstance == null) {
            synchronized (SelectFileManager.class) {
                if (mInstance == null) {
                    mInstance = new SelectFileManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 打开文件选择弹框
     */
    public void request(AppCompatActivity mActivity, boolean isOA, OnFileSelectListener listener){
        // A pending earlier request loses its activity and listener here, since the fields are
        // simply replaced.
        this.mActivity = mActivity;
        this.listener = listener;
        this.isOA = isOA;
        // Adding the same observer again is a no-op, so each activity holds it once.
        mActivity.getLifecycle().addObserver(mReleaseOnDestroy);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        mActivity.startActivityForResult(intent,FILE_REQUEST_CODE);
        // Needs mActivity assigned above; the picker result arrives later, so the dialog is ready
        // before uploadFile shows it.
        initUploadView();
    }

    //初始化选择框
    private void initUploadView() {
        mUploadView = DialogManager.getInstance().initView(mActivity,R.layout.layout_upload_progress, Gravity.CENTER);
        mTvProgress = mUploadView.findViewById(R.id.mTvProgress);
    }

    /**
     * onActivityResult
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        L.i("===>requestCode:" + requestCode + "===>" + resultCode);
        // A cancelled pick or one without an intent returns silently.
        if(null == data)return;
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode){
                case FILE_REQUEST_CODE:
                    // Nothing happens if the requesting activity was destroyed while the picker
                    // was open.
                    if (null == mActivity)return;
                    Uri uri = data.getData();
                    String path = FileChooseUtil.getInstance(mActivity).getChooseFileResultPath(uri);
                    if (TextUtils.isEmpty(path))return;
                    // The suffix check is case-sensitive and needs no dot, so a.PNG is uploaded
                    // uncompressed while a path ending in jpg is compressed.
                    if (path.endsWith("png") || path.endsWith("jpg") || path.endsWith("jpeg")) {
                        //压缩后上传
                        LuBanManager.start(mActivity,path, new LuBanManager.OnFileCompressListener() {
                            @Override
                            public void onSuccess(File file) {
                                // The compressed file's path is what gets uploaded and later
                                // passed to the listener.
                                uploadFile(file.getPath());
                            }

                            @Override
                            public void onError(Throwable e) {
                                //压缩失败用原地址上传
                                uploadFile(path);
                            }
                        });
                    } else {
                        //直接上传
                        uploadFile(path);
                    }

                    break;
            }
        }

    }

    //上传文件
    private void uploadFile(String path) {
        // Skips the upload when the activity was destroyed during compression.
        if (null == mActivity) return;
        DialogManager.getInstance().show(mUploadView);
        // The action string selects the endpoint label used by the callback for logging and
        // parsing.
        String action = isOA?"oa_boot/app/api/common/upload":"crm/app/file/upload";
        HttpManager.getInstance().uploadFile(isOA, path, new OnOACallBackListener<UploadFile>(action) {
            @Override
            public void onSuccess(String json, UploadFile data) {
                // The activity may be destroyed while uploading, in which case the result is
                // dropped.
                if (null == mActivity) return;
                DialogManager.getInstance().hide(mUploadView);
                // OA responses carry the address in fileUrl and CRM responses in url.
                L.i("action ==" + action + "==文件地址："+ "==" + (isOA?data.fileUrl:data.url));
                ToastUtils.showToast(mActivity,"上传成功", Toast.LENGTH_SHORT);
                // path is the one actually uploaded, so it is the compressed file when compression
                // succeeded.
                if (null != listener)listener.onFile(path, data);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // A failed upload or an expired token ends here too, so the progress closes.
                DialogManager.getInstance().hide(mUploadView);
            }
        }, (transferredBytes, totalSize) -> {//进度
            // For example 512 of 2048 bytes gives 0.25 * 100 = 25; a totalSize of 0 makes the
            // float division NaN or Infinity, which the int cast turns into 0 or
            // Integer.MAX_VALUE.
            int i = (int) ((float) transferredBytes / totalSize * 100);
            // Copying the field to a local keeps a destroy that nulls mActivity between the check
            // and the use from causing a NullPointerException.
            Activity activity = mActivity;
            if (null == activity) return;
            // runOnUiThread ensures the text view is touched on the UI thread, whichever thread
            // reports progress.
            activity.runOnUiThread(() -> {
                L.i("进度：" + i);
                if (null != mTvProgress) mTvProgress.setText(i + "%");
            });
        });
    }


    /**
     * Gets the local path that was uploaded together with the parsed upload response.
     */
    public interface OnFileSelectListener{
        void onFile(String path, UploadFile data);
    }

}
