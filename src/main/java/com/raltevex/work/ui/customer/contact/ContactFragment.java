/*
 * Shows a paged list of contacts grouped by first letter, and opens ContactDetailsActivity for a
 * tapped row. queryContacts asks for the current page with the scene and the search text.
 * parsingJson either replaces the rows (id 0) or appends to them (id 1), derives each row's first
 * letter, and marks the first row of each letter so the adapter shows a letter header there.
 * Pull-down, onResume and a type 3 MessageEvent restart at page 1; pull-up moves to the next page
 * and steps back if that request fails.
 */
package com.raltevex.work.ui.customer.contact;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseFragment;
import com.raltevex.lib_base.base.adapter.CommonAdapter;
import com.raltevex.lib_base.base.adapter.CommonViewHolder;
import com.raltevex.lib_base.event.MessageEvent;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.model.AddressBookModel;
import com.raltevex.lib_base.model.customer.ContractContactModel;
import com.raltevex.lib_base.sort.LettersSort;
import com.raltevex.lib_base.utils.CommonUtils;
import com.raltevex.work.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 联系人列表
 */
public class ContactFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.mRvCusBookView)
    SwipeRecyclerView mRvCusBookView;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;
    @BindView(R.id.ch_header)
    ClassicsHeader ch_header;
    @BindView(R.id.cf_footer)
    ClassicsFooter cf_footer;
    /**
     * Built in initListView over mList, so every change to mList is followed by
     * notifyDataSetChanged.
     */
    private CommonAdapter<AddressBookModel.ListBean> mAdapter;
    /**
     * Final and shared with the adapter, so it is refilled in place and never replaced.
     */
    private final List<AddressBookModel.ListBean> mList = new ArrayList<>();
    /**
     * The 1-based page sent with each query. The refresh paths reset it to 1, and onLoadMore
     * increments it before asking.
     */
    private int page = 1;
    /**
     * Search text sent with every query. It stays empty until a type 3 event sets it.
     */
    private String mSearch = "";
    private int mScene;

    /**
     * Used when the system re-creates the fragment; initView takes the scene from the arguments.
     */
    public ContactFragment() {
    }

    /**
     * mScene is sent with every query.
     */
    public ContactFragment(int scene) {
        mScene = scene;
        // Kept in the arguments too, so a fragment the system re-creates gets it back.
        Bundle bundle = new Bundle();
        bundle.putInt("scene", scene);
        setArguments(bundle);
    }

    @Override
    public void initView() {
        // The arguments take precedence over the field, so a re-created fragment built with the
        // no-argument constructor still gets its scene.
        if (getArguments() != null) mScene = getArguments().getInt("scene");
        // The refresh listeners are attached here, so pull gestures start working only after
        // initView has run.
        initRefreshLayout();
        queryContacts(0);
        initListView();
    }

    private void initRefreshLayout() {
        srl_layout.setEnableLoadMore(true);
        ch_header.setEnableLastTime(false);
        ch_header.setTextSizeTitle(12);
        srl_layout.setHeaderHeight(96);
        ch_header.setFinishDuration(0);
        cf_footer.setTextSizeTitle(12);
        srl_layout.setOnRefreshListener(this);
        srl_layout.setOnLoadMoreListener(this);
    }

    private void initListView() {
        mRvCusBookView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CommonAdapter<>(mList, new CommonAdapter.OnBindDataListener<AddressBookModel.ListBean>() {
            @Override
            public void onBindViewHolder(AddressBookModel.ListBean model, CommonViewHolder viewHolder, int type, int position) {
                TextView letter= (TextView) viewHolder.getView(R.id.letter);
                letter.setText(model.letter);
                viewHolder.setText(R.id.mTvName, model.name);
                viewHolder.setText(R.id.mTvDesc, model.post);
                letter.setVisibility(model.isFirstAppear ? View.VISIBLE : View.GONE);
                // model.customerId is passed on unchanged. ContactDetailsActivity parses it and
                // uses -1 if it is not 1 to 9 digits.
                viewHolder.itemView.setOnClickListener(v -> ContactDetailsActivity.launch(getActivity(),model.contactsId,model.customerId));
            }

            @Override
            public int getLayoutId(int type) {
                return R.layout.layout_address_book;
            }
        });
        mRvCusBookView.setAdapter(mAdapter);
    }
    // 3-联系人管理
    private void queryContacts(int id) {
        // id decides how parsingJson treats the result: 0 replaces the list and 1 appends to it.
        // page, mScene and mSearch are read when the request is made.
        HttpManager.getInstance().queryDataList("crm/app/CrmContacts/queryPageList",page,mScene,3 ,mSearch , new OnOACallBackListener<ContractContactModel>("crm/app/CrmContacts/queryPageList",getActivity()) {
            @Override
            public void onSuccess(String json, ContractContactModel data) {
                parsingJson(id, data.list);
            }

            @Override
            public void onFail(String action, int errorNo, String msg) {
                super.onFail(action, errorNo, msg);
                // A page that failed to load is asked for again on the next pull-up.
                if (id == 1) {
                    page--;
                    srl_layout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * An empty result on refresh empties the list, while an empty load-more keeps the rows and
     * only closes the footer. Otherwise the rows are gathered in a new list, old rows first when
     * appending, so that setItemTitle can clear mList and refill it.
     */
    private void parsingJson(int id, List<AddressBookModel.ListBean> list) {
        if (list.size() == 0) {
            if (id == 0) {
                srl_layout.finishRefresh();
                mList.clear();
                mAdapter.notifyDataSetChanged();
            } else {
                srl_layout.finishLoadMore();
            }
        } else {
            // 处理列表数据
            List<AddressBookModel.ListBean> datas = new ArrayList<>();
            // A further page is added to the rows already shown.
            if (id != 0) datas.addAll(mList);
            for (AddressBookModel.ListBean item : list) {
                // Each row's letter comes from its name through CommonUtils.getFirstLetter, and
                // setItemTitle groups on that letter.
                item.letter = CommonUtils.getFirstLetter(item.name);
                datas.add(item);
            }
            // setItemTitle sets the header flags in the order of datas and then moves datas into
            // mList, which LettersSort orders next.
            setItemTitle(datas);
            Collections.sort(mList, new LettersSort());
            if (id == 0) {
                mAdapter.notifyDataSetChanged();
                // The header closes after a 1000 ms delay; the footer below uses the same delay.
                srl_layout.finishRefresh(1000);
            } else {
                mAdapter.notifyDataSetChanged();
                srl_layout.finishLoadMore(1000);
            }
        }
    }

    /**
     * Walks the rows in order and remembers the letters seen so far: letters A, A, B give true,
     * false, true. A null or empty list leaves mList untouched.
     */
    private void setItemTitle(List<AddressBookModel.ListBean> datas) {
        if (datas != null && datas.size() > 0) {
            List<String> list = new ArrayList<>();
            for (AddressBookModel.ListBean user : datas) {
                if (list.contains(user.letter)) {
                    user.isFirstAppear = false;
                } else {
                    list.add(user.letter);
                    user.isFirstAppear = true;
                }
            }
            mList.clear();
            mList.addAll(datas);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resets page so the refresh asks for the first page and replaces the list.
        page = 1;
        queryContacts(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances before the request; onFail undoes this if the load fails.
        page++;
        queryContacts(1);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the fragment resumes, so a contact saved in
        // ContactDetailsActivity shows its new values on return.
        page = 1;
        queryContacts(0);
    }

    @Override
    public void onBaseEvent(MessageEvent event) {
        // Only type 3 events concern this list. They replace the search text and start again at
        // page 1; each tab keeps its own scene.
        if (event.type == 3) {
            // The event text replaces any earlier search rather than adding to it.
            mSearch = event.stringValue;
            page = 1;
            queryContacts(0);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contacts;
    }
}
