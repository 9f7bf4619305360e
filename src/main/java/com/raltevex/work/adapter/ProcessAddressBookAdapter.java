/*
 * Shows a list of UserListBean contacts, each with a letter header, a name and a phone, and tracks
 * selection in one of two modes chosen at construction. In single mode the adapter keeps one
 * selected position in selectId. In multiple mode each bean carries its own isSelected flag, which
 * clicks toggle. setData replaces the list and redraws every row, and getPositionForSection maps
 * an index letter to the first row whose letter starts with it.
 */
package com.raltevex.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevex.lib_base.http.bean.main.UserListBean;
import com.raltevex.work.R;

import java.util.List;

public class ProcessAddressBookAdapter extends RecyclerView.Adapter<ProcessAddressBookAdapter.ViewHolder> {
    private Context mContext;
    private boolean isSingle;
    private List<UserListBean> mList;
    /**
     * Holds the selected row in single mode; -1 matches no position, so every tick starts hidden.
     */
    private int selectId = -1;

    public ProcessAddressBookAdapter(Context context, boolean single) {
        mContext = context;
        isSingle = single;
    }

    public void setData(List<UserListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public interface OnSelectListener {
        void onSelect(int position, boolean select);
    }

    private OnSelectListener listener;

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_address_book, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final UserListBean bean = mList.get(position);
        holder.letter.setText(bean.letter);
        holder.mTvName.setText(bean.realname);
        holder.mTvDesc.setText(bean.phone);

        // The letter header shows only on beans flagged isFirstAppear, so the grouping by letter
        // comes from the data, not from this adapter.
        holder.letter.setVisibility(bean.isFirstAppear ? View.VISIBLE : View.GONE);
        if (isSingle) {
            holder.mIvSelected.setVisibility(selectId == position ? View.VISIBLE : View.GONE);
        } else {
            holder.mIvSelected.setVisibility(bean.isSelected ? View.VISIBLE : View.GONE);
        }
        // Clicks change selection only when a listener is set. The lambda keeps the position and
        // bean from this bind, and in single mode only selectId changes, so the tick moves only
        // when rows are bound again.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                if (isSingle) {
                    selectId = position;
                } else {
                    bean.isSelected = !bean.isSelected;
                }
                // The reported flag is the bean's isSelected, which single mode leaves untouched.
                listener.onSelect(position, bean.isSelected);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.letter)
        TextView letter;
        @BindView(R.id.mTvName)
        TextView mTvName;
        @BindView(R.id.mTvDesc)
        TextView mTvDesc;
        @BindView(R.id.iv_selected)
        ImageView mIvSelected;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 返回这个字母第一次出现的位置
     */
    public int getPositionForSection(char section) {
        // Compares the upper-cased first character of each row's letter with section, so a row
        // letter of "b" matches 'B'; returns -1 when no row matches or the list is empty.
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mList.get(i).letter.toUpperCase();
            char firstChar = sortStr.charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }
}
