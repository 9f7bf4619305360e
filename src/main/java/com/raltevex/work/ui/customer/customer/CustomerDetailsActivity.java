/*
 * Shows one CRM customer's record for editing and saves it back. initView fills mStatusList with
 * the two deal-status choices, reads customerId from the launching intent and requests the record;
 * the success callback copies each server field into the views and keeps dealStatus and batchId.
 * Picker clicks in onClick write chosen values into the views, and entry clicks open related
 * screens keyed by customerId. saveCustomer reads the views back and posts them with customerId,
 * dealStatus and batchId; on success it reloads the shared customer list and only then closes the
 * screen.
 */
package com.raltevex.work.ui.customer.customer;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.lib_base.dialog.SelectDialog;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.main.GetDictItemsBean;
import com.raltevex.lib_base.http.bean.platform.office.CustomerDetailsModel;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.model.customer.AddCustomer;
import com.raltevex.lib_base.model.customer.CustomerModel;
import com.raltevex.lib_base.utils.L;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.R;
import com.raltevex.work.ui.customer.clues.OperationRecordActivity;
import com.raltevex.work.ui.customer.clues.TrackingRecordActivity;
import com.raltevex.work.ui.customer.clues.TransferActivity;
import com.raltevex.work.ui.customer.contract.ContractTeamActivity;
import com.raltevex.work.ui.customer.receivable.ReceivableActivity;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The view fields below are assigned by CustomerDetailsActivity_ViewBinding and are null again
 * after its unbind runs.
 */
