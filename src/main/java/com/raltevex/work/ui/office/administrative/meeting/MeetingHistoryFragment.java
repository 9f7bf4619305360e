/*
 * Shows a paged list of meeting room booking records fetched from the server, with pull-down
 * refresh and pull-up load-more. onResume and onRefresh reset page to 1 and request with
 * orientation 0, which replaces the list. onLoadMore advances page and requests with orientation
 * 1, which appends. parsingJson writes each reply into mList, the list shared with the adapter,
 * and then closes the refresh or load-more state. On the tab whose index is 3, rows offer a cancel
 * link that deletes the record on the server and then drops the row, and tapping any row opens its
 * detail screen.
 */
package com.raltevex.work.ui.office.administrative.meeting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseFragment;
import com.raltevex.lib_base.base.adapter.CommonAdapter;
import com.raltevex.lib_base.base.adapter.CommonViewHolder;
import com.raltevex.lib_base.dialog.ConfirmDialog;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.common.CommonNullBean;
import com.raltevex.lib_base.http.bean.platform.office.MeetingHistory;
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

public class MeetingHistoryFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rvList)
    SwipeRecyclerView mOAView;
    @BindView(R.id.ch_header)
    ClassicsHeader ch_header;
    @BindView(R.id.cf_footer)
    ClassicsFooter cf_footer;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;
    /**
     * Backing list of mAdapter; every change to it below is followed by the matching notify call
     * on the adapter.
     */
    final List<MeetingHistory.RecordsModel> mList = new ArrayList<>();
    CommonAdapter<MeetingHistory.RecordsModel> mAdapter;
    /**
     * 1-based page sent with each request: set to 1 before a refresh, raised before a load-more
     * and lowered again if that load fails.
     */
    private int page = 1;
    /**
     * Set by the one-argument constructor, which also keeps it in the arguments; a fragment the
     * system re-creates reads it back from there.
     */
    int index;

    /**
     * Android recreates fragments through the public no-argument constructor, so this must stay;
     * initView then reads index from the arguments.
     */
    public MeetingHistoryFragment() {

    }

    public MeetingHistoryFragment(int position) {
        index = position;
        // Kept in the arguments too, so a fragment the system re-creates gets it back.
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        setArguments(bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_meeting_history;
    }

    @Override
    public void initView() {
        // When arguments exist they decide index; Bundle.getInt gives 0 if the key is absent.
        if (getArguments() != null) index = getArguments().getInt("index");
        initRefreshLayout();
        // Creates mAdapter, which parsingJson and the cancel handler notify, so it must exist
        // before the first reply arrives.
        initListView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first page is reloaded every time the fragment resumes, replacing the list, so it
        // reflects the server after returning from the detail screen.
        page = 1;
        MeetingHistory(0);
    }

    private void initRefreshLayout() {
        // 加载更多是否可用
        srl_layout.setEnableLoadMore(true);
        ch_header.setEnableLastTime(false);
        ch_header.setTextSizeTitle(12);
        // 下拉刷新的高度
        srl_layout.setHeaderHeight(96f);
        ch_header.setFinishDuration(0);
        cf_footer.setTextSizeTitle(12);
        srl_layout.setOnRefreshListener(this);
        srl_layout.setOnLoadMoreListener(this);
    }

    /**
     * Requests the current page for this index; orientation 0 means refresh (replace the list) and
     * 1 means load-more (append). The base onFail runs first, and then a failed load-more is
     * undone.
     */
    private void MeetingHistory(final int orientation) {
        HttpManager.getInstance().meetingHistory(page, index, new OnOACallBackListener<MeetingHistory>("oa_boot/app/api/examineSelect/examine007List", getActivity()) {
            @Override
            public void onSuccess(String json, final MeetingHistory data) {
                parsingJson(orientation, data);
            }

            @Override
            public void onFail(String action, int errorNo, String msg) {
                super.onFail(action, errorNo, msg);
                // A page that failed to load is asked for again on the next pull-up.
                if (orientation == 1) {
                    page--;
                    // Passing false ends the load-more in its failed state.
                    srl_layout.finishLoadMore(false);
                }
            }
        });
    }

    private void initListView() {
        mOAView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CommonAdapter<>(mList, new CommonAdapter.OnBindDataListener<MeetingHistory.RecordsModel>() {
            @Override
            public void onBindViewHolder(final MeetingHistory.RecordsModel model, final CommonViewHolder viewHolder, int type, int position) {
                viewHolder.setText(R.id.mTvType, "会议室预定");
                // Label, colour and background come from the status code; see setStatus.
                setStatus(model.taskStatus, (TextView) viewHolder.getView(R.id.mTvStatus));
                viewHolder.setText(R.id.mTvTitle1, "会议室名称");
                viewHolder.setText(R.id.mTvTitle2, "参会人员");
                viewHolder.setText(R.id.mTvTitle3, "提交时间");
                viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                viewHolder.setText(R.id.mTvValue1, model.examineOfficeId_dictText);
                viewHolder.setText(R.id.mTvValue2, model.peopleNames);
                viewHolder.setText(R.id.mTvValue3, model.createTime);
                //取消记录
                if (index == 3) {
                    TextView mTvCancelRecord = (TextView) viewHolder.getView(R.id.mTvCancelRecord);
                    mTvCancelRecord.setVisibility(model.isCancelExamine.equals("0") ? View.VISIBLE : View.GONE);
                    // The server is called only after the user confirms the dialog, and it gets
                    // the record's id and tableName.
                    mTvCancelRecord.setOnClickListener(v -> new ConfirmDialog(getActivity(), () -> HttpManager.getInstance().cancelRecord(model.id, model.tableName, new OnOACallBackListener<CommonNullBean>("oa_boot/app/api/common/deleteExamineByTask", getActivity()) {
                        @Override
                        public void onSuccess(String json, final CommonNullBean data) {
                            // The position is looked up from the record when the server
                            // answers, not taken from the bound position, because earlier rows
                            // may have been removed since binding. The row is removed from mList before
                            // notifying, so the adapter count matches the data.
                            int pos = mList.indexOf(model);
                            if (pos >= 0) {
                                mList.remove(pos);
                                mAdapter.notifyItemRemoved(pos);
                            }
                        }
                    })).setText("取消后数据将删除不再显示，确定删除吗？").show());
                }
                // Opens the detail screen with this record's id and status and the tab index.
                viewHolder.itemView.setOnClickListener(v -> MeetingDetailsActivity.launcherActivity(getActivity(), MeetingDetailsActivity.class, model.id, model.taskStatus, index));
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.layout_oa_task;
            }
        });
        mOAView.setAdapter(mAdapter);
    }

    /**
     * Four cases. An empty refresh clears the list, and an empty load-more only closes the footer,
     * leaving page advanced, so the next pull-up asks for the page after it. A full refresh
     * replaces the list, and a full load-more appends. For example, with 20 rows shown and 10
     * received, start is 20 and rows 20 to 29 are announced as inserted. The 1000 passed to the
     * finish calls is a delay in milliseconds before the header or footer closes.
     */
    private void parsingJson(int orientation, MeetingHistory data) {
        if (data.records.size() == 0) {
            if (orientation == 0) {
                srl_layout.finishRefresh();
                mList.clear();
                mAdapter.notifyDataSetChanged();
            } else {
                srl_layout.finishLoadMore();
            }
        } else {
            if (orientation == 0) {
                mList.clear();
                mList.addAll(data.records);
                mAdapter.notifyDataSetChanged();
                srl_layout.finishRefresh(1000);
            } else {
                // Taken before addAll, so it is the position of the first new row.
                int start = mList.size();
                mList.addAll(data.records);
                mAdapter.notifyItemRangeInserted(start, data.records.size());
                srl_layout.finishLoadMore(1000);
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always starts again from the first page and replaces what is shown.
        page = 1;
        MeetingHistory(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request so the next page is asked for; onFail lowers it again if the
        // load fails.
        page++;
        MeetingHistory(1);
    }

    /**
     * Maps taskStatus 1 to 4 to pending, approved, rejected and revoked, each with its own text
     * colour and background. Rejected and revoked share red. Any other code leaves the view
     * unchanged.
     */
    final void setStatus(int status, TextView mTvStatus) {
        switch (status) {
            case 1:
                mTvStatus.setText("待审批");
                mTvStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_42a3ed));
                mTvStatus.setBackgroundResource(R.drawable.img_icon_open_notice);
                break;
            case 2:
                mTvStatus.setText("已同意");
                mTvStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_00BB00));
                mTvStatus.setBackgroundResource(R.drawable.img_icon_notice);
                break;
            case 3:
                mTvStatus.setText("已驳回");
                mTvStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff2400));
                mTvStatus.setBackgroundResource(R.drawable.img_icon_emergency);
                break;
            case 4:
                mTvStatus.setText("已撤销");
                mTvStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff2400));
                mTvStatus.setBackgroundResource(R.drawable.img_icon_emergency);
                break;
        }
    }
}
