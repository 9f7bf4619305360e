/*
 * Collects a new customer's fields from text inputs and selection dialogs and saves them with
 * addCustomer. After a successful save it reloads the first page of customers into the shared
 * BaseConstants.mContractCoutomerList and closes. The customer name is the only field checked
 * before sending, and the screen finishes only from the reload's success callback.
 */
package com.raltevex.work.ui.customer.customer;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.lib_base.dialog.SelectDialog;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.model.customer.AddCustomer;
import com.raltevex.lib_base.model.customer.CustomerModel;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class NewCustomerActivity extends BaseActivity {

    @BindView(R.id.cancel)
    TextView mTvCancel;

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    @BindView(R.id.save)
    TextView mTVSave;

    @BindView(R.id.mEtName)
    EditText mEtName;

    @BindView(R.id.mEtPhoneNum)
    EditText mEtPhoneNum;

    @BindView(R.id.mEtTelephoneNum)
    EditText mEtTelephoneNum;

    @BindView(R.id.mTvIndustry)
    TextView mTvIndustry;

    @BindView(R.id.mTvSource)
    TextView mTvSource;

    @BindView(R.id.mTvLevel)
    TextView mTvLevel;

    @BindView(R.id.mEtWedAddress)
    EditText mEtWedAddress;

    @BindView(R.id.mEtCusDeAddress)
    EditText mEtCusDeAddress;

    @BindView(R.id.mEtValueRemark)
    EditText mEtValueRemark;

    @BindView(R.id.mEtCusArea)
    EditText mEtCusArea;

    @BindView(R.id.mTvNextConnectTime)
    TextView mTvNextConnectTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_customer;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("新建客户");
    }

    @OnClick({R.id.cancel, R.id.ll_source, R.id.ll_industry, R.id.ll_level, R.id.ll_next_time, R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_industry:
                SelectDialog mTypeDialog = new SelectDialog();
                // Dialog list type 4 fills the source field, 5 the industry field and 6 the level field.
                // Both read their options from BaseConstants.mCrmCustomerList.
                mTypeDialog.selectCRMList(5, this, BaseConstants.mCrmCustomerList, content -> mTvIndustry.setText(content));
                break;
            case R.id.ll_level:
                SelectDialog mDialog = new SelectDialog();
                mDialog.selectCRMList(6, this, BaseConstants.mCrmCustomerList, content -> mTvLevel.setText(content));
                break;
            case R.id.ll_source:
                new SelectDialog().selectCRMList(4, this, BaseConstants.mCrmCustomerList, content -> mTvSource.setText(content));
                break;
            case R.id.ll_next_time:
                SelectDialog mTimeDialog = new SelectDialog();
                mTimeDialog.selectDate(this, (date, view1) -> {
                    // The chosen date is written as year-month-day hour:minute:second, and that
                    // text is sent unchanged as the next-contact value.
                    SimpleDateFormat sdfFour = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    mTvNextConnectTime.setText(sdfFour.format(date));
                });
                break;
            case R.id.cancel:
                finish();
                break;
            case R.id.save:
                // All values are read as plain strings, so untouched fields and dialog labels are
                // sent as whatever text they currently show.
                String text1 = mEtName.getText().toString();
                String text2 = mEtTelephoneNum.getText().toString();
                String text3 = mEtPhoneNum.getText().toString();
                String text4 = mEtCusDeAddress.getText().toString();
                String text5 = mEtWedAddress.getText().toString();
                String text6 = mTvNextConnectTime.getText().toString();
                String text7 = mEtValueRemark.getText().toString();
                String text8 = mEtCusArea.getText().toString();
                String text9 = mTvSource.getText().toString();
                String text10 = mTvIndustry.getText().toString();
                String text11 = mTvLevel.getText().toString();
                // An empty name stops the save with a toast and sends nothing; the other fields
                // may be empty.
                if (TextUtils.isEmpty(text1)) {
                    ToastUtils.showToast(this, "请完善信息", 0);
                    return;
                }
                // The arguments are positional and follow the order name, telephone, phone, detail
                // address, web address, next time, remark, area, then source, industry and level,
                // with fixed values in between.
                HttpManager.getInstance().addCustomer(text1, text2, text3, text4, text5, text6
                        , text7, text8, -99, 0, "", text9,
                        text10, text11, new OnOACallBackListener<AddCustomer>("crm/app/CrmCustomer/addOrUpdate", this) {
                            @Override
                            public void onSuccess(String json, AddCustomer result) {
                                ToastUtils.showToast(NewCustomerActivity.this, "保存成功", 0);
                                // The closing step is deferred to the reload, so a failed save
                                // leaves the form open and keeps its input.
                                queryCustomerList(6);
                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * Requests page 1 with an empty search and the given type. On success it replaces the shared
     * customer list's contents and then closes the activity.
     */
    public void queryCustomerList(int type) {
        HttpManager.getInstance().queryDataList("crm/app/CrmCustomer/queryPageList", 1, -1,
                type, "", new OnOACallBackListener<CustomerModel>("crm/app/CrmCustomer/queryPageList", this) {
                    @Override
                    public void onSuccess(String json, CustomerModel result) {
                        // The clear followed by addAll replaces the contents in place, so holders
                        // of this shared list see the new page and not a copy.
                        if (BaseConstants.mContractCoutomerList.size() > 0) {
                            BaseConstants.mContractCoutomerList.clear();
                        }
                        BaseConstants.mContractCoutomerList.addAll(result.list);
                        finish();
                    }
                });
    }
}
