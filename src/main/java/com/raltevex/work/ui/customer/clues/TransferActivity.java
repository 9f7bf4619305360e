/*
 * Shows a searchable, letter-indexed list of people and lets the user tick one, then either
 * reassigns records to that person or hands the choice back to the calling screen. Intent extras
 * pick the mode: "ids" plus "scene" mean reassignment, while "requestCode" selects which list is
 * loaded and the title. Each load callback turns its response into TransferListBean rows, flags
 * the first row of each letter, refills mList, sorts it and redraws the adapter. The search box
 * and the letter bar both work off mList. Save is accepted only after a row has been tapped.
 */
package com.raltevex.work.ui.customer.clues;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.lib_base.base.adapter.CommonAdapter;
import com.raltevex.lib_base.base.adapter.CommonViewHolder;
import com.raltevex.lib_base.event.EventManager;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.common.CommonNullBean;
import com.raltevex.lib_base.http.bean.platform.customer.TransferListBean;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.model.AddressBookModel;
import com.raltevex.lib_base.model.customer.ContractContactModel;
import com.raltevex.lib_base.sort.TransferLettersSort;
import com.raltevex.lib_base.utils.CommonUtils;
import com.raltevex.lib_base.utils.L;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.lib_base.view.LetterView;
import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Views arrive through the generated binding class, so the annotated fields are null until it has
 * run.
 */
