/*
 * Shows a paged list of card-replacement approval records for one list type, loaded from the
 * server with pull-to-refresh and pull-up paging. onResume and onRefresh reset page to 1 and call
 * queryHistory(0), whose result replaces mList; onLoadMore raises page and calls queryHistory(1),
 * whose result is appended. parsingJson is the only place that adds records to mList, and each
 * change to mList is followed by an adapter notify call so the rows match the list. When type is
 * 3, each row can also offer a cancel action that deletes the record on the server and removes the
 * row.
 */
package com.raltevex.work.ui.office.personnel.card;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseFragment;
import com.raltevex.lib_base.base.adapter.CommonAdapter;
import com.raltevex.lib_base.base.adapter.CommonViewHolder;
import com.raltevex.lib_base.dialog.ConfirmDialog;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.common.CommonNullBean;
import com.raltevex.lib_base.http.bean.platform.office.CardHistoryModel;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.work.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as both the refresh and the load-more listener of srl_layout in
 * initRefreshLayout, so the two callbacks below drive all paging.
 */
public class CardDetailsFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rvList)
    SwipeRecyclerView mOAView;
    @BindView(R.id.ch_header)
    ClassicsHeader ch_header;
    @BindView(R.id.cf_footer)
    ClassicsFooter cf_footer;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;
    CommonAdapter<CardHistoryModel.RecordsBean> mAdapter;
    /**
     * Declared final and only changed in place, so the list handed to the adapter in initListView
     * stays the one this class edits.
     */
    final List<CardHistoryModel.RecordsBean> mList = new ArrayList<>();
    /**
     * Set by the one-argument constructor and kept in the arguments, from which a re-created
     * fragment reads it. It is sent as the list type and enables cancelling when 3.
     */
    int type = 0;
    /**
     * One-based page number sent with each query. It is reset to 1 on resume and refresh, raised
     * on load-more, and lowered again if that load fails. For example, two pull-ups take it from 1
     * to 3, and a failed third pull-up moves it to 4 and back to 3.
     */
    private int page = 1;

    /**
     * Android needs a public no-argument constructor to re-create a fragment; type then comes back
     * from the arguments in initView.
     */
    public CardDetailsFragment() {
    }

    public CardDetailsFragment(int type) {
        this.type = type;
        // Kept in the arguments too, so a fragment the system re-creates gets it back.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_card_details;
    }

    @Override
    public void initView() {
        // The arguments override the field, so both constructors end up with the same type. If the
        // arguments exist but lack the key, Bundle.getInt returns 0.
        if (getArguments() != null) type = getArguments().getInt("type");
        initRefreshLayout();
        initListView();
    }

    @Override
    public void onResume() {
        // The first page is reloaded on every resume, including on return from the details screen
        // that a row tap opens.
        super.onResume();
        page = 1;
        queryHistory(0);
    }


    /**
     * 初始化刷新框架
     */
    private void initRefreshLayout() {
        srl_layout.setEnableLoadMore(true);//设置是否启用上拉加载更多
        ch_header.setEnableLastTime(false);
        ch_header.setTextSizeTitle(12);
        srl_layout.setHeaderHeight(96);
        ch_header.setFinishDuration(0);
        cf_footer.setTextSizeTitle(12);
        srl_layout.setOnRefreshListener(this);//刷新监听
        srl_layout.setOnLoadMoreListener(this);//加载监听
    }


    /**
     * 初始化列表数据
     */
    private void initListView() {
        mOAView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each record is bound into layout_oa_task with fixed labels, the applicant name and the
        // creation time. The two content rows of that layout are hidden.
        mAdapter = new CommonAdapter<>(mList, new CommonAdapter.OnBindDataListener<CardHistoryModel.RecordsBean>() {
            @Override
            public void onBindViewHolder(CardHistoryModel.RecordsBean model, CommonViewHolder viewHolder, int types, int position) {
                viewHolder.setText(R.id.mTvType, "补卡");
                viewHolder.setText(R.id.mTvTitle1, "申请人");
                viewHolder.setText(R.id.mTvTitle2, "提交时间");
                viewHolder.setVisibility(R.id.mRlContent, View.GONE);
                viewHolder.setVisibility(R.id.mRlContentStart, View.GONE);
                setStatus(model.taskStatus, viewHolder.getView(R.id.mTvStatus));
                viewHolder.setText(R.id.mTvValue1, model.applicantUserId_dictText);
                viewHolder.setText(R.id.mTvValue2, model.createTime);
                // Only lists of type 3 get a cancel action on their rows.
                if (type == 3) {
                    TextView view = viewHolder.getView(R.id.mTvCancelRecord);
                    // The button is shown only when isCancelExamine is the string "0". Any other
                    // value hides it, which also resets a recycled row.
                    view.setVisibility(model.isCancelExamine.equals("0") ? View.VISIBLE : View.GONE);
                    // The tap only opens a ConfirmDialog. cancelRecord is sent with the record's
                    // id and tableName only after the user confirms.
                    view.setOnClickListener(v -> new ConfirmDialog(getActivity(), () -> HttpManager.getInstance().
                            cancelRecord(model.id, model.tableName, new OnOACallBackListener<CommonNullBean>("oa_boot/app/api/common/deleteExamineByTask", getActivity()) {
                                @Override
                                public void onSuccess(String json, CommonNullBean data) {
                                    // The position is looked up by record when the request
                                    // succeeds, not at bind time, because rows may have shifted
                                    // since. The row is removed from mList before the notify call
                                    // so the adapter and list agree.
                                    int pos = mList.indexOf(model);
                                    if (pos >= 0) {
                                        mList.remove(pos);
                                        mAdapter.notifyItemRemoved(pos);
                                    }
                                }
                            })).setText("取消后数据将删除不再显示，确定删除吗？").show());
                }
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the record id, its taskStatus and this fragment's list type to
                        // the details screen.
                        CardDetailsActivity.launcherActivity(getActivity(), CardDetailsActivity.class, model.id, model.taskStatus, type);
                    }
                });
            }

            @Override
            public int getLayoutId(int type) {
                return R.layout.layout_oa_task;
            }
        });
        mOAView.setAdapter(mAdapter);
    }

    /**
     * Maps taskStatus 1 to 4 onto a label, a text colour and a background. Any other value leaves
     * tv untouched, so a recycled row would keep the previous row's status.
     */
    final void setStatus(int status, TextView tv) {

        switch (status) {
            case 1:
                tv.setText("待审批");
                tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_42a3ed));
                tv.setBackgroundResource(R.drawable.img_icon_open_notice);
                break;
            case 2:
                tv.setText("已同意");
                tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_00BB00));
                tv.setBackgroundResource(R.drawable.img_icon_notice);
                break;
            case 3:
                tv.setText("已驳回");
                tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff2400));
                tv.setBackgroundResource(R.drawable.img_icon_emergency);
                break;
            case 4:
                tv.setText("已撤销");
                tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff2400));
                tv.setBackgroundResource(R.drawable.img_icon_emergency);
                break;
        }
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Does the same as onResume: back to page 1, and the result replaces the list.
        page = 1;
        queryHistory(0);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request so the query asks for the next page; onFail lowers it again
        // when a load-more fails.
        page++;
        queryHistory(1);
    }

    /**
     * orientation 0 means replace and 1 means append. The value is carried into parsingJson and
     * onFail to choose which indicator to finish and how to update mList.
     */
    private void queryHistory(int orientation) {
        HttpManager.getInstance().queryHistory("oa_boot/app/api/examineSelect/examine020List", page, type, new OnOACallBackListener<CardHistoryModel>("oa_boot/app/api/examineSelect/examine020List", getActivity()) {
            @Override
            public void onSuccess(String json, CardHistoryModel data) {
                parsingJson(orientation, data);
            }

            @Override
            public void onFail(String action, int errorNo, String msg) {
                super.onFail(action, errorNo, msg);
                // A page that failed to load is asked for again on the next pull-up.
                if (orientation == 1) {
                    page--;
                    srl_layout.finishLoadMore(false);
                }
            }
        });
    }

    private void parsingJson(int orientation, CardHistoryModel data) {
        // An empty page ends the refresh or load-more indicator. On a refresh it also empties the
        // shown list, because the server has no rows left.
        if (data.records.size() == 0) {
            if (orientation == 0) {
                srl_layout.finishRefresh();
                // Notifies only when rows were showing, since an already empty list needs no
                // redraw.
                if (mList.size() > 0) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                srl_layout.finishLoadMore();
            }
            return;
        }
        if (orientation == 0) {
            mList.clear();
            mList.addAll(data.records);
            mAdapter.notifyDataSetChanged();
            // The header closes after a 1000 ms delay instead of at once.
            srl_layout.finishRefresh(1000);
        } else {
            mList.addAll(data.records);
            // The inserted range starts at the old size. For example, with 20 rows shown and 10
            // new records, this calls notifyItemRangeInserted(20, 10).
            mAdapter.notifyItemRangeInserted(mList.size() - data.records.size(), data.records.size());
            srl_layout.finishLoadMore(1000);
        }
    }

}
