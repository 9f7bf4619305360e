/*
 * Base for OA screens that fills the subclass's user-name and department views from the cached
 * login user. It also records the user id and the first department id in public fields for
 * subclasses.
 */
package com.raltevex.lib_base.base;

import android.os.Bundle;
import android.widget.TextView;

import com.raltevex.lib_base.http.bean.main.BumListBean;

//OA界面统一回调
public abstract class BaseOaActivity extends BaseActivity {

    public String mBusinessUserId;

    public BumListBean.ChildrenModel mChildrenModel = new BumListBean.ChildrenModel();

    protected abstract TextView getUserNameView();

    protected abstract TextView getUserBumView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs after BaseActivity.onCreate has bound the views and called initView, so the views
        // returned by the getters are already available here.
        super.onCreate(savedInstanceState);
        // Without login data, both views stay untouched and mBusinessUserId stays null.
        if (null == BaseConstants.mLoginBean || null == BaseConstants.mLoginBean.userInfo) return;
        getUserNameView().setText(BaseConstants.mLoginBean.userInfo.realname);
        mBusinessUserId = BaseConstants.mLoginBean.userInfo.id;
        // Department fields are only filled when at least one department entry exists.
        if (null == BaseConstants.mLoginBean.departs || BaseConstants.mLoginBean.departs.isEmpty()) return;
        getUserBumView().setText(BaseConstants.mLoginBean.departs.get(0).departName);
        // mChildrenModel is created up front, so it is non-null even when no department is set;
        // only its id is filled from the first department.
        mChildrenModel.id = BaseConstants.mLoginBean.departs.get(0).id;
    }
}
