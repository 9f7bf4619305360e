/*
 * Previews a local document inside this layout. displayFile only stores the file. show checks that
 * it exists, creates the reader view on first use and fills the layout with it, then asks preOpen
 * about the extension before openFile loads it with a cache scratch directory. If the reader view
 * cannot be constructed, the file is handed to another app through a FileProvider content URI
 * instead. onStopDisplay calls the reader's onStop if one was created.
 */
package com.raltevex.lib_base.web;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;

import androidx.core.content.FileProvider;

import com.raltevex.lib_base.utils.L;
import com.raltevex.lib_base.utils.ToastUtils;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

/**
 * 文档预览（doc、xls、ppt、pdf、txt 等），通过 X5 的 TbsReaderView 显示本地文件
 * （TBS 不带阅读器时交给系统应用打开）。用法：displayFile(file) 后 show()，界面销毁时 onStopDisplay()
 */
public class SuperFileView2 extends FrameLayout implements TbsReaderView.ReaderCallback {

    private TbsReaderView mTbsReaderView;
    private File mFile;

    public SuperFileView2(Context context) {
        this(context, null);
    }

    public SuperFileView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperFileView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //设置要显示的文件
    public void displayFile(File file) {
        mFile = file;
    }

    /**
     * 打开文件；文件不存在或类型不支持时不显示
     */
    public void show() {
        if (mFile == null || !mFile.exists()) {
            L.e("SuperFileView2", "文件不存在：" + mFile);
            return;
        }
        if (mTbsReaderView == null) {
            // Catching Throwable covers errors as well as exceptions. Because mTbsReaderView stays
            // null after a failure, every later show tries construction again.
            try {
                mTbsReaderView = new TbsReaderView(getContext(), this);
            } catch (Throwable e) {
                // TBS builds from 4.3.x on no longer ship the document reader.
                L.e("SuperFileView2", "TbsReaderView 不可用：" + e);
                openWithSystem();
                return;
            }
            addView(mTbsReaderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // The reader needs a writable scratch directory for its converted pages.
        File tempDir = new File(getContext().getCacheDir(), "TbsReaderTemp");
        if (!tempDir.exists()) tempDir.mkdirs();
        Bundle bundle = new Bundle();
        bundle.putString(TbsReaderView.KEY_FILE_PATH, mFile.getPath());
        bundle.putString(TbsReaderView.KEY_TEMP_PATH, tempDir.getPath());
        if (mTbsReaderView.preOpen(getFileType(mFile.getName()), false)) {
            mTbsReaderView.openFile(bundle);
        } else {
            L.e("SuperFileView2", "不支持的文件类型：" + mFile.getName());
        }
    }

    //无阅读器时交给系统中能打开该类型文件的应用
    private void openWithSystem() {
        Context context = getContext();
        // The authority is the package name plus ".fileprovider". A provider with that authority
        // must be declared for this app, and the file must lie inside one of its configured paths,
        // or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", mFile);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileType(mFile.getName()));
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, type == null ? "*/*" : type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(context, "没有可以打开该文件的应用");
        }
    }

    //关闭文档，释放阅读器
    public void onStopDisplay() {
        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
        }
    }

    //文件后缀，小写不带点
    private String getFileType(String name) {
        int dot = name.lastIndexOf('.');
        // For "report.PDF" this returns "pdf", for "a.tar.gz" it returns "gz", and a name with no
        // dot gives an empty string.
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase();
    }

    @Override
    public void onCallBackAction(Integer actionType, Object args, Object result) {
    }
}
