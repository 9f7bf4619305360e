/*
 * Edits and sends a payment application in one of two forms chosen by the launch id: 5 gives
 * cold-storage payment rows, and any other id gives refund rows. Each row is a PaymentCodeModel in
 * mCodeList, which the adapter shows, per-field text watchers update, totalText sums, and the save
 * and commit handlers turn into JSON. mQueryProgress holds the approval steps; queryProgress fills
 * it from the template, and getProcess fills it for an existing application opened with from 1 or
 * 2, while queryData reloads that application's rows. Both send paths post through
 * HttpManager.codeApply and, on success, open history and finish.
 */
package com.raltevex.work.ui.office.financial.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.azhon.appupdate.utils.LogUtil;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.lib_base.base.adapter.CommonAdapter;
import com.raltevex.lib_base.base.adapter.CommonViewHolder;
import com.raltevex.lib_base.dialog.ConfirmDialog;
import com.raltevex.lib_base.dialog.SelectDialog;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.common.GetProgress;
import com.raltevex.lib_base.http.bean.common.QueryProgress;
import com.raltevex.lib_base.http.bean.main.BumListBean;
import com.raltevex.lib_base.http.bean.main.UserListBean;
import com.raltevex.lib_base.http.bean.platform.office.CommitCar;
import com.raltevex.lib_base.http.bean.platform.office.PaymentCodeModel;
import com.raltevex.lib_base.http.bean.platform.office.PaymentDetailsModel;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.manager.SelectFileManager;
import com.raltevex.lib_base.utils.MoneyInputFilter;
import com.raltevex.lib_base.utils.NumberToCN;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.AddressBookActivity;
import com.raltevex.work.ui.office.FilesShowLayoutItem;
import com.raltevex.work.ui.office.ProcessAddLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 付款申请
 */
