/*
 * Renders the step list used while adding a process as an expandable list of definition-step
 * groups, with the last group always drawn as the copy-recipient group. Group headers show only a
 * title. Each child row builds a horizontal RecyclerView of names split from the comma-separated
 * taskUserNames, backed by a new ProcessChildAddAdapter. Add and remove taps from that adapter go
 * to OnStepAddListener with the enclosing group index. setData must be called before any groups
 * appear.
 */
package com.raltevex.work.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevex.lib_base.http.bean.common.QueryProgress;
import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ProcessGroupAddAdapter extends BaseExpandableListAdapter {

    private List<QueryProgress> mGroupList;
    /**
     * Child lists parallel to mGroupList by index; there must be an entry for every group.
     */
    private List<List<QueryProgress>> mChildList;

    private Context mContext;
    private final LayoutInflater inflater;

    public ProcessGroupAddAdapter(Context context) {
        mContext = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setData(List<QueryProgress> groupList, List<List<QueryProgress>> childList) {
        mGroupList = groupList;
        mChildList = childList;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mGroupList == null ? 0 : mGroupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null inner list gives zero children for that group.
        return mChildList.get(groupPosition) == null ? 0 : mChildList.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mChildList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is the sum of both positions, for example group 0 child 3 gives 3.
        return groupPosition + childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            holder = new GroupViewHolder();
            convertView = inflater.inflate(R.layout.layout_process_group, null);
            holder.mTvTitle = convertView.findViewById(R.id.mTvTitle);
            holder.mTvStatus = convertView.findViewById(R.id.mTvStatus);
            holder.mIvIndex = convertView.findViewById(R.id.mIvIndex);
            holder.mLine = convertView.findViewById(R.id.mLine);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        // Status text and the expand icon are hidden for every group, and the connector line is
        // hidden in both branches below, so headers show the title alone.
        holder.mTvStatus.setVisibility(View.GONE);
        holder.mIvIndex.setVisibility(View.GONE);
        if (groupPosition == mGroupList.size() - 1) {
            holder.mTvTitle.setText("抄送人");
            holder.mLine.setVisibility(View.GONE);
        } else {
            // A non-last group reads the step at its own index from its own definitionSteps, so
            // that list needs more than groupPosition entries.
            holder.mTvTitle.setText(mGroupList.get(groupPosition).definitionSteps.get(groupPosition).stepName);
            holder.mLine.setVisibility(View.GONE);
        }
        return convertView;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // No view reuse: each call inflates a new child layout with a fresh holder and child
        // adapter.
        ChildViewHolder holder = new ChildViewHolder();
        convertView = inflater.inflate(R.layout.layout_process_child, null);
        // The names come from the child entry's definitionSteps at index groupPosition and are
        // read before the branch, because both branches parse them the same way.
        String userNames = mChildList
                .get(groupPosition)
                .get(childPosition)
                .definitionSteps
                .get(groupPosition).taskUserNames;
        // The copy-recipient group hides its connector line but keeps its space; other groups show
        // it.
        if (groupPosition == mGroupList.size() - 1) {
            holder.mLine2 =  convertView.findViewById(R.id.mLine);
            holder.mLine2.setVisibility(View.INVISIBLE);
            holder.mRvStepUser2 = convertView.findViewById(R.id.mRvStepUser);
            holder.mRvStepUser2.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            // The field is replaced on every call, so it only refers to the adapter built most
            // recently.
            childAdapter2 = new ProcessChildAddAdapter(mContext);
            List<String> list = new ArrayList<>();
            // "a,b" yields two entries, "a" and "b"; "a,,b" keeps an empty middle entry; "a,"
            // yields just "a", because split drops trailing empty strings. A null or empty value
            // gives an empty list.
            if (!TextUtils.isEmpty(userNames)) {
                String[] split = userNames.split(",");
                for (String s : split) {
                    list.add(s);
                }
            }
            childAdapter2.setData(list);
            childAdapter2.setListener(new ProcessChildAddAdapter.OnItemClickListener() {
                @Override
                public void onAdd() {
                    if (listener != null) {
                        // The listener receives a new ArrayList holding the group's
                        // definitionSteps from mGroupList. Resizing it leaves the adapter's list
                        // unchanged, but the step objects themselves are shared.
                        ArrayList<QueryProgress.DefinitionStepsModel> list =
                                new ArrayList<>(mGroupList.get(groupPosition).definitionSteps);
                        listener.childAdd(groupPosition, list);
                    }
                }

                @Override
                public void onRemove(int childPosition) {
                    // childPosition here is the name's index from ProcessChildAddAdapter, not the
                    // expandable-list child index.
                    if (listener != null)
                        listener.childRemove(groupPosition,childPosition);
                }
            });
            holder.mRvStepUser2.setAdapter(childAdapter2);
        } else {
            holder.mLine1 =  convertView.findViewById(R.id.mLine);
            holder.mLine1.setVisibility(View.VISIBLE);
            holder.mRvStepUser1 = convertView.findViewById(R.id.mRvStepUser);
            holder.mRvStepUser1.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            // Same construction as the copy-recipient branch, but stored in childAdapter1 and
            // shown with the connector line visible.
            childAdapter1 = new ProcessChildAddAdapter(mContext);
            List<String> list = new ArrayList<>();
            if (!TextUtils.isEmpty(userNames)) {
                String[] split = userNames.split(",");
                for (String s : split) {
                    list.add(s);
                }
            }
            childAdapter1.setData(list);
            childAdapter1.setListener(new ProcessChildAddAdapter.OnItemClickListener() {
                @Override
                public void onAdd() {
                    if (listener != null) {
                        ArrayList<QueryProgress.DefinitionStepsModel> list =
                                new ArrayList<>(mGroupList.get(groupPosition).definitionSteps);
                        listener.childAdd(groupPosition, list);
                    }
                }

                @Override
                public void onRemove(int childPosition) {
                    if (listener != null)
                        listener.childRemove(groupPosition,childPosition);
                }
            });
            holder.mRvStepUser1.setAdapter(childAdapter1);
        }
        return convertView;
    }

    /**
     * Last adapters built for normal and copy-recipient rows; they are only ever overwritten by
     * getChildView.
     */
    private ProcessChildAddAdapter childAdapter1, childAdapter2;

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    static class GroupViewHolder {
        public TextView mTvTitle;
        public TextView mTvStatus;
        public ImageView mIvIndex;
        public RelativeLayout mLine;
    }

    /**
     * Only one list and line pair is filled per child row: the first for normal steps, the second
     * for the copy-recipient group.
     */
    static class ChildViewHolder {
        public SwipeRecyclerView mRvStepUser1;//审核人
        public SwipeRecyclerView mRvStepUser2;//抄送人
        public RelativeLayout mLine1;
        public RelativeLayout mLine2;
    }

    /**
     * With no listener set, add and remove taps are ignored.
     */
    private OnStepAddListener listener;

    public void setStepAddListener(OnStepAddListener listener) {
        this.listener = listener;
    }

    public interface OnStepAddListener {
        /**
         * Receives the group index and a copy of that group's definitionSteps.
         */
        void childAdd(int groupPosition, ArrayList<QueryProgress.DefinitionStepsModel> list);
        void childRemove(int groupPosition, int childPosition);
    }


}
