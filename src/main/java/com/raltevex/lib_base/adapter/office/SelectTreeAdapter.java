/*
 * Base for two-level pick lists in an ExpandableListView: subclasses supply only the title text
 * for a group and a child, and this class builds the rows and reports clicks. Group rows are
 * TextViews built in code, and child rows are inflated from layout_item_select_child. Each child
 * click, and any click a subclass routes through onItemClick, reaches the single listener set by
 * setOnTreeItemClickListener as a group and child position.
 */
package com.raltevex.lib_base.adapter.office;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.raltevex.lib_base.R;
import com.raltevex.lib_base.utils.CommonUtils;

import java.util.List;

/**
 * 选择树的公共部分：一级为分组，二级为子项，点击二级回调其位置
 * 列表按引用保存，第 i 组的子项为 mChildList.get(i)（可为 null）
 */
public abstract class SelectTreeAdapter<G, C> extends BaseExpandableListAdapter {

    protected final Activity mActivity;
    protected final List<G> mGroupList;
    /**
     * Holds one entry per group, at the same index as mGroupList; a null entry means the group has
     * no children.
     */
    protected final List<List<C>> mChildList;
    private OnTreeItemClickListener mOnTreeItemClickListener;

    public interface OnTreeItemClickListener {
        void onClick(int groupPosition, int childPosition);
    }

    protected SelectTreeAdapter(Activity mActivity, List<G> mGroupList, List<List<C>> mChildList) {
        this.mActivity = mActivity;
        this.mGroupList = mGroupList;
        this.mChildList = mChildList;
    }

    protected abstract String getGroupTitle(G group);

    protected abstract String getChildTitle(C child);

    public void setOnTreeItemClickListener(OnTreeItemClickListener mOnTreeItemClickListener) {
        this.mOnTreeItemClickListener = mOnTreeItemClickListener;
    }

    @Override
    public int getGroupCount() {
        return mGroupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<C> children = mChildList.get(groupPosition);
        return children == null ? 0 : children.size();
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
        // Child ids are only unique within a group (group 0 child 1 and group 2 child 1 both give
        // 1), which is why hasStableIds returns false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * 一级条目，左侧留出展开箭头的位置
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled view that is not a TextView is dropped and a new TextView is made; size,
        // colour, padding and text are set on every call, so a reused view keeps none of its old
        // values.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(mActivity);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setPadding(CommonUtils.dp2px(40), CommonUtils.dp2px(12), CommonUtils.dp2px(15), CommonUtils.dp2px(12));
        textView.setText(getGroupTitle(mGroupList.get(groupPosition)));
        return textView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.layout_item_select_child, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.mTvSelectText);
        textView.setText(getChildTitle(mChildList.get(groupPosition).get(childPosition)));
        // The listener is set on every bind because a recycled child row would otherwise keep the
        // positions captured by an earlier listener.
        convertView.setOnClickListener(v -> onItemClick(groupPosition, childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    protected void onItemClick(int groupPosition, int childPosition) {
        // With no listener set, clicks are ignored.
        if (mOnTreeItemClickListener != null) {
            mOnTreeItemClickListener.onClick(groupPosition, childPosition);
        }
    }
}
