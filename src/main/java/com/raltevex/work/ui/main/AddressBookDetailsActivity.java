/*
 * Shows one contact's details on a screen whose layout comes from getLayoutId(). The ten text
 * views are bound to the layout by the matching _ViewBinding class. initView() then fills each one
 * with fixed literal text. Nothing passed to the activity is read, so every opening shows the same
 * values.
 */
package com.raltevex.work.ui.main;

import android.widget.TextView;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.work.R;

public class AddressBookDetailsActivity extends BaseActivity {
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvUserName)
    TextView mTvUserName;
    @BindView(R.id.mTvRealName)
    TextView mTvRealName;
    @BindView(R.id.mTvSex)
    TextView mTvSex;
    @BindView(R.id.mTvTel)
    TextView mTvTel;
    @BindView(R.id.mTvEmail)
    TextView mTvEmail;
    @BindView(R.id.mTvDepartment)
    TextView mTvDepartment;
    @BindView(R.id.mTvPosition)
    TextView mTvPosition;
    @BindView(R.id.mTvRole)
    TextView mTvRole;
    @BindView(R.id.mTvTime)
    TextView mTvTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_book_details;
    }

    @Override
    protected void initView() {
        // Each text view receives a hard-coded string, so opening this screen for any contact
        // shows identical content.
        mTvTitle.setText("联系人信息");
        mTvUserName.setText("张三");
        mTvRealName.setText("刘德华");
        mTvSex.setText("男");
        mTvTel.setText("+86 10086");
        mTvEmail.setText("user@mail.example");
        mTvDepartment.setText("财务部");
        mTvPosition.setText("经理经理");
        mTvRole.setText("经理");
        mTvTime.setText("2021-01-23");
    }
}
