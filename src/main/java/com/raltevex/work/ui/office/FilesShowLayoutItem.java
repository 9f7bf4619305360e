/*
 * A compact horizontal list of attachment tiles with an upload button that adds picks and reports
 * each chosen local file to a listener. Picks come from SelectFileManager through the host
 * activity and are always stored by fileUrl. Tapping a tile opens the preview, and delete icons
 * stay hidden until uploadHide(false) is called. getFileUrl joins the URLs with commas.
 * setActivity and setUploadLister must both be called before upload is tapped, because the pick
 * callback calls the listener without a check.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltevex.lib_base.base.adapter.CommonAdapter;
import com.raltevex.lib_base.base.adapter.CommonViewHolder;
import com.raltevex.lib_base.http.bean.common.UploadFile;
import com.raltevex.lib_base.manager.SelectFileManager;
import com.raltevex.lib_base.utils.CommonUtils;
import com.raltevex.work.R;
import com.raltevex.work.ui.common.PreviewFileActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FilesShowLayoutItem extends LinearLayout {

    private Context mContext;
    private AppCompatActivity activity;
    private SwipeRecyclerView mRvFiles;
    private TextView mTvUpload;
    private CommonAdapter<String> mAdapter;
    /**
     * Shared reference. updateList(List) swaps in the caller's list, and later deletes change that
     * list in place.
     */
    private List<String> files = new ArrayList<>();
    private OnFileUploadListener listener;
    /**
     * Starts true, so new rows show no delete icons until uploadHide(false) is called.
     */
    private boolean isHideDel = true;
    private boolean isOA;

    public FilesShowLayoutItem(Context context) {
        // Defaults to OA mode, which previews with type 1 instead of 2; the flag is also passed to
        // the pick request.
        this(context,true);
    }

    public FilesShowLayoutItem(Context context, boolean isOA) {
        this(context, null, isOA);
    }

    public FilesShowLayoutItem(Context context, AttributeSet attrs, boolean isOA) {
        this(context, attrs, 0,isOA);
    }

    public FilesShowLayoutItem(Context context, AttributeSet attrs, int defStyleAttr,boolean isOA) {
        super(context, attrs, defStyleAttr);

        mContext = context;
        this.isOA = isOA;
        setOrientation(HORIZONTAL);//设置水平排列
        setBackgroundColor(Color.WHITE);
        setMinimumHeight(CommonUtils.dp2px(44.0F));
        LayoutInflater.from(context).inflate(R.layout.layout_files_show_left, this);
        mRvFiles = findViewById(R.id.mRvFiles);
        mTvUpload = findViewById(R.id.mTvUpload);
        mTvUpload.setOnClickListener(v -> SelectFileManager.getInstance().request(activity, isOA, new SelectFileManager.OnFileSelectListener() {
            @Override
            public void onFile(String localFile, UploadFile uploadFile) {
                // The URL is added before the listener is told, so the listener already sees the
                // new entry through getFileUrl.
                updateList(uploadFile.fileUrl);
                listener.onFile(localFile);
            }
        }));
        mRvFiles.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new CommonAdapter<>(files, new CommonAdapter.OnBindDataListener<String>() {
            @Override
            public void onBindViewHolder(String url, CommonViewHolder viewHolder, int type, int position) {
                TextView textView = (TextView) viewHolder.getView(R.id.mIvFile);
                // Labels count from 1 by position and renumber after a delete.
                textView.setText("附件"+(position + 1));
                textView.setTextSize(12f);
                viewHolder.setVisibility(R.id.mIvDel, isHideDel ? GONE : VISIBLE);
                viewHolder.itemView.setOnClickListener(v -> PreviewFileActivity.launcherActivity(context,url, isOA ? 1 : 2));
                viewHolder.getView(R.id.mIvDel).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the value captured at bind time; the check ignores a stale
                        // tap past the end of the list.
                        if(position < files.size()){
                            files.remove(position);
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

    /**
     * One flag drives both: hiding upload also hides the delete icons, which change on the next
     * bind.
     */
    public void uploadHide(boolean isHideUpload){
        mTvUpload.setVisibility(isHideUpload ? GONE : VISIBLE);
        isHideDel = isHideUpload;
    }

    public void updateList(String file){
        files.add(file);
        mAdapter.setList(files);
        mAdapter.notifyDataSetChanged();
    }
    public void updateList(List<String> list){
        files = list;
        mAdapter.setList(files);
        mAdapter.notifyDataSetChanged();
    }
    /**
     * Joins with commas and leaves no trailing comma; an empty list gives an empty string.
     */
    public String getFileUrl(){
        StringBuilder builder = new StringBuilder();
        if(files != null && files.size() > 0){
            for (int i = 0;i < files.size();i++){
                builder.append(files.get(i));
                if(i != (files.size() - 1)){
                    builder.append(",");
                }
            }
            return builder.toString();
        } else {
            return "";
        }
    }
    public void setUploadLister(OnFileUploadListener uploadLister){
        listener = uploadLister;
    }

    /**
     * Receives the local path of each file picked through the upload button, after it has been
     * added to the list.
     */
    public interface OnFileUploadListener{
        void onFile(String localFile);
    }
}
