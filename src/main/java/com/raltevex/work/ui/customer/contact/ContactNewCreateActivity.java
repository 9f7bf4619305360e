/*
 * Collects the details of a new contact, ties the contact to a customer, and submits it through
 * HttpManager.addContacts. launcherActivity passes the customer name and id as extras, and
 * initView reads them back, leaving customerId at -1 when the id extra is absent. The click
 * handler fills the gender, decision-maker, customer and next-contact rows from SelectDialog
 * pickers, and the customer picker can overwrite both name and id. Save reads every view as text,
 * checks name then mobile, sends the request, and closes the screen on success.
 */
package com.raltevex.work.ui.customer.contact;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.lib_base.dialog.SelectDialog;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.model.customer.AddCustomer;
import com.raltevex.lib_base.utils.L;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 新建联系人界面
 */
public class ContactNewCreateActivity extends BaseActivity {
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mEtName)
    EditText mEtName;
    @BindView(R.id.mTvGender)
    TextView mTvGender;
    @BindView(R.id.mEtPost)
    EditText mEtPost;
    @BindView(R.id.mTvDecisionMaker)
    TextView mTvDecisionMaker;//联系人决策人
    @BindView(R.id.mEtMobile)
    EditText mEtMobile;
    @BindView(R.id.mEtTelephone)
    EditText mEtTelephone;
    @BindView(R.id.mEtEmail)
    EditText mEtEmail;
    @BindView(R.id.mEtAddress)
    EditText mEtAddress;
    @BindView(R.id.mCustomerName)
    TextView mCustomerName;
    @BindView(R.id.mTvNextConnectTime)
    TextView mTvNextConnectTime;
    @BindView(R.id.mEtValueRemark)
    EditText mEtValueRemark;
    @BindView(R.id.mLlSex)
    LinearLayout mLlSex;
    @BindView(R.id.mLlDecision)
    LinearLayout mLlDecision;
    @BindView(R.id.mLlCustomer)
    LinearLayout mLlCustomer;
    @BindView(R.id.mLlNextTime)
    LinearLayout mLlNextTime;
    /**
     * Customer the contact is filed under: set from the launching intent (-1 if absent), replaced
     * by the customer picker, and sent as is by Save.
     */
    private int customerId;

    /**
     * The extra keys "customerName" and "customerId" must match the ones initView reads.
     */
    public static void launcherActivity(Context mContext, String customerName, int customerId) {
        Intent intent = new Intent(mContext, ContactNewCreateActivity.class);
        intent.putExtra("customerName", customerName);
        intent.putExtra("customerId", customerId);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_create;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("新建联系人");
        String customerName = getIntent().getStringExtra("customerName");
        customerId = getIntent().getIntExtra("customerId", -1);
        L.i("新建联系人详情：" + customerId);
        // An empty or missing name leaves the label as the layout sets it, and Save then sends
        // that label text as the customer name.
        if (!TextUtils.isEmpty(customerName)) {
            //有客户列表绑定的
            mCustomerName.setText(customerName);//客户名称赋值
        }
    }

    @OnClick({R.id.cancel,
            R.id.mLlSex, R.id.mLlDecision, R.id.mLlCustomer, R.id.mLlNextTime, R.id.save,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.mLlCustomer:
                //客户名称
                new SelectDialog().selectCustomerList(this, BaseConstants.mContractCoutomerList, (bean, id) -> {
                    mCustomerName.setText(bean.customerName);
                    // The picker hands the id over as a string, which must be a plain decimal
                    // integer, since parseInt throws NumberFormatException otherwise.
                    customerId = Integer.parseInt(id);
                });
                break;
            case R.id.mLlDecision:
                //是否为决策人
                new SelectDialog().selectCRMList(9, this, BaseConstants.mCrmContactsList, data -> {
                    mTvDecisionMaker.setText(data);
                });
                break;
            case R.id.mLlNextTime:
                //下次沟通时间
                new SelectDialog().selectDate(this, (date, view1) -> {
                    // The pattern yields 19 characters on a 24-hour clock: four-digit year, month
                    // and day, then hours, minutes and seconds. Save sends this exact text.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    String format = simpleDateFormat.format(date);
                    mTvNextConnectTime.setText(format);
                });
                break;
            case R.id.mLlSex:
                //性别
                new SelectDialog().selectCRMList(10, this, BaseConstants.mCrmContactsList, data -> {
                    mTvGender.setText(data);
                });
                break;
            case R.id.save:
                //保存
                String customerName = mCustomerName.getText().toString();
                String email = mEtEmail.getText().toString();
                String mobile = mEtMobile.getText().toString();
                String telephone = mEtTelephone.getText().toString();
                String name = mEtName.getText().toString();
                String nextConnectTime = mTvNextConnectTime.getText().toString();
                String remarkLevel = mEtValueRemark.getText().toString();
                String address = mEtAddress.getText().toString();
                String post = mEtPost.getText().toString();
                //性别
                String mTvGender = this.mTvGender.getText().toString();
                //是否是决策人
                String isLeaderDecision = mTvDecisionMaker.getText().toString();
                // The checks run in order and stop at the first failure. A blank name shows a
                // toast and returns before mobile is read, and no request is sent.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast(this, "请输入姓名");
                    return;
                }
                // This check reads mEtMobile; mEtTelephone is not checked.
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.showToast(this, "请输入手机号");
                    return;
                }
                // The first three arguments are fixed literals. The listener here overrides only
                // onSuccess, which shows a toast and then finishes this activity.
                HttpManager.getInstance().addContacts(true, 0, "",
                        customerName, email,
                        mobile, telephone,
                        name, nextConnectTime,
                        remarkLevel, address,
                        customerId, post,
                        mTvGender, isLeaderDecision, new OnOACallBackListener<AddCustomer>("crm/app/CrmContacts/addOrUpdate", this) {
                            @Override
                            public void onSuccess(String msg, AddCustomer data) {
                                ToastUtils.showToast(ContactNewCreateActivity.this, "保存成功", 0);
                                ContactNewCreateActivity.this.finish();
                            }
                        });
                break;
        }

    }

}
