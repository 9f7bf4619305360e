/*
 * Shows one tab's paged list of history records, fetched with queryHistory for the index passed at
 * construction, with pull-down refresh and pull-up paging. muddleHistory sends the request for the
 * current page. parsingJson then either replaces mList with the result or appends to it, depending
 * on orientation: 0 means refresh and 1 means load-more. page and mList are the state shared
 * between these steps, and the response handling relies on initView having created the adapter.
 * Tapping a row opens MuddleheadedDetailsActivity, and in the index 3 list a row can be cancelled
 * through a confirmation dialog and is removed on success.
 */
package com.raltevex.work.ui.office.personnel.muddleheaded;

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
import com.raltevex.lib_base.http.bean.platform.office.MuddleheadHistoryModel;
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

public class MuddleheadedHistoryFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rvList)
    SwipeRecyclerView mOAView;
    /**
     * Renders mList. Every change to mList below is followed by a notify call, so the rows on
     * screen match the list.
     */
    CommonAdapter<MuddleheadHistoryModel.RecordsBean> mAdapter;
    /**
     * 1-based page number sent with each request. It is reset to 1 for a refresh and raised by one
     * before each load-more.
     */
    private int page = 1;
    final List<MuddleheadHistoryModel.RecordsBean> mList = new ArrayList<>();
    @BindView(R.id.ch_header)
    ClassicsHeader ch_header;
    @BindView(R.id.cf_footer)
    ClassicsFooter cf_footer;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;
    /**
     * Selects which list the server returns (1 to 4, set by the hosting activity). It is also
     * passed to the details screen, and the value 3 enables the cancel action on rows.
     */
    int index;

    /**
     * Used when the system re-creates the fragment; initView then reads index from the arguments.
     */
    public MuddleheadedHistoryFragment() {
    }

    public MuddleheadedHistoryFragment(int index) {
        this.index = index;
        // Kept in the arguments too, so a fragment the system re-creates gets it back.
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        setArguments(bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_muddleheaded_history;
    }

    @Override
    public void initView() {
        // Without arguments the field keeps whatever the constructor set, which is 0 for the empty
        // constructor.
        if (getArguments() != null) index = getArguments().getInt("index");
        initRefreshLayout();
        initListView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume in refresh mode, which replaces the rows with page 1.
        page = 1;
        muddleHistory(0);
    }

    private void initRefreshLayout() {
        srl_layout.setEnableLoadMore(true);
        ch_header.setEnableLastTime(false);
        ch_header.setTextSizeTitle(12f);
        srl_layout.setHeaderHeight(96f);
        // A zero finish duration closes the header as soon as the refresh finishes, with no pause
        // to show the result.
        ch_header.setFinishDuration(0);
        cf_footer.setTextSizeTitle(12f);
        srl_layout.setOnRefreshListener(this);
        srl_layout.setOnLoadMoreListener(this);
    }

    private void initListView() {
        mOAView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CommonAdapter<MuddleheadHistoryModel.RecordsBean>(mList, new CommonAdapter.OnBindDataListener<MuddleheadHistoryModel.RecordsBean>() {

            @Override
            public void onBindViewHolder(MuddleheadHistoryModel.RecordsBean model, CommonViewHolder viewHolder, int types, int position) {
                // Labels are fixed text set again on every bind, and mRlContent is hidden for
                // these rows.
                viewHolder.setText(R.id.mTvType, "转岗");
                viewHolder.setText(R.id.mTvTitle1, "转岗人");
                viewHolder.setText(R.id.mTvTitle2, "调配原因");
                viewHolder.setText(R.id.mTvTitle3, "提交时间");
                viewHolder.setVisibility(R.id.mRlContent,View.GONE);
                setStatus((TextView) viewHolder.getView(R.id.mTvStatus), model.taskStatus);
                viewHolder.setText(R.id.mTvValue1,model.applicantUserId_dictText);
                viewHolder.setText(R.id.mTvValue2, model.adjustmentReason);
                viewHolder.setText(R.id.mTvValue3, model.createTime);
                // Only the index 3 list offers cancelling, and the button is shown only when
                // isCancelExamine is "0".
                if (index == 3) {
                    TextView mTvCancelRecord = (TextView) viewHolder.getView(R.id.mTvCancelRecord);
                    mTvCancelRecord.setVisibility(model.isCancelExamine.equals("0")?View.VISIBLE:View.GONE);
                    // The request is sent only after the user confirms in the dialog, and the
                    // record is identified by both id and tableName.
                    mTvCancelRecord.setOnClickListener(v -> new ConfirmDialog(getActivity(), () -> HttpManager.getInstance().cancelRecord(model.id,model.tableName, new OnOACallBackListener<CommonNullBean>("oa_boot/app/api/common/deleteExamineByTask",getActivity()) {
                        @Override
                        public void onSuccess(String json, CommonNullBean data) {
                            // Looks the row up by its record at the time of the response,
                            // because earlier removals shift later rows.
                            int pos = mList.indexOf(model);
                            if (pos >= 0) {
                                mList.remove(pos);
                                mAdapter.notifyItemRemoved(pos);
                            }
                        }
                    })).setText("取消后数据将删除不再显示，确定删除吗？").show());
                }
                // Passes the record id, its status and this fragment's index to the details
                // screen.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MuddleheadedDetailsActivity.launcherActivity(getActivity(), MuddleheadedDetailsActivity.class,model.id,model.taskStatus,index);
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
     * Maps taskStatus 1 to 4 to a label, a text color and a background; 3 and 4 share the same
     * color and background. Any other value leaves the view's text, color and background as they
     * were.
     */
    final void setStatus(TextView mTvStatus, int status) {
        switch (status){
            case 1://待审批
                mTvStatus.setText("待审批");
                mTvStatus.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_42a3ed));
                mTvStatus.setBackgroundResource(R.drawable.img_icon_open_notice);
                break;
            case 2://已同意
                mTvStatus.setText("已同意");
                mTvStatus.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_00BB00));
                mTvStatus.setBackgroundResource(R.drawable.img_icon_notice);
                break;
            case 3://已驳回
                mTvStatus.setText("已驳回");
                mTvStatus.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_ff2400));
                mTvStatus.setBackgroundResource(R.drawable.img_icon_emergency);
                break;
            case 4://已撤销
                mTvStatus.setText("已撤销");
                mTvStatus.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_ff2400));
                mTvStatus.setBackgroundResource(R.drawable.img_icon_emergency);
                break;
        }
    }

    private void muddleHistory(int orientation) {
        // page and index are read when the request is built, so a load-more sends the page number
        // that onLoadMore has already raised.
        HttpManager.getInstance().queryHistory("oa_boot/app/api/examineSelect/examine019List",page,index, new OnOACallBackListener<MuddleheadHistoryModel>("oa_boot/app/api/examineSelect/examine019List",getActivity()) {
            @Override
            public void onSuccess(String response, MuddleheadHistoryModel jsonBean) {
                parsingJson(orientation, jsonBean);
            }

            @Override
            public void onFail(String action, int errorNo, String msg) {
                // A failed refresh leaves page at 1 and the list unchanged.
                super.onFail(action, errorNo, msg);
                // A page that failed to load is asked for again on the next pull-up.
                if (orientation == 1) {
                    page--;
                    srl_layout.finishLoadMore(false);
                }
            }
        });
    }

    private void parsingJson(int orientation, MuddleheadHistoryModel jsonBean) {
        // An empty page means no rows. On refresh the list is emptied so that stale rows vanish;
        // on load-more nothing is appended.
        if (jsonBean.records.size() == 0) {
            if (orientation == 0) {
                srl_layout.finishRefresh();
                // Notifies only when rows existed, so an already empty list is not redrawn.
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
            mList.addAll(jsonBean.records);
            mAdapter.notifyDataSetChanged();
            // The 1000 passed to finishRefresh and finishLoadMore delays closing the indicator by
            // 1000 ms, while the empty-page paths above close it at once.
            srl_layout.finishRefresh(1000);
        } else {
            // New rows go after the existing ones. For example, with 10 rows shown and 10
            // received, start is 10 and positions 10 to 19 are reported as inserted.
            int start = mList.size();
            mList.addAll(jsonBean.records);
            mAdapter.notifyItemRangeInserted(start, jsonBean.records.size());
            srl_layout.finishLoadMore(1000);
        }
    }

    /**
     * Called by srl_layout on a pull-down, and restarts from the first page.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        muddleHistory(0);
    }

    /**
     * Called on a pull-up. It raises page first, for example from 2 to 3, so the request asks for
     * the next page.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        muddleHistory(1);
    }
}
