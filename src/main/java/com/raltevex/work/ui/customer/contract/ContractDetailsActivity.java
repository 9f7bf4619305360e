/*
 * Shows one contract loaded from the server by id, lets the user edit several of its fields and
 * drives its approval workflow. initView reads the intent extras and calls queryDetails, whose
 * success callback stores the model, fills the views through initListView and then asks getAudit
 * for the current auditor. The isMe flag from the intent and mStatus from the loaded model decide
 * what the bottom operate bar shows and what the submit, cancel and void buttons do in onClick.
 * Pickers started with startActivityForResult report back through onActivityResult by request
 * code, and they write user ids into fields that submitContract sends later. The approval dialog
 * built in initDialog is shown only when isMe is set and the status is 0, and it posts the pass
 * decision itself.
 */
package com.raltevex.work.ui.customer.contract;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.lib_base.dialog.DialogManager;
import com.raltevex.lib_base.dialog.DialogView;
import com.raltevex.lib_base.dialog.SelectDialog;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.common.CommonNullBean;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.model.customer.ContractExaminModel;
import com.raltevex.lib_base.model.customer.ContractModel;
import com.raltevex.lib_base.model.customer.ContractProductModel;
import com.raltevex.lib_base.utils.MathUtils;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.R;
import com.raltevex.work.ui.customer.clues.OperationRecordActivity;
import com.raltevex.work.ui.customer.clues.TrackingRecordActivity;
import com.raltevex.work.ui.customer.clues.TransferActivity;
import com.raltevex.work.ui.customer.receivable.ReceivableActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ContractDetailsActivity extends BaseActivity {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvBarRight)
    TextView mTvBarRight;
    @BindView(R.id.mTvValueNo)
    EditText mTvValueNo;
    @BindView(R.id.mTvValueName)
    EditText mTvValueName;
    @BindView(R.id.mTvValueCustomerName)
    TextView mTvValueCustomerName;
    @BindView(R.id.mTvValueOrderTime)
    TextView mTvValueOrderTime;
    @BindView(R.id.mTvValueMoney)
    EditText mTvValueMoney;
    @BindView(R.id.mTvValueStartTime)
    TextView mTvValueStartTime;
    @BindView(R.id.mTvValueEndTime)
    TextView mTvValueEndTime;
    @BindView(R.id.mTvValueBusinessName)
    TextView mTvValueBusinessName;
    @BindView(R.id.mTvValueCompanyUserName)
    TextView mTvValueCompanyUserName;
    @BindView(R.id.mTvValueRemark)
    EditText mTvValueRemark;
    @BindView(R.id.mTvValueReceivedMoney)
    TextView mTvValueReceivedMoney;
    @BindView(R.id.mTvValueUnreceivedMoney)
    TextView mTvValueUnreceivedMoney;
    @BindView(R.id.mTvValueCreateUserName)
    TextView mTvValueCreateUserName;
    @BindView(R.id.mTvValueCreatTime)
    TextView mTvValueCreatTime;
    @BindView(R.id.mTvValueOwnerUserName)
    TextView mTvValueOwnerUserName;
    @BindView(R.id.mTvValueUpdateTime)
    TextView mTvValueUpdateTime;
    /**
     * Read from the "contractId" extra only when that extra is present, otherwise it stays 0.
     * Every request on this screen is keyed by it.
     */
    private int mContractId;
    @BindView(R.id.mTvSubmit)
    TextView mTvSubmit;
    @BindView(R.id.mLLOperate)
    LinearLayout mLLOperate;
    /**
     * Holds checkStatus from the loaded contract. It stays 0 until the details arrive, so clicks
     * made before then take the status 0 branches.
     */
    private int mStatus;
    private TextView mTvCanal_d;
    private TextView mTvSubmit_d;
    /**
     * -1 means no company user has been picked. submitContract then falls back to the loaded
     * model's companyUserId, and request code 2 replaces the value.
     */
    private int mCompanyUserId = -1;
    /**
     * Taken from the loaded contract and passed to every auditExamine call and to the approval
     * history screen.
     */
    private int mExamineRecordId;
    private DialogView mSubmitView;
    /**
     * Starts empty and is replaced by the queryDetails result. submitContract reads batchId, num,
     * contractId and the fallback ids from it.
     */
    private ContractModel mContractModel = new ContractModel();
    /**
     * Starts empty and is replaced by the product screen's result (request 101). submitContract
     * sends it, or sends null when it holds nothing.
     */
    private ContractProductModel mContractProductModel = new ContractProductModel();
    private EditText mTvRemark;
    @BindView(R.id.mLLDetails)
    LinearLayout mLLDetails;
    @BindView(R.id.mTVAbolish)
    TextView mTVAbolish;
    @BindView(R.id.mTvAuditPeople)
    TextView mTvAuditPeople;
    @BindView(R.id.mLLAuditPeopleTitle)
    LinearLayout mLLAuditPeopleTitle;
    @BindView(R.id.mLLAuditPeople)
    LinearLayout mLLAuditPeople;
    @BindView(R.id.mTvCancel)
    TextView mTvCancel;
    /**
     * Starts from the intent extra and is overwritten by the customer picker. It is the customer
     * id that submitContract sends.
     */
    private int customerId;
    private TextView mTVnum;
    private TextView mTvSelectNextUser;
    private ImageView mIvCanal;
    private ImageButton mIvIsNextauditUser;
    private ImageButton mIBFinish;
    private boolean isCheckNext;
    /**
     * Set by the "finish" toggle in the approval dialog. When true, the pass request sends -1 as
     * the next auditor instead of mNextauditUserId.
     */
    private boolean isCheckFinish;

    /**
     * Packs the three extras that initView reads back. The isMe value picks which set of
     * operate-bar rules applies.
     */
    public static void launch(Context context,  int id, int customerId, boolean isMe) {
        Intent intent = new Intent(context, ContractDetailsActivity.class);
        intent.putExtra("contractId", id);
        intent.putExtra("customerId", customerId);
        intent.putExtra("isMe", isMe);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_details_scrollview;
    }

    @Override
    protected void initView() {
        // customerId is read only together with contractId. Without the contractId extra, both
        // keep their defaults of 0.
        if (getIntent().hasExtra("contractId")) {
            mContractId = getIntent().getExtras().getInt("contractId");
            customerId = getIntent().getExtras().getInt("customerId");
        }
        isMe = getIntent().getBooleanExtra("isMe", false);

        mTvTitle.setText("查看合同");
        mTvBarRight.setText("转移");
        // queryDetails only starts the request. initDialog builds the dialog synchronously, so it
        // exists long before the details callback can enable the button that shows it.
        queryDetails();
        initDialog();
    }

    /**
     * Maps isMe and mStatus to the operate bar, then copies the model into the views. With isMe,
     * status 0 relabels the buttons pass / reject / cancel, status 1 hides the bar, status 3 shows
     * a red revoke button, and any other status shows submit for audit. Without isMe, status 1
     * hides the bar, 0 and 3 show revoke, and others show submit. The cancel and void labels are
     * set only in the isMe status 0 case.
     */
    private void initListView(ContractModel data) {
        mStatus = data.checkStatus;
        mExamineRecordId = data.examineRecordId;
        if (isMe) {
            if (mStatus == 0) {
                mLLOperate.setVisibility(View.VISIBLE);
                mTvSubmit.setText("通过");
                mTvSubmit.setBackground(getResources().getDrawable(R.drawable.img_leave_btn_bg));
                mTvCancel.setText("拒绝");
                mTVAbolish.setText("取消");
            } else if (mStatus == 1) {
                mLLOperate.setVisibility(View.GONE);
            } else if (mStatus == 3) {
                mLLOperate.setVisibility(View.VISIBLE);
                mTvSubmit.setBackground(getResources().getDrawable(R.drawable.ic_bg_red));
                mTvSubmit.setText("撤销审核");
            } else {
                mLLOperate.setVisibility(View.VISIBLE);
                mTvSubmit.setBackground(getResources().getDrawable(R.drawable.img_leave_btn_bg));
                mTvSubmit.setText("提交审核");
            }

        } else {
            if (mStatus == 1) {
                mLLOperate.setVisibility(View.GONE);
            } else if (mStatus == 0 || mStatus == 3) {
                mLLOperate.setVisibility(View.VISIBLE);
                mTvSubmit.setBackground(getResources().getDrawable(R.drawable.ic_bg_red));
                mTvSubmit.setText("撤销审核");
            } else {
                mLLOperate.setVisibility(View.VISIBLE);
                mTvSubmit.setBackground(getResources().getDrawable(R.drawable.img_leave_btn_bg));
                mTvSubmit.setText("提交审核");
            }
        }
        // The auditor row and its title appear only for statuses 0, 2, 4 and 5, and are hidden for
        // 1, 3 and any other value.
        mLLAuditPeople.setVisibility(mStatus == 0 || mStatus == 2 || mStatus == 4 || mStatus == 5 ? View.VISIBLE : View.GONE);
        mLLAuditPeopleTitle.setVisibility(mStatus == 0 || mStatus == 2 || mStatus == 4 || mStatus == 5 ? View.VISIBLE : View.GONE);
        mTvValueNo.setText(data.num);
        mTvValueName.setText(data.name);
        mTvValueCustomerName.setText(data.customerName);
        mTvValueOrderTime.setText(data.orderDate);
        mTvValueMoney.setText(data.money);
        mTvValueStartTime.setText(data.startTime);
        mTvValueEndTime.setText(data.endTime);
        mTvValueBusinessName.setText(data.contactsName);
        mTvValueCompanyUserName.setText(data.companyUserName);
        mTvValueRemark.setText(data.remark);
        mTvValueReceivedMoney.setText(data.receivablesMoney);
        // Unreceived is money minus received. For example, money "1000" and received "250.5" give
        // 749.5, which the two MathUtils calls format at scale 2. Both strings must parse as
        // numbers here because Double.valueOf is not guarded.
        if (!TextUtils.isEmpty(data.money) && !TextUtils.isEmpty(data.receivablesMoney)) {
            double money = Double.valueOf(data.money);
            double receMoney = Double.valueOf(data.receivablesMoney);
            String text = MathUtils.mathFormat(money - receMoney, 2);
            mTvValueUnreceivedMoney.setText(MathUtils.roundByScale(text, 2));
        } else {
            // If either amount is empty, the full contract money is shown as unreceived. That
            // value is empty when money itself is empty.
            mTvValueUnreceivedMoney.setText(data.money);
        }

        mTvValueCreateUserName.setText(data.createUserName);
        mTvValueCreatTime.setText(data.createTime);
        mTvValueOwnerUserName.setText(data.ownerUserName);
        mTvValueUpdateTime.setText(data.updateTime);

    }

    /**
     * One handler for every bound clickable view, dispatched on the view id. Several cases depend
     * on mStatus and isMe, which are only meaningful after queryDetails has returned.
     */
    @OnClick({R.id.mIvFollowUpRecord, R.id.mTvCancel, R.id.mTvSubmit, R.id.mTvProductInfo, R.id.mTvFiles, R.id.mTvPayackInfo, R.id.mLLBarRight,
            R.id.mLlCustomer, R.id.mTvTeams, R.id.mLlBusiness, R.id.mLlCompanyUser, R.id.mLlEndTime, R.id.mLlStartTime, R.id.mTvDetails,  R.id.mTvApprovalHistory, R.id.mTVAbolish, R.id.mTvOperatioRrecord,R.id.mLLAuditPeople, R.id.mLlOrderTime})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.mTvOperatioRrecord:
                OperationRecordActivity.launch(this,6,mContractId);
                break;
            case R.id.mTVAbolish:
                // In the isMe status 0 layout this button is labelled cancel and only closes the
                // screen. In every other case it asks the server to discard the contract and
                // closes the screen after success.
                if (isMe && mStatus == 0) {
                    finish();
                } else {
                    HttpManager.getInstance().contractDiscard(mContractId, new OnOACallBackListener<CommonNullBean>("crm/app/CrmContract/contractDiscard", this) {
                        @Override
                        public void onSuccess(String result, CommonNullBean data) {
                            ToastUtils.showToast(ContractDetailsActivity.this, "作废成功", Toast.LENGTH_SHORT);
                            finish();
                        }
                    });
                }
                break;
            case R.id.mIvFollowUpRecord:    // 跟进记录
                int id = mContractId;
                // The contract id is passed in both id positions.
                TrackingRecordActivity.launcherActivity(this, id, 6, id);
                break;
            case R.id.mTvApprovalHistory:
                ContractApproveRecordActivity.launch(this, mExamineRecordId);
                break;
            case R.id.mTvDetails:
                // Toggles the extra details section, which initially has whatever visibility the
                // layout gives it.
                mLLDetails.setVisibility(mLLDetails.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.mLlEndTime:
                // The three date pickers only change view text, formatted as "yyyy-MM-dd HH:mm:ss"
                // with Locale.CHINA. submitContract later reads the start and end times back from
                // these views.
                new SelectDialog().selectDate(this, (date, v1) -> {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    String s = format.format(date);
                    mTvValueEndTime.setText(s);
                });
                break;
            case R.id.mLlStartTime:
                new SelectDialog().selectDate(this, (date, v1) -> {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    String s = format.format(date);
                    mTvValueStartTime.setText(s);
                });
                break;
            case R.id.mLlCompanyUser:
                // TransferActivity serves as the user picker for company user (request 2),
                // business contact (request 1) and auditor (request 3). The request code tells
                // onActivityResult which field to fill.
                Intent cIntent = new Intent(this, TransferActivity.class);
                startActivityForResult(cIntent, 2);
                break;
            case R.id.mLlBusiness:
                Intent bIntent = new Intent(this, TransferActivity.class);
                startActivityForResult(bIntent, 1);
                break;
            case R.id.mTvTeams:
                ContractTeamActivity.launch(this, mContractId, 6);
                break;
            case R.id.mLLBarRight:
                // Opens the transfer screen for this contract directly, without a result request.
                TransferActivity.launch(this, mContractId, 6);
                break;
            case R.id.mLlCustomer:  // 客户名称
                // Sets both the shown customer name and customerId. Integer.parseInt throws if the
                // picked value is not an integer string.
                new SelectDialog().selectCustomerList(this, BaseConstants.mContractCoutomerList, (bean, value) -> {
                    mTvValueCustomerName.setText(bean.customerName);
                    customerId = Integer.parseInt(value);
                });
                break;
            case R.id.mLlOrderTime: // 下单日期
                new SelectDialog().selectDate(this, (date, v12) -> {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    String s = format.format(date);
                    mTvValueOrderTime.setText(s);
                });
                break;
            // Only an auditor on status 0 sends the rejection (audit status 2) from this button. In
            // every other case it just closes the screen.
            case R.id.mTvCancel:
                if (isMe) {
                    if (mStatus == 0) {
                        HttpManager.getInstance().auditExamine(mContractId, mExamineRecordId, 2, "", new OnOACallBackListener<CommonNullBean>("crm/app/examineRecord/auditExamine", this) {
                            @Override
                            public void onSuccess(String result, CommonNullBean data) {
                                ToastUtils.showToast(ContractDetailsActivity.this, "操作成功", Toast.LENGTH_SHORT);
                                finish();
                            }
                        });
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
                break;
            case R.id.mTvPayackInfo:    // 回款
                // Passes the customer name as currently shown, so an unsaved pick from the
                // customer picker is used.
                ReceivableActivity.launch(this, 6, customerId, mContractId, mTvValueCustomerName.getText().toString());
                break;
            case R.id.mLLAuditPeople: // 审核人
                // Clearing isNextSelect routes the request 3 result into the auditor row, not into
                // the dialog's next-auditor field.
                isNextSelect = false;
                Intent mIntent = new Intent(this, TransferActivity.class);
                startActivityForResult(mIntent, 3);
                break;
            case R.id.mTvFiles: // 相关附件
                ContractFileActivity.launch(this, mContractModel.batchId);
                break;
            case R.id.mTvProductInfo:
                // The product screen receives the current product model and the contract id. Its
                // result under request 101 replaces the model and the money field.
                Intent intent = new Intent(this, ContractProductActivity.class);
                intent.putExtra("productmodel", mContractProductModel);
                intent.putExtra("contractId", mContractId);
                startActivityForResult(intent, 101);
                break;
            case R.id.mTvSubmit:
                // With isMe, status 0 opens the approval dialog. Status 1 shows the
                // already-approved toast and stops. Status 3 sends audit status 4, which the
                // success toast reports as revoked. Any other status submits the contract for
                // audit with the picked ids, which are -1 when nothing was picked.
                if (isMe) {
                    if (mStatus == 0) {
                        DialogManager.getInstance().show(mSubmitView);
                    } else {
                        if (mStatus == 1 || mStatus == 3) {
                            if (mStatus == 1) {
                                ToastUtils.showToast(ContractDetailsActivity.this, "该合同已审核通过，不能撤回！", Toast.LENGTH_SHORT);
                                // This return leaves onClick entirely, not just the switch, so
                                // nothing after the toast runs.
                                return;
                            }
                            HttpManager.getInstance().auditExamine(mContractId, mExamineRecordId, 4, "", new OnOACallBackListener<CommonNullBean>("crm/app/examineRecord/auditExamine", this) {
                                @Override
                                public void onSuccess(String result, CommonNullBean data) {
                                    ToastUtils.showToast(ContractDetailsActivity.this, "撤销成功", Toast.LENGTH_SHORT);
                                    finish();
                                }
                            });
                        } else {
                            submitContract(mBusinessUserId, mCompanyUserId);
                        }
                    }

                } else {
                    // Without isMe, status 0 is revoked like status 3, because the bar shows
                    // revoke for both in initListView.
                    if (mStatus == 0 || mStatus == 1 || mStatus == 3) {
                        if (mStatus == 1) {
                            ToastUtils.showToast(ContractDetailsActivity.this, "该合同已审核通过，不能撤回！", Toast.LENGTH_SHORT);
                            return;
                        }
                        HttpManager.getInstance().auditExamine(mContractId, mExamineRecordId, 4, "", new OnOACallBackListener<CommonNullBean>("crm/app/examineRecord/auditExamine", this) {
                            @Override
                            public void onSuccess(String result, CommonNullBean data) {
                                ToastUtils.showToast(ContractDetailsActivity.this, "撤销成功", Toast.LENGTH_SHORT);
                                finish();
                            }
                        });


                    } else {
                        submitContract(mBusinessUserId, mCompanyUserId);
                    }
                }
                break;
        }
    }

    /**
     * Tells the two request 3 flows apart. The dialog's next-user button sets it to true and the
     * auditor row sets it to false before launching the same picker.
     */
    private boolean isNextSelect;

    /**
     * Every startActivityForResult call in this class passes through here, so each launched intent
     * also carries its request code as the "requestCode" extra for the picked screen to read.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        intent.putExtra("requestCode", requestCode);
        super.startActivityForResult(intent, requestCode);
    }

    /**
     * Chained loading: the details callback fills the screen first, then requests the audit step
     * using the contractId from the response.
     */
    private void queryDetails() {
        HttpManager.getInstance().contractDetails(mContractId, new OnOACallBackListener<ContractModel>("crm/app/CrmContract/queryById", this) {
            @Override
            public void onSuccess(String result, ContractModel data) {
                mContractModel = data;
                initListView(data);
                getAudit(data.contractId);
            }
        });
    }

    /**
     * Fills the auditor row and auditUserId, which submitContract requires to be non-zero. Unlike
     * the other requests, this listener is built without the activity argument.
     */
    private void getAudit(int contractId) {
        HttpManager.getInstance().queryExaminStep(contractId, 1, new OnOACallBackListener<ContractExaminModel>("crm/app/examine/queryExaminStep") {
            @Override
            public void onSuccess(String result, ContractExaminModel data) {
                mTvAuditPeople.setText(data.examineUserName);
                auditUserId = data.examineId;
            }
        });
    }

    /**
     * From the "isMe" extra, defaulting to false. It selects between the two rule sets in
     * initListView and onClick.
     */
    private boolean isMe = false;
    /**
     * 0 means no auditor is known, and submitContract refuses to send while it stays 0.
     */
    private int auditUserId = 0;                // 审核人id
    /**
     * Stays -1 if the user never picks a next auditor. It is sent as-is unless the finish toggle
     * is set.
     */
    private int mNextauditUserId = -1;           // 选中的下一个审核人id
    private String bUserName;

    private String cUserName;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1) {
            if (requestCode == 1) {
                mBusinessUserId = data.getIntExtra("userId", 0);
                bUserName = data.getStringExtra("username");
                mTvValueBusinessName.setText(bUserName);
            } else if (requestCode == 2) {
                mCompanyUserId = data.getIntExtra("userId", 0);
                cUserName = data.getStringExtra("username");
                mTvValueCompanyUserName.setText(cUserName);
            } else if (requestCode == 3) {
                // The same request code 3 fills two different fields, so isNextSelect must have
                // been set just before the picker was launched.
                if (isNextSelect) {
                    mNextauditUserId = data.getIntExtra("userId", 0);
                    String username = data.getStringExtra("username");
                    mTvSelectNextUser.setText(username);
                } else {
                    auditUserId = data.getIntExtra("userId", 0);
                    String username = data.getStringExtra("username");
                    mTvAuditPeople.setText(username);
                }
            } else if (requestCode == 101) {
                // After a product edit, the money field shows the new total and unreceived is
                // recomputed against the received text. If either value is empty, unreceived keeps
                // its previous text instead of falling back to the money.
                mContractProductModel = data.getParcelableExtra("productmodel");
                mTvValueMoney.setText(mContractProductModel.totalPrice);
                if (!TextUtils.isEmpty(mContractProductModel.totalPrice) && !TextUtils.isEmpty(mTvValueReceivedMoney.getText().toString())) {
                    double money = Double.valueOf(mContractProductModel.totalPrice);
                    double re = Double.valueOf(mTvValueReceivedMoney.getText().toString());
                    String text = MathUtils.mathFormat(money - re, 2);
                    mTvValueUnreceivedMoney.setText(MathUtils.roundByScale(text, 2));
                }
            }
        }
    }


    /**
     * Sends a save request built from the loaded model rather than the edited views, with the
     * product total in both amount positions, including the one where submitContract sends 0. It
     * shows a toast on success but does not close the screen.
     */
    private void updateContractProduct() {
        double mTotalPrice = TextUtils.isEmpty(mContractProductModel.totalPrice) ? 0 : Double.parseDouble(mContractProductModel.totalPrice);
        HttpManager.getInstance().addContract(false,
                auditUserId,
                mContractModel.customerId,
                mContractModel.name,
                mContractModel.customerName,
                mContractModel.orderDate,
                mTotalPrice, mContractModel.discountRate,
                mContractModel.num,
                mContractModel.startTime,
                mContractModel.endTime,
                mBusinessUserId,
                mCompanyUserId,
                mContractModel.remark,
                mTotalPrice,
                mContractModel.contractId,
                mContractModel.batchId,
                mContractProductModel,
                mContractModel.contactsName,
                mContractModel.companyUserName,
                new OnOACallBackListener<CommonNullBean>("crm/app/CrmContract/saveAndUpdate", this) {
                    @Override
                    public void onSuccess(String result, CommonNullBean data) {
                        ToastUtils.showToast(ContractDetailsActivity.this, "保存产品成功", Toast.LENGTH_SHORT);
                    }
                }

        );
    }

    /**
     * Builds the audit submission from the current view texts, with fallbacks from the loaded
     * model. Picking nothing leaves -1 ids, which are replaced below. For example, if no business
     * contact was picked, bId becomes contactsId parsed from the model, and Integer.valueOf throws
     * if that is not numeric.
     */
    public void submitContract(int bId, int cId) {
        if (bId == -1) {
            bId = Integer.valueOf(mContractModel.contactsId);
        }
        if (cId == -1) {
            cId = mContractModel.companyUserId;
        }
        String name = mTvValueName.getText().toString();
        String num = mTvValueNo.getText().toString();
        String customerName = mTvValueCustomerName.getText().toString();
        String orderDate = mTvValueOrderTime.getText().toString();
        String value = mTvValueMoney.getText().toString();
        // An empty amount is sent as 0. Non-numeric text shows the incomplete-information toast
        // and nothing is sent.
        double totalPrice = 0;
        if (!TextUtils.isEmpty(value)) {
            try {
                totalPrice = Double.parseDouble(value);
            } catch (NumberFormatException e) {
                ToastUtils.showToast(this, "请完善信息", Toast.LENGTH_SHORT);
                return;
            }
        }
        // The discount rate comes from the product model, not from any view, and is sent as "0"
        // when empty.
        String discountRate = mContractProductModel.discountRate;
        if (TextUtils.isEmpty(discountRate)) {
            discountRate = "0";
        }
        // The edited contract number is only checked for emptiness below. The number actually sent
        // is the one from the loaded model.
        String number = mContractModel.num;
        String startTime = mTvValueStartTime.getText().toString();
        String endTime = mTvValueEndTime.getText().toString();
        String remark = mTvValueRemark.getText().toString();
        int contractId = mContractModel.contractId;
        String batchId = mContractModel.batchId;
        String bName = mTvValueBusinessName.getText().toString();
        String cName = mTvValueCompanyUserName.getText().toString();
        // Contract number, name and customer name are required. Any missing one stops the
        // submission with the incomplete-information toast.
        if (TextUtils.isEmpty(num) || TextUtils.isEmpty(name) || TextUtils.isEmpty(customerName)) {
            ToastUtils.showToast(this, "请完善信息", Toast.LENGTH_SHORT);
            return;
        }
        // auditUserId comes from getAudit or from the auditor picker. Submission waits until one
        // of them has set it.
        if (auditUserId == 0) {
            ToastUtils.showToast(ContractDetailsActivity.this, "请选择审核人");
            return;
        }
        // A product model with no items, no discount and no total is sent as null, so the save
        // request carries no product data.
        ContractProductModel productModel = mContractProductModel;
        // This check reads list.size() directly, so the product model's list is expected to be
        // non-null.
        if (mContractProductModel.list.size() == 0 && TextUtils.isEmpty(mContractProductModel.discountRate) && TextUtils.isEmpty(mContractProductModel.totalPrice)) {
            productModel = null;
        }
        // Sent in the same positional order as updateContractProduct, with 0 in the second amount
        // slot. The screen closes only after the server reports success.
        HttpManager.getInstance().addContract(false,
                auditUserId,
                customerId, name,
                customerName,
                orderDate,
                totalPrice,
                discountRate,
                number,
                startTime,
                endTime,
                bId,
                cId,
                remark,
                0,
                contractId,
                batchId,
                productModel,
                bName,
                cName,
                new OnOACallBackListener<CommonNullBean>("crm/app/CrmContract/saveAndUpdate", this) {
                    @Override
                    public void onSuccess(String result, CommonNullBean data) {
                        ToastUtils.showToast(ContractDetailsActivity.this, "提交审核成功", Toast.LENGTH_SHORT);
                        finish();
                    }
                }

        );
    }

    /**
     * Builds the approval dialog once. Both the cancel text and the close icon simply hide it,
     * keeping the typed remark and toggle state for the next time it opens.
     */
    private void initDialog() {
        mSubmitView = DialogManager.getInstance().initView(this, R.layout.layout_contarct_submit_approve, Gravity.CENTER);
        mSubmitView.setCanceledOnTouchOutside(false);
        mTvCanal_d = mSubmitView.findViewById(R.id.mTvCancel);
        mTvSelectNextUser = mSubmitView.findViewById(R.id.mTvSelectNextUser);
        mTvRemark = mSubmitView.findViewById(R.id.mTvRemark);
        mTVnum = mSubmitView.findViewById(R.id.num);

        mTvSubmit_d = mSubmitView.findViewById(R.id.mTvSubmit);
        mIvCanal = mSubmitView.findViewById(R.id.mIvCanal);
        mIvIsNextauditUser = mSubmitView.findViewById(R.id.mIsSelectNextUser);
        mIBFinish = mSubmitView.findViewById(R.id.mIBFinish);
        mTvCanal_d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManager.getInstance().hide(mSubmitView);
            }
        });

        mIvCanal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManager.getInstance().hide(mSubmitView);
            }
        });
        mTvSubmit_d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String remark = mTvRemark.getText().toString();
                // Sends audit status 1 with the typed remark. The next auditor is -1 when finish
                // is checked, otherwise mNextauditUserId, which is -1 if none was picked. The
                // dialog is hidden right away without waiting for the response, and the activity
                // finishes only on success.
                HttpManager.getInstance().auditExamine(mContractId, mExamineRecordId, isCheckFinish ? -1 : mNextauditUserId, 1, remark, new OnOACallBackListener<CommonNullBean>("crm/app/examineRecord/auditExamine", ContractDetailsActivity.this) {
                    @Override
                    public void onSuccess(String result, CommonNullBean data) {
                        ToastUtils.showToast(ContractDetailsActivity.this, "审核成功", Toast.LENGTH_SHORT);
                        finish();
                    }
                });
                DialogManager.getInstance().hide(mSubmitView);
            }
        });
        mTvRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the counter equal to the remark's character count, for example "ok" shows
                // 2.
                mTVnum.setText(String.valueOf(s.toString().length()));
            }
        });
        mTvSelectNextUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must be set before launching so that the request 3 result goes to the dialog's
                // next-user field.
                isNextSelect = true;
                Intent intent = new Intent(ContractDetailsActivity.this, TransferActivity.class);
                startActivityForResult(intent, 3);
            }
        });
        // The two toggles are mutually exclusive: each sets its own flag, clears the other and
        // swaps the filled and empty square backgrounds. Before either is tapped, isCheckFinish is
        // false, so the next-auditor id is sent.
        mIvIsNextauditUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCheckNext = true;
                isCheckFinish = false;
                mIvIsNextauditUser.setBackground(ContextCompat.getDrawable(ContractDetailsActivity.this, R.drawable.ic_square_full));
                mIBFinish.setBackground(ContextCompat.getDrawable(ContractDetailsActivity.this, R.drawable.ic_square));

            }
        });
        mIBFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCheckNext = false;
                isCheckFinish = true;
                mIBFinish.setBackground(ContextCompat.getDrawable(ContractDetailsActivity.this, R.drawable.ic_square_full));
                mIvIsNextauditUser.setBackground(ContextCompat.getDrawable(ContractDetailsActivity.this, R.drawable.ic_square));
            }
        });
    }

    /**
     * -1 until request 1 returns a picked user. submitContract then substitutes the loaded
     * contactsId.
     */
    private int mBusinessUserId = -1;            // 客户的负责人id
}
