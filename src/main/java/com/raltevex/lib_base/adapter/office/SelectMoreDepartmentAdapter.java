/*
 * Adds nothing to SelectDepartmentAdapter and only passes the same lists through, so rows, titles
 * and child-click callbacks behave the same.
 */
package com.raltevex.lib_base.adapter.office;

import android.app.Activity;

import com.raltevex.lib_base.http.bean.main.BumListBean;

import java.util.List;

/**
 * 选择部门（多选入口）：与 SelectDepartmentAdapter 相同，点击子部门即回调
 */
public class SelectMoreDepartmentAdapter extends SelectDepartmentAdapter {

    public SelectMoreDepartmentAdapter(Activity mActivity, List<BumListBean> mGroupList, List<List<BumListBean.ChildrenModel>> mChildList) {
        super(mActivity, mGroupList, mChildList);
    }
}
