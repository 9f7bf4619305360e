/*
 * Shows a searchable contact list: queryUser fetches the users, and parsingJson gives each one a
 * first letter and a pinyin, marks the first entry of each letter, refills and sorts mList, then
 * calls filterData to pass either the whole list or the matches to the adapter. mList is the one
 * master list and is handed to the adapter when it is created, so every reload changes data the
 * adapter already holds. Typing in the search box refilters on each change, touching the letter
 * index scrolls to that letter, and a bus event of type 1003 reloads from the server.
 */
package com.raltevex.work.ui.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseFragment;
import com.raltevex.lib_base.event.MessageEvent;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.main.UserListBean;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.sort.MainLettersSort;
import com.raltevex.lib_base.utils.CommonUtils;
import com.raltevex.lib_base.view.LetterView;
import com.raltevex.work.R;
import com.raltevex.work.adapter.AddressBookAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：通讯录
 */
public class AddressBookFragment extends BaseFragment {
    @BindView(R.id.mEtSearch)
    EditText mEtSearch;
    @BindView(R.id.mRvBookView)
    SwipeRecyclerView mRvBookView;
    @BindView(R.id.mLetterView)
    LetterView mLetterView;
    @BindView(R.id.mTvDialog)
    TextView mTvDialog;

    private AddressBookAdapter mAdapter;
    /**
     * Master contact list, shared by reference with mAdapter; it is cleared and refilled in place
     * rather than replaced, so the adapter keeps seeing the same list object.
     */
    private final List<UserListBean> mList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_address_book;
    }

    @Override
    public void initView() {
        mEtSearch.setHint("请输入姓名搜索");
        //查询用户接口
        queryUser();
        //初始化列表
        initListView();
        //设置搜索监听
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Refilters on every edit, so the results follow each keystroke.
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mLetterView.setTextView(mTvDialog);
    }

    /**
     * 查询用户接口
     */
    private void queryUser() {
        HttpManager.getInstance().mainUserList(new OnOACallBackListener<List<UserListBean>>("oa_boot/app/api/common/userMailUserList", null) {
            @Override
            public void onSuccess(String msg, List<UserListBean> data) {
                parsingJson(data);
            }
        });
    }

    /**
     * 解析成功
     */
    private void parsingJson(List<UserListBean> data) {
        // mList is emptied first; if data holds nothing, setItemTitle skips the refill and the
        // list stays empty.
        if (mList.size() > 0) mList.clear();
        List<UserListBean> list = new ArrayList<>();
        for (UserListBean addressModel : data) {
            addressModel.letter = CommonUtils.getFirstLetter(addressModel.realname);
            addressModel.pinyin = CommonUtils.getPinyin(addressModel.realname);
            list.add(addressModel);
        }
        // First-appearance flags are set in the order the server returned the contacts, before the
        // sort on the next line.
        setItemTitle(list);
        Collections.sort(mList, new MainLettersSort());
        // Re-applies the current search text so the adapter shows the reloaded contacts.
        filterData(mEtSearch.getText().toString());
    }

    /**
     * 初始化列表
     */
    private void initListView() {
        mRvBookView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new AddressBookAdapter(getActivity(), mList);
        mRvBookView.setAdapter(mAdapter);
        //拼音表示图
        mLetterView.setOnTouchingLetterChangedListener(s -> {
            // Scrolls only when some contact has the touched letter, otherwise the touch is
            // ignored; the row comes from the adapter's section lookup on the letter's first char,
            // and offset 0 puts that row at the top.
            for (int i = 0; i < mList.size(); i++) {
                if (TextUtils.equals(s, mList.get(i).letter)) {
                    int position = mAdapter.getPositionForSection(s.charAt(0));
                    LinearLayoutManager manager = (LinearLayoutManager) mRvBookView.getLayoutManager();
                    manager.scrollToPositionWithOffset(position, 0);
                    return;
                }
            }
        });
    }

    /**
     * 设置item标题
     *
     * @param list 集合
     */
    private void setItemTitle(List<UserListBean> list) {
        // A null or empty list leaves mList untouched. Example: letters A, B, A give isFirstAppear
        // true, true, false.
        if (list != null && list.size() > 0) {
            List<String> letterList = new ArrayList<>();
            for (UserListBean bean : list) {
                if (letterList.contains(bean.letter)) {
                    bean.isFirstAppear = false;
                } else {
                    letterList.add(bean.letter);
                    bean.isFirstAppear = true;
                }
            }
            mList.clear();
            mList.addAll(list);
        }
    }

    /**
     * 过滤搜索内容
     *
     * @param name 人名
     */
    private void filterData(String name) {
        List<UserListBean> filterList = new ArrayList<>();
        // An empty query hands mList itself to the adapter, not a copy. Otherwise a contact
        // matches when its real name contains the query, ignoring case, or when its pinyin starts
        // with the upper-cased query; for example, "zh" becomes "ZH" and matches a pinyin that
        // begins with "ZH".
        if (TextUtils.isEmpty(name)) {
            filterList = mList;
        } else {
            filterList.clear();
            //按名字或拼音搜索
            for (UserListBean contact : mList)
                if (contact.realname.toUpperCase().indexOf(name.toUpperCase()) != -1
                        || contact.pinyin.startsWith(name.toUpperCase())) {
                    filterList.add(contact);
                }
        }
        mAdapter.setList(filterList);
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Delivered on the main thread; only type 1003 starts a reload, and other event types are
        // ignored.
        if (event.type == 1003) {
            //查询用户接口
            queryUser();
        }
    }
}
