/*
 * Shows one CRM contact and saves edits to it. launch puts the contact id and a string customer id
 * into the intent. initView reads them and calls queryById, whose success callback fills the views
 * through initListView and keeps the record's batchId. onClick routes each tapped view: pickers
 * write their choice straight into the text views, and submit passes the current customerId to
 * saveContacts. saveContacts reads the text back out of those views and posts it together with
 * mContactsId and batchId.
 */
package com.raltevex.work.ui.customer.contact;

import android.content.Context;
import android.content.Intent;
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
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.model.AddressBookModel;
import com.raltevex.lib_base.model.customer.AddCustomer;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.R;
import com.raltevex.work.ui.customer.clues.OperationRecordActivity;
import com.raltevex.work.ui.customer.clues.TrackingRecordActivity;
import com.raltevex.work.ui.customer.clues.TransferActivity;
import com.raltevex.work.ui.customer.contract.ContractFileActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ContactDetailsActivity extends BaseActivity {
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvBarRight)
    TextView mTvBarRight;
    @BindView(R.id.mTvCancel)
    TextView mTvCancel;
    @BindView(R.id.mTvSubmit)
    TextView mTvSubmit;
    @BindView(R.id.mLLDetails)
    LinearLayout mLLDetails;
    @BindView(R.id.mEtName)
    EditText mEtName;
    @BindView(R.id.mTvGender)
    TextView mTvGender;
    @BindView(R.id.mEtPost)
    EditText mEtPost;
    @BindView(R.id.mTvDecisionMaker)
    TextView mTvDecisionMaker;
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
    @BindView(R.id.mTvValueCreateUserName)
    TextView mTvValueCreateUserName;
    @BindView(R.id.mTvValueCreatTime)
    TextView mTvValueCreatTime;
    @BindView(R.id.mTvValueOwnerUserName)
    TextView mTvValueOwnerUserName;
    @BindView(R.id.mTvValueUpdateTime)
    TextView mTvValueUpdateTime;
    /**
     * Id of the shown contact. Every request and every screen launched from here uses it, and it
     * stays 0 when the intent has no contactsId extra.
     */
    private int mContactsId;
    /**
     * Set only when queryById succeeds. Until then it is null, so both the file screen and a save
     * receive null.
     */
    private String batchId;
    /**
     * Starts from the intent and is replaced when a customer is picked, so a save sends the last
     * choice. -1 marks an intent value that is missing or is not 1 to 9 digits.
     */
    private int customerId;

    /**
     * Opens the screen for one contact. customerId travels as a String extra and becomes an int
     * only in initView.
     */
    public static void launch(Context context, int contactsId, String customerId) {
        Intent intent = new Intent(context, ContactDetailsActivity.class);
        intent.putExtra("contactsId", contactsId);
        intent.putExtra("customerId", customerId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // The extras must be read before queryById, which requests mContactsId. Without a
        // contactsId extra neither field is touched, so both stay at their default of 0.
        if (getIntent().hasExtra("contactsId")) {
            mContactsId = getIntent().getIntExtra("contactsId", -1);
            // the customer id is passed as a string by launch()
            String customer = getIntent().getStringExtra("customerId");
            // The 1 to 9 digit check keeps parseInt from throwing: "123" gives 123, while null,
            // "-5" or the ten-digit "1234567890" give -1.
            customerId = customer != null && customer.matches("\\d{1,9}") ? Integer.parseInt(customer) : -1;
        }
        mTvTitle.setText("联系人信息");
        mTvBarRight.setText("转移");
        queryById();
    }


    /**
     * Copies a fetched record into the views and is called only from queryById's success callback.
     * Gender and decision maker are shown as the server's text, which is the same kind of text the
     * pickers write and saveContacts later sends back.
     */
    private void initListView(AddressBookModel.ListBean data) {
        batchId=data.batchId;
        mEtName.setText(data.name);
        mTvGender.setText(data.sex);
        mEtPost.setText(data.post);
        mTvDecisionMaker.setText(data.isDecision);
        mEtMobile.setText(data.mobile);
        mEtTelephone.setText(data.telephone);
        mEtEmail.setText(data.email);
        mEtAddress.setText(data.address);

        mCustomerName.setText(data.customerName);
        mTvNextConnectTime.setText(data.nextTime);
        mEtValueRemark.setText(data.remark);

        mTvValueCreateUserName.setText(data.createUserName);
        mTvValueCreatTime.setText(data.createTime);
        mTvValueOwnerUserName.setText(data.ownerUserName);
        mTvValueUpdateTime.setText(data.updateTime);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_details_scrollview;
    }

    @OnClick({R.id.mIvFollowUpRecord,R.id.mTvOperatioRrecord,R.id.mTvFile, R.id.mLLBarRight, R.id.mTvCancel, R.id.mTvSubmit, R.id.mTvDetails, R.id.mLlSex, R.id.mLlDecision, R.id.mLlCustomer, R.id.mLlNextTime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvOperatioRrecord:
                // Passes the same 3 that the follow-up call below passes, together with the
                // contact id.
                OperationRecordActivity.launch(this,3,mContactsId);
                break;
            case R.id.mIvFollowUpRecord:
                //3-联系人跟进
                TrackingRecordActivity.launcherActivity(this, mContactsId,3,mContactsId);
                break;
            case R.id.mTvFile:
                // batchId is null until the details have loaded.
                ContractFileActivity.launch(this,batchId);
                break;
            case R.id.mLLBarRight:
                TransferActivity.launch(this, mContactsId, 3);
                break;
            case R.id.mTvCancel:
                finish();
                break;
            case R.id.mTvSubmit:
                // Sends the current field rather than the intent value, so a customer picked
                // through mLlCustomer is the one saved.
                saveContacts(customerId);
                break;
            case R.id.mTvDetails:
                // Toggles the extra-details block. A block that is INVISIBLE also becomes VISIBLE.
                mLLDetails.setVisibility(mLLDetails.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.mLlSex:
                // The picker hands back the chosen text, which goes straight into the view that
                // saveContacts reads. The 10 here and the 9 below are passed unchanged to
                // selectCRMList.
                new SelectDialog().selectCRMList(10, this, BaseConstants.mCrmContactsList, text -> mTvGender.setText(text));
                break;
            case R.id.mLlDecision:
                new SelectDialog().selectCRMList(9, this, BaseConstants.mCrmContactsList, text -> mTvDecisionMaker.setText(text));
                break;
            case R.id.mLlCustomer:
                // Updates the shown name and customerId together, so the saved customer matches
                // the one displayed.
                new SelectDialog().selectCustomerList(this, BaseConstants.mContractCoutomerList, (bean, id) -> {
                    mCustomerName.setText(bean.customerName);
                    customerId =Integer.parseInt(id);
                });
                break;
            case R.id.mLlNextTime:
                new SelectDialog().selectDate(this, (date, v) -> {
                    // Formats the picked date as yyyy-MM-dd HH:mm:ss with 24-hour time. This text
                    // is what saveContacts sends as nextTime.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    mTvNextConnectTime.setText(format.format(date));
                });
                break;
        }
    }

    private void queryById() {
        // Only onSuccess is overridden, so any failure is left to OnOACallBackListener and the
        // views keep their layout defaults.
        HttpManager.getInstance().contactsDetails(mContactsId, new OnOACallBackListener<AddressBookModel.ListBean>("crm/app/CrmContacts/queryById", this) {
            @Override
            public void onSuccess(String json, AddressBookModel.ListBean data) {
                initListView(data);
            }
        });
    }

    /**
     * 保存联系人信息
     */
    public void saveContacts(int  id) {
        // Reads every value from the views at the moment of the tap, so unsaved typing and picker
        // choices are included. id is the customer the contact is attached to; onClick passes
        // customerId here.
        String customerName = mCustomerName.getText().toString();
        String email = mEtEmail.getText().toString();
        String mobile = mEtMobile.getText().toString();
        String telephone = mEtTelephone.getText().toString();
        String name = mEtName.getText().toString();
        String nextTime = mTvNextConnectTime.getText().toString();
        String remark = mEtValueRemark.getText().toString();
        String address = mEtAddress.getText().toString();
        String post = mEtPost.getText().toString();
        String gender = mTvGender.getText().toString();
        String decisionMaker = mTvDecisionMaker.getText().toString();
        // mContactsId and batchId tie the request to the loaded record. The values are passed by
        // position, so their order must match the parameters of addContacts.
        HttpManager.getInstance().addContacts(
                false,
                mContactsId,
                batchId,customerName,
                email,
                mobile,
                telephone,
                name,
                nextTime,
                remark,
                address,
                id,
                post,
                gender,
                decisionMaker,
                new OnOACallBackListener<AddCustomer>("crm/app/CrmContacts/addOrUpdate",this){
            @Override
            public void onSuccess(String json, AddCustomer data) {
                // On success only a toast is shown. The screen stays open and the views keep what
                // was sent.
                ToastUtils.showToast(ContactDetailsActivity.this, "保存成功", Toast.LENGTH_SHORT);

            }
        });
    }
}