public class CustomerDetailsActivity extends BaseActivity {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvBarRight)
    TextView mTvBarRight;
    @BindView(R.id.mEtName)
    EditText mEtName;
    @BindView(R.id.mTvSource)
    TextView mTvSource;
    @BindView(R.id.mEtTelephoneNum)
    EditText mEtTelephoneNum;
    @BindView(R.id.mEtPhoneNum)
    EditText mEtPhoneNum;
    @BindView(R.id.mTvIndustry)
    TextView mTvIndustry;
    @BindView(R.id.mTvLevel)
    TextView mTvLevel;
    @BindView(R.id.ll_level)
    LinearLayout mLlLevel;
    @BindView(R.id.mTvCusArea)
    TextView mTvCusArea;
    @BindView(R.id.mEtCusDeAddress)
    EditText mEtCusDeAddress;
    @BindView(R.id.mEtWedAddress)
    EditText mEtWedAddress;
    @BindView(R.id.mTvNextConnectTime)
    TextView mTvNextConnectTime;
    @BindView(R.id.mEtValueRemark)
    EditText mEtValueRemark;
    @BindView(R.id.mTvStatus)
    TextView mTvStatus;
    @BindView(R.id.mTvValueOwnerUserName)
    TextView mTvValueOwnerUserName;
    @BindView(R.id.mTvValueUpdateTime)
    TextView mTvValueUpdateTime;
    @BindView(R.id.mLLDetails)
    LinearLayout mLLDetails;

    /**
     * Read from the intent extra "customerId" (0 when the extra is absent) and reused as the
     * record id for the query, the save request and every screen opened from onClick.
     */
    private int customerId;
    /**
     * Deal-status choices for the status picker; saveCustomer compares the shown text with index 0
     * as the "已成交" entry, so initdata must add that entry first.
     */
    List<GetDictItemsBean> mStatusList = new ArrayList<GetDictItemsBean>();
    /**
     * Holds the 0 or 1 sent to the server; loaded from the record, then recomputed from the status
     * text on every save.
     */
    private int dealStatus = 0; //已成交(0:未成交)

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_details;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("客户详情");
        mTvBarRight.setText("转移");
        // initdata runs before the query so mStatusList is filled before any status pick or save
        // reads it.
        initdata();

        // startActivity(Context) below adds no extra, so a launch through it queries id 0.
        customerId = getIntent().getIntExtra("customerId", 0);
        L.i("customerId==" + customerId);
        queryCustomerById(customerId);
    }

    private void initdata() {
        GetDictItemsBean bean = new GetDictItemsBean();
        bean.title = "已成交";
        GetDictItemsBean bean1 = new GetDictItemsBean();
        bean1.title = "未成交";
        mStatusList.clear();
        mStatusList.add(bean);
        mStatusList.add(bean1);
    }

    /**
     * Called only from the query's success callback, so the views stay empty until the record
     * arrives.
     */
    private void initListView(CustomerDetailsModel data) {
        mEtName.setText(data.customerName);
        mTvSource.setText(data.customerSource);

        mEtTelephoneNum.setText(data.mobile);
        mEtPhoneNum.setText(data.telephone);

        mTvIndustry.setText(data.customerType);
        mTvCusArea.setText(data.address);
        mEtCusDeAddress.setText(data.detailAddress);
        mEtWedAddress.setText(data.website);
        mTvNextConnectTime.setText(data.nextTime);
        mEtValueRemark.setText(data.remark);
        // Only 0 shows "未成交"; any other value, not just 1, shows "已成交".
        mTvStatus.setText(data.dealStatus == 0 ? "未成交" : "已成交");
        mTvValueOwnerUserName.setText(data.ownerUserName);
        // The update-time label is filled from the record's createTime.
        mTvValueUpdateTime.setText(data.createTime);

        mTvLevel.setText(data.customerRank);
        // Kept so saveCustomer can send them back; until this callback runs, dealStatus stays 0
        // and batchId stays null.
        dealStatus = data.dealStatus;
        batchId = data.batchId;
    }

    private void queryCustomerById(int customerId) {
        // The same path string is given to the request and to the callback listener.
        HttpManager.getInstance().queryCustomerById(customerId, "crm/app/CrmCustomer/queryById",
                new OnOACallBackListener<CustomerDetailsModel>("crm/app/CrmCustomer/queryById", this) {
                    @Override
                    public void onSuccess(String result, CustomerDetailsModel model) {
                        initListView(model);
                    }
                });
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CustomerDetailsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Every listed id is wired by the ViewBinding class; the switch below dispatches on the
     * clicked view's id.
     */
    @OnClick({R.id.mIvFollowUpRecord, R.id.mLLBarRight, R.id.mTvCancel, R.id.mTvSubmit, R.id.ll_next_time, R.id.ll_industry,
            R.id.ll_source, R.id.mTvCusArea, R.id.ll_status, R.id.mTvCustomer, R.id.mTvTeams, R.id.mTvContract,
            R.id.mTvPayackInfo, R.id.mTvOperatioRrecord, R.id.mTvDetails, R.id.ll_level})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLLBarRight:
                TransferActivity.launch(this, customerId, 2);
                break;
            case R.id.mIvFollowUpRecord:
                // customerId is passed in both id positions here.
                TrackingRecordActivity.launcherActivity(this, customerId, 2, customerId); //客户跟进
                break;
            case R.id.mTvCancel:

                break;
            case R.id.mTvSubmit:
                saveCustomer(customerId);
                break;
            case R.id.ll_industry: //选择行业
                // Each CRM picker is given a different first number and the shared
                // BaseConstants.mCrmCustomerList; the chosen text only goes into the view, and
                // saveCustomer later reads it back as plain text.
                new SelectDialog().selectCRMList(5, this, BaseConstants.mCrmCustomerList,
                        text -> mTvIndustry.setText(text));
                break;
            case R.id.ll_source://选择来源
                new SelectDialog().selectCRMList(4, this, BaseConstants.mCrmCustomerList,
                        text -> mTvSource.setText(text));
                break;
            case R.id.ll_level://选择级别
                new SelectDialog().selectCRMList(6, this, BaseConstants.mCrmCustomerList,
                        text -> mTvLevel.setText(text));
                break;
            case R.id.mTvCusArea://选择地址
                selectAddress();
                break;
            case R.id.ll_next_time://下次联系时间
                new SelectDialog().selectDate(this, (date, v) -> {
                    // The 24-hour pattern "yyyy-MM-dd HH:mm:ss" means a pick of 3:05 PM ends in
                    // "15:05:00"; saveCustomer sends this string unchanged as nextTime.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    String dateStr = sdf.format(date);
                    mTvNextConnectTime.setText(dateStr);
                });
                break;
            case R.id.ll_status: //成交状态
                // Only the label changes here; dealStatus is derived from this text when saving.
                new SelectDialog().selectMainList(this, mStatusList, (bean, id) -> {
                    mTvStatus.setText(bean.title);
                });
                break;
            case R.id.mTvTeams://团队成员入口
                ContractTeamActivity.launch(this, customerId, 2);
                break;
            case R.id.mTvCustomer://联系人入口
                L.i("联系人入口：" + customerId);
                // The name passed on is the current edited text, which may differ from the saved
                // name.
                CustomerContactsActivity.launch(this, customerId, mEtName.getText().toString());
                break;
            case R.id.mTvContract: //合同入口
                L.i("合同入口：" + customerId);
                CustomerContractActivity.launch(this, customerId, mEtName.getText().toString());
                break;
            case R.id.mTvPayackInfo://回款入口
                L.i("回款入口：" + customerId);
                ReceivableActivity.launch(this, 2, customerId, -1, mEtName.getText().toString());
                break;
            case R.id.mTvOperatioRrecord:
                OperationRecordActivity.launch(this, 2, customerId);
                break;
            case R.id.mTvDetails: //点击更多
                // Toggles the extra-details block: VISIBLE becomes GONE, and GONE or INVISIBLE
                // becomes VISIBLE.
                mLLDetails.setVisibility(mLLDetails.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            default:
                break;
        }
    }

    /**
     * Every field is read as text, so empty views send empty strings; only the name is checked
     * before sending.
     */
    public void saveCustomer(int customerId) {
        String customerName = mEtName.getText().toString();
        String mobile = mEtTelephoneNum.getText().toString();
        String telephone = mEtPhoneNum.getText().toString();
        String detailAddress = mEtCusDeAddress.getText().toString();
        String website = mEtWedAddress.getText().toString();
        String nextTime = mTvNextConnectTime.getText().toString();
        String remark = mEtValueRemark.getText().toString();
        String address = mTvCusArea.getText().toString();
        String source = mTvSource.getText().toString();
        String industry = mTvIndustry.getText().toString();
        String lever = mTvLevel.getText().toString();
        String status = mTvStatus.getText().toString();
        // Example: text "已成交" equals mStatusList.get(0).title, giving 1; "未成交" or any other text
        // gives 0. This runs before the name check, so dealStatus changes even when the save is
        // refused.
        dealStatus = status.equals(mStatusList.get(0).title) ? 1 : 0;

        // An empty name shows a toast and returns before any request is made.
        if (TextUtils.isEmpty(customerName)) {
            ToastUtils.showToast(this, "请完善信息", Toast.LENGTH_SHORT);
            return;
        }

        // batchId is whatever the last successful load stored.
        HttpManager.getInstance().addCustomer(customerName, mobile, telephone, detailAddress, website, nextTime, remark,
                address, customerId, dealStatus, batchId, source, industry, lever,
                new OnOACallBackListener<AddCustomer>("crm/app/CrmCustomer/addOrUpdate", CustomerDetailsActivity.this) {
                    @Override
                    public void onSuccess(String result, AddCustomer model) {
                        ToastUtils.showToast(CustomerDetailsActivity.this, "保存成功", Toast.LENGTH_SHORT);
                        // The screen closes only after this list reload succeeds, not right after
                        // the save.
                        queryCustomerList(6);
                    }
                });
    }

    private JDCityPicker mCP;
    /**
     * Copied from the loaded record and sent back unchanged with each save.
     */
    private String batchId;

    /**
     * Builds a new province-city-district picker on every tap and shows it.
     */
    private void selectAddress() {
        JDCityPicker picker = new JDCityPicker();
        JDCityConfig cityConfig = new JDCityConfig.Builder().build();
        cityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
        picker.init(this);
        picker.setConfig(cityConfig);
        picker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Joins the three names with commas, so province P, city C and district D give
                // "P,C,D"; saveCustomer sends this string as address.
                mTvCusArea.setText(province.getName() + "," + city.getName() + "," + district.getName());
            }

            @Override
            public void onCancel() {
            }
        });

        picker.showCityPicker();
    }

    /**
     * Fetches one page of customers with limit as its size (6 from saveCustomer) and replaces the
     * shared BaseConstants.mContractCoutomerList with it, then finishes the activity.
     */
    public void queryCustomerList(int limit) {
        HttpManager.getInstance().queryDataList("crm/app/CrmCustomer/queryPageList", 1, -1, limit, "",
                new OnOACallBackListener<CustomerModel>("crm/app/CrmCustomer/queryPageList", CustomerDetailsActivity.this) {
                    @Override
                    public void onSuccess(String resultStr, CustomerModel model) {
                        if (BaseConstants.mContractCoutomerList.size() > 0) {
                            BaseConstants.mContractCoutomerList.clear();
                        }
                        // Clearing first means the shared list holds only this response rather
                        // than old and new entries together.
                        BaseConstants.mContractCoutomerList.addAll(model.list);
                        finish();
                    }
                });
    }
}
