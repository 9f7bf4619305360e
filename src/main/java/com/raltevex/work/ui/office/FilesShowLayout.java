/*
 * A horizontal row that shows a title and a four-column grid of attachment tiles labelled by
 * index, with an upload button and a delete icon on each tile. Upload asks SelectFileManager for a
 * file through the host activity, and each pick is appended by updateList together with its batch
 * id. Tapping a tile opens the preview, and its delete icon removes it. files and mBatchIdList are
 * kept in parallel, with the batch ids matching the tail of files, and getFileUrl and getBatchId
 * join them with commas. setActivity must be called before upload is tapped, since the request
 * uses that activity.
 */
package com.raltevex.work.ui.office;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.raltevex.lib_base.base.adapter.CommonAdapter;
import com.raltevex.lib_base.base.adapter.CommonViewHolder;
import com.raltevex.lib_base.http.bean.common.UploadFile;
import com.raltevex.lib_base.manager.SelectFileManager;
import com.raltevex.lib_base.utils.CommonUtils;
import com.raltevex.lib_base.utils.L;
import com.raltevex.work.R;
import com.raltevex.work.ui.common.PreviewFileActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FilesShowLayout extends LinearLayout {

    private Context mContext;
    private AppCompatActivity activity;
    private SwipeRecyclerView mRvFiles;
    private TextView mTvSymbol,mTvTitle,mTvUpload;
    /**
     * URLs shown in the grid. updateList(List) replaces this reference with the caller's list, so
     * later deletes change that list too.
     */
    private List<String> files = new ArrayList<>();
    /**
     * Batch ids of uploaded files. It only grows through updateList(String, String) and is not
     * cleared by updateList(List).
     */
    private List<String> mBatchIdList = new ArrayList<>();
    /**
     * True when upload is hidden, and then every tile's delete icon is hidden as well.
     */
    private boolean isShowDel;
    private CommonAdapter<String> mAdapter;
    private boolean isOA;

    public FilesShowLayout(Context context) {
        // Defaults to OA mode, which takes fileUrl from uploads and previews with type 1;
        // otherwise it takes url and uses type 2.
        this(context,true);
    }

    public FilesShowLayout(Context context,boolean isOA) {
        this(context, null,isOA);
    }

    public FilesShowLayout(Context context, AttributeSet attrs,boolean isOA) {
        this(context, attrs, 0,isOA);
    }

    public FilesShowLayout(Context context, AttributeSet attrs, int defStyleAttr,boolean isOA) {
        super(context, attrs, defStyleAttr);

        mContext = context;
        this.isOA = isOA;
        setOrientation(HORIZONTAL);//设置水平排列
        setBackgroundColor(Color.WHITE);
        setMinimumHeight(CommonUtils.dp2px(44.0F));
        LayoutInflater.from(context).inflate(R.layout.layout_files_show, this);
        mRvFiles = findViewById(R.id.mRvFiles);
        mTvUpload = findViewById(R.id.mTvUpload);
        mTvSymbol = findViewById(R.id.mTvSymbol);
        mTvTitle = findViewById(R.id.mTvTitle);
        mTvUpload.setOnClickListener(v -> SelectFileManager.getInstance().request(activity, isOA, new SelectFileManager.OnFileSelectListener() {
            @Override
            public void onFile(String localFile, UploadFile uploadFile) {
                // The pick is added to both lists together, which keeps the batch ids aligned with
                // the end of files.
                updateList(isOA? uploadFile.fileUrl : uploadFile.url,uploadFile.batchId);
            }
        }));
        mRvFiles.setLayoutManager(new GridLayoutManager(mContext, 4));
        mAdapter = new CommonAdapter<>(files, new CommonAdapter.OnBindDataListener<String>() {
            @Override
            public void onBindViewHolder(String url, CommonViewHolder viewHolder, int type, int position) {
                TextView textView = (TextView) viewHolder.getView(R.id.mIvFile);
                textView.setText("附件"+(position + 1));
                // url is captured at each bind, so the preview opens the file shown on this tile.
                viewHolder.itemView.setOnClickListener(v -> PreviewFileActivity.launcherActivity(context,url, isOA ? 1 : 2));
                viewHolder.setVisibility(R.id.mIvDel, isShowDel ? GONE : VISIBLE);
                viewHolder.getView(R.id.mIvDel).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the value captured when the tile was bound; the bounds check
                        // skips a tap that arrives after the list has shrunk.
                        if(position < files.size()){
                            // files shown by updateList(List) come without batch ids, so the ids
                            // line up with the last files in the list
                            int batchIndex = position - (files.size() - mBatchIdList.size());
                            files.remove(position);
                            if (batchIndex >= 0 && batchIndex < mBatchIdList.size()) mBatchIdList.remove(batchIndex);
                            // A full refresh rebinds every tile, so the labels renumber and each
                            // captured position is brought up to date.
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.layout_files_show_item;
            }
        });
        mRvFiles.setAdapter(mAdapter);
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void setTitle(String string){
        mTvTitle.setText(string);
    }
    public void showSymbol(boolean isShow){
        mTvSymbol.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * Hiding upload also hides the delete icons, which makes the row read-only; the icons change
     * on the next bind.
     */
    public void uploadHide(boolean isHideUpload){
        mTvUpload.setVisibility(isHideUpload ? GONE : VISIBLE);
        isShowDel = isHideUpload;
    }

    public void updateList(String file,String batchId){
        L.i("updateList:"+batchId);
        files.add(file);
        mBatchIdList.add(batchId);
        L.i("updateList:"+mBatchIdList.toString());
        mAdapter.setList(files);
        mAdapter.notifyDataSetChanged();
    }
    public void updateList(List<String> list){
        files = list;
        mAdapter.setList(files);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Joins with commas and leaves no trailing comma: "a" and "b" give "a,b", and an empty list
     * gives an empty string.
     */
    public String getFileUrl(){
        StringBuilder builder = new StringBuilder();
        if(files != null && files.size() > 0){
            for (int i = 0;i < files.size();i++){
                builder.append(files.get(i));
                if(i != (files.size()-1)){
                    builder.append(",");
                }
            }
            return builder.toString();
        } else {
            return "";
        }
    }
    /**
     * Returns the live list, so changes made by the caller show up here.
     */
    public List<String> getFileUrlList(){
        return files;
    }

    public List<String> getBatchIdList(){
        return mBatchIdList;
    }

    /**
     * Same join as getFileUrl, applied to the batch ids in upload order.
     */
    public String getBatchId(){
        StringBuilder builder = new StringBuilder();
        if(mBatchIdList != null && mBatchIdList.size() > 0){
            for (int i = 0;i < mBatchIdList.size();i++){
                builder.append(mBatchIdList.get(i));
                if(i != (mBatchIdList.size()-1)){
                    builder.append(",");
                }
            }
            return builder.toString();
        } else {
            return "";
        }
    }


}