public class TransferActivity extends BaseActivity {
    /**
     * These values match the requestCode branches in initView that choose the title and data
     * source.
     */
    public static final int REQUESTCODE_CUS = 1;
    public static final int REQUESTCODE_COMPANYUSER = 2;
    public static final int REQUESTCODE_AUDITOR = 3;

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mEtSearch)
    EditText mEtSearch;
    @BindView(R.id.mRvBookView)
    SwipeRecyclerView mRvBookView;
    @BindView(R.id.mTvCancel)
    TextView mTvCancel;
    @BindView(R.id.mTvSave)
    TextView mTvSave;
    @BindView(R.id.mLetterView)
    LetterView mLetterView;
    @BindView(R.id.mTvDialog)
    TextView mTvDialog;

    private List<TransferListBean> mList = new ArrayList<>();

    private CommonAdapter<TransferListBean> mAdapter;
    /**
     * Id of the record being reassigned, sent unchanged to every transfer call.
     */
    private int mIds;
    //选中的位置，-1时代表未选择
    private int mSelectId = -1;
    /**
     * For requestCode 1 or 4 this holds the row's contactsId, otherwise its userId, matching the
     * id the tick compares against.
     */
    private int mUserId;
    private int requestCode;
    private int customerId;
    /**
     * Stays -1 unless the "ids"/"scene" launch path sets it, which sends Save to the setResult
     * branch of transfer().
     */
    private int mScene = -1;
    private String mUserName;

    /**
     * Starts the reassignment mode; the caller passes the record id and a scene code that
     * transfer() maps to an endpoint.
     */
    public static void launch(Context context, int ids, int scene) {
        Intent intent = new Intent(context, TransferActivity.class);
        intent.putExtra("ids", ids);
        intent.putExtra("scene", scene);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clues_transfer;
    }

    @Override
    protected void initView() {
        // Both extras must be present for reassignment mode; in that mode requestCode stays 0.
        if (getIntent().hasExtra("ids") && getIntent().hasExtra("scene")) {
            mIds = getIntent().getExtras().getInt("ids");
            mScene = getIntent().getExtras().getInt("scene");
            mTvTitle.setText("转移责任人");
        } else if (getIntent().hasExtra("requestCode")) {
            requestCode = getIntent().getExtras().getInt("requestCode");
            customerId = getIntent().getExtras().getInt("customerId");
            if (requestCode == 1) {
                mTvTitle.setText("客户签约人");
            } else if (requestCode == 2) {
                mTvTitle.setText("公司签约人");
            } else if (requestCode == 3) {
                mTvTitle.setText("审核人");
            } else if (requestCode == 4) {
                mTvTitle.setText("选择联系人");
            }
        }
        mEtSearch.setHint("请输入姓名搜索");
        // requestCode 1 loads contacts, 4 loads one customer's contacts, and anything else,
        // including the 0 of reassignment mode, loads system users.
        if (requestCode == 1) {
            queryCustomerUserList();
        } else if (requestCode == 4) {
            queryCustomer();
        } else {
            queryUserList();
        }
        // The adapter wraps mList itself, so the load callbacks only need to refill that list and
        // notify.
        initListView();
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every keystroke, including deletions back to empty, which restores
                // the full list.
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mLetterView.setTextView(mTvDialog);
    }

    private void initListView() {
        mRvBookView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommonAdapter<TransferListBean>(mList, new CommonAdapter.OnBindDataListener<TransferListBean>() {
            @Override
            public void onBindViewHolder(TransferListBean model, CommonViewHolder viewHolder, int type, int position) {
                TextView tvLetter = (TextView) viewHolder.getView(R.id.letter);
                tvLetter.setText(model.letter);
                viewHolder.setText(R.id.mTvName, model.realname);
                viewHolder.setText(R.id.mTvDesc, model.roleName);
                ImageView ivSelect = (ImageView) viewHolder.getView(R.id.iv_selected);
                // The tick follows the chosen person's id, so it stays on that person when the
                // list currently bound changes.
                ivSelect.setVisibility(mSelectId != -1 && mUserId == ((requestCode == 4 || requestCode == 1) ? model.contactsId : model.userId) ? View.VISIBLE : View.GONE);
                // Only the first row of each letter group shows its letter header, using the flag
                // set in setItemTitle.
                tvLetter.setVisibility(model.isFirstAppear ? View.VISIBLE : View.GONE);
                viewHolder.setVisibility(R.id.mTvDesc, TextUtils.isEmpty(model.roleName) ? View.GONE : View.VISIBLE);
                // A tap records the id, name and position, then redraws every row so the tick
                // moves off the previously chosen row.
                viewHolder.itemView.setOnClickListener(v -> {
                    if (requestCode == 4 || requestCode == 1) {
                        mUserId = model.contactsId;
                    } else {
                        mUserId = model.userId;
                    }
                    mUserName = model.realname;
                    mSelectId = position;
                    mAdapter.notifyDataSetChanged();
                });
            }

            @Override
            public int getLayoutId(int type) {
                return R.layout.layout_address_book;
            }
        });
        mRvBookView.setAdapter(mAdapter);

        // Jumps only when some row in mList has exactly the touched letter; otherwise the list
        // stays where it is.
        mLetterView.setOnTouchingLetterChangedListener(s -> {
            for (int i = 0; i < mList.size(); i++) {
                if (TextUtils.equals(s, mList.get(i).letter)) {
                    // The index comes from mList, which is also what the adapter holds unless a
                    // search filter is active.
                    int position = getPositionForSection(s.charAt(0));
                    ((LinearLayoutManager) mRvBookView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    return;
                }
            }
        });
    }

    private void queryUserList() {
        HttpManager.getInstance().transferList(0, new OnOACallBackListener<List<TransferListBean>>("crm/app/system/user/queryUserList", this) {
            @Override
            public void onSuccess(String url, List<TransferListBean> model) {
                parsingJson(model);
            }
        });
    }

    private void queryCustomerUserList() {
        // Passes mScene, which in picker mode is still -1.
        HttpManager.getInstance().queryDataList("crm/app/CrmContacts/queryPageList", 1, mScene, 2, "", new OnOACallBackListener<ContractContactModel>("crm/app/CrmContacts/queryPageList", this) {
            @Override
            public void onSuccess(String url, ContractContactModel model) {
                parsingJson(model);
            }
        });
    }

    private void queryCustomer() {
        HttpManager.getInstance().customerContracts(customerId, new OnOACallBackListener<ContractContactModel>("crm/app/CrmCustomer/queryContacts", this) {
            @Override
            public void onSuccess(String url, ContractContactModel model) {
                parsingJson(model);
            }
        });
    }

    /**
     * Copies each contact into a list row, mapping name to realname, telephone to mobile and
     * ownerUserId to userId, and computes letter and pinyin from the name.
     */
    private void parsingJson(ContractContactModel model) {
        //处理集合的数据
        List<TransferListBean> list = new ArrayList<>();

        for (AddressBookModel.ListBean bean : model.list) {
            TransferListBean userBean = new TransferListBean();
            userBean.createTime = bean.createTime;
            userBean.sex = bean.sex;
            userBean.mobile = bean.telephone;
            userBean.realname = bean.name;
            userBean.post = bean.post;
            userBean.contactsId = bean.contactsId;
            userBean.userId = bean.ownerUserId;
            userBean.email = bean.email;
            userBean.letter = CommonUtils.getFirstLetter(bean.name);
            userBean.pinyin = CommonUtils.getPinyin(bean.name);
            list.add(userBean);
        }
        // setItemTitle replaces mList's contents, so the sort that follows works on the new rows.
        setItemTitle(list);
        //排序
        Collections.sort(mList, new TransferLettersSort());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * User rows already have realname and ids, so only letter and pinyin are filled in before the
     * same title and sort steps.
     */
    private void parsingJson(List<TransferListBean> model) {
        //处理集合的数据
        List<TransferListBean> list = new ArrayList<>();
        for (TransferListBean bean : model) {
            bean.letter = CommonUtils.getFirstLetter(bean.realname);
            bean.pinyin = CommonUtils.getPinyin(bean.realname);
            list.add(bean);
        }
        setItemTitle(list);

        //排序
        Collections.sort(mList, new TransferLettersSort());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Sets isFirstAppear true on the first row of each letter in the order received, before the
     * callers sort mList; for letters A, B, A the flags are true, true, false. A null or empty
     * list leaves mList unchanged.
     */
    private void setItemTitle(List<TransferListBean> list) {
        if (list != null && list.size() > 0) {
            //计算第一次出现的是哪些，给它设置 标题的显示标记
            List<String> headTitles = new ArrayList<>();

            for (TransferListBean item : list) {
                if (headTitles.contains(item.letter)) {
                    item.isFirstAppear = false;
                } else {
                    headTitles.add(item.letter);
                    item.isFirstAppear = true;
                }
            }
            mList.clear();
            mList.addAll(list);
        }
    }

    @OnClick({R.id.mTvCancel, R.id.mTvSave})
    public void onClick(View view) {
        L.i("mIds:" + mIds);
        switch (view.getId()) {
            case R.id.mTvCancel:
                finish();
                break;
            case R.id.mTvSave:
                // mSelectId is still -1 when no row has been tapped, so a toast asks the user to
                // choose someone and nothing is sent.
                if (mSelectId == -1) {
                    ToastUtils.showToast(this, "请选择责任人", Toast.LENGTH_SHORT);
                    return;
                }
                transfer();
                break;
        }
    }

    /**
     * 数据转移
     */
    private void transfer() {
        // Scenes 1, 3, 6 and 2 each call their own endpoint with mIds and mUserId, show a success
        // toast and post an event; of these, only scene 2 also closes the screen.
        if (mScene == 1) {//线索转移
            HttpManager.getInstance().changeOwner(mIds, mUserId, 1, new OnOACallBackListener<CommonNullBean>("crm/app/CrmLeads/changeOwnerUser", this) {
                @Override
                public void onSuccess(String url, CommonNullBean model) {
                    ToastUtils.showToast(TransferActivity.this, "转移成功", Toast.LENGTH_SHORT);
                    EventManager.post(BaseConstants.SCENE_ID.SCENE_CUSTOMER_CLUES_1);
                }
            });
        } else if (mScene == 3) {//联系人转移
            HttpManager.getInstance().contactsTransfer(mIds, mUserId, 1, new OnOACallBackListener<CommonNullBean>("crm/app/CrmContacts/transfer", this) {
                @Override
                public void onSuccess(String url, CommonNullBean model) {
                    ToastUtils.showToast(TransferActivity.this, "转移成功", Toast.LENGTH_SHORT);
                    EventManager.post(BaseConstants.SCENE_ID.SCENE_CUSTOMER_CONTACTS_1);
                }
            });
        } else if (mScene == 6) {//合同转移
            HttpManager.getInstance().contractTransfer(mIds, mUserId, 1, new OnOACallBackListener<CommonNullBean>("crm/app/CrmContract/transfer", this) {
                @Override
                public void onSuccess(String url, CommonNullBean model) {
                    ToastUtils.showToast(TransferActivity.this, "转移成功", Toast.LENGTH_SHORT);
                    EventManager.post(BaseConstants.SCENE_ID.SCENE_CUSTOMER_CONTRACT_1);
                }
            });
        } else if (mScene == 2) {//客户转移
            HttpManager.getInstance().zrrTransfer(mIds, mUserId, 1, new OnOACallBackListener<CommonNullBean>("crm/app/CrmCustomer/transfer", this) {
                @Override
                public void onSuccess(String url, CommonNullBean model) {
                    ToastUtils.showToast(TransferActivity.this, "转移成功", Toast.LENGTH_SHORT);
                    EventManager.post(BaseConstants.SCENE_ID.SCENE_CUSTOMER_CONTRACT_1);
                    finish();
                }
            });
        } else {
            // Any other scene, including picker mode's -1, returns the chosen id and name to the
            // caller under "userId" and "username".
            Intent intent = new Intent();
            intent.putExtra("userId", mUserId);
            intent.putExtra("username", mUserName);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 根据首字母查询位置
     */
    public int getPositionForSection(char section) {
        // Returns the index of the first row whose letter starts with the given character after
        // upper-casing, or -1 if none; with letters A, A, B and section 'B' it returns 2.
        if (mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                String sortStr = mList.get(i).letter;
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == section) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 根据输入框中的值来过滤数据并更新列表
     */
    private void filterData(String filterStr) {
        List<TransferListBean> filterDateList = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr)) {
            // An empty filter hands the adapter mList itself rather than a copy, so later refills
            // of mList show straight away.
            filterDateList = mList;
        } else {
            filterDateList.clear();
            for (TransferListBean sortModel : mList) {
                String name = sortModel.realname;
                if (name.toUpperCase().indexOf(filterStr.toUpperCase()) != -1 || sortModel.pinyin.startsWith(filterStr.toUpperCase())) {
                    filterDateList.add(sortModel);
                }
            }
        }
        mAdapter.setList(filterDateList);
        mAdapter.notifyDataSetChanged();
    }
}
