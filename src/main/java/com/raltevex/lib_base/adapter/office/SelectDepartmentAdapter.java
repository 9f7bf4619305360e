/*
 * Fills the shared select tree with departments: each BumListBean is a group row and its
 * ChildrenModel entries are the child rows, while SelectTreeAdapter builds the views and reports
 * child clicks.
 */
package com.raltevex.lib_base.adapter.office;

import android.app.Activity;
import android.text.TextUtils;

import com.raltevex.lib_base.http.bean.main.BumListBean;

import java.util.List;

/**
 * 选择部门：一级为部门，二级为子部门，点击二级回调
 */
public class SelectDepartmentAdapter extends SelectTreeAdapter<BumListBean, BumListBean.ChildrenModel> {

    public SelectDepartmentAdapter(Activity mActivity, List<BumListBean> mGroupList, List<List<BumListBean.ChildrenModel>> mChildList) {
        super(mActivity, mGroupList, mChildList);
    }

    @Override
    protected String getGroupTitle(BumListBean group) {
        // A null or empty title falls back to departName, so the row is not blank while departName
        // is set.
        return TextUtils.isEmpty(group.title) ? group.departName : group.title;
    }

    @Override
    protected String getChildTitle(BumListBean.ChildrenModel child) {
        return child.title;
    }
}
