/*
 * Form screen for creating a contract. launcherActivity can preset the customer name and id.
 * Clicks open date pickers, a customer dialog or picker screens, and onActivityResult writes the
 * chosen users or product set back into the id fields and labels. Save reads the fields, checks
 * number, name and customer in that order, and sends everything in one addContract call, closing
 * the screen on success.
 */
package com.raltevex.work.ui.customer.contract;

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
import com.raltevex.lib_base.http.bean.common.CommonNullBean;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.model.customer.ContractProductModel;
import com.raltevex.lib_base.utils.L;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.R;
import com.raltevex.work.ui.customer.clues.TransferActivity;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class ContractNewCreateActivity extends BaseActivity {
    @BindView(R.id.mTvTitle) TextView mTvTitle;
    @BindView(R.id.mLlCustomer) LinearLayout mLlCustomer;
    @BindView(R.id.mLlOrderTime) LinearLayout mLlOrderTime;
    @BindView(R.id.mLlBusiness) LinearLayout mLlBusiness;
    @BindView(R.id.mLlCompanyUser) LinearLayout mLlCompanyUser;
    @BindView(R.id.ll_contacts) LinearLayout mLlContacts;
    @BindView(R.id.mLlStartTime) LinearLayout mLlStartTime;
    @BindView(R.id.mLlEndTime) LinearLayout mLlEndTime;
    @BindView(R.id.mLlProduct) LinearLayout mLlProduct;
    @BindView(R.id.mTvValueMoney) EditText mTvValueMoney;
    @BindView(R.id.mTvValueName) EditText mTvValueName;
    @BindView(R.id.mTvValueNo) EditText mTvValueNo;
    @BindView(R.id.mTvValueCompanyUserName) TextView mTvValueCompanyUserName;
    @BindView(R.id.mTvValueBusinessName) TextView mTvValueBusinessName;
    @BindView(R.id.mTvValueRemark) EditText mTvValueRemark;
    @BindView(R.id.mTvValueOrderTime) TextView mTvValueOrderTime;
    @BindView(R.id.mTvValueCustomerName) TextView mTvValueCustomerName;
    @BindView(R.id.mTvCheckUser) TextView mTvCheckUser;
    @BindView(R.id.mTvValueEndTime) TextView mTvValueEndTime;
    @BindView(R.id.mTvValueStartTime) TextView mTvValueStartTime;

    /**
     * customerId comes from the launch intent or the customer dialog; the two user ids come from
     * request codes 1 and 2 and stay 0 until picked. All three go into the save request unchanged.
     */
    private int customerId,mBusinessUserId,mCompanyUserId;
    /**
     * Filled from request code 3 and stays 0 if no reviewer is picked.
     */
    private int mCheckUserId;
    /**
     * Sent to ContractProductActivity and replaced by what it returns; its discountRate and
     * totalPrice feed the save.
     */
    private ContractProductModel mContractProductModel = new ContractProductModel();

    public static void launcherActivity(Context mContext,String clientName,int customerId){
        Intent intent = new Intent(mContext, ContractNewCreateActivity.class);
        intent.putExtra("clientName",clientName);
        intent.putExtra("customerId",customerId);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        mTvTitle.setText("新建合同");
        String customerName = getIntent().getStringExtra("clientName");
        // -1 when the caller passed no customerId.
        customerId = getIntent().getIntExtra("customerId",-1);
        // A null or empty name leaves the field as the layout defines it.
        if (!TextUtils.isEmpty(customerName))
            mTvValueCustomerName.setText(customerName);
    }

    @OnClick({R.id.cancel,R.id.mLlOrderTime,R.id.mLlCustomer,R.id.mLlStartTime,R.id.mLlCompanyUser,R.id.ll_contacts,R.id.mLlBusiness,
            R.id.mLlEndTime,R.id.save,R.id.mLlProduct})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.cancel:
                finish();
                break;
            case R.id.save:
                final String contractName = mTvValueName.getText().toString();
                final String customerName = mTvValueCustomerName.getText().toString();
                final String orderTime = mTvValueOrderTime.getText().toString();
                final String contractMoney = mTvValueMoney.getText().toString();
                // Money falls back to 0 when the field is empty; a value that doesn't parse as a
                // number shows a toast and stops the save.
                double dContractMoney = 0;
                try{
                    if (!TextUtils.isEmpty(contractMoney)){
                        // Example: "1200.5" gives 1200.5, while "12a" throws
                        // NumberFormatException, which the catch below handles.
                        dContractMoney = Double.parseDouble(contractMoney);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    ToastUtils.showToast(this,"请输入正确的合同金额",0);
                    return;
                }

                final String contractNumber = mTvValueNo.getText().toString();
                final String endContractTime = mTvValueEndTime.getText().toString();
                final String mStartTime = mTvValueStartTime.getText().toString();

                final String contractRemark = mTvValueRemark.getText().toString();
                final String username = mTvValueBusinessName.getText().toString();
                final String companyUserName = mTvValueCompanyUserName.getText().toString();
                // Discount comes from the product model, not from a form field; when the rate is
                // empty it is sent as "0".
                String discount = mContractProductModel.discountRate;
                if (TextUtils.isEmpty(discount))
                    discount = "0";

                // The checks stop at the first failure, so each tap shows at most one toast.
                // Money, dates, users and remark are not required.
                if (TextUtils.isEmpty(contractNumber)){
                    ToastUtils.showToast(this,"请输入合同编号",0);
                    return;
                }

                if (TextUtils.isEmpty(contractName)){
                    ToastUtils.showToast(this,"请输入合同名称",0);
                    return;
                }

                if (TextUtils.isEmpty(customerName)){
                    ToastUtils.showToast(this,"请输入客户名称",0);
                    return;
                }

                // The leading true and the literal 0.0, 0 and "" arguments are passed as given.
                // The screen finishes only in onSuccess, so a request that doesn't succeed leaves
                // the form filled.
                HttpManager.getInstance().addContract(true,mCheckUserId,customerId,contractName,customerName,orderTime, dContractMoney, discount,
                        contractNumber,mStartTime,endContractTime,mBusinessUserId,mCompanyUserId,contractRemark,0.0,0,"",mContractProductModel,username,companyUserName,
                        new OnOACallBackListener<CommonNullBean>("crm/app/CrmContract/saveAndUpdate",this) {
                    @Override
                    public void onSuccess(String json, CommonNullBean data) {
                        ToastUtils.showToast(ContractNewCreateActivity.this,"提交审核成功",0);
                        ContractNewCreateActivity.this.finish();
                    }
                });
                break;
            case R.id.mLlCustomer:
                // The dialog hands back the id as a string, and parseInt throws if it isn't
                // numeric.
                new SelectDialog().selectCustomerList(this, BaseConstants.mContractCoutomerList, (bean, id) -> {
                    mTvValueCustomerName.setText(bean.customerName);
                    customerId = Integer.parseInt(id);
                });
                break;
            case R.id.mLlOrderTime:
                new SelectDialog().selectDate(this, (date, v) -> {
                    // Each date picker writes text in yyyy-MM-dd HH:mm:ss with the CHINA locale,
                    // and that text is sent as it stands.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    mTvValueOrderTime.setText(dateFormat.format(date));
                });
                break;
            case R.id.mLlBusiness:
                // Request codes 1, 2 and 3 all open TransferActivity, and onActivityResult tells
                // business user, company user and reviewer apart only by that code.
                Intent intent1 = new Intent(this, TransferActivity.class);
                startActivityForResult(intent1,1);
                break;
            case R.id.mLlCompanyUser:
                Intent intent2 = new Intent(this, TransferActivity.class);
                startActivityForResult(intent2,2);
                break;
            case R.id.mLlProduct:
                Intent intent5 = new Intent(this, ContractProductActivity.class);
                // Passes the current selection so the product screen starts from it.
                intent5.putExtra("productmodel",mContractProductModel);
                startActivityForResult(intent5,100);
                break;
            case R.id.ll_contacts:
                Intent intent3 = new Intent(this, TransferActivity.class);
                startActivityForResult(intent3,3);
                break;
            case R.id.mLlStartTime:
                new SelectDialog().selectDate(this, (date, v) -> {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    mTvValueStartTime.setText(dateFormat.format(date));
                });
                break;
            case R.id.mLlEndTime:
                new SelectDialog().selectDate(this, (date, v) -> {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    mTvValueEndTime.setText(dateFormat.format(date));
                });
                break;
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        intent.putExtra("requestCode", requestCode);
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are read, so a cancelled pick keeps the earlier choice.
        if (resultCode == RESULT_OK){
            String username = data.getStringExtra("username");
            // Without a userId extra the id becomes 0.
            int userId = data.getIntExtra("userId",0);
            L.i("username=="+username+"=userId="+userId);
            if (requestCode == 1){
                mBusinessUserId = userId;
                mTvValueBusinessName.setText(username);
            } else if (requestCode == 2){
                mCompanyUserId = userId;
                mTvValueCompanyUserName.setText(username);
            } else if (requestCode == 3){
                mCheckUserId = userId;
                mTvCheckUser.setText(username);
            } else if (requestCode == 100){
                // The returned model replaces the old one, and its totalPrice overwrites any
                // amount typed into the money field.
                mContractProductModel = (ContractProductModel) data.getParcelableExtra("productmodel");
                mTvValueMoney.setText(mContractProductModel.totalPrice);
            }
        }
    }

    /**
     * Rounds half-up to two decimals via a BigDecimal built from md's exact binary value; for
     * example 1.125 becomes 1.13.
     */
    private double formatData(double md){
        BigDecimal bd = new BigDecimal(md);
        BigDecimal decimal = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        return decimal.doubleValue();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_create;
    }
}
