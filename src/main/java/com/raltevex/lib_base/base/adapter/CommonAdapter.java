/*
 * Generic RecyclerView adapter that leaves layout choice and binding to one OnBindDataListener.
 * When that listener is also an OnMoreBindDataListener, getItemViewType asks it for a type at each
 * position, the type picks the layout in onCreateViewHolder, and the same type is passed back when
 * binding.
 */
package com.raltevex.lib_base.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 通用 RecyclerView 适配器，布局和绑定由回调提供
 * 列表按引用保存，调用方修改列表后自行 notify
 */
public class CommonAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {

    private List<T> mList;
    private final OnBindDataListener<T> onBindDataListener;

    /**
     * 传入 OnMoreBindDataListener 时按 getItemType 使用多布局
     */
    public CommonAdapter(List<T> mList, OnBindDataListener<T> onBindDataListener) {
        this.mList = mList;
        this.onBindDataListener = onBindDataListener;
    }

    //替换数据（不复制、不刷新）
    public void setList(List<T> mList) {
        this.mList = mList;
    }

    public List<T> getDataList() {
        return mList;
    }

    @Override
    public int getItemViewType(int position) {
        // A plain OnBindDataListener gets type 0 for every row, so getLayoutId(0) supplies the
        // only layout.
        if (onBindDataListener instanceof OnMoreBindDataListener) {
            return ((OnMoreBindDataListener<T>) onBindDataListener).getItemType(position);
        }
        return 0;
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(onBindDataListener.getLayoutId(viewType), parent, false);
        return new CommonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        // Passes the holder's own view type, the one it was created with, so the bind branch
        // always matches the inflated layout.
        onBindDataListener.onBindViewHolder(mList.get(position), holder, holder.getItemViewType(), position);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return mList == null ? 0 : mList.size();
    }

    //单布局绑定回调
    public interface OnBindDataListener<T> {
        void onBindViewHolder(T model, CommonViewHolder viewHolder, int type, int position);

        int getLayoutId(int type);
    }

    //多布局绑定回调
    public interface OnMoreBindDataListener<T> extends OnBindDataListener<T> {
        int getItemType(int position);
    }
}
