/*
 * Shows one customer's contacts as an alphabetical list with a letter header for each group, a
 * side letter index for jumping, and a search box. launch passes the customer id and name as
 * extras, and initView reads them and builds the adapter over mList. Each onResume fetches the
 * contacts again. parsingJson then adds a letter and pinyin to each contact, marks group headers,
 * sorts mList and reapplies the current search. Typing in the search box and touching a letter
 * both read mList, so mList always holds the full list, while the adapter may show only a filtered
 * subset.
 */
package com.raltevex.work.ui.customer.customer;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.base.adapter.CommonAdapter;
import com.raltevex.lib_base.base.adapter.CommonViewHolder;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.model.AddressBookModel;
import com.raltevex.lib_base.model.customer.ContractContactModel;
import com.raltevex.lib_base.sort.LettersSort;
import com.raltevex.lib_base.utils.CommonUtils;
import com.raltevex.lib_base.utils.L;
import com.raltevex.lib_base.view.LetterView;
import com.raltevex.work.R;
import com.raltevex.work.ui.customer.contact.ContactNewCreateActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 客户模块——联系人列表
 */
public class CustomerContactsActivity extends BaseActivity {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mEtSearch)
    EditText mEtSearch;
    @BindView(R.id.mTvBarRight)
    TextView mTvBarRight;
    @BindView(R.id.mRvBookView)
    SwipeRecyclerView mRvBookView;
    @BindView(R.id.mLetterView)
    LetterView mLetterView;
    @BindView(R.id.mTvDialog)
    TextView mTvDialog;

    /**
     * initView reads the extras back under these same keys, so the "customerId" and "customerName"
     * strings must match on both sides.
     */
    public static void launch(Context context, int customerId, String customerName) {
        Intent intent = new Intent(context, CustomerContactsActivity.class);
        intent.putExtra("customerId",customerId);
        intent.putExtra("customerName", customerName);
        context.startActivity(intent);
    }


    private String customerName;
    private int customerId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_contacts;
    }

    @Override
    protected void initView() {
        // A missing id falls back to -1, and that value is sent as it is to the contacts query in
        // onResume.
        customerId = getIntent().getIntExtra("customerId",-1);
        customerName = getIntent().getStringExtra("customerName");
        mTvTitle.setText("联系人");
        mEtSearch.setHint("请输入姓名搜索");
        mTvBarRight.setText("新建");
        initListView();
        // Each edit runs the filter again over the full mList, so the results follow the typed
        // text with no submit step.
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mLetterView.setTextView(mTvDialog);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying here rather than in initView reloads the list every time the screen comes back
        // to the front, such as after creating a contact from onClick.
        queryContacts(customerId);
    }

    /**
     * Holds the full sorted contacts for this customer. The letter index and search both read from
     * it.
     */
    private List<AddressBookModel.ListBean> mList = new ArrayList<>();

    private CommonAdapter<AddressBookModel.ListBean> mAdapter;

    private void initListView() {
        mRvBookView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommonAdapter<AddressBookModel.ListBean>(mList, new CommonAdapter.OnBindDataListener<AddressBookModel.ListBean>() {
            @Override
            public void onBindViewHolder(AddressBookModel.ListBean model, CommonViewHolder viewHolder, int itemViewType, int position) {
                TextView textView = (TextView) viewHolder.getView(R.id.letter);
                textView.setText(model.letter);
                viewHolder.setText(R.id.mTvName, model.name);
                viewHolder.setText(R.id.mTvDesc, model.post);
                // Only the item flagged isFirstAppear shows its letter, so each letter group gets
                // a single header row.
                textView.setVisibility(model.isFirstAppear ? View.VISIBLE : View.GONE);

            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.layout_address_book;
            }
        });
        mRvBookView.setAdapter(mAdapter);
        // The touched letter is first matched against the items' letter fields, and the list
        // scrolls only when some item has it, so touching a letter with no contacts leaves the
        // list where it is.
        mLetterView.setOnTouchingLetterChangedListener(s -> {
            for (int i = 0; i < mList.size(); i++) {
                if (TextUtils.equals(s, mList.get(i).letter)) {
                    int i1 = getPositionForSection(s.charAt(0));
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mRvBookView.getLayoutManager();
                    // An offset of 0 puts the first item of that letter at the top of the visible
                    // list.
                    layoutManager.scrollToPositionWithOffset(i1, 0);
                    break;
                }
            }
        });
    }

    /**
     * 查询联系人
     */
    private void queryContacts(int customerId) {
        HttpManager.getInstance().customerContracts(customerId, new OnOACallBackListener<ContractContactModel>("crm/app/CrmCustomer/queryContacts", this) {
            @Override
            public void onSuccess(String code, ContractContactModel data) {
                parsingJson(data.list);
            }
        });
    }

    /**
     * 拼音转化
     */
    private void parsingJson(List<AddressBookModel.ListBean> list) {
        List<AddressBookModel.ListBean> dataList = new ArrayList<>();
        for (AddressBookModel.ListBean data : list) {
            // The letter drives the headers, the index and the sort, and the pinyin is used by the
            // search match in filterData.
            data.letter = CommonUtils.getFirstLetter(data.name);
            data.pinyin = CommonUtils.getPinyin(data.name);
            dataList.add(data);
        }
        // setItemTitle copies the prepared list into mList. The sort then orders mList in place,
        // and the current search is applied again before the adapter is refreshed.
        setItemTitle(dataList);
        Collections.sort(mList, new LettersSort());
        filterData(mEtSearch.getText().toString());
    }

    /**
     * 判断是否显示Title
     */
    private void setItemTitle(List<AddressBookModel.ListBean> list) {
        // Marks the first item for each letter, in the list's current order, as true and later
        // items as false. For example, letters A, A, B give true, false, true. A null or empty
        // response leaves mList unchanged, so the previous contacts stay on screen.
        if (list != null && list.size() > 0) {
            List<String> letterData = new ArrayList<>();
            for (AddressBookModel.ListBean linkmanEntity : list) {
                if (letterData.contains(linkmanEntity.letter)) {
                    linkmanEntity.isFirstAppear = false;
                } else {
                    letterData.add(linkmanEntity.letter);
                    linkmanEntity.isFirstAppear = true;
                }
            }
            mList.clear();
            mList.addAll(list);
        }
    }

    /**
     * 根据字母进行定位
     */
    public int getPositionForSection(char s) {
        // Returns the index in mList of the first item whose uppercased letter starts with s, or
        // -1 when mList is empty or has no such item. For example, letters B, C, C with s 'C' give
        // 1.
        if (mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                AddressBookModel.ListBean linkmanEntity = mList.get(i);
                if (linkmanEntity.letter.toUpperCase().charAt(0) == s) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 搜索
     */
    private void filterData(String search) {
        List<AddressBookModel.ListBean> mSearchList = new ArrayList<>();
        // An empty query hands the adapter mList itself rather than a copy, so both share one
        // instance until the next non-empty search.
        if (TextUtils.isEmpty(search)) {
            mSearchList = mList;
        } else {
            mSearchList.clear();
            for (AddressBookModel.ListBean contact : mList) {
                // An item matches if its name contains the query with case ignored, or if its
                // pinyin starts with the uppercased query. For example, "zh" becomes "ZH".
                // startsWith is case-sensitive, so the pinyin check only matches pinyin that
                // begins with uppercase letters.
                if (contact.name.toUpperCase().indexOf(search.toUpperCase()) != -1 ||
                        contact.pinyin.startsWith(search.toUpperCase())) {
                    mSearchList.add(contact);
                }
            }
        }
        mAdapter.setList(mSearchList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * This is bound to the mLLBarRight container, not to the mTvBarRight text that initView sets
     * to "新建".
     */
    @OnClick({R.id.mLLBarRight})
    public void onClick(View view) {
        if (view.getId() == R.id.mLLBarRight) {
            L.i("联系人详情：" +customerId);

            ContactNewCreateActivity.launcherActivity(this, customerName,customerId);
        }
    }
}
