package com.raltevex.lib_base.adapter.office;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.raltevex.lib_base.R;
import com.raltevex.lib_base.http.bean.main.BumListBean;
import com.raltevex.lib_base.utils.CommonUtils;

import java.util.List;

/**
 * 选择部门：一级为部门，二级为子部门，点击二级回调
 * 列表按引用保存，第 i 组的子项为 mChildList.get(i)（可为 null）
 */
public class SelectDepartmentAdapter extends BaseExpandableListAdapter {

    private final Activity mActivity;
    private final List<BumListBean> mGroupList;
    private final List<List<BumListBean.ChildrenModel>> mChildList;
    private OnTreeItemClickListener mOnTreeItemClickListener;

    public interface OnTreeItemClickListener {
        void onClick(int groupPosition, int childPosition);
    }

    public SelectDepartmentAdapter(Activity mActivity, List<BumListBean> mGroupList, List<List<BumListBean.ChildrenModel>> mChildList) {
        this.mActivity = mActivity;
        this.mGroupList = mGroupList;
        this.mChildList = mChildList;
    }

    public void setOnTreeItemClickListener(OnTreeItemClickListener mOnTreeItemClickListener) {
        this.mOnTreeItemClickListener = mOnTreeItemClickListener;
    }

    @Override
    public int getGroupCount() {
        return mGroupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<BumListBean.ChildrenModel> children = mChildList.get(groupPosition);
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
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : createGroupView(mActivity);
        BumListBean group = mGroupList.get(groupPosition);
        textView.setText(TextUtils.isEmpty(group.title) ? group.departName : group.title);
        return textView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.layout_item_select_child, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.mTvSelectText);
        textView.setText(mChildList.get(groupPosition).get(childPosition).title);
        convertView.setOnClickListener(v -> {
            if (mOnTreeItemClickListener != null) {
                mOnTreeItemClickListener.onClick(groupPosition, childPosition);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 一级条目，左侧留出展开箭头的位置
     */
    static TextView createGroupView(Activity mActivity) {
        TextView textView = new TextView(mActivity);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setPadding(CommonUtils.dp2px(40), CommonUtils.dp2px(12), CommonUtils.dp2px(15), CommonUtils.dp2px(12));
        return textView;
    }
}
