package com.raltevex.lib_base.adapter.office;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.raltevex.lib_base.R;
import com.raltevex.lib_base.model.product.ProductCategoryModel;

import java.util.List;

/**
 * 选择产品分类：一级为分类，二级为子分类
 * 点击二级回调其位置；没有子分类的一级分类点击自身回调（childPosition 为 0）
 */
public class SelectProductTypeAdapter extends BaseExpandableListAdapter {

    private final Activity mActivity;
    private final List<ProductCategoryModel> mGroupList;
    private final List<List<ProductCategoryModel.ChildrenBean>> mChildList;
    private SelectDepartmentAdapter.OnTreeItemClickListener mOnTreeItemClickListener;

    public SelectProductTypeAdapter(Activity mActivity, List<ProductCategoryModel> mGroupList, List<List<ProductCategoryModel.ChildrenBean>> mChildList) {
        this.mActivity = mActivity;
        this.mGroupList = mGroupList;
        this.mChildList = mChildList;
    }

    public void setOnTreeItemClickListener(SelectDepartmentAdapter.OnTreeItemClickListener mOnTreeItemClickListener) {
        this.mOnTreeItemClickListener = mOnTreeItemClickListener;
    }

    @Override
    public int getGroupCount() {
        return mGroupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<ProductCategoryModel.ChildrenBean> children = mChildList.get(groupPosition);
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
        TextView textView = convertView instanceof TextView ? (TextView) convertView : SelectDepartmentAdapter.createGroupView(mActivity);
        textView.setText(mGroupList.get(groupPosition).name);
        if (getChildrenCount(groupPosition) == 0) {
            textView.setOnClickListener(v -> onItemClick(groupPosition, 0));
        } else {
            // A clickable header would swallow the touch the list needs to expand the group.
            textView.setOnClickListener(null);
            textView.setClickable(false);
        }
        return textView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.layout_item_select_child, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.mTvSelectText);
        textView.setText(mChildList.get(groupPosition).get(childPosition).name);
        convertView.setOnClickListener(v -> onItemClick(groupPosition, childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private void onItemClick(int groupPosition, int childPosition) {
        if (mOnTreeItemClickListener != null) {
            mOnTreeItemClickListener.onClick(groupPosition, childPosition);
        }
    }
}
