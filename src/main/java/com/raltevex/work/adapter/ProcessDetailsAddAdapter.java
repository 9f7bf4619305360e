/*
 * Renders an approval-progress screen as an expandable list. Each group row is a step header, and
 * the last group is always the copy-recipient group. setData supplies parallel group and child
 * lists by reference; until it is called the list shows no groups. Every child row builds its own
 * vertical RecyclerView with a CommonAdapter. In normal steps that list shows the step's
 * operators; in the last group it shows the copy users. Transfer and delete taps inside the
 * operator rows go to the OnItemListener with the group index and the operator's index in the
 * inner list.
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

import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.lib_base.base.adapter.CommonAdapter;
import com.raltevex.lib_base.base.adapter.CommonViewHolder;
import com.raltevex.lib_base.http.bean.common.CopyUser;
import com.raltevex.lib_base.http.bean.common.GetProgress;
import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class ProcessDetailsAddAdapter extends BaseExpandableListAdapter {

    /**
     * Group entries; the last entry is always drawn as the copy-recipient header, whatever it
     * holds.
     */
    private List<GetProgress> mGroupList;
    /**
     * Child lists indexed in parallel with mGroupList; getChildrenCount reads it without checking
     * the outer list, so it must have an entry for every group.
     */
    private List<List<GetProgress>> mChildList;

    private Context mContext;
    private final LayoutInflater inflater;

    public ProcessDetailsAddAdapter(Context context) {
        mContext = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Keeps the caller's lists as they are and refreshes the whole list, so later changes to them
     * appear on the next notify.
     */
    public void setData(List<GetProgress> groupList, List<List<GetProgress>> childList) {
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
        // A null inner list counts as zero children, so that group expands to nothing.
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
        // The id is the sum of both positions, for example group 1 child 2 gives 3.
        return groupPosition + childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // Group rows are recycled: the holder is created once per inflated view and read back from
        // the tag afterwards.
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
        //显示是否展开的图标
        holder.mIvIndex.setImageResource(isExpanded ? R.drawable.ic_triangle_up: R.drawable.ic_triangle_down);
        // The last group gets fixed labels and no connector line. Any other group reads the step
        // at its own index from its own taskStepList. For example, group 2 reads
        // mGroupList.get(2).taskStepList.get(2), so that list needs more than groupPosition
        // entries.
        if (groupPosition == mGroupList.size() - 1) {
            holder.mTvTitle.setText("抄送人");
            holder.mTvStatus.setText(" · 已抄送");
            holder.mLine.setVisibility(View.GONE);
        } else {
            holder.mTvTitle.setText(mGroupList.get(groupPosition).taskStepList.get(groupPosition).stepName);
            // getStatus turns the step's numeric status into its label, or "" for unknown codes.
            String status = getStatus(mGroupList.get(groupPosition).taskStepList.get(groupPosition).stepStatus);
            holder.mTvStatus.setText(status);
            // 有子节点 展开时 隐藏竖线
            if (mGroupList.get(groupPosition).taskStepList.get(groupPosition).stepOperatorList.size() > 0)
                holder.mLine.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
            else
                holder.mLine.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Child rows never reuse convertView; each call inflates a new layout and builds a new
        // holder, layout manager and adapter.
        ChildViewHolder holder = new ChildViewHolder();
        convertView = inflater.inflate(R.layout.layout_process_child_details, null);
        // The copy-recipient group lists the child's copyUsers. Each row is marked as copied, with
        // the done icon shown and the connector line hidden but still taking space.
        if (groupPosition == mGroupList.size() - 1) {
            holder.mRvStepUser2 = convertView.findViewById(R.id.mRvStepUser);
            holder.mRvStepUser2.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            CommonAdapter adapter = new CommonAdapter<>(mChildList.get(groupPosition).get(childPosition).copyUsers,
                    new CommonAdapter.OnBindDataListener<CopyUser>() {
                        @Override
                        public void onBindViewHolder(CopyUser model, CommonViewHolder viewHolder, int type, int position) {
                            viewHolder.setText(R.id.mTvName, model.realname);
                            viewHolder.setText(R.id.mTvInfo, "已抄送");
                            viewHolder.setVisibility(R.id.mLine, View.INVISIBLE);
                            viewHolder.setVisibility(R.id.mIvDone, View.VISIBLE);
                        }

                        @Override
                        public int getLayoutId(int type) {
                            return R.layout.layout_process_details_sub_2;
                        }
                    });
            holder.mRvStepUser2.setAdapter(adapter);
        } else {
            holder.mRvStepUser1 = convertView.findViewById(R.id.mRvStepUser);
            holder.mRvStepUser1.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            // Other groups list the operators of the step found at index groupPosition in the
            // child entry's taskStepList.
            CommonAdapter adapter = new CommonAdapter<>(mChildList.get(groupPosition).get(childPosition).taskStepList.get(groupPosition).stepOperatorList,
                    new CommonAdapter.OnBindDataListener<GetProgress.TaskStepListModel.StepOperatorListModel>() {
                        @Override
                        public void onBindViewHolder(GetProgress.TaskStepListModel.StepOperatorListModel model, CommonViewHolder viewHolder, int type, final int position) {
                            viewHolder.setText(R.id.mTvName, model.operatorUserNames);
                            // The done icon appears only for status 1 (approved); every other
                            // status leaves its space empty.
                            viewHolder.setVisibility(R.id.mIvDone, model.status == 1 ? View.VISIBLE : View.INVISIBLE);
                            // The approval comment view is hidden when remarks is null or empty,
                            // so no blank line is left.
                            if (TextUtils.isEmpty(model.remarks)) {
                                viewHolder.getView(R.id.mTVApprovalComments).setVisibility(View.GONE);
                            } else {
                                viewHolder.getView(R.id.mTVApprovalComments).setVisibility(View.VISIBLE);
                                viewHolder.setText(R.id.mTVApprovalComments, model.remarks);
                            }

                            // If the login bean or its userInfo is null, the transfer row and
                            // button keep whatever visibility the row layout gives them.
                            if (BaseConstants.mLoginBean != null && BaseConstants.mLoginBean.userInfo != null) {
                                // Transfer controls are shown only when the signed-in user is this
                                // operator and the status is 0 (pending). The transfer-name row
                                // also needs a non-empty transName. userInfo.id is dereferenced,
                                // so it must not be null here.
                                if (BaseConstants.mLoginBean.userInfo.id.equals(model.operatorUserId) && model.status == 0) {
                                    viewHolder.setVisibility(R.id.mRlTransfer, TextUtils.isEmpty(model.transName) ? View.GONE : View.VISIBLE);
                                    viewHolder.setText(R.id.mTvTransUser, model.transName);
                                    viewHolder.setVisibility(R.id.mBtnTransfer, View.VISIBLE);
                                }else {
                                    viewHolder.setVisibility(R.id.mRlTransfer, View.GONE);
                                    viewHolder.setVisibility(R.id.mBtnTransfer, View.GONE);
                                }
                            }
                            // A missing time becomes "", so status 1 with time T reads "· 已同意  T",
                            // and status 1 without a time reads "· 已同意  ".
                            String time = TextUtils.isEmpty(model.updateTime) ? "" : model.updateTime;
                            viewHolder.setText(R.id.mTvInfo, getStatus(model.status) + "  " + time);

                            // Both click handlers report the enclosing group and the operator's
                            // position inside this inner list, not the child row index.
                            viewHolder.setOnClickListener(R.id.mBtnTransfer, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (listener != null)
                                        listener.onExamine(groupPosition, position);
                                }
                            });
                            viewHolder.setOnClickListener(R.id.mIvDel, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (listener != null)
                                        listener.onRemove(groupPosition, position);
                                }
                            });
                        }

                        @Override
                        public int getLayoutId(int type) {
                            return R.layout.layout_process_details_sub;
                        }
                    });
            holder.mRvStepUser1.setAdapter(adapter);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * Views of a group header, cached on the header view's tag.
     */
    static class GroupViewHolder {
        public TextView mTvTitle;
        public TextView mTvStatus;
        public ImageView mIvIndex;
        public RelativeLayout mLine;
    }

    /**
     * Only one of the two lists is filled per child row: the first for normal steps, the second
     * for the copy-recipient group.
     */
    static class ChildViewHolder {
        public SwipeRecyclerView mRvStepUser1;//审核人
        public SwipeRecyclerView mRvStepUser2;//抄送人
    }

    /**
     * With no listener set, transfer and delete taps do nothing.
     */
    private OnItemListener listener;

    public void setListener(OnItemListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for operator rows; childPosition is the operator's index within the step's
     * operator list.
     */
    public interface OnItemListener {
        void onExamine(int groupPosition, int childPosition);

        void onRemove(int groupPosition, int childPosition);
    }

    /**
     * Codes 0 to 4 map to pending, approved, rejected, returned and transferred labels; any other
     * code yields an empty string.
     */
    private String getStatus(int status) {
        return status == 0 ? "· 待审核" :
               status == 1 ? "· 已同意" :
               status == 2 ? "· 已拒绝" :
               status == 3 ? "· 已驳回" :
               status == 4 ? "· 已转审" : "";
    }

}
