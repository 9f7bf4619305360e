/*
 * Drives an expandable list of a process's approval steps from a group list and a parallel list of
 * child lists, passed together to setData. Every group but the last shows a step's name and status
 * and expands to rows built from that step's operators. The last group is always the
 * copy-recipient group and expands to the users the process was copied to. Each child view hosts
 * its own vertical list backed by a CommonAdapter; operator rows can show transfer controls to the
 * current user and send transfer or delete taps back through OnItemListener with the group and
 * inner row position. getStatus turns the numeric statuses into the labels shown in both places.
 */
package com.raltevex.work.adapter;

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

import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.lib_base.base.adapter.CommonAdapter;
import com.raltevex.lib_base.base.adapter.CommonViewHolder;
import com.raltevex.lib_base.http.bean.common.CopyUser;
import com.raltevex.lib_base.http.bean.common.GetProgress;
import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class ProcessDetailsAdapter extends BaseExpandableListAdapter {

    private final LayoutInflater inflater;
    private Context mContext;
    private List<GetProgress> mGroupList;
    /**
     * Parallel to mGroupList: entry g holds the children of group g. It must be non-null and at
     * least as long as mGroupList once groups exist, because getChildrenCount reads it without a
     * null check on the outer list.
     */
    private List<List<GetProgress>> mChildList;

    public ProcessDetailsAdapter(Context context) {
        mContext = context;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setData(List<GetProgress> group, List<List<GetProgress>> child) {
        mGroupList = group;
        mChildList = child;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mGroupList == null ? 0 : mGroupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mChildList.get(groupPosition) == null ? 0 : mChildList.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroupList.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mChildList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return groupPosition + childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Declares the ids stable; getGroupId and getChildId derive them from positions.
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // Group rows are recycled: a new view stores its holder as the tag, and a reused view
        // reads it back.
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
        // The arrow points up while the group is expanded.
        holder.mIvIndex.setImageResource(isExpanded ? R.drawable.ic_triangle_up : R.drawable.ic_triangle_down);
        // The last group always gets the copy-recipient title and label and hides its divider,
        // whatever its data holds.
        if (groupPosition == mGroupList.size() - 1) {
            holder.mTvTitle.setText("抄送人");
            holder.mTvStatus.setText(" · 已抄送");
            holder.mLine.setVisibility(View.GONE);
        } else {
            // The step is read from the group's taskStepList at the group's own index, so group 2
            // shows taskStepList entry 2 of mGroupList entry 2.
            holder.mTvTitle.setText(mGroupList.get(groupPosition).taskStepList.get(groupPosition).stepName);
            String status = getStatus(mGroupList.get(groupPosition).taskStepList.get(groupPosition).stepStatus);
            holder.mTvStatus.setText(status);

            // A group with operators shows the divider only while collapsed, because its expanded
            // children follow it; a group without operators always shows it.
            if (mGroupList.get(groupPosition).taskStepList.get(groupPosition).stepOperatorList.size() > 0) {
                holder.mLine.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
            } else {
                holder.mLine.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Child views are inflated anew on each call rather than reused from convertView, and only
        // one of the holder's two list fields is set, depending on the group.
        ChildViewHolder holder = new ChildViewHolder();
        convertView = inflater.inflate(R.layout.layout_process_child_details, null);

        if (groupPosition == mGroupList.size() - 1) {
            holder.mRvStepUser2 = convertView.findViewById(R.id.mRvStepUser);
            holder.mRvStepUser2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            // Copy-recipient rows show a name, a fixed 已抄送 (copied) label and the done icon, with
            // the row's line hidden.
            CommonAdapter<CopyUser> adapter = new CommonAdapter<>(mChildList.get(groupPosition).get(childPosition).copyUsers, new CommonAdapter.OnBindDataListener<CopyUser>() {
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
            holder.mRvStepUser1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            // Operator rows come from the child's taskStepList at the group's index, the same
            // lookup the group header uses.
            CommonAdapter<GetProgress.TaskStepListModel.StepOperatorListModel> adapter = new CommonAdapter<>(mChildList.get(groupPosition).get(childPosition).taskStepList.get(groupPosition).stepOperatorList, new CommonAdapter.OnBindDataListener<GetProgress.TaskStepListModel.StepOperatorListModel>() {
                @Override
                public void onBindViewHolder(GetProgress.TaskStepListModel.StepOperatorListModel model, CommonViewHolder viewHolder, int type, int position) {
                    viewHolder.setText(R.id.mTvName, model.operatorUserNames);
                    // The done icon marks status 1 (agreed); other statuses keep its space with
                    // INVISIBLE.
                    viewHolder.setVisibility(R.id.mIvDone, model.status == 1 ? View.VISIBLE : View.INVISIBLE);
                    if (TextUtils.isEmpty(model.remarks)) {
                        viewHolder.getView(R.id.mTVApprovalComments).setVisibility(View.GONE);
                    } else {
                        viewHolder.getView(R.id.mTVApprovalComments).setVisibility(View.VISIBLE);
                        viewHolder.setText(R.id.mTVApprovalComments, model.remarks);
                    }
                    // Transfer controls are shown only to the logged-in user on their own
                    // still-pending (status 0) row, and the current transfer target appears only
                    // when transName is set. With no login info, both controls are left as they
                    // were.
                    if (BaseConstants.mLoginBean != null && BaseConstants.mLoginBean.userInfo != null) {
                        if (BaseConstants.mLoginBean.userInfo.id.equals(model.operatorUserId) && model.status == 0) {
                            viewHolder.setVisibility(R.id.mRlTransfer, !TextUtils.isEmpty(model.transName) ? View.VISIBLE : View.GONE);
                            viewHolder.setText(R.id.mTvTransUser, model.transName);
                            viewHolder.setVisibility(R.id.mBtnTransfer, View.VISIBLE);
                        } else {
                            viewHolder.setVisibility(R.id.mRlTransfer, View.GONE);
                            viewHolder.setVisibility(R.id.mBtnTransfer, View.GONE);
                        }
                    }
                    // A missing update time becomes an empty string, so status 1 with time T shows
                    // "· 已同意  T", and with no time it shows "· 已同意  ".
                    String date = TextUtils.isEmpty(model.updateTime)?"":model.updateTime;
                    viewHolder.setText(R.id.mTvInfo, getStatus(model.status) + "  " + date);

                    // Both taps report the outer groupPosition and the inner row position; they do
                    // nothing until setListener has been called.
                    viewHolder.setOnClickListener(R.id.mBtnTransfer, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener!=null){
                                listener.onExamine(groupPosition, position);
                            }
                        }
                    });
                    viewHolder.setOnClickListener(R.id.mIvDel, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener!=null){
                                listener.onRemove(groupPosition, position);
                            }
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

    public interface OnItemListener {
        void onRemove(int groupPosition, int position);

        void onExamine(int groupPosition, int position);
    }

    private OnItemListener listener;

    public void setListener(OnItemListener listener) {
        this.listener = listener;
    }

    static class GroupViewHolder {
        public TextView mTvTitle;
        public TextView mTvStatus;
        public ImageView mIvIndex;
        public RelativeLayout mLine;
    }

    static class ChildViewHolder {
        public SwipeRecyclerView mRvStepUser1;
        public SwipeRecyclerView mRvStepUser2;

    }

    /**
     * Maps 0 to pending review, 1 to agreed, 2 to refused, 3 to returned and 4 to transferred; any
     * other value yields an empty label, so no status text is shown.
     */
    private String getStatus(int status) {
        if (status == 0) {
            return "· 待审核";
        } else if (status == 1) {
            return "· 已同意";
        } else if (status == 2) {
            return "· 已拒绝";
        } else if (status == 3) {
            return "· 已驳回";
        } else if (status == 4) {
            return "· 已转审";
        } else {
            return "";
        }
    }
}
