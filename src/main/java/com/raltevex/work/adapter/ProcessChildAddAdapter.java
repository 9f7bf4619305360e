/*
 * Shows a list of strings as removable rows followed by one trailing add row, and reports taps on
 * either through OnItemClickListener. The add row is counted on top of the list, so the adapter
 * always has at least one item, even before setData is called. Rows come from two layouts chosen
 * by getItemViewType, and onBindViewHolder casts the holder to the matching class, so those two
 * methods must agree on which position is the add row.
 */
package com.raltevex.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevex.work.R;

import java.util.List;

public class ProcessChildAddAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type constants; TYPE_ADD marks the trailing add row.
     */
    private static final int TYPE_ADD = 0;
    private static final int TYPE_NORMAL = 1;

    private Context mContext;
    private List<String> mList;

    public ProcessChildAddAdapter(Context context) {
        mContext = context;
    }

    public interface OnItemClickListener {
        void onRemove(int position);

        void onAdd();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private OnItemClickListener listener;

    public void setData(List<String> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Also rebinds every row from position onward, because each delete button's click handler
     * holds the position it was bound with; after removing index 1 of three items, the former
     * index 2 is rebound so that it reports 1.
     */
    public void remove(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mList.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_process_sub_2, parent, false);
            return new AddHolder(view);
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_process_sub_1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            AddHolder addHolder = (AddHolder) holder;
            // The add row carries no data; it only forwards a tap on its content to onAdd.
            addHolder.mRlContent.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdd();
                }
            });
        } else {
            ViewHolder viewHolder = (ViewHolder) holder;
            String s = mList.get(position);
            viewHolder.mTvName.setText(s);
            viewHolder.mIvDel.setOnClickListener(v -> {
                if (listener != null) {
                    // Reports the bind-time position; the owner decides whether to call remove.
                    listener.onRemove(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (mList == null) {
            return 1;
        }
        return mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (mList == null) {
            return TYPE_ADD;
        }
        // The last position is the add row: with two strings the count is 3 and position 2 gets
        // TYPE_ADD.
        return position == getItemCount() - 1 ? TYPE_ADD : TYPE_NORMAL;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;
        ImageView mIvDel;

        public ViewHolder(View view) {
            super(view);
            mTvName = view.findViewById(R.id.mTvName);
            mIvDel = view.findViewById(R.id.mIvDel);
        }
    }

    static class AddHolder extends RecyclerView.ViewHolder {
        RelativeLayout mRlContent;
        ImageView mIvAdd;

        public AddHolder(View view) {
            super(view);
            mRlContent = view.findViewById(R.id.mRlContent);
            mIvAdd = view.findViewById(R.id.mIvAdd);
        }
    }
}
