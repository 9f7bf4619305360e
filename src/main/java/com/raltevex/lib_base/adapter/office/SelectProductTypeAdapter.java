/*
 * Shows product categories in the shared select tree and changes only how group rows react: a
 * category with no children reports itself as the pick, while one with children leaves the touch
 * to the list so it can expand.
 */
package com.raltevex.lib_base.adapter.office;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.raltevex.lib_base.model.product.ProductCategoryModel;

import java.util.List;

/**
 * 选择产品分类：一级为分类，二级为子分类
 * 点击二级回调其位置；没有子分类的一级分类点击自身回调（childPosition 为 0）
 */
public class SelectProductTypeAdapter extends SelectTreeAdapter<ProductCategoryModel, ProductCategoryModel.ChildrenBean> {

    public SelectProductTypeAdapter(Activity mActivity, List<ProductCategoryModel> mGroupList, List<List<ProductCategoryModel.ChildrenBean>> mChildList) {
        super(mActivity, mGroupList, mChildList);
    }

    @Override
    protected String getGroupTitle(ProductCategoryModel group) {
        return group.name;
    }

    @Override
    protected String getChildTitle(ProductCategoryModel.ChildrenBean child) {
        return child.name;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View textView = super.getGroupView(groupPosition, isExpanded, convertView, parent);
        // Both branches set the listener because convertView may be a recycled header from the
        // other kind of group.
        if (getChildrenCount(groupPosition) == 0) {
            // A null child list and an empty one both count 0 here, and the 0 passed as
            // childPosition is not a real child, so a listener must check the group's child count
            // to tell the cases apart.
            textView.setOnClickListener(v -> onItemClick(groupPosition, 0));
        } else {
            // A clickable header would swallow the touch the list needs to expand the group.
            textView.setOnClickListener(null);
            textView.setClickable(false);
        }
        return textView;
    }
}
