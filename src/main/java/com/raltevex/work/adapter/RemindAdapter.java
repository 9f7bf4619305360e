/*
 * Shows reminder entries in a RecyclerView. Each row shows the mentioned users as @-names, the
 * remark and the creation time. The delete icon appears only on entries without a creation time.
 * Delete taps report the bound position to OnItemClickListener, and the caller can then call
 * remove to drop the entry and shift the rows below.
 */
package com.raltevex.work.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltevex.lib_base.http.bean.common.CopyUserTwoDo;
import com.raltevex.work.R;

import java.util.List;

public class RemindAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    public RemindAdapter(Context context) {
        mContext = context;
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onRemove(int position);
    }

    /**
     * Null until setData; getItemCount treats that as an empty list.
     */
    private List<CopyUserTwoDo> mList;

    public void setData(List<CopyUserTwoDo> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Removes the entry from the caller's list itself. Rebinding the rows from position onward
     * matters because each row's delete lambda captures its bind-time position. Without it,
     * removing row 1 of 4 would leave the former row 2 still reporting 2.
     */
    public void remove(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mList.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_remind_sub, parent, false);
        return new ViewHolder(inflate);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CopyUserTwoDo model = mList.get(position);
        // "a,b" is shown as "@a  @b  ". When realnames is empty, the user text is cleared.
        if (!TextUtils.isEmpty(model.realnames)) {
            StringBuilder temp = new StringBuilder();
            String[] split = model.realnames.split(",");
            for (String s : split) {
                temp.append("@").append(s).append("  ");
            }
            viewHolder.mTvUser.setText(temp.toString());
        } else {
            viewHolder.mTvUser.setText("");
        }
        viewHolder.mTvRemark.setText(model.copyUserTwoRemark);
        viewHolder.mTvDate.setText(model.createTime);
        // Only entries with a null or empty createTime can be deleted from here.
        viewHolder.mIvDel.setVisibility(TextUtils.isEmpty(model.createTime) ? View.VISIBLE : View.GONE);
        // The lambda keeps the position from this bind, which stays correct only while rows are
        // rebound after removals.
        viewHolder.mIvDel.setOnClickListener((View v) -> {
            if (listener != null)
                listener.onRemove(position);
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    /**
     * Caches the four row views once per inflated row so binding skips findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvUser;
        TextView mTvRemark;
        TextView mTvDate;
        ImageView mIvDel;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvUser = itemView.findViewById(R.id.mTvUser);
            mTvRemark = itemView.findViewById(R.id.mTvRemark);
            mTvDate = itemView.findViewById(R.id.mTvDate);
            mIvDel = itemView.findViewById(R.id.mIvDel);
        }
    }

}
