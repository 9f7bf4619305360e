/*
 * Shows a paged, pull-to-refresh list of overtime requests fetched from the examine009List
 * endpoint, filtered by the index the fragment was created with. onResume and a pull-down ask for
 * page 1 with orientation 0, which replaces the list, while a pull-up advances page and asks with
 * orientation 1, which appends. parsingJson merges each successful response into mList and ends
 * the matching refresh or load-more animation. mList is shared by the adapter, parsingJson and the
 * cancel callback, so every change to it is followed by an adapter notify call. When index is 3,
 * rows whose isCancelExamine is "0" can be cancelled through a confirm dialog, which removes them
 * locally.
 */
package com.raltevex.work.ui.office.personnel.overtime;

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
import com.raltevex.lib_base.http.bean.platform.office.OverTimeHistory;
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

public class OverTimeHistoryFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rvList)
    SwipeRecyclerView mOAView;
    @BindView(R.id.ch_header)
    ClassicsHeader ch_header;
    @BindView(R.id.cf_footer)
    ClassicsFooter cf_footer;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;
    CommonAdapter<OverTimeHistory.RecordsModel> mAdapter;
    /**
     * The same list instance is handed to CommonAdapter, so it is final and only ever cleared or
     * changed in place, never reassigned.
     */
    final List<OverTimeHistory.RecordsModel> mList = new ArrayList<>();
    /**
     * One-based number of the page last asked for: reset to 1 on refresh, raised before a
     * load-more and lowered again if that load-more fails.
     */
    private int page = 1;
    /**
     * Sent with every history query and passed on to the details screen; the value 3 also turns on
     * the cancel button in each row.
     */
    int index;

    /**
     * The constructor the system uses when it recreates the fragment; initView then reads index
     * from the arguments.
     */
    public OverTimeHistoryFragment() { }

    public OverTimeHistoryFragment(int index) {
        this.index = index;
        // Kept in the arguments too, so a fragment the system re-creates gets it back.
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        setArguments(bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_over_time_history;
    }

    @Override
    public void initView() {
        // The arguments win over the field, so both constructors end with the same index.
        if (getArguments() != null) index = getArguments().getInt("index");
        initRefreshLayout();
        initListView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the fragment and replaces the list (orientation 0) with page 1.
        page = 1;
        OverTimeHistory(0);
    }

    private void initRefreshLayout() {
        srl_layout.setEnableLoadMore(true);
        ch_header.setEnableLastTime(false);
        ch_header.setTextSizeTitle(12);
        srl_layout.setHeaderHeight(96f);
        ch_header.setFinishDuration(0);
        cf_footer.setTextSizeTitle(12);
        srl_layout.setOnRefreshListener(this);
        srl_layout.setOnLoadMoreListener(this);
    }

    /**
     * orientation 0 means replace the list and finish a refresh; 1 means append and finish a
     * load-more. page is read when the request is built, so callers set it first.
     */
    private void OverTimeHistory(int orientation) {
        HttpManager.getInstance()
                .queryHistory("oa_boot/app/api/examineSelect/examine009List", page, index,
                        new OnOACallBackListener<OverTimeHistory>("oa_boot/app/api/examineSelect/examine009List", getActivity()) {
                            @Override
                            public void onSuccess(String json, OverTimeHistory data) {
                                parsingJson(orientation, data);
                            }

                            @Override
                            public void onFail(String action, int errorNo, String msg) {
                                super.onFail(action, errorNo, msg);
                                // A page that failed to load is asked for again on the next pull-up.
                                if (orientation == 1) {
                                    // For example, a failed page 3 drops page back to 2, so the
                                    // next onLoadMore raises it to 3 again; finishLoadMore(false)
                                    // shows the footer as failed.
                                    page--;
                                    srl_layout.finishLoadMore(false);
                                }
                            }
                        });
    }

    private void initListView() {
        mOAView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CommonAdapter<>(mList, new CommonAdapter.OnBindDataListener<OverTimeHistory.RecordsModel>() {
            @Override
            public void onBindViewHolder(OverTimeHistory.RecordsModel model, CommonViewHolder viewHolder, int types, int position) {
                // Labels are fixed text for every row; only the value fields below come from the
                // record.
                viewHolder.setText(R.id.mTvType, "加班");
                setStatus((TextView) viewHolder.getView(R.id.mTvStatus), model.taskStatus);
                viewHolder.setText(R.id.mTvTitle1, "申请人");
                viewHolder.setText(R.id.mTvTitle2, "加班事由");
                viewHolder.setText(R.id.mTvTitle3, "加班时长");
                viewHolder.setText(R.id.mTvTitle4, "提交时间");
                viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                viewHolder.setText(R.id.mTvValue1, model.applicantUserId_dictText);
                viewHolder.setText(R.id.mTvValue2, model.workReason);
                // workHours is turned into a string so that setText receives text.
                viewHolder.setText(R.id.mTvValue3, String.valueOf(model.workHours));
                viewHolder.setText(R.id.mTvValue4, model.createTime);

                // Only index 3 touches the cancel view; for other indexes it keeps whatever
                // visibility the layout gives it.
                if (index == 3) {
                    TextView mTvCancelRecord = (TextView) viewHolder.getView(R.id.mTvCancelRecord);
                    mTvCancelRecord.setVisibility(model.isCancelExamine.equals("0") ? View.VISIBLE : View.GONE);
                    // The cancel request is sent only when the dialog is confirmed, and it carries
                    // the record's id and tableName.
                    mTvCancelRecord.setOnClickListener(v -> new ConfirmDialog(getActivity(), () -> HttpManager.getInstance()
                            .cancelRecord(model.id, model.tableName, new OnOACallBackListener<CommonNullBean>
                                    ("oa_boot/app/api/common/deleteExamineByTask", getActivity()) {
                                @Override
                                public void onSuccess(String json, CommonNullBean data) {
                                    // The row is looked up by its record when the response arrives,
                                    // so rows shifted since binding remove the right entry.
                                    int pos = mList.indexOf(model);
                                    if (pos >= 0) {
                                        mList.remove(pos);
                                        mAdapter.notifyItemRemoved(pos);
                                    }
                                }
                            })).setText("取消后数据将删除不再显示，确定删除吗？").show());
                }
                // Tapping anywhere on the row opens the details screen with the record id, its
                // status and this list's index.
                viewHolder.itemView.setOnClickListener(v -> OverTimeDetailsActivity.launcherActivity(getActivity(),
                        OverTimeDetailsActivity.class, model.id, model.taskStatus, index));
            }

            @Override
            public int getLayoutId(int type) {
                return R.layout.layout_oa_task;
            }
        });
        mOAView.setAdapter(mAdapter);
    }

    private void parsingJson(int orientation, OverTimeHistory data) {
        // An empty page on refresh empties the list; on load-more it only ends the footer
        // animation and the rows stay as they are.
        if (data.records.size() == 0) {
            if (orientation == 0) {
                srl_layout.finishRefresh();
                // Notifying is skipped when there was nothing to clear.
                if (mList.size() > 0) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
            } else srl_layout.finishLoadMore();
            return;
        }
        if (orientation == 0) {
            mList.clear();
            mList.addAll(data.records);
            mAdapter.notifyDataSetChanged();
            // The refresh animation ends after a 1000 ms delay.
            srl_layout.finishRefresh(1000);
        } else {
            mList.addAll(data.records);
            // With 10 rows already shown and 5 arriving, the size becomes 15, so insertion is
            // reported from position 15 - 5 = 10 for 5 items.
            mAdapter.notifyItemRangeInserted(mList.size() - data.records.size(), data.records.size());
            srl_layout.finishLoadMore(1000);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-down always starts over from page 1, as onResume does.
        page = 1;
        OverTimeHistory(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request so that OverTimeHistory asks for the next one.
        page += 1;
        OverTimeHistory(1);
    }

    /**
     * Maps taskStatus 1 to 4 to a label, text colour and background, with 3 and 4 sharing the red
     * style; any other value leaves the view as it was, so a reused row keeps its previous status.
     */
    final void setStatus(TextView mTvStatus, int status) {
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
