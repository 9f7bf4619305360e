/*
 * Previews an attachment given by URL. launcherActivity passes the url and type as intent extras.
 * initView closes the screen with a toast if the url is empty; otherwise OpenUrl builds the full
 * address from the type, and webViewPre decides how to show it. Image URLs are loaded in the
 * Tencent X5 WebView. Any other file is downloaded to a timestamped local file and shown in
 * SuperFileView2, and onDestroy deletes that file.
 */
package com.raltevex.work.ui.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.lib_base.dialog.LoadingDialog;
import com.raltevex.lib_base.helper.GlideHelper;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.manager.WebViewManager;
import com.raltevex.lib_base.utils.L;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.lib_base.web.SuperFileView2;
import com.raltevex.work.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.kymjs.rxvolley.client.HttpCallback;
import com.kymjs.rxvolley.http.VolleyError;
import com.kymjs.rxvolley.toolbox.FileUtils;

import java.io.File;
import java.util.Arrays;

/**
 * 附件预览
 */
public class PreviewFileActivity extends BaseActivity {
    /**
     * Prefixes that OpenUrl puts in front of the file url. They are static and CommonHttp.setUrl
     * reassigns them when a company is chosen, so these initial values hold only until then.
     */
    public static String oa_url = "https://work.company.example/oa_boot/app/api/common/aliPreviewFile?fileUrl=";
    public static String crm_url = "https://work.company.example/crm/app/file/previewFile?";
    public static final int OA_TYPE = 1;
    public static final int CRM_TYPE = 2;
    public static final int ERP_TYPE = 3;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mIvImg)
    PhotoView mIvImg;
    @BindView(R.id.mPfdView)
    WebView mPdfWebView;
    @BindView(R.id.mWebView)
    com.tencent.smtt.sdk.WebView mWebView;
    @BindView(R.id.mSuperFileView2)
    SuperFileView2 mSuperFileView2;

    private LoadingDialog mLoadingDialog;
    private String finalFilePath;

    private String mUrl = "";
    private int mType = OA_TYPE;

    /**
     * Built from BaseConstants.TOKEN when the activity instance is created; for the CRM type it
     * goes between crm_url and the file url.
     */
    private final String token = "&groupAppAccessToken=" + BaseConstants.TOKEN + "&fileUrl=";

    public static void launcherActivity(Context mContext, String url) {
        // Type 0 matches none of the three constants, so OpenUrl uses the url unchanged.
        launcherActivity(mContext,url,0);
    }

    public static void launcherActivity(Context mContext, String url, int type) {
        Intent intent = new Intent(mContext, PreviewFileActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview_photo;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("附件预览");
        mUrl = getIntent().getStringExtra("url");
        // OA_TYPE is used only when the extra is absent; both launchers always put one.
        mType = getIntent().getIntExtra("type",OA_TYPE);
        L.i("dbg url==" + mUrl);
        L.e("dbg mType==" + mType);
        if (TextUtils.isEmpty(mUrl)) {
            ToastUtils.showToast(this, "地址为空", 0);
            finish();
            return;
        }

        OpenUrl(mType, mUrl);

    }

    /**
     * 显示图片
     */
    private void imgPre() {
        mIvImg.setVisibility(View.VISIBLE);
        mWebView.setVisibility(View.GONE);
        GlideHelper.loadImg(this, mUrl, mIvImg);
    }


    /**
     * 图片用webView 加载，其它文件下载后预览
     *
     * @param filePath ：（该参数为网络文件地址）
     */
    private void webViewPre(String filePath) {

        mIvImg.setVisibility(View.GONE);
        mWebView.setVisibility(View.VISIBLE);
        L.i("===>"+filePath);

        // Only the URL text decides the route: it must end with an image extension, or have one
        // right before a query. "a.png?x=1" matches the second test. Matching is case-sensitive,
        // so ".PNG" goes to the download path.
        if (filePath.endsWith(".jpg")||filePath.endsWith(".jpeg") ||filePath.endsWith(".png") ||filePath.endsWith(".webp")) {
            WebViewManager.getInstance().loadUrl(this, mWebView, filePath);
        }else if (filePath.contains(".jpg?")||filePath.contains(".jpeg?") ||filePath.contains(".png?") ||filePath.contains(".webp?")){
            WebViewManager.getInstance().loadUrl(this, mWebView, filePath);
        } else {
            mWebView.setVisibility(View.GONE);
            downloadPre(filePath);
        }
    }

    /**
     * 下载再预览 非图片文件
     *
     * @param filePath：（该参数为网络文件地址）
     */
    private void downloadPre(String filePath) {
        if (mLoadingDialog == null)
            mLoadingDialog = new LoadingDialog(this);
        mLoadingDialog.show();

        String filenamePrefix;// 文件名前缀
        // pdf is the fallback suffix when none can be read from the URL.
        String suffix = "pdf";
        if (filePath.contains(".")) {
            /**
             * 取后缀名
             */
            String[] aux = filePath.split("\\.");
            L.i("==>" + Arrays.toString(aux));
            suffix = aux[aux.length - 1].replaceAll("(?s)[?&#].*", "");
            if (suffix.isEmpty() || suffix.contains("/")) {
                suffix = "pdf";
            }
            L.i("==>suffix:" + suffix);
        }
        // On Android 10 and later the file goes to the app-specific downloads folder; older
        // versions use the SD card root. The timestamp gives each download its own name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 保存到指定文件
            filenamePrefix = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/"+System.currentTimeMillis();

        } else {
            // 保存到根目录路径
            filenamePrefix = FileUtils.getSDCardPath() + "/" + System.currentTimeMillis();
        }
        filenamePrefix += "." + suffix;
        // Kept in a field so the success callback and onDestroy both use the same local path.
        finalFilePath = filenamePrefix;
        L.i("本地地址：" + finalFilePath);
        HttpManager.getInstance().download(filenamePrefix, filePath, new HttpCallback() {

            @Override
            public void onSuccess(String fileName) {
                mLoadingDialog.hide();
                mSuperFileView2.setVisibility(View.VISIBLE);
                // Displays the file at finalFilePath rather than the callback's fileName argument.
                mSuperFileView2.displayFile(new File(finalFilePath));
                mSuperFileView2.show();
            }

            @Override
            public void onFailure(VolleyError error) {
                mLoadingDialog.hide();
                ToastUtils.showToast(PreviewFileActivity.this, "下载失败：" + error.toString());
            }
        }, (transferredBytes, totalSize) -> {
            // 进度
            int pro = (int) ((float) transferredBytes / totalSize * 100);
            L.i("本地地址：" + pro + "%");
        });
    }

    /**
     * 直接跳转打开文件
     */
    private void filePre() {
        // Hands mUrl to whatever app handles ACTION_VIEW for it and closes this screen.
        Intent intent = new Intent();
        Uri uri = Uri.parse(mUrl);
        intent.setAction(Intent.ACTION_VIEW);//设置Action
        intent.setData(uri);//设置Uri
        startActivity(intent);
        PreviewFileActivity.this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 删除下载的临时文件
        try {
            // Only the file downloaded by this instance is deleted; finalFilePath is empty if no
            // download was started.
            if (!TextUtils.isEmpty(finalFilePath)){
                File file = new File(finalFilePath);
                boolean deleteResults = file.delete();
                L.i("删除结果："+deleteResults);
            }
            mSuperFileView2.onStopDisplay();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pdf 预览
     */
    private void pdfPre() {
        mIvImg.setVisibility(View.GONE);
        mPdfWebView.setVisibility(View.VISIBLE);
        mPdfWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        WebSettings settings = mPdfWebView.getSettings();
        settings.setSavePassword(false);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setAllowUniversalAccessFromFileURLs(true);
        settings.setBuiltInZoomControls(true);
        mPdfWebView.setWebChromeClient(new WebChromeClient());
        // mUrl is appended as pdf.js's file parameter without URL encoding.
        mPdfWebView.loadUrl("file:///android_asset/pdfjs/web/viewer.html?file=" + mUrl);
    }

    /**
     * The type chooses how the final address is built before webViewPre routes it to image display
     * or download.
     */
    private void OpenUrl(int mType,String url){
        if (OA_TYPE == mType){
            webViewPre(oa_url+url);
        }else if (CRM_TYPE == mType){
            webViewPre(crm_url+token+url);
        }else if (ERP_TYPE == mType){
            // 去掉地址中的参数部分
            try {
                String[] aux = url.split("\\?");
                String erpUrl = aux[0];
                webViewPre(erpUrl);
            }catch (Exception e){
                e.printStackTrace();
            }

        }else {
            // Covers any other type, including 0 from the two-argument launcher.
            webViewPre(url);
        }
    }

}
