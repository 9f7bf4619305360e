/*
 * Shows one of four leave-request lists in a pull-to-refresh list, paging through results from the
 * server. Resume and pull-down reset page to 1 and replace the list; pull-up advances page and
 * appends, and a failed append steps page back. Each response flows through parsingJson, which
 * edits mList, the list the adapter reads, and tells the adapter what changed. In the list with
 * index 3, each row can cancel its request, which removes the row once the server confirms.
 */
package com.raltevex.work.ui.office.personnel.leave;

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
import com.raltevex.lib_base.http.bean.platform.office.LeaveHistory;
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
 * 请假记录
 */
public class LeaveHistoryFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rvList)
    SwipeRecyclerView mOAView;
    @BindView(R.id.ch_header)
    ClassicsHeader ch_header;
    @BindView(R.id.cf_footer)
    ClassicsFooter cf_footer;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;

    /**
     * Backing list the adapter reads; every change to it here is followed by a matching adapter
     * notify call.
     */
    final List<LeaveHistory.RecordsModel> mList = new ArrayList<>();
    CommonAdapter<LeaveHistory.RecordsModel> mAdapter;

    /**
     * Page number sent with the next request, starting from 1; shared by refresh, load-more and
     * the failure path.
     */
    private int page = 1;
    /**
     * Which of the four lists to load, 1 to 4, sent to the server and to the details screen; 3
     * also turns on the cancel button.
     */
    int index;

    public LeaveHistoryFragment(int index) {
        this.index = index;
        // Kept in the arguments too, so a fragment the system re-creates gets it back.
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        setArguments(bundle);
    }

    /**
     * The system uses this constructor when it re-creates the fragment; initView then reads index
     * back from the arguments.
     */
    public LeaveHistoryFragment() {
    }

    @Override
    public void initView() {
        // Arguments win over the field, so both constructors end with the same index; with no
        // arguments the field keeps its value, which is 0 after the no-argument constructor.
        if (getArguments() != null) index = getArguments().getInt("index");

        initRefreshLayout();
        initListView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume with orientation 0, which replaces the list rather than
        // appending. It starts again from page 1.
        page = 1;
        LeaveHistory(0);
    }

    /**
     * 初始化
     */
    private void initRefreshLayout() {
        srl_layout.setEnableLoadMore(true);
        ch_header.setEnableLastTime(false);
        ch_header.setTextSizeTitle(12);
        srl_layout.setHeaderHeight(96);
        // A finish duration of 0 lets the header close straight away once the refresh ends.
        ch_header.setFinishDuration(0);
        cf_footer.setTextSizeTitle(12);

        srl_layout.setOnRefreshListener(this);
        srl_layout.setOnLoadMoreListener(this);
    }


    /**
     * 请假记录
     */
    private void LeaveHistory(int orientation) {
        // orientation 0 means replace the list and 1 means append to it; the request sends the
        // current page and index, and a successful result goes to parsingJson.
        final String name = "oa_boot/app/api/examineSelect/examine008List";
        HttpManager.getInstance().queryHistory(name, page, index, new OnOACallBackListener<LeaveHistory>(name, getActivity()) {
            @Override
            public void onSuccess(String url, LeaveHistory data) {
                parsingJson(orientation, data);
            }

            @Override
            public void onFail(String action, int errorNo, String msg) {
                super.onFail(action, errorNo, msg);
                // A page that failed to load is asked for again on the next pull-up.
                if (orientation == 1) {
                    // Example: page went from 2 to 3 in onLoadMore; this returns it to 2, so the
                    // next onLoadMore asks for 3 again, and finishLoadMore(false) ends the footer
                    // as failed.
                    page--;
                    srl_layout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * 初始化列表
     */
    private void initListView() {
        mOAView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CommonAdapter<>(mList, new CommonAdapter.OnBindDataListener<LeaveHistory.RecordsModel>() {
            @Override
            public void onBindViewHolder(final LeaveHistory.RecordsModel model, final CommonViewHolder viewHodler, int type, int position) {

                // Each row reuses the generic task layout, so its labels are set here for leave
                // requests.
                viewHodler.setText(R.id.mTvType, "请假申请");
                setStatus(viewHodler.getView(R.id.mTvStatus), model.taskStatus);

                viewHodler.setText(R.id.mTvTitle1, "申请人");
                viewHodler.setText(R.id.mTvTitle2, "请假类型");
                viewHodler.setText(R.id.mTvTitle3, "请假时长");
                viewHodler.setText(R.id.mTvTitle4, "提交时间");

                viewHodler.setVisibility(R.id.mRlContent, View.VISIBLE);
                viewHodler.setText(R.id.mTvValue1, model.applicantUserId_dictText);
                viewHodler.setText(R.id.mTvValue2, model.leaveType_dictText);
                viewHodler.setText(R.id.mTvValue3, String.valueOf(model.leaveHours));
                viewHodler.setText(R.id.mTvValue4, model.createTime);

                // Only the list with index 3, the third tab, offers cancelling; the button shows
                // only when isCancelExamine is "0".
                if (index == 3) {
                    TextView textView = viewHodler.getView(R.id.mTvCancelRecord);
                    textView.setVisibility(model.isCancelExamine.equals("0") ? View.VISIBLE : View.GONE);
                    // Tapping asks for confirmation first; only the dialog's confirm action sends
                    // the cancel request with the record's id and tableName.
                    textView.setOnClickListener(v -> new ConfirmDialog(getActivity(), () -> {
                        HttpManager.getInstance().cancelRecord(model.id, model.tableName, new OnOACallBackListener<CommonNullBean>("oa_boot/app/api/common/deleteExamineByTask", getActivity()) {
                            @Override
                            public void onSuccess(String url, CommonNullBean data) {
                                // The row is looked up by its record when the request succeeds,
                                // because the holder may have been rebound since.
                                int pos = mList.indexOf(model);
                                if (pos >= 0) {
                                    mList.remove(pos);
                                    mAdapter.notifyItemRemoved(pos);
                                }
                            }
                        });
                    }).setText("取消后数据将删除不再显示，确定删除吗？").show());
                }

                // Tapping a row opens the details screen with the record's id, its status and this
                // list's index.
                viewHodler.itemView.setOnClickListener(v -> LeaveDetailsActivity.launcherActivity(getActivity(), LeaveDetailsActivity.class,
                        model.id, model.taskStatus, index));
            }

            @Override
            public int getLayoutId(int type) {
                return R.layout.layout_oa_task;
            }
        });
        mOAView.setAdapter(mAdapter);
    }

    /**
     * 解析json
     */
    private void parsingJson(int orientation, LeaveHistory data) {
        // An empty page: on refresh it empties the list, skipping the notify when it is already
        // empty; on load-more it only ends the footer and leaves the list untouched.
        if (data.records.size() == 0) {
            if (orientation == 0) {
                srl_layout.finishRefresh();
                if (mList.size() > 0) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                srl_layout.finishLoadMore();
            }
            return;
        }
        // A refresh replaces the whole list and ends the header after a 1000 ms delay.
        if (orientation == 0) {
            mList.clear();
            mList.addAll(data.records);
            mAdapter.notifyDataSetChanged();

            srl_layout.finishRefresh(1000);
        } else {
            // An append inserts after the current end: with 10 rows and 10 new records, start is
            // 10 and rows 10 to 19 are inserted.
            int start = mList.size();
            mList.addAll(data.records);
            mAdapter.notifyItemRangeInserted(start, data.records.size());

            srl_layout.finishLoadMore(1000);
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-down starts over at page 1 and replaces the list.
        page = 1;
        LeaveHistory(0);
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before the request, so the request asks for the next page; onFail lowers
        // it again if that request fails.
        page++;
        LeaveHistory(1);
    }

    /**
     * 设置状态
     */
    final void setStatus(TextView tv, int status) {
        // Statuses 1 to 4 each set a text, colour and background; any other value leaves the view
        // as it was.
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
    public int getLayoutId() {
        return R.layout.fragment_leave_history;
    }
}
