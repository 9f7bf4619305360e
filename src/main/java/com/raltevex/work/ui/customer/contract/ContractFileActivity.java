/*
 * Shows the attachments of one batch, whose id arrives in the "batchId" extra, in a
 * pull-to-refresh list, and lets the user add a file from the device to that batch. initView reads
 * the id, builds the upload progress dialog, configures the refresh layout, requests the list and
 * creates the adapter over mList; parsingJson then either replaces mList or appends to it,
 * depending on its orientation argument. The bar's right button opens a system file picker, and
 * the chosen path goes through image compression and then uploadFile. Upload progress updates the
 * dialog's percentage text; success hides the dialog and reloads the list.
 */
package com.raltevex.work.ui.customer.contract;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.base.adapter.CommonAdapter;
import com.raltevex.lib_base.base.adapter.CommonViewHolder;
import com.raltevex.lib_base.dialog.DialogManager;
import com.raltevex.lib_base.dialog.DialogView;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.base.BaseData;
import com.raltevex.lib_base.http.bean.common.UploadFile;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.manager.LuBanManager;
import com.raltevex.lib_base.model.customer.ContractFileModel;
import com.raltevex.lib_base.utils.FileChooseUtil;
import com.raltevex.lib_base.utils.L;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.R;
import com.raltevex.work.ui.common.PreviewFileActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Pull-to-refresh and load-more callbacks reach this activity because initRefreshLayout registers
 * it with srl_layout.
 */
