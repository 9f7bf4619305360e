/*
 * Shows a letter-indexed list of users loaded from the approval-history endpoint and returns the
 * picked users to the launching screen. initView reads the step context from the intent, starts
 * the fetch and builds the list. parsingJson tags each user with a letter and pinyin, marks the
 * first row of each letter and sorts the rows into mList. onSelect keeps mSelectList in step with
 * taps. Saving merges the picks into the step at groupPos and returns them. The all-users row
 * opens AddressBookActivity under request 100, and onActivityResult relays that answer to this
 * screen's caller unchanged.
 */
package com.raltevex.work.ui.office;

import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.common.QueryProgress;
import com.raltevex.lib_base.http.bean.main.UserListBean;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.manager.SelectFileManager;
import com.raltevex.lib_base.sort.MainLettersSort;
import com.raltevex.lib_base.utils.CommonUtils;
import com.raltevex.lib_base.utils.L;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.lib_base.view.LetterView;
import com.raltevex.work.R;
import com.raltevex.work.adapter.ProcessAddressBookAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Row taps from ProcessAddressBookAdapter arrive through onSelect with the adapter position, which
 * indexes mList.
 */
public class HistoryAddressBookActivity extends BaseActivity implements ProcessAddressBookAdapter.OnSelectListener {
    @BindView(R.id.mRvBookView)
    SwipeRecyclerView mRvBookView;
    @BindView(R.id.mLetterView)
    LetterView mLetterView;
    @BindView(R.id.mTvDialog)
    TextView mTvDialog;
    @BindView(R.id.mTvCanal)
    TextView mTvCanal;
    @BindView(R.id.mTvSave)
    TextView mTvSave;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.layout_all_user)
    RelativeLayout layoutAllUser;

    /**
     * Rows shown in the list after letter tagging and sorting; onSelect and the letter bar both
     * index into it.
     */
    private ArrayList<UserListBean> mList = new ArrayList<>();

    /**
     * When true, each tap replaces the selection with one user; otherwise taps toggle each user's
     * isSelected flag. It is read only from the launching intent and defaults to false.
     */
    private boolean isSingle;
    /**
     * Users returned under "userList" on save; in multi mode it is rebuilt from mList's flags each
     * time.
     */
    private ArrayList<UserListBean> mSelectList = new ArrayList<>();
    // 流程图选择参数
    private int groupPos;//position
    private ArrayList<QueryProgress.DefinitionStepsModel> stepsList = new ArrayList<>();
    /**
     * detailsGroupPos, detailsChildPos and paymentPos are only carried through: read from the
     * launching intent and put back into every result this screen sends.
     */
    private int detailsGroupPos;//二级列表group
    private int detailsChildPos;//二级列表child
    private int paymentPos;
    private ProcessAddressBookAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_address_book;
    }

    @Override
    public void initView() {
        // Each extra is read only if present, so missing ones keep the field defaults: false, 0
        // and an empty steps list.
        if (getIntent().hasExtra("isSingle")) {
            isSingle = getIntent().getBooleanExtra("isSingle", false);
        }
        if (getIntent().hasExtra("position")) {
            groupPos = getIntent().getIntExtra("position", 0);
        }
        if (getIntent().hasExtra("stepsList")) {
            stepsList = getIntent().getParcelableArrayListExtra("stepsList");
        }
        if (getIntent().hasExtra("detailsGroupPos")) {
            detailsGroupPos = getIntent().getIntExtra("detailsGroupPos", 0);
        }
        if (getIntent().hasExtra("detailsChildPos")) {
            detailsChildPos = getIntent().getIntExtra("detailsChildPos", 0);
        }
        if (getIntent().hasExtra("paymentPos")) {
            paymentPos = getIntent().getIntExtra("paymentPos", 0);
        }
        mTvTitle.setText("选择人员");
        // parsingJson calls notifyDataSetChanged on mAdapter, so initListView must have created
        // the adapter by the time the response is handled.
        getHistoryUser();
        // initListView builds the adapter with isSingle, so the extras must be read before this
        // call.
        initListView();
        mLetterView.setTextView(mTvDialog);
    }

    private void queryUser() {
        HttpManager.getInstance().mainUserList(new OnOACallBackListener<List<UserListBean>>("oa_boot/app/api/common/userMailUserList", this) {
            @Override
            public void onSuccess(String resultData, List<UserListBean> resultList) {
                parsingJson(resultList);
            }
        });

    }

    private void getHistoryUser() {
        // Loads the users for this screen from the approval-history endpoint and hands the list to
        // parsingJson.
        HttpManager.getInstance().getHistoryUser(new OnOACallBackListener<List<UserListBean>>("oa_boot/app/api/common/approvaHistoryUserList", this) {
            @Override
            public void onSuccess(String resultData, List<UserListBean> resultList) {
                parsingJson(resultList);
            }
        });
    }

    /**
     * The beans from the response are updated in place with letter and pinyin, not copied, then
     * moved into mList, sorted with MainLettersSort and shown.
     */
    private void parsingJson(List<UserListBean> list) {
        // 设置数据
        List<UserListBean> mSourceList = new ArrayList<>();
        for (UserListBean bean : list) {
            String letter = CommonUtils.getFirstLetter(bean.realname);
            String pinyin = CommonUtils.getPinyin(bean.realname);
            bean.letter = letter;
            bean.pinyin = pinyin;
            mSourceList.add(bean);
        }
        setItemTitle(mSourceList);
        // 排序
        Collections.sort(mList, new MainLettersSort());
        mAdapter.notifyDataSetChanged();
    }

    private void initListView() {
        mRvBookView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ProcessAddressBookAdapter(this, isSingle);
        mAdapter.setData(mList);
        mAdapter.setListener(this);
        mRvBookView.setAdapter(mAdapter);
        // 右侧导航条点击事件
        mLetterView.setOnTouchingLetterChangedListener(s -> {
            // 该字母首次出现的位置
            for (int i = 0; i < mList.size(); i++) {
                // The loop only checks that some row has the touched letter; the scroll target
                // comes from getPositionForSection on its first character, and offset 0 puts that
                // row at the top. If no row has the letter, nothing scrolls.
                if (TextUtils.equals(s, mList.get(i).letter)) {
                    int position = mAdapter.getPositionForSection(s.charAt(0));
                    //滑动RecycleView到指定位置
                    ((LinearLayoutManager) mRvBookView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    return;
                }
            }
        });
    }

    /**
     * 同一首字母只能有一个item显示字母
     */
    private void setItemTitle(List<UserListBean> list) {

        // Null or empty input leaves mList as it was. Letters A, A, B give isFirstAppear true,
        // false, true, so only the first row of each letter is marked.
        if (list != null && list.size() > 0) {
            // 初始化已存在的字母集合
            List<String> sortLetters = new ArrayList<>();
            for (UserListBean bean : list) {
                if (sortLetters.contains(bean.letter)) {
                    bean.isFirstAppear = false;
                } else {
                    sortLetters.add(bean.letter);
                    bean.isFirstAppear = true;
                }
            }
            // mList is refilled in place rather than reassigned, so the object handed to the
            // adapter in initListView is the one holding the rows.
            mList.clear();
            mList.addAll(list);
        }
    }

    @OnClick({R.id.mTvCanal, R.id.mTvSave, R.id.layout_all_user})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvCanal:
                finish();
                break;
            case R.id.mTvSave:
                // With nothing picked, a toast is shown and the screen stays open.
                if (mSelectList.size() <= 0) {
                    ToastUtils.showToast(this, "请选择", Toast.LENGTH_SHORT);
                    return;
                }
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("userList", mSelectList);
                L.i("====>?" + mSelectList.size());
                // Merges the selection into the step at groupPos. Ids and names are appended in
                // the same order, so the two comma lists stay parallel. An id already in the
                // list is not appended. For example, taskUsers "5" with ids 5 and 7 selected
                // gives "5,7".
                if (stepsList != null && stepsList.size() > 0) {
                    String userId = stepsList.get(groupPos).taskUsers;
                    String realName = stepsList.get(groupPos).taskUserNames;
                    for (int i = 0; i < mSelectList.size(); i++) {
                        if (TextUtils.isEmpty(userId)) {
                            userId = mSelectList.get(i).id;
                            realName = mSelectList.get(i).realname;
                        } else {
                            if (!("," + userId + ",").contains("," + mSelectList.get(i).id + ",")) {
                                userId = userId + "," + mSelectList.get(i).id;
                                realName = realName + "," + mSelectList.get(i).realname;
                            }
                        }
                    }
                    stepsList.get(groupPos).taskUsers = userId;
                    stepsList.get(groupPos).taskUserNames = realName;
                    intent.putParcelableArrayListExtra("stepsList", stepsList);//保存当前选择的人员
                    intent.putExtra("position", groupPos);
                }
                // These positions are returned even when stepsList is empty; in that case the
                // stepsList and position extras are left out.
                intent.putExtra("detailsGroupPos", detailsGroupPos);
                intent.putExtra("detailsChildPos", detailsChildPos);
                intent.putExtra("paymentPos", paymentPos);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.layout_all_user:
                // Opens the full address book with the same step context; its answer comes back
                // through onActivityResult under request code 100.
                Intent intent1 = new Intent(this, AddressBookActivity.class);
                intent1.putExtra("position", groupPos);
                intent1.putParcelableArrayListExtra("stepsList", stepsList);//保存当前选择的人员
                startActivityForResult(intent1, 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an intent is ignored, so this screen stays open.
        if (data == null) {
            return;
        }
        // The file-picker manager sees every result that has data, whatever the request code.
        SelectFileManager.getInstance().onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 100:
                        // 选择人员，保存用户信息
                        ArrayList<UserListBean> beanList = data.getParcelableArrayListExtra("userList");
                        // Each position falls back to this screen's own value when the address
                        // book leaves it out. The result is then relayed to this screen's caller
                        // and this screen closes, so the caller gets the full-list pick as if it
                        // were made here.
                        int detailsGroupPos = data.getIntExtra("detailsGroupPos", this.detailsGroupPos);
                        int detailsChildPos = data.getIntExtra("detailsChildPos", this.detailsChildPos);
                        int paymentPos = data.getIntExtra("paymentPos", this.paymentPos);
                        List<QueryProgress.DefinitionStepsModel> list = data.getParcelableArrayListExtra("stepsList");
                        int position = data.getIntExtra("position", groupPos);
                        Intent intent1 = new Intent();
                        intent1.putParcelableArrayListExtra("userList", (ArrayList<? extends Parcelable>) beanList);
                        intent1.putExtra("detailsGroupPos", detailsGroupPos);
                        intent1.putExtra("detailsChildPos", detailsChildPos);
                        intent1.putExtra("paymentPos", paymentPos);
                        if (list != null && list.size() > 0) {
                            intent1.putParcelableArrayListExtra("stepsList", (ArrayList<? extends Parcelable>) list);//保存当前选择的人员
                            intent1.putExtra("position", position);
                        }
                        setResult(RESULT_OK, intent1);
                        finish();
                        break;
                }
                break;
        }
    }

    @Override
    public void onSelect(int position, boolean select) {
        // In single mode the select flag is ignored: the tapped user replaces any earlier pick,
        // and isSelected is not set on it.
        if (isSingle) {
            if (mSelectList.size() > 0) {
                mSelectList.clear();
            }
            mSelectList.add(mList.get(position));
        } else {
            // In multi mode the tapped bean's flag is set to the adapter's value, and then the
            // whole selection is rebuilt from the flags.
            UserListBean bean = mList.get(position);
            bean.isSelected = select;
            mList.set(position, bean);
            addSelect();
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds mSelectList from scratch, so its order follows mList rather than tap order.
     */
    private void addSelect() {
        if (mSelectList.size() > 0) {
            mSelectList.clear();
        }
        for (int i = 0; i < mList.size(); i++) {
            UserListBean bean = mList.get(i);
            if (bean.isSelected) {
                mSelectList.add(bean);
            }
        }
    }
}
