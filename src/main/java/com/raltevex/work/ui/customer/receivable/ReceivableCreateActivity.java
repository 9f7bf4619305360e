/*
 * Form for creating one receivable. Customer and contract pickers, a date picker, a type picker
 * and an owner chosen through TransferActivity fill the views, and save validates them and sends a
 * single addReceivable request. initView loads the customer list and, when a customer id came in,
 * that customer's contracts; the pickers show these lists later. Choosing another customer clears
 * the chosen contract and reloads contracts. The ids are kept in fields, while names and numbers
 * are read back from the views at save time. A successful save shows a toast and closes the page.
 */
package com.raltevex.work.ui.customer.receivable;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.lib_base.dialog.SelectDialog;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.common.CommonNullBean;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.model.customer.CustomerContractModel;
import com.raltevex.lib_base.model.customer.CustomerModel;
import com.raltevex.lib_base.utils.L;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.R;
import com.raltevex.work.ui.customer.clues.TransferActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 新建回款的页面
 */
public class ReceivableCreateActivity extends BaseActivity {

    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.mLlSelContract)
    LinearLayout mLlSelContract;
    @BindView(R.id.mLlSelCustomer)
    LinearLayout mLlSelCustomer;
    @BindView(R.id.mLlSelDate)
    LinearLayout mLlSelDate;
    @BindView(R.id.mLlSelType)
    LinearLayout mLlSelType;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    @BindView(R.id.mEtReceivableNum)
    EditText mEtReceivableNum;
    @BindView(R.id.mTvContractNum)
    TextView mTvContractNum;
    @BindView(R.id.mTvCustomerName)
    TextView mTvCustomerName;
    @BindView(R.id.mTvReturnTime)
    TextView mTvReturnTime;
    @BindView(R.id.mEtReturnMoney)
    EditText mEtReturnMoney;
    @BindView(R.id.mEtStages)
    EditText mEtStages;
    @BindView(R.id.mTvReturnType)
    TextView mTvReturnType;
    @BindView(R.id.mEtRemark)
    EditText mEtRemark;
    @BindView(R.id.mTvOwner)
    TextView mTvOwner;

    @BindView(R.id.mLlContacts)
    LinearLayout mLlContacts;
    @BindView(R.id.save)
    TextView save;

    /**
     * Owner id returned by TransferActivity. It stays 0 until an owner is picked and is sent as it
     * is.
     */
    private int mUserId;
    private String customerName;
    /**
     * Filled by queryCustomer. The picker shows whatever has arrived, so it is empty if opened
     * before the reply.
     */
    private List<CustomerModel.ListBean> customerList = new ArrayList<>();
    /**
     * -1 means no customer, and the contract picker refuses to open while it holds.
     */
    private int mCustomerId = -1;
    /**
     * Each queryContract reply replaces the whole list.
     */
    private List<CustomerContractModel> contractList = new ArrayList<>();
    /**
     * 0 means no contract chosen, and save refuses to submit while it is 0.
     */
    private int contractId;

    /**
     * The extras may hold the empty values: ReceivableActivity passes "" and -1 when it was opened
     * without a customer.
     */
    public static void launcherActivity(Context mContext, String customerName, int mCustomerId) {
        Intent mIntent = new Intent(mContext, ReceivableCreateActivity.class);
        // 客户名称
        mIntent.putExtra("customerName", customerName);
        // 客户ID
        mIntent.putExtra("customerId", mCustomerId);
        mContext.startActivity(mIntent);
    }


    @Override
    protected void initView() {
        mTvTitle.setText("新建回款");
        customerName = getIntent().getStringExtra("customerName");
        mCustomerId = getIntent().getIntExtra("customerId", -1);
        L.i("新建回款customerId：" + mCustomerId);
        // Contracts load only for a known customer. Otherwise they load once the user picks one.
        if (mCustomerId != -1) {
            queryContract();
        }
        if (!TextUtils.isEmpty(customerName))
            mTvCustomerName.setText(customerName);
        // Runs on every open, independently of the contract query, so the two replies can arrive
        // in either order.
        queryCustomer();

    }

    private void queryCustomer() {
        HttpManager.getInstance().queryDataList("crm/app/CrmCustomer/queryPageList", 1, -1, 7, "", new OnOACallBackListener<CustomerModel>("crm/app/CrmCustomer/queryPageList", this) {
            @Override
            public void onSuccess(String msg, CustomerModel customerBean) {
                // Clearing first keeps a repeated reply from duplicating entries.
                customerList.clear();
                customerList.addAll(customerBean.list);
            }
        });
    }

    private void queryContract() {
        // Reads mCustomerId at call time, so a call made after a new pick fetches that customer's
        // contracts.
        HttpManager.getInstance().queryContractListByID(mCustomerId, 0, new OnOACallBackListener<List<CustomerContractModel>>("crm/app/CrmCustomer/queryContract", this) {
            @Override
            public void onSuccess(String msg, List<CustomerContractModel> contractBeans) {
                contractList.clear();
                contractList.addAll(contractBeans);
            }
        });
    }

    @OnClick({R.id.cancel, R.id.mLlContacts, R.id.mLlSelContract, R.id.mLlSelCustomer, R.id.mLlSelDate, R.id.mLlSelType, R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.mLlContacts:
                // Request code 1 is the only one onActivityResult accepts.
                startActivityForResult(new Intent(this, TransferActivity.class), 1);
                break;
            case R.id.mLlSelContract:
                if (mCustomerId == -1) {
                    ToastUtils.showToast(this, "请先选择客户");
                    return;
                }
                // 选择合同
                new SelectDialog().selectContract(this, contractList, new SelectDialog.OnItemIDClickListener() {
                    @Override
                    public void onClick(String content, int id) {
                        mTvContractNum.setText(content);
                        contractId = id;
                    }
                });
                break;
            case R.id.mLlSelCustomer:
                new SelectDialog().selectCustomerList(this, customerList, (item, id) -> {
                    mTvCustomerName.setText(item.customerName);
                    // The picker hands back the id as a String, and parseInt turns it into the int
                    // sent on save.
                    mCustomerId = Integer.parseInt(id);
                    // Resetting the contract makes the user choose one belonging to the new
                    // customer before save passes.
                    contractId = 0;
                    mTvContractNum.setText("");
                    queryContract();
                });

                break;
            case R.id.mLlSelDate:
                new SelectDialog().selectDate(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The text shown is what save sends as the return date, in this pattern
                        // including seconds, such as a time part of 14:05:00.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                        String dateString = formatter.format(date);
                        mTvReturnTime.setText(dateString);
                    }
                });
                break;
            case R.id.mLlSelType:
                // Choices come from BaseConstants.mCrmReceivableList, and the chosen text is sent
                // as the type.
                new SelectDialog().selectCRMList(7, this, BaseConstants.mCrmReceivableList,
                        item -> mTvReturnType.setText(item));
                break;
            case R.id.save:

                // Read from the view, so a name passed in at launch and a picked name count the
                // same.
                String customerName = mTvCustomerName.getText().toString();
                String returnMoneyStr = mEtReturnMoney.getText().toString();
                // An empty amount is sent as 0.00. An unparseable amount stops the save with a toast.
                double returnMoney = 0.00;
                if (!TextUtils.isEmpty(returnMoneyStr)){
                    try {
                        returnMoney = Double.parseDouble(returnMoneyStr);
                    }catch (Exception e){
                        e.printStackTrace();
                        ToastUtils.showToast(this, "请输入正确的回款金额", 0);
                        return;
                    }
                }
                String receivableNumber = mEtReceivableNum.getText().toString();
                String remark = mEtRemark.getText().toString();
                String returnDate = mTvReturnTime.getText().toString();
                String returnType = mTvReturnType.getText().toString();
                String number = mTvContractNum.getText().toString();
                // Checks run in this order: receivable number, contract text, customer name, then
                // contractId. Only the first failure is shown.
                if (TextUtils.isEmpty(receivableNumber)) {
                    ToastUtils.showToast(this, "请输入回款编号", 0);
                    return;
                }
                if (TextUtils.isEmpty(number)) {
                    ToastUtils.showToast(this, "请输入合同编号", 0);
                    return;
                }
                if (TextUtils.isEmpty(customerName)) {
                    ToastUtils.showToast(this, "请输入客户名称", 0);
                    return;
                }

                // The id is checked separately from the shown contract number.
                if (contractId == 0) {
                    ToastUtils.showToast(this, "请选择合同", 0);
                    return;
                }

                // Return date, type, remark and stages may be empty and are sent as they are.
                HttpManager.getInstance().addReceivable(true, mUserId, mCustomerId, customerName, contractId, returnMoney,
                        receivableNumber, remark, returnDate, "",
                        0, number, returnType, mEtStages.getText().toString(), new OnOACallBackListener<CommonNullBean>("crm/app/CrmReceivables/saveOrUpdate", this) {
                            @Override
                            public void onSuccess(String msg, CommonNullBean commonNullBean) {
                                // The page closes only after a successful reply.
                                ToastUtils.showToast(ReceivableCreateActivity.this, "提交审核成功", 0);
                                ReceivableCreateActivity.this.finish();
                            }
                        });
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or any other request code, leaves the owner unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Falls back to 0 when the result carries no user id.
            mUserId = data.getIntExtra("userId", 0);
            String name = data.getStringExtra("username");
            mTvOwner.setText(name);

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receivable_create;
    }
}