public class ContractFileActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvBarRight)
    TextView mTvBarRight;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;
    @BindView(R.id.ch_header)
    ClassicsHeader ch_header;
    @BindView(R.id.cf_footer)
    ClassicsFooter cf_footer;
    @BindView(R.id.rvList)
    SwipeRecyclerView mRvContractFileView;

    /**
     * The adapter is built over this exact list, so it is changed in place and never reassigned;
     * parsingJson must follow every change with a notify call.
     */
    private List<ContractFileModel> mList = new ArrayList<>();
    private CommonAdapter<ContractFileModel> mAdapter;
    /**
     * Must equal the literal request code passed by onClick, since onActivityResult handles only
     * results that carry this code.
     */
    private static final int FILE_REQUEST_CODE = 9999;
    /**
     * Created once in initView and shown or hidden for each upload, so its progress text keeps the
     * last value until the next progress callback.
     */
    private DialogView mUploadView;
    /**
     * Stays null if the activity starts without the "batchId" extra; both the list request and the
     * upload send it as given.
     */
    private String mBatchId;
    private TextView mTvProgress;
    private int page = 1;
    private String fileUrl;

    /**
     * Callers start this screen through this method so the batch id travels under the key that
     * initView reads.
     */
    public static void launch(Context context, String batchId) {
        Intent intent = new Intent(context, ContractFileActivity.class);
        intent.putExtra("batchId", batchId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_file;
    }

    @Override
    protected void initView() {
        // The hasExtra check guards getExtras(), which would be absent when no extra was put.
        if (getIntent().hasExtra("batchId")) {
            mBatchId = getIntent().getExtras().getString("batchId");
        }
        mTvTitle.setText("附件");
        mTvBarRight.setText("上传");

        //上传文件进度弹框
        mUploadView = DialogManager.getInstance().initView(this, R.layout.layout_upload_progress, Gravity.CENTER);
        // Kept so the upload progress callback can write the percentage without looking the view
        // up again.
        mTvProgress = (TextView) mUploadView.findViewById(R.id.mTvProgress);
        //刷新框架的设置
        initRefreshLayout();
        //请求文件列表接口
        queryFileList(0);
        //初始化列表
        initListView();

    }

    private void initRefreshLayout() {
        // The batch's files come in one unpaged list, so load-more stays off: it would append the
        // same files again.
        srl_layout.setEnableLoadMore(false);
        //隐藏刷新头部最后更新时间的显示
        ch_header.setEnableLastTime(false);
        //设置刷新头部字体的大小
        ch_header.setTextSizeTitle(12);
        //设置刷新头部的高度
        srl_layout.setHeaderHeight(96);
        //刷新完成回弹效果立即执行
        ch_header.setFinishDuration(0);

        //设置刷新底部字体的大小
        cf_footer.setTextSizeTitle(12);
        //设置刷新的监听
        srl_layout.setOnRefreshListener(this);
        //设置上拉加载的监听
        srl_layout.setOnLoadMoreListener(this);
    }

    /**
     * Rows use layout_contract_file_item, and every bind rewrites all row state, so a recycled
     * holder shows nothing left over from its previous item.
     */
    private void initListView() {
        //设置一个线性布局
        mRvContractFileView.setLayoutManager(new LinearLayoutManager(this));

        //设置adapter
        mAdapter = new CommonAdapter<>(mList, new CommonAdapter.OnBindDataListener<ContractFileModel>() {
            @Override
            public void onBindViewHolder(ContractFileModel model, CommonViewHolder viewHolder, int type, int position) {
                // setFlags below replaces all paint flags with underline alone, which clears
                // anti-aliasing, so setAntiAlias(true) has to come after it.
                viewHolder.setText(R.id.mTvFileName, model.name);
                viewHolder.setText(R.id.mTvFileSize, model.size);
                viewHolder.setText(R.id.mTvUserName, model.createUserName);
                viewHolder.setText(R.id.mTvCreatTime, model.createTime);
                //设置文字下划线
                ((TextView) viewHolder.getView(R.id.mTvContent)).getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG );
                //抗锯齿
                ((TextView) viewHolder.getView(R.id.mTvContent)).getPaint().setAntiAlias(true);

                // The connector lines form a timeline: for three files, row 0 hides its upper
                // line, row 2 hides its lower line and row 1 shows both; a single file hides both.
                if (position == 0) {
                    viewHolder.getView(R.id.up_line).setVisibility(View.INVISIBLE);
                }else {
                    viewHolder.getView(R.id.up_line).setVisibility(View.VISIBLE);
                }

                if (position == mList.size() - 1) {
                    viewHolder.getView(R.id.down_line).setVisibility(View.INVISIBLE);
                }else {
                    viewHolder.getView(R.id.down_line).setVisibility(View.VISIBLE);
                }

                // A new listener is set on every bind, replacing the one a recycled holder had for
                // an earlier item.
                viewHolder.getView(R.id.mTvContent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = model.filePath;
                        // This is a case-sensitive substring test on the whole path, so a ".JPG"
                        // path does not match; any path that matches none of the four opens
                        // nothing.
                        if (url.contains(".jpg")
                           ||url.contains(".jpeg")
                            ||url.contains(".png")
                            ||url.contains(".webp")) {
                            //打开预览
                            PreviewFileActivity.launcherActivity(ContractFileActivity.this, url);
                        }
                    }
                });
            }

            @Override
            public int getLayoutId(int type) {
                return R.layout.layout_contract_file_item;
            }
        });

        mRvContractFileView.setAdapter(mAdapter);
    }

    //请求文件列表
    private void queryFileList(int orientation) {
        // The endpoint string and this activity go to the callback base class; the result is
        // always handled as a full reload or append through parsingJson.
        HttpManager.getInstance().fileList(mBatchId, new OnOACallBackListener<List<ContractFileModel>>("crm/app/file/queryByBatchId", this) {
            @Override
            public void onSuccess(String str, List<ContractFileModel> data) {
                // The list is taken from the raw response string re-parsed into BaseData, not from
                // the callback's data argument.
                BaseData<List<ContractFileModel>> baseData = new Gson()
                        .fromJson(str, new TypeToken<BaseData<List<ContractFileModel>>>(){}.getType());
                parsingJson(orientation, baseData.data);
            }
        });
    }

    /**
     * orientation 0 replaces the whole list and ends the refresh animation; any other value
     * appends and ends the load-more animation.
     */
    private void parsingJson(int orientation, List<ContractFileModel> data) {
        // An empty result on refresh still clears the list, so removed files disappear; on append
        // it only stops the footer.
        if (data.size() == 0) {
            if (orientation == 0) {
                srl_layout.finishRefresh();
                mList.clear();
                mAdapter.notifyDataSetChanged();
            }else {
                srl_layout.finishLoadMore();
            }
            return;
        }

        if (orientation == 0) {
            mList.clear();
            mList.addAll(data);
            mAdapter.notifyDataSetChanged();

            //重新刷新完成传入延迟时间的设置
            srl_layout.finishRefresh(1000);
        }else {
            // Insertion starts at the old size: with 5 rows and 3 new files, positions 5 to 7 are
            // announced.
            int start = mList.size();
            mList.addAll(data);
            mAdapter.notifyItemRangeInserted(start, data.size());

            //重新刷新完成传入延迟时间的设置
            srl_layout.finishLoadMore(1000);
        }
    }

    /**
     * Only mLLBarRight is bound to this method, so the id check passes for every click it
     * receives.
     */
    @OnClick(R.id.mLLBarRight)
    public void onClick(View v) {
        if (v.getId() == R.id.mLLBarRight) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            startActivityForResult(intent, 9999);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and results for other request codes are ignored, so no dialog appears.
        if (resultCode == RESULT_OK) {
            if (requestCode == FILE_REQUEST_CODE) {
                Uri uri = data.getData();
                //获取文件的路径
                String path = FileChooseUtil.getInstance(this).getChooseFileResultPath(uri);
                L.i("上传地址：" + path);

                // When the path cannot be resolved, nothing is shown and no upload starts.
                if (!TextUtils.isEmpty(path)) {
                    //显示文件上传进度框
                    DialogManager.getInstance().show(mUploadView);
                    //进行压缩图片
                    LuBanManager.start(this, path, new LuBanManager.OnFileCompressListener() {
                        // Compression result: its path, not the original, is uploaded.
                        @Override
                        public void onSuccess(File file) {
                            //压缩后文件路径
                            String filePath = file.getPath();
                            //上传文件
                            uploadFile(filePath);
                        }

                        // On compression failure, the original path is uploaded instead, so the
                        // pick still results in an upload.
                        @Override
                        public void onError(Throwable e) {
                            //上传文件
                            uploadFile(path);
                        }
                    });
                }
            }
        }
    }

    private void uploadFile(String path) {
        // The progress listener is passed as the last argument and runs separately from the
        // success callback.
        HttpManager.getInstance().uploadCrmFile(mBatchId, path, new OnOACallBackListener<UploadFile>("crm/app/file/upload") {
                    @Override
                    public void onSuccess(String str, UploadFile data) {
                        //上传完成
                        DialogManager.getInstance().hide(mUploadView);
                        //设置返回的附件地址
                        fileUrl = data.fileUrl;
                        // After success, the list is reloaded with orientation 0, so the new file
                        // appears through a full replace rather than an append.
                        ToastUtils.showToast(ContractFileActivity.this, "上传成功", 0);
                        //上传成功刷新列表
                        page = 1;
                        queryFileList(0);
                    }
                },
                (currentOffset, totalLength) -> {
                    //上传进度
                    int progress = (int) ((float) currentOffset / (float) totalLength * (float) 100);
                    // The percentage above is offset divided by total, times 100, truncated: 512
                    // of 2048 bytes gives 25.
                    L.i("进度：" + progress);
                    mTvProgress.setText(progress + "%");
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh always reloads the full list with orientation 0.
        page = 1;
        //请求列表数据
        queryFileList(0);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // This appends through orientation 1, but it is reached only if load-more is enabled,
        // which initRefreshLayout turns off.
        page ++;
        //请求列表数据
        queryFileList(1);
    }
}