public class PaymentCodeActivity extends BaseActivity {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvBarRight)
    TextView mTvBarRight;
    @BindView(R.id.mTvType)
    TextView mTvType;
    @BindView(R.id.mTvSave)
    TextView mTvSave;
    @BindView(R.id.mTvCommit)
    TextView mTvCommit;
    /**
     * Shows one editable card per entry of mCodeList. initPaymentDetails picks the adapter and row
     * layout for it from id.
     */
    @BindView(R.id.mItemRv)
    SwipeRecyclerView mItemRv;
    /**
     * Holds the numeric total as String.valueOf of a double sum. Save and commit parse this text
     * back instead of summing mCodeList again, and setUiText fills it for a loaded application.
     */
    @BindView(R.id.mTvTotal)
    TextView mTvTotal;
    @BindView(R.id.mEtDesc)
    EditText mEtDesc;
    @BindView(R.id.mTvPaymentTime)
    TextView mTvPaymentTime;
    @BindView(R.id.mTvPeople)
    TextView mTvPeople;
    @BindView(R.id.mTvDepartment)
    TextView mTvDepartment;
    /**
     * Shows whatever NumberToCN.number2CNMontrayUnit returns for the total. If that call throws,
     * the previous text stays.
     */
    @BindView(R.id.mTvTotalA)
    TextView mTvTotalA;
    @BindView(R.id.mTvAddDetails)
    TextView mTvAddDetails;
    /**
     * Container that initListView fills with the single ProcessAddLayout showing the approval
     * steps.
     */
    @BindView(R.id.mLlProcess)
    LinearLayout mLlProcess;
    /**
     * Heading over the rows. initView sets it from id, together with mTvType.
     */
    @BindView(R.id.mTvReturn)
    TextView mTvReturn;


    /**
     * Launch id from the intent extras. 5 selects the cold-storage form, with its layouts,
     * validation, JSON fields, endpoints and summed price field; every other value selects the
     * refund form.
     */
    private int id = 0;
    /**
     * Selected department. Only its id is sent with an application. The default comes from the
     * login data, the picker replaces the whole object, and setUiText overwrites just the id from
     * a loaded application.
     */
    private BumListBean.ChildrenModel mChildrenModel = new BumListBean.ChildrenModel();


    /**
     * Opens an empty form. from stays 0, so initView neither hides history nor loads an existing
     * application, and sending uses the codeApply overload without examineId.
     */
    public static void launch(Context context, int id) {
        Intent intent = new Intent(context, PaymentCodeActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Opens an existing application: examineId names it, and from 1 or 2 makes initView load its
     * rows and process. Only from 1 passes examineId on to codeApply when sending; from 2 sends
     * the same way a new form does.
     */
    public static void launch(Context context, int id, String examineId, int from) {
        Intent intent = new Intent(context, PaymentCodeActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("examineId", examineId);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_code;
    }

    /**
     * getExtras must be non-null here, and both launch methods ensure that by always putting id.
     * The order below matters: the list adapter exists before any loaded rows arrive, and the
     * process container exists before any process callback fires.
     */
    @Override
    protected void initView() {
        id = getIntent().getExtras().getInt("id", 0);
        // Only the type label and the row heading follow id; the screen title and the history
        // button text are the same in both forms.
        if (id == 5) {
            mTvType.setText("付冷藏费申请");
            mTvReturn.setText("付款明细");
        } else {
            mTvType.setText("抄码返款申请");
            mTvReturn.setText("返款明细");
        }
        mTvTitle.setText("付款申请");
        mTvBarRight.setText("历史");
        // The department defaults to the first department of the logged-in user, when there is
        // one. The department picker or setUiText can replace it later.
        mTvPeople.setText(BaseConstants.mLoginBean.userInfo.realname);
        if (BaseConstants.mLoginBean.departs != null && !BaseConstants.mLoginBean.departs.isEmpty()) {
            mChildrenModel.id = BaseConstants.mLoginBean.departs.get(0).id;
            mTvDepartment.setText(BaseConstants.mLoginBean.departs.get(0).departName);
        }
        // initListView must run before queryProgress and getProcess, because their callbacks draw
        // into processAddLayout through setData.
        initListView();
        initPaymentDetails();

        queryProgress();


        // Save handler. It builds the same approver array, copy-to string and row array as commit
        // and sends the form as it stands, passing 3 in the argument where commit passes -1.
        mTvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String paymentTime = mTvPaymentTime.getText().toString();
                String desc = mEtDesc.getText().toString();

                boolean isEmpty, collectionEmpty, coldNameEmpty, contentEmpty, bankEmpty, bankAccountEmpty, paymentPriceEmpty, saleUserIdEmpty, customerNameEmpty, originalBankAccountEmpty, fileEmpty;
                isEmpty = collectionEmpty = coldNameEmpty = contentEmpty = bankEmpty = bankAccountEmpty = paymentPriceEmpty = saleUserIdEmpty = customerNameEmpty = originalBankAccountEmpty = fileEmpty = false;
                if (id == 5) {
                    for (PaymentCodeModel model : mCodeList) {
                        if (model.paymentPrice == 0) {
                            paymentPriceEmpty = true;
                            break;
                        } else if (TextUtils.isEmpty(model.coldName)) {
                            coldNameEmpty = true;
                            break;
                        } else if (TextUtils.isEmpty(model.content)) {
                            contentEmpty = true;
                            break;
                        } else if (TextUtils.isEmpty(model.collection)) {
                            collectionEmpty = true;
                            break;
                        } else if (TextUtils.isEmpty(model.bank)) {
                            bankEmpty = true;
                            break;
                        } else if (TextUtils.isEmpty(model.bankAccount)) {
                            bankAccountEmpty = true;
                            break;
                        } else if (TextUtils.isEmpty(model.fileUrl)) {
                            fileEmpty = true;
                            break;
                        }
                    }
                } else {
                    for (PaymentCodeModel model : mCodeList) {
                        if (TextUtils.isEmpty(model.saleUserId)) {
                            saleUserIdEmpty = true;
                            break;
                        } else if (TextUtils.isEmpty(model.customerName)) {
                            customerNameEmpty = true;
                            break;
                        } else if (model.refundPrice == 0) {
                            paymentPriceEmpty = true;
                            break;
                        } else if (TextUtils.isEmpty(model.originalBankAccount)) {
                            originalBankAccountEmpty = true;
                            break;
                        } else if (TextUtils.isEmpty(model.salespersonBillNumber)) {
                            isEmpty = true;
                            break;
                        } else if (TextUtils.isEmpty(model.bank)) {
                            bankEmpty = true;
                            break;
                        } else if (TextUtils.isEmpty(model.bankAccount)) {
                            bankAccountEmpty = true;
                            break;
                        } else if (TextUtils.isEmpty(model.fileUrl)) {
                            fileEmpty = true;
                            break;
                        }
                    }
                }

                // Every step except the last becomes an object with stepId, userIds and userNames;
                // the last step is the copy-to slot read below. With steps [A, B, copy], the array
                // holds A and B. If mQueryProgress has not loaded yet, the NullPointerException is
                // caught here and the array stays empty.
                JSONArray jsonArrayUser = new JSONArray();
                try {
                    for (int i = 0; i < mQueryProgress.definitionSteps.size(); i++) {
                        if (i != mQueryProgress.definitionSteps.size() - 1) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("stepId", mQueryProgress.definitionSteps.get(i).id);
                            jsonObject.put("userIds", mQueryProgress.definitionSteps.get(i).taskUsers);
                            jsonObject.put("userNames", mQueryProgress.definitionSteps.get(i).taskUserNames);


                            jsonArrayUser.put(jsonObject);

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // copyPos is the last step's taskUsers string. It is empty when that step has no
                // users or there are no steps. queryProgress appends an empty last step, so an
                // untouched template gives an empty copyPos.
                String copyPos = "";
                if (mQueryProgress != null && mQueryProgress.definitionSteps != null && mQueryProgress.definitionSteps.size() > 0) {
                    int pos = mQueryProgress.definitionSteps.size() - 1;

                    if (!TextUtils.isEmpty(mQueryProgress.definitionSteps.get(pos).taskUsers)) {
                        copyPos = mQueryProgress.definitionSteps.get(pos).taskUsers;
                    } else {
                        copyPos = "";
                    }
                }


                // One JSON object per row, in list order, holding only the fields of the active
                // form. paymentPrice and refundPrice are put in as doubles.
                JSONArray jsonArray = new JSONArray();
                try {
                    if (id == 5) {

                        for (int i = 0; i < mCodeList.size(); i++) {
                            PaymentCodeModel model = mCodeList.get(i);
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("bank", model.bank);
                            jsonObject.put("bankAccount", model.bankAccount);
                            jsonObject.put("coldName", model.coldName);
                            jsonObject.put("collection", model.collection);
                            jsonObject.put("content", model.content);
                            jsonObject.put("fileUrl", model.fileUrl);
                            jsonObject.put("paymentPrice", model.paymentPrice);
                            jsonArray.put(jsonObject);
                        }
                    } else {
                        for (int i = 0; i < mCodeList.size(); i++) {
                            PaymentCodeModel model = mCodeList.get(i);
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("bank", model.bank);
                            jsonObject.put("bankAccount", model.bankAccount);
                            jsonObject.put("collection", model.collection);
                            jsonObject.put("customerName", model.customerName);
                            jsonObject.put("originalBankAccount", model.originalBankAccount);
                            jsonObject.put("refundPrice", model.refundPrice);
                            jsonObject.put("saleUserId", model.saleUserId);
                            jsonObject.put("salespersonBillNumber", model.salespersonBillNumber);
                            jsonObject.put("fileUrl", model.fileUrl);
                            jsonArray.put(jsonObject);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The total sent is the displayed text, so it matches whatever totalText or
                // setUiText last wrote. An empty text sends 0.
                double totalPrice = 0;
                if (!TextUtils.isEmpty(mTvTotal.getText().toString())) {
                    totalPrice = Double.parseDouble(mTvTotal.getText().toString());
                }
                // The endpoint and the callback's label both follow the form: id 5 posts to the
                // _031 path and every other id to the _026 path, matching the codes queryProgress
                // and queryData use.
                String type = "oa_boot/app/api/examineApply/applyOaExamine_026";
                if (id == 5) {
                    type = "oa_boot/app/api/examineApply/applyOaExamine_031";
                }
                // from 1 uses the codeApply overload that takes examineId. from 2 and a new form
                // use the overload without it, so those two branches make the same call.
                if (from == 1) {
                    HttpManager.getInstance().codeApply(examineId, type, mChildrenModel.id, BaseConstants.USER_ID, copyPos, paymentTime, desc, totalPrice, 3, jsonArray, jsonArrayUser, new OnOACallBackListener<CommitCar>(type, PaymentCodeActivity.this) {
                        @Override
                        public void onSuccess(String response, CommitCar data) {
                            // On success the history screen opens with 2 and the launch id, and
                            // finish removes this form from the back stack.
                            ToastUtils.showToast(PaymentCodeActivity.this, "申请成功", Toast.LENGTH_SHORT);
                            PayMentHistoryActivity.launch(PaymentCodeActivity.this, 2, id);
                            finish();
                        }
                    });
                } else if (from == 2) {
                    HttpManager.getInstance().codeApply(type, mChildrenModel.id, BaseConstants.USER_ID, copyPos, paymentTime, desc, totalPrice, 3, jsonArray, jsonArrayUser, new OnOACallBackListener<CommitCar>(type, PaymentCodeActivity.this) {
                        @Override
                        public void onSuccess(String response, CommitCar data) {
                            ToastUtils.showToast(PaymentCodeActivity.this, "申请成功", Toast.LENGTH_SHORT);
                            PayMentHistoryActivity.launch(PaymentCodeActivity.this, 2, id);
                            finish();
                        }
                    });
                } else {
                    HttpManager.getInstance().codeApply(type, mChildrenModel.id, BaseConstants.USER_ID, copyPos, paymentTime, desc, totalPrice, 3, jsonArray, jsonArrayUser, new OnOACallBackListener<CommitCar>(type, PaymentCodeActivity.this) {
                        @Override
                        public void onSuccess(String response, CommitCar data) {
                            ToastUtils.showToast(PaymentCodeActivity.this, "申请成功", Toast.LENGTH_SHORT);
                            PayMentHistoryActivity.launch(PaymentCodeActivity.this, 2, id);
                            finish();
                        }
                    });
                }

            }
        });


        // from and examineId are read only after queryProgress has been started. The queryProgress
        // callback reads the from field when it fires, not when the request is made. examineId is
        // empty when the extra is absent, as with the one-argument launch.
        from = getIntent().getExtras().getInt("from");
        examineId = getIntent().getExtras().getString("examineId", "");
        LogUtil.e("testttt", "from:" + from + ", examineId:" + examineId);
        // from 1 or 2 opens an existing application. History is hidden, and the details and the
        // recorded process are loaded. Both this process call and queryProgress set
        // mQueryProgress, and queryProgress leaves a process already set by this call in place.
        if (from == 1 || from == 2) {
            mTvBarRight.setVisibility(View.GONE);
            queryData("" + examineId);
            getProcess("" + examineId);
        }

    }

    /**
     * Creates the one ProcessAddLayout that queryProgress, getProcess and the process result at
     * request 100 all redraw through setData. It receives this activity through setActivity.
     */
    private void initListView() {
        processAddLayout = new ProcessAddLayout(PaymentCodeActivity.this);
        processAddLayout.setActivity(this);
        mLlProcess.addView(processAddLayout);
    }

    /**
     * Fetches the first process definition for the form's code: oaExamine_031 for id 5 and
     * oaExamine_026 otherwise. When the template has steps, an empty step is appended as the
     * copy-to slot that save and commit read from the end of the list, and the layout is redrawn.
     * An empty step list still sets mQueryProgress but draws nothing, and commit then sends no
     * approvers and an empty copyPos.
     */
    private void queryProgress() {
        String type = "oaExamine_026";
        if (id == 5) {
            type = "oaExamine_031";
        }

        HttpManager.getInstance().queryProgress(type, new OnOACallBackListener<QueryProgress>("oa_boot/app/api/taskStep/getFirstDefinition", PaymentCodeActivity.this) {

            @Override
            public void onSuccess(String response, QueryProgress data) {
                // If this response arrives before getProcess's response for a loaded application,
                // getProcess overwrites mQueryProgress later, so the recorded process wins in
                // either order.
                if ((from == 1 || from == 2) && mQueryProgress != null) {
                    return;
                }
                mQueryProgress = data;
                if (data.definitionSteps != null && data.definitionSteps.size() > 0) {
                    QueryProgress.DefinitionStepsModel timeModel = new QueryProgress.DefinitionStepsModel();
                    mQueryProgress.definitionSteps.add(timeModel);
                    processAddLayout.setData(data);
                }

            }
        });


    }


    /**
     * Launch mode from the intent: 0 for a new form, 1 or 2 for an existing application. It is
     * consulted at click and callback time, not during setup.
     */
    private int from = 0;
    /**
     * Identifier of the existing application. It goes as a string to queryData and getProcess, and
     * to codeApply only when from is 1.
     */
    private String examineId;
    private ProcessAddLayout processAddLayout;
    /**
     * Approval process that is shown and sent. By convention its last definition step is the
     * copy-to slot: queryProgress and getProcess each append such a step, and request 100 replaces
     * the list with what the result carries.
     */
    private QueryProgress mQueryProgress;


    /**
     * Last salesman picked. onActivityResult copies it into the chosen row, and setUiText
     * overwrites it from a loaded application.
     */
    private String saleUserId = "";
    private String saleName = "";
    /**
     * Rows being edited. The adapter wraps this list, and the watchers, delete handlers and
     * onActivityResult address it by the adapter position captured at bind time.
     */
    private List<PaymentCodeModel> mCodeList = new ArrayList<>();
    /**
     * Only one of the two adapters is created, chosen by id in initPaymentDetails; the other stays
     * null. Every place that touches an adapter branches on id the same way, and the salesman
     * result uses mCodeAdapter because only refund rows start that picker.
     */
    private CommonAdapter<PaymentCodeModel> mCodeAdapter;
    private CommonAdapter<PaymentCodeModel> mColdAdapter;
    /**
     * While this is true, every row watcher ignores text changes. It starts true, is set again
     * when a row is added, and is cleared by the global layout listener, so edits count only after
     * the list has been laid out.
     */
    private boolean isRefreshItem = true;

    /**
     * Builds the row adapter for the form. Each bind wires a fresh file panel and one watcher per
     * field. The watchers write back into mCodeList at the bound position, and the price watcher
     * also refreshes the totals. The global layout listener added at the end is never removed, so
     * it runs on every layout pass.
     */
    private void initPaymentDetails() {
        if (id == 5) {
            mItemRv.setLayoutManager(new LinearLayoutManager(this));
            // Cold rows use layout_payment_cold, with price, cold name, content, collection, bank,
            // account and file fields.
            mColdAdapter = new CommonAdapter<>(mCodeList, new CommonAdapter.OnBindDataListener<PaymentCodeModel>() {
                @Override
                public void onBindViewHolder(PaymentCodeModel model, CommonViewHolder viewHolder, int type, int position) {
                    // Row numbers start at 1: position 0 shows 1.
                    viewHolder.setText(R.id.mTvNum, String.valueOf(position + 1));
                    EditText mEtPrice = viewHolder.getView(R.id.mEtPrice);
                    EditText mEtCold = viewHolder.getView(R.id.mEtCold);
                    EditText mEtContent = viewHolder.getView(R.id.mEtContent);
                    EditText mEtCollection = viewHolder.getView(R.id.mEtCollection);
                    EditText mEtBank = viewHolder.getView(R.id.mEtBank);
                    EditText mEtBankAcc = viewHolder.getView(R.id.mEtBankAcc);


                    // A new file panel replaces whatever the recycled row held. Stored URLs are
                    // one comma-joined string, so "a,b" becomes a list of two entries. After an
                    // upload, the row's fileUrl is replaced with the panel's getFileUrl result.
                    final FilesShowLayoutItem filesShowLayout = new FilesShowLayoutItem(PaymentCodeActivity.this);
                    filesShowLayout.setActivity(PaymentCodeActivity.this);
                    filesShowLayout.uploadHide(false);
                    LinearLayout mLLPic = viewHolder.getView(R.id.mLLFiles);
                    mLLPic.removeAllViews();
                    mLLPic.addView(filesShowLayout);
                    if (!TextUtils.isEmpty(model.fileUrl)) {
                        filesShowLayout.updateList(new ArrayList(Arrays.asList(model.fileUrl.split(","))));
                    }
                    filesShowLayout.setUploadLister(new FilesShowLayoutItem.OnFileUploadListener() {
                        @Override
                        public void onFile(String file) {
                            mCodeList.get(position).fileUrl = filesShowLayout.getFileUrl();
                        }
                    });

                    // A recycled EditText still carries, in its tag, the watcher of the row it
                    // showed before. Removing that watcher before setText stops the new text from
                    // being written into the earlier row's model, and keeps watchers from piling
                    // up on the same field.
                    if (mEtPrice.getTag() instanceof TextWatcher) {
                        mEtPrice.removeTextChangedListener((TextWatcher) mEtPrice.getTag());
                    }
                    if (mEtCold.getTag() instanceof TextWatcher) {
                        mEtCold.removeTextChangedListener((TextWatcher) mEtCold.getTag());
                    }
                    if (mEtContent.getTag() instanceof TextWatcher) {
                        mEtContent.removeTextChangedListener((TextWatcher) mEtContent.getTag());
                    }
                    if (mEtCollection.getTag() instanceof TextWatcher) {
                        mEtCollection.removeTextChangedListener((TextWatcher) mEtCollection.getTag());
                    }
                    if (mEtBank.getTag() instanceof TextWatcher) {
                        mEtBank.removeTextChangedListener((TextWatcher) mEtBank.getTag());
                    }
                    if (mEtBankAcc.getTag() instanceof TextWatcher) {
                        mEtBankAcc.removeTextChangedListener((TextWatcher) mEtBankAcc.getTag());
                    }

                    // A price of zero shows as an empty field and any other price as
                    // String.valueOf, so 250 shows as "250.0".
                    mEtPrice.setText(model.paymentPrice == 0 ? "" : String.valueOf(model.paymentPrice));
                    mEtCold.setText(model.coldName);
                    mEtContent.setText(model.content);
                    mEtCollection.setText(model.collection);
                    mEtBank.setText(model.bank);
                    mEtBankAcc.setText(model.bankAccount);
                    // The money filter is set again on every bind, after the stored price has been
                    // written into the field.
                    mEtPrice.setFilters(new InputFilter[]{new MoneyInputFilter()});
                    TextWatcher priceWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        // Empty text stores 0, which commit treats as a missing price. Any other
                        // text is parsed as a double, so "12.5" stores 12.5, and totalText then
                        // recomputes both total displays.
                        @Override
                        public void afterTextChanged(Editable s) {
                            if (isRefreshItem) {
                                return;
                            }
                            if (!TextUtils.isEmpty(s.toString())) {
                                mCodeList.get(position).paymentPrice = Double.parseDouble(s.toString());
                            } else {
                                mCodeList.get(position).paymentPrice = 0;
                            }
                            totalText();
                        }
                    };
                    TextWatcher coldNameWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (isRefreshItem) {
                                return;
                            }
                            mCodeList.get(position).coldName = s.toString();
                        }
                    };
                    TextWatcher contentWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (isRefreshItem) {
                                return;
                            }
                            mCodeList.get(position).content = s.toString();
                        }
                    };
                    TextWatcher collectionWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (isRefreshItem) {
                                return;
                            }
                            mCodeList.get(position).collection = s.toString();
                        }
                    };
                    TextWatcher bankWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (isRefreshItem) {
                                return;
                            }
                            mCodeList.get(position).bank = s.toString();
                        }
                    };
                    TextWatcher bankAccountWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (isRefreshItem) {
                                return;
                            }
                            // Clearing the account field clears the account in the model.
                            if (TextUtils.isEmpty(s.toString())) {
                                mCodeList.get(position).bankAccount = "";
                                return;
                            }
                            mCodeList.get(position).bankAccount = s.toString();
                        }
                    };

                    mEtPrice.addTextChangedListener(priceWatcher);
                    mEtCold.addTextChangedListener(coldNameWatcher);
                    mEtContent.addTextChangedListener(contentWatcher);
                    mEtCollection.addTextChangedListener(collectionWatcher);
                    mEtBank.addTextChangedListener(bankWatcher);
                    mEtBankAcc.addTextChangedListener(bankAccountWatcher);

                    // The tag keeps the current watcher so that the next bind of this view can
                    // remove it.
                    mEtPrice.setTag(priceWatcher);
                    mEtCold.setTag(coldNameWatcher);
                    mEtContent.setTag(contentWatcher);
                    mEtCollection.setTag(collectionWatcher);
                    mEtBank.setTag(bankWatcher);
                    mEtBankAcc.setTag(bankAccountWatcher);

                    // Asks for confirmation, then removes the row at the captured position.
                    // notifyItemRangeChanged rebinds the rows after it, so their watchers and
                    // delete handlers capture the shifted positions. Without it, editing a later
                    // row would write to the wrong index or past the end. The total is recomputed
                    // because the removed amount drops out.
                    viewHolder.getView(R.id.mLLDelete).setOnClickListener(v -> {
                        new ConfirmDialog(PaymentCodeActivity.this, new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                mCodeList.remove(position);
                                mColdAdapter.notifyItemRemoved(position);
                                mColdAdapter.notifyItemRangeChanged(position, mCodeList.size());
                                totalText();
                            }
                        }).show();
                    });
                }

                @Override
                public int getLayoutId(int type) {
                    return R.layout.layout_payment_cold;
                }
            });
            mItemRv.setAdapter(mColdAdapter);
        } else {
            mItemRv.setLayoutManager(new LinearLayoutManager(this));
            // Refund rows add a salesman picker, customer name, original account and bill number
            // to the collection, bank, account and file fields they share with cold rows.
            mCodeAdapter = new CommonAdapter<>(mCodeList, new CommonAdapter.OnBindDataListener<PaymentCodeModel>() {
                @Override
                public void onBindViewHolder(PaymentCodeModel model, CommonViewHolder viewHolder, int type, int position) {
                    viewHolder.setText(R.id.mTvNum, String.valueOf(position + 1));
                    // The salesman name comes from saleUserId_dictText, which onActivityResult
                    // sets together with saleUserId.
                    viewHolder.setText(R.id.mTvSalesman, model.saleUserId_dictText);
                    // The picker is started in single-user mode with this row's position in
                    // paymentPos. Request code 800 routes the answer to onActivityResult.
                    viewHolder.setOnClickListener(R.id.mLlSalesman, v -> {
                        Intent intent = new Intent(PaymentCodeActivity.this, AddressBookActivity.class);
                        intent.putExtra("isSingle", true);
                        intent.putExtra("paymentPos", position);
                        startActivityForResult(intent, 800);
                    });

                    final FilesShowLayoutItem filesShowLayout = new FilesShowLayoutItem(PaymentCodeActivity.this);
                    filesShowLayout.setActivity(PaymentCodeActivity.this);
                    filesShowLayout.uploadHide(false);
                    LinearLayout mLLPic = viewHolder.getView(R.id.mLLFiles);
                    mLLPic.removeAllViews();
                    mLLPic.addView(filesShowLayout);
                    if (!TextUtils.isEmpty(model.fileUrl)) {
                        filesShowLayout.updateList(new ArrayList(Arrays.asList(model.fileUrl.split(","))));
                    }
                    filesShowLayout.setUploadLister(new FilesShowLayoutItem.OnFileUploadListener() {
                        @Override
                        public void onFile(String file) {
                            mCodeList.get(position).fileUrl = filesShowLayout.getFileUrl();
                        }
                    });


                    EditText mEtCustomer = viewHolder.getView(R.id.mEtCustomer);
                    EditText mEtPrice = viewHolder.getView(R.id.mEtPrice);
                    EditText mEtCollection = viewHolder.getView(R.id.mEtCollection);
                    EditText mEtBank = viewHolder.getView(R.id.mEtBank);
                    EditText mEtBankAcc = viewHolder.getView(R.id.mEtBankAcc);
                    EditText mEtInAcc = viewHolder.getView(R.id.mEtInAcc);
                    EditText mEtSaleNo = viewHolder.getView(R.id.mEtSaleNo);

                    if (mEtCustomer.getTag() instanceof TextWatcher) {
                        mEtCustomer.removeTextChangedListener((TextWatcher) mEtCustomer.getTag());
                    }
                    if (mEtPrice.getTag() instanceof TextWatcher) {
                        mEtPrice.removeTextChangedListener((TextWatcher) mEtPrice.getTag());
                    }
                    if (mEtCollection.getTag() instanceof TextWatcher) {
                        mEtCollection.removeTextChangedListener((TextWatcher) mEtCollection.getTag());
                    }
                    if (mEtBank.getTag() instanceof TextWatcher) {
                        mEtBank.removeTextChangedListener((TextWatcher) mEtBank.getTag());
                    }
                    if (mEtBankAcc.getTag() instanceof TextWatcher) {
                        mEtBankAcc.removeTextChangedListener((TextWatcher) mEtBankAcc.getTag());
                    }
                    if (mEtInAcc.getTag() instanceof TextWatcher) {
                        mEtInAcc.removeTextChangedListener((TextWatcher) mEtInAcc.getTag());
                    }
                    if (mEtSaleNo.getTag() instanceof TextWatcher) {
                        mEtSaleNo.removeTextChangedListener((TextWatcher) mEtSaleNo.getTag());
                    }
                    mEtCustomer.setText(model.customerName);
                    // Same empty-for-zero display as the cold rows, applied to refundPrice.
                    mEtPrice.setText(model.refundPrice == 0 ? "" : String.valueOf(model.refundPrice));
                    mEtCollection.setText(model.collection);
                    mEtBank.setText(model.bank);
                    mEtBankAcc.setText(model.bankAccount);
                    mEtInAcc.setText(model.originalBankAccount);
                    mEtSaleNo.setText(model.salespersonBillNumber);
                    mEtPrice.setFilters(new InputFilter[]{new MoneyInputFilter()});

                    TextWatcher customerWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (isRefreshItem) {
                                return;
                            }
                            mCodeList.get(position).customerName = s.toString();
                        }
                    };
                    TextWatcher priceWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (isRefreshItem) {
                                return;
                            }
                            // Empty text stores 0 and any other text is parsed as a double.
                            // totalText then sums refundPrice over all rows.
                            if (TextUtils.isEmpty(s.toString())) {
                                mCodeList.get(position).refundPrice = 0;
                            } else {
                                mCodeList.get(position).refundPrice = Double.parseDouble(s.toString());
                            }

                            totalText();
                        }
                    };
                    TextWatcher collectionWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (isRefreshItem) {
                                return;
                            }
                            mCodeList.get(position).collection = s.toString();
                        }
                    };
                    TextWatcher bankWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (isRefreshItem) {
                                return;
                            }
                            mCodeList.get(position).bank = s.toString();
                        }
                    };
                    TextWatcher bankAccountWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (isRefreshItem) {
                                return;
                            }
                            // Same as in the cold-storage rows: an empty account field clears the
                            // account in the row.
                            if (TextUtils.isEmpty(s.toString())) {
                                mCodeList.get(position).bankAccount = "";
                                return;
                            }
                            mCodeList.get(position).bankAccount = s.toString();
                        }
                    };
                    TextWatcher inAccWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (isRefreshItem) {
                                return;
                            }
                            mCodeList.get(position).originalBankAccount = s.toString();
                        }
                    };
                    TextWatcher saleNoWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (isRefreshItem) {
                                return;
                            }
                            mCodeList.get(position).salespersonBillNumber = s.toString();
                        }
                    };

                    mEtCustomer.addTextChangedListener(customerWatcher);
                    mEtPrice.addTextChangedListener(priceWatcher);
                    mEtCollection.addTextChangedListener(collectionWatcher);
                    mEtBank.addTextChangedListener(bankWatcher);
                    mEtBankAcc.addTextChangedListener(bankAccountWatcher);
                    mEtInAcc.addTextChangedListener(inAccWatcher);
                    mEtSaleNo.addTextChangedListener(saleNoWatcher);


                    mEtCustomer.setTag(customerWatcher);
                    mEtPrice.setTag(priceWatcher);
                    mEtCollection.setTag(collectionWatcher);
                    mEtBank.setTag(bankWatcher);
                    mEtBankAcc.setTag(bankAccountWatcher);
                    mEtInAcc.setTag(inAccWatcher);
                    mEtSaleNo.setTag(saleNoWatcher);


                    // Same confirmed removal and rebinding of later rows as in the cold form, done
                    // on mCodeAdapter.
                    viewHolder.getView(R.id.mLLDelete).setOnClickListener(v -> {
                        new ConfirmDialog(PaymentCodeActivity.this, new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                mCodeList.remove(position);
                                mCodeAdapter.notifyItemRemoved(position);
                                mCodeAdapter.notifyItemRangeChanged(position, mCodeList.size());
                                totalText();
                            }
                        }).show();
                    });
                }

                @Override
                public int getLayoutId(int type) {
                    return R.layout.layout_payment_code;
                }
            });
            mItemRv.setAdapter(mCodeAdapter);
        }

        // Registered once per activity. From then on the listener clears isRefreshItem and scrolls
        // after each layout of the list.
        mItemRv.getViewTreeObserver().addOnGlobalLayoutListener(listener);

    }

    /**
     * Runs after every layout pass of the list: it re-enables the watchers and scrolls to the last
     * row. A row added with the add button therefore becomes editable and visible once the
     * insertion has been laid out.
     */
    private ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            isRefreshItem = false;
            if (mCodeList.size() > 0) {
                mItemRv.smoothScrollToPosition(mCodeList.size() - 1);
            }
        }
    };

    /**
     * Recomputes both total displays from mCodeList, summing paymentPrice for id 5 and refundPrice
     * otherwise. Rows of 100.0 and 20.5 give "120.5". An empty list gives "0.0", so save and
     * commit then send 0.
     */
    private void totalText() {
        double t = 0;
        for (int i = 0; i < mCodeList.size(); i++) {
            if (id == 5) {
                t = t + mCodeList.get(i).paymentPrice;
            } else {
                t = t + mCodeList.get(i).refundPrice;
            }
        }
        mTvTotal.setText(String.valueOf(t));


        // BigDecimal.valueOf goes through Double.toString, so 120.5 converts as exactly 120.5. An
        // exception from the conversion is printed, and mTvTotalA keeps its old value.
        try {
            BigDecimal b = BigDecimal.valueOf(t);
            String rzString = NumberToCN.number2CNMontrayUnit(b);
            mTvTotalA.setText(rzString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches the bound clicks: commit, add row, the date and department pickers, and the
     * history button.
     */
    @OnClick({R.id.mLLBarRight, R.id.mLLSelectDepartment, R.id.mLlPaymentTime, R.id.mTvAddDetails, R.id.mTvCommit})
    public void onClick(View view) {
        switch (view.getId()) {
            // Commit checks, in order, the payment date, the rows and the loaded process. It stops
            // at the first problem with a toast, and only then builds and sends the same payload
            // as save.
            case R.id.mTvCommit:
                String paymentTime = mTvPaymentTime.getText().toString();
                String desc = mEtDesc.getText().toString();

                boolean isEmpty, collectionEmpty, coldNameEmpty, contentEmpty, bankEmpty, bankAccountEmpty, paymentPriceEmpty, saleUserIdEmpty, customerNameEmpty, originalBankAccountEmpty, fileEmpty;
                isEmpty = collectionEmpty = coldNameEmpty = contentEmpty = bankEmpty = bankAccountEmpty = paymentPriceEmpty = saleUserIdEmpty = customerNameEmpty = originalBankAccountEmpty = fileEmpty = false;
                if (TextUtils.isEmpty(paymentTime)) {
                    ToastUtils.showToast(PaymentCodeActivity.this, "请选择付款日期");
                    return;
                }
                // Each loop stops at the first row with a problem and sets one flag, for that
                // row's first empty field in check order, so the toasts below report only that
                // field. A price of 0 counts as missing. An empty list sets no flag and passes.
                if (id == 5) {
                    for (PaymentCodeModel model : mCodeList) {
                        if (model.paymentPrice == 0) {
                            paymentPriceEmpty = true;
                            break;
                        } else if (TextUtils.isEmpty(model.coldName)) {
                            coldNameEmpty = true;
                            break;
                        } else if (TextUtils.isEmpty(model.content)) {
                            contentEmpty = true;
                            break;
                        } else if (TextUtils.isEmpty(model.collection)) {
                            collectionEmpty = true;
                            break;
                        } else if (TextUtils.isEmpty(model.bank)) {
                            bankEmpty = true;
                            break;
                        } else if (TextUtils.isEmpty(model.bankAccount)) {
                            bankAccountEmpty = true;
                            break;
                        } else if (TextUtils.isEmpty(model.fileUrl)) {
                            fileEmpty = true;
                            break;
                        }
                    }

                    // Messages specific to the form come first. The collection, bank and account
                    // flags fall through to the shared checks after this branch.
                    if (paymentPriceEmpty) {
                        ToastUtils.showToast(PaymentCodeActivity.this, "请输入付款金额");
                        return;
                    } else if (coldNameEmpty) {
                        ToastUtils.showToast(PaymentCodeActivity.this, "请输入冷库名称");
                        return;
                    } else if (contentEmpty) {
                        ToastUtils.showToast(PaymentCodeActivity.this, "请输入内容");
                        return;
                    } else if (fileEmpty) {
                        ToastUtils.showToast(PaymentCodeActivity.this, "请上传附件");
                        return;
                    }
                } else {
                    for (PaymentCodeModel model : mCodeList) {
                        if (TextUtils.isEmpty(model.saleUserId)) {
                            saleUserIdEmpty = true;
                            break;
                        } else if (TextUtils.isEmpty(model.customerName)) {
                            customerNameEmpty = true;
                            break;
                        } else if (model.refundPrice == 0) {
                            paymentPriceEmpty = true;
                            break;
                        } else if (TextUtils.isEmpty(model.originalBankAccount)) {
                            originalBankAccountEmpty = true;
                            break;
                        } else if (TextUtils.isEmpty(model.salespersonBillNumber)) {
                            isEmpty = true;
                            break;
                        } else if (TextUtils.isEmpty(model.bank)) {
                            bankEmpty = true;
                            break;
                        } else if (TextUtils.isEmpty(model.bankAccount)) {
                            bankAccountEmpty = true;
                            break;
                        } else if (TextUtils.isEmpty(model.fileUrl)) {
                            fileEmpty = true;
                            break;
                        }
                    }

                    if (saleUserIdEmpty) {
                        ToastUtils.showToast(PaymentCodeActivity.this, "请选择销售人员");
                        return;
                    } else if (customerNameEmpty) {
                        ToastUtils.showToast(PaymentCodeActivity.this, "请输入客户名称");
                        return;
                    } else if (paymentPriceEmpty) {
                        ToastUtils.showToast(PaymentCodeActivity.this, "请输入返款金额");
                        return;
                    } else if (originalBankAccountEmpty) {
                        ToastUtils.showToast(PaymentCodeActivity.this, "请输入原打款账号");
                        return;
                    } else if (isEmpty) {
                        ToastUtils.showToast(PaymentCodeActivity.this, "请输入销售员单据编号");
                        return;
                    } else if (fileEmpty) {
                        ToastUtils.showToast(PaymentCodeActivity.this, "请上传附件");
                        return;
                    }
                }


                // Shared by both forms. Only one flag can be set, so at most one of these toasts
                // shows.
                if (collectionEmpty) {
                    ToastUtils.showToast(PaymentCodeActivity.this, "请输入收款单位");
                    return;
                } else if (bankEmpty) {
                    ToastUtils.showToast(PaymentCodeActivity.this, "请输入开户银行");
                    return;
                } else if (bankAccountEmpty) {
                    ToastUtils.showToast(PaymentCodeActivity.this, "请输入银行账号");
                    return;
                }

                if (mQueryProgress == null) {
                    ToastUtils.showToast(PaymentCodeActivity.this, "审批流程加载中，请稍后");
                    return;
                }

                JSONArray jsonArrayUser = new JSONArray();
                try {
                    // Same split as in save: every step but the last becomes an approver object,
                    // and the last is the copy-to slot. Commit stops above while the process has
                    // not loaded.
                    for (int i = 0; i < mQueryProgress.definitionSteps.size(); i++) {
                        if (i != mQueryProgress.definitionSteps.size() - 1) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("stepId", mQueryProgress.definitionSteps.get(i).id);
                            jsonObject.put("userIds", mQueryProgress.definitionSteps.get(i).taskUsers);
                            jsonObject.put("userNames", mQueryProgress.definitionSteps.get(i).taskUserNames);

                            jsonArrayUser.put(jsonObject);

                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // For a loaded application, the last step holds the copy users that getProcess
                // joined with commas, for example "7,9".
                String copyPos = "";
                if (mQueryProgress != null && mQueryProgress.definitionSteps != null && mQueryProgress.definitionSteps.size() > 0) {
                    int pos = mQueryProgress.definitionSteps.size() - 1;

                    LogUtil.e("copyPos", "copyPos  value:" + mQueryProgress.definitionSteps.get(pos).taskUsers);
                    LogUtil.e("copyPos", "copyPos  value:" + mQueryProgress.definitionSteps.get(pos).taskUserNames);
                    if (!TextUtils.isEmpty(mQueryProgress.definitionSteps.get(pos).taskUsers)) {
                        copyPos = mQueryProgress.definitionSteps.get(pos).taskUsers;
                    } else {
                        copyPos = "";
                    }
                }


                // Row JSON uses the same keys for each form as in save.
                JSONArray jsonArray = new JSONArray();
                try {
                    if (id == 5) {

                        for (int i = 0; i < mCodeList.size(); i++) {
                            PaymentCodeModel model = mCodeList.get(i);
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("bank", model.bank);
                            jsonObject.put("bankAccount", model.bankAccount);
                            jsonObject.put("coldName", model.coldName);
                            jsonObject.put("collection", model.collection);
                            jsonObject.put("content", model.content);
                            jsonObject.put("fileUrl", model.fileUrl);
                            jsonObject.put("paymentPrice", model.paymentPrice);
                            jsonArray.put(jsonObject);
                        }
                    } else {
                        for (int i = 0; i < mCodeList.size(); i++) {
                            PaymentCodeModel model = mCodeList.get(i);
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("bank", model.bank);
                            jsonObject.put("bankAccount", model.bankAccount);
                            jsonObject.put("collection", model.collection);
                            jsonObject.put("customerName", model.customerName);
                            jsonObject.put("originalBankAccount", model.originalBankAccount);
                            jsonObject.put("refundPrice", model.refundPrice);
                            jsonObject.put("saleUserId", model.saleUserId);
                            jsonObject.put("salespersonBillNumber", model.salespersonBillNumber);
                            jsonObject.put("fileUrl", model.fileUrl);
                            jsonArray.put(jsonObject);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                double totalPrice = 0;
                // mTvTotal holds String.valueOf(double), which uses exponent form such as "1.0E7"
                // from 10,000,000 up. Double.parseDouble accepts that form. For a loaded application
                // the text comes from setUiText.
                if (!TextUtils.isEmpty(mTvTotal.getText().toString())) {
                    totalPrice = Double.parseDouble(mTvTotal.getText().toString());
                }
                String type = "oa_boot/app/api/examineApply/applyOaExamine_026";
                if (id == 5) {
                    type = "oa_boot/app/api/examineApply/applyOaExamine_031";
                }
                if (from == 1) {
                    HttpManager.getInstance().codeApply(examineId, type, mChildrenModel.id, BaseConstants.USER_ID, copyPos, paymentTime, desc, totalPrice, -1, jsonArray, jsonArrayUser, new OnOACallBackListener<CommitCar>(type, PaymentCodeActivity.this) {
                        @Override
                        public void onSuccess(String response, CommitCar data) {
                            ToastUtils.showToast(PaymentCodeActivity.this, "申请成功", Toast.LENGTH_SHORT);
                            PayMentHistoryActivity.launch(PaymentCodeActivity.this, 2, id);
                            finish();
                        }
                    });
                } else if (from == 2) {
                    HttpManager.getInstance().codeApply(type, mChildrenModel.id, BaseConstants.USER_ID, copyPos, paymentTime, desc, totalPrice, -1, jsonArray, jsonArrayUser, new OnOACallBackListener<CommitCar>(type, PaymentCodeActivity.this) {
                        @Override
                        public void onSuccess(String response, CommitCar data) {
                            ToastUtils.showToast(PaymentCodeActivity.this, "申请成功", Toast.LENGTH_SHORT);
                            PayMentHistoryActivity.launch(PaymentCodeActivity.this, 2, id);
                            finish();
                        }
                    });
                } else {
                    HttpManager.getInstance().codeApply(type, mChildrenModel.id, BaseConstants.USER_ID, copyPos, paymentTime, desc, totalPrice, -1, jsonArray, jsonArrayUser, new OnOACallBackListener<CommitCar>(type, PaymentCodeActivity.this) {
                        @Override
                        public void onSuccess(String response, CommitCar data) {
                            ToastUtils.showToast(PaymentCodeActivity.this, "申请成功", Toast.LENGTH_SHORT);
                            PayMentHistoryActivity.launch(PaymentCodeActivity.this, 2, id);
                            finish();
                        }
                    });
                }

                break;
            case R.id.mTvAddDetails:
                // Appends an empty row at the end and sets isRefreshItem, so watchers ignore
                // changes until the next layout pass clears it. Only the adapter of the active
                // form is notified, and the layout listener then scrolls to the new row.
                PaymentCodeModel model = new PaymentCodeModel();
                mCodeList.add(mCodeList.size(), model);
                isRefreshItem = true;

                if (id == 5) {
                    mColdAdapter.notifyItemInserted(mCodeList.size() - 1);
                } else {
                    mCodeAdapter.notifyItemInserted(mCodeList.size() - 1);
                }
                break;
            case R.id.mLlPaymentTime:
                // The picked date is formatted with the pattern yyyy-MM-dd into mTvPaymentTime.
                // Commit requires this text, and both send paths pass it.
                new SelectDialog().selectDate(PaymentCodeActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                        mTvPaymentTime.setText(simpleDateFormat.format(date));
                    }
                });
                break;
            case R.id.mLLSelectDepartment:
                // The chosen ChildrenModel replaces mChildrenModel; its title is shown and its id
                // is sent.
                new SelectDialog().selectDepartment(PaymentCodeActivity.this, new SelectDialog.OnItemClickListener<BumListBean.ChildrenModel>() {
                    @Override
                    public void onClick(BumListBean.ChildrenModel bean, String department) {
                        mChildrenModel = bean;
                        mTvDepartment.setText(bean.title);
                    }
                });
                break;
            case R.id.mLLBarRight:
                // Opens the history list with 0 and the launch id; the success paths pass 2
                // instead.
                PayMentHistoryActivity.launch(PaymentCodeActivity.this, 0, id);
                break;

        }
    }

    /**
     * Results with no Intent return before SelectFileManager sees them. Every other result goes to
     * the file manager first, and only RESULT_OK is handled here, for the salesman and process
     * requests.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        SelectFileManager.getInstance().onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 800:
                    // The row index comes back in paymentPos, defaulting to 0, and only the first
                    // selected user is taken. The model is changed in place and the whole list is
                    // rebound, which also refreshes the shown name.
                    int position = data.getIntExtra("paymentPos", 0);
                    List<UserListBean> paylist = data.getParcelableArrayListExtra("userList");
                    saleUserId = paylist.get(0).id;
                    saleName = paylist.get(0).realname;

                    PaymentCodeModel model = mCodeList.get(position);
                    model.saleUserId = saleUserId;
                    model.saleUserId_dictText = saleName;

                    mCodeList.set(position, model);
                    mCodeAdapter.notifyDataSetChanged();
                    break;
                case 100:
                    // Replaces the process steps with stepsList and redraws. This needs
                    // mQueryProgress to have been set already by queryProgress or getProcess.
                    List<QueryProgress.DefinitionStepsModel> posList = new ArrayList<>();
                    int index = data.getIntExtra("position", 0);
                    posList = data.getParcelableArrayListExtra("stepsList");

                    mQueryProgress.definitionSteps = posList;
                    processAddLayout.setData(mQueryProgress);

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Loads an existing application's details from the form's select endpoint and fills the form
     * through setUiText. The parameter hides the launch id field, so the form test uses this.id.
     */
    public void queryData(String id) {
        String url = "oa_boot/app/api/examineSelect/selectOaExamine_026";
        if (this.id == 5) {
            url = "oa_boot/app/api/examineSelect/selectOaExamine_031";
        }
        HttpManager.getInstance().queryDetails(url, id, new OnOACallBackListener<PaymentDetailsModel>(url, PaymentCodeActivity.this) {
            @Override
            public void onSuccess(String response, PaymentDetailsModel data) {
                setUiText(data);
            }
        });
    }

    /**
     * Rebuilds the recorded process of an existing application as a QueryProgress, so the same
     * layout, save and commit code can use it. Each task step becomes one step with its operators'
     * names and ids joined by commas, and the copy users become an appended last step. A missing
     * or empty step list returns early and leaves mQueryProgress to queryProgress.
     */
    protected void getProcess(final String examineId) {
        HttpManager.getInstance().getProgress(examineId, new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask", PaymentCodeActivity.this) {

            @Override
            public void onSuccess(String response, GetProgress data) {
                if (data.taskStepList == null || data.taskStepList.size() <= 0) {
                    return;
                }
                // A fresh QueryProgress is built and replaces mQueryProgress only once it is
                // complete.
                QueryProgress queryProgress = new QueryProgress();
                List<QueryProgress.DefinitionStepsModel> models = new ArrayList<>();
                LogUtil.e("tessssd", " data.taskStepList.size():" + data.taskStepList.size());
                for (int i = 0; i < data.taskStepList.size(); i++) {
                    QueryProgress.DefinitionStepsModel model = new QueryProgress.DefinitionStepsModel();
                    model.taskUserNames = "";
                    model.taskUsers = "";
                    model.stepName = "";
                    model.id = "";

                    // Operators are joined with a leading comma, and then the first character is
                    // dropped: names A and B with ids 7 and 9 give ",A,B" and ",7,9", then "A,B"
                    // and "7,9".
                    for (int j = 0; j < data.taskStepList.get(i).stepOperatorList.size(); j++) {
                        model.taskUserNames = model.taskUserNames + "," + data.taskStepList.get(i).stepOperatorList.get(j).operatorUserNames;
                        model.taskUsers = model.taskUsers + "," + data.taskStepList.get(i).stepOperatorList.get(j).operatorUserId;
                    }

                    // The test looks only at the names string. With no operators both strings stay
                    // empty.
                    if (model.taskUserNames.length() > 1) {
                        model.taskUserNames = model.taskUserNames.substring(1);
                        model.taskUsers = model.taskUsers.substring(1);
                    }

                    model.stepName = data.taskStepList.get(i).stepName;
                    model.id = data.taskStepList.get(i).stepId;
                    models.add(model);
                }

                // last step holds the copy-to users
                QueryProgress.DefinitionStepsModel model = new QueryProgress.DefinitionStepsModel();

                model.taskUserNames = "";
                model.taskUsers = "";
                model.stepName = "";
                model.id = "";
                // With no copy users the last step stays empty, so save and commit send an empty
                // copyPos.
                if (data.copyUsers != null && data.copyUsers.size() > 0) {
                    for (int j = 0; j < data.copyUsers.size(); j++) {
                        model.taskUserNames = model.taskUserNames + "," + data.copyUsers.get(j).realname;
                        model.taskUsers = model.taskUsers + "," + data.copyUsers.get(j).userId;
                    }
                }
                if (model.taskUserNames.length() > 1) {
                    model.taskUserNames = model.taskUserNames.substring(1);
                    model.taskUsers = model.taskUsers.substring(1);
                }
                models.add(model);

                queryProgress.definitionSteps = models;


                mQueryProgress = queryProgress;
                processAddLayout.setData(queryProgress);
            }
        });
    }


    /**
     * Fills the header fields from a loaded application and recomputes the totals from its
     * sub-items directly, using paymentPrice for id 5 and refundPrice otherwise. Only the
     * department id is taken from the data; the mChildrenModel object stays the same.
     */
    private void setUiText(PaymentDetailsModel data) {
        mTvPeople.setText(data.applicantUserId_dictText);
        mTvDepartment.setText(data.applicantUserBum_dictText);
        mTvPaymentTime.setText(data.paymentDate);
        double t = 0;

        if (data.subItemList != null) {
            for (int i = 0; i < data.subItemList.size(); i++) {
                if (id == 5) {
                    t = t + data.subItemList.get(i).paymentPrice;
                } else {
                    t = t + data.subItemList.get(i).refundPrice;
                }
            }
        }
        // String.valueOf of the recomputed sum, in the same format totalText writes.
        mTvTotal.setText(String.valueOf(t));
        mEtDesc.setText(data.remark);

        saleUserId = data.saleUserId;

        try {
            BigDecimal b = BigDecimal.valueOf(t);
            String rzString = NumberToCN.number2CNMontrayUnit(b);
            mTvTotalA.setText(rzString);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (data.subItemList != null) {
            // addAll appends to the list object the adapter already holds, so rows added before
            // the response stay ahead of the loaded ones, and a notify call is enough to show
            // them.
            mCodeList.addAll(data.subItemList);
        }
        if (id == 5) {
            mColdAdapter.notifyDataSetChanged();
        } else {
            mCodeAdapter.notifyDataSetChanged();
        }
        mChildrenModel.id = data.applicantUserBum;
    }

}
