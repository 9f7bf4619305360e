/*
 * Shows a paged, pull-to-refresh list of records fetched from the examine012List endpoint for this
 * fragment's type. Each row gets a status label, and a click on a row opens
 * PositiveDetailsActivity. onResume and pull-down reset page to 1 and call queryHistory with
 * orientation 0, while pull-up raises page and calls it with 1. parsingJson then replaces or
 * appends mList and notifies the shared adapter. When type is 3, rows may show a cancel button
 * that deletes the record on the server and removes its row.
 */
package com.raltevex.work.ui.office.personnel.positive;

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
import com.raltevex.lib_base.http.bean.platform.office.TurnPositionHistory;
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

public class PositiveHistoryFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rvList)
    SwipeRecyclerView mOAView;
    /**
     * The adapter built in initListView reads this list, so every change to it must be followed by
     * the matching notify call on mAdapter.
     */
    final List<TurnPositionHistory.RecordsBean> mList = new ArrayList<>();
    CommonAdapter<TurnPositionHistory.RecordsBean> mAdapter;
    @BindView(R.id.ch_header)
    ClassicsHeader ch_header;
    @BindView(R.id.cf_footer)
    ClassicsFooter cf_footer;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;
    /**
     * The 1-based page number sent with each query. It is reset to 1 on refresh and resume, raised
     * by one per load-more, and lowered again if that load fails.
     */
    private int page = 1;
    /**
     * Sent with each query and passed on to the details screen; the value 3 also enables the
     * cancel button on rows.
     */
    int type;

    @Override
    public void initView() {
        // Restores type from the arguments, so a fragment re-created through the no-argument
        // constructor queries the same list.
        if (getArguments() != null) type = getArguments().getInt("type");
        initListView();
        initRefreshLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen reloads from the first page and replaces whatever was loaded
        // before.
        page = 1;
        queryHistory(0);
    }

    /**
     * The system needs this constructor to re-create the fragment; type then comes back from the
     * arguments in initView.
     */
    public PositiveHistoryFragment() {
    }

    public PositiveHistoryFragment(int type) {
        this.type = type;
        // Kept in the arguments too, so a fragment the system re-creates gets it back.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    private void initListView() {
        mOAView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CommonAdapter<TurnPositionHistory.RecordsBean>(mList, new CommonAdapter.OnBindDataListener<TurnPositionHistory.RecordsBean>() {
            @Override
            public void onBindViewHolder(TurnPositionHistory.RecordsBean model, CommonViewHolder viewHolder, int types, int position) {
                viewHolder.setText(R.id.mTvType, "转正");
                // taskStatus is parsed as a decimal integer, so a non-numeric value throws
                // NumberFormatException while the row is bound; it is parsed the same way again on
                // click.
                setStatus(Integer.parseInt(model.taskStatus), viewHolder.getView(R.id.mTvStatus));
                viewHolder.setText(R.id.mTvTitle1, "申请人");
                viewHolder.setText(R.id.mTvTitle2, "入职时间");
                viewHolder.setText(R.id.mTvTitle3, "拟转正日期");
                viewHolder.setText(R.id.mTvTitle4, "提交日期");
                viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                viewHolder.setText(R.id.mTvValue1, model.applicantUserId_dictText);
                viewHolder.setText(R.id.mTvValue2, model.entryTime);
                viewHolder.setText(R.id.mTvValue3, model.formalTime);
                viewHolder.setText(R.id.mTvValue4, model.createTime);
                if (type == 3) {
                    TextView view = viewHolder.getView(R.id.mTvCancelRecord);
                    // Shown only when isCancelExamine is "0". Visibility is set on every bind
                    // because row views are recycled between records.
                    view.setVisibility(model.isCancelExamine.equals("0") ? View.VISIBLE : View.GONE);
                    // Confirming the dialog asks the server to delete the record by its id and
                    // table name.
                    view.setOnClickListener(v -> new ConfirmDialog(getActivity(),
                            () -> HttpManager.getInstance().cancelRecord(model.id, model.tableName,
                                    new OnOACallBackListener<CommonNullBean>("oa_boot/app/api/common/deleteExamineByTask", getActivity()) {
                                        @Override
                                        public void onSuccess(String json, CommonNullBean data) {
                                            // The row is looked up by its record when the request
                                            // succeeds, so rows removed earlier are accounted for.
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
                        // Opens the details screen with the record id, its numeric status and this
                        // fragment's type.
                        PositiveDetailsActivity.launcherActivity(getActivity(), PositiveDetailsActivity.class, model.id, Integer.parseInt(model.taskStatus), type);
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

    /**
     * Maps status codes 1 to 4 onto a label, a text colour and a background; any other code leaves
     * the TextView unchanged.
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
    public int getLayoutId() {
        return R.layout.fragment_positive_history;
    }


    @Override
    public void onRefresh(RefreshLayout layout) {
        // Pull-down starts again at page 1, and its result replaces the list.
        page = 1;
        queryHistory(0);
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        // Page is raised before the request so the query asks for the next one; for example, after
        // pages 1 and 2 this requests page 3.
        page = page + 1;
        queryHistory(1);
    }

    /**
     * An orientation of 0 makes the result replace the list, and 1 makes it append; both callbacks
     * carry the value through.
     */
    private void queryHistory(final int orientation) {
        HttpManager.getInstance().queryHistory("oa_boot/app/api/examineSelect/examine012List", page, type, new OnOACallBackListener<TurnPositionHistory>("oa_boot/app/api/examineSelect/examine012List", getActivity()) {
            @Override
            public void onSuccess(String json, TurnPositionHistory data) {
                parsingJson(orientation, data);
            }

            @Override
            public void onFail(String action, int errorNo, String msg) {
                super.onFail(action, errorNo, msg);
                // A page that failed to load is asked for again on the next pull-up.
                if (orientation == 1) {
                    // For example, if page 3 fails, page goes back to 2, so the next pull-up
                    // raises it to 3 again.
                    page--;
                    // Passing false ends the footer's loading state as unsuccessful.
                    srl_layout.finishLoadMore(false);
                }
            }
        });
    }

    private void parsingJson(final int orientation, TurnPositionHistory data) {
        // An empty page ends the refresh or load. On refresh it also empties a list that still
        // holds older rows; on load-more the rows already shown stay.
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
        if (orientation == 0) {
            mList.clear();
            mList.addAll(data.records);
            mAdapter.notifyDataSetChanged();
            // A non-empty page replaces the list, and the header finishes after a 1000 ms delay.
            srl_layout.finishRefresh(1000);
        } else {
            // Appended rows are announced as a range starting at the old size; for example, 20
            // rows plus 10 new ones gives notifyItemRangeInserted(20, 10).
            int start = mList.size();
            mList.addAll(data.records);
            mAdapter.notifyItemRangeInserted(start, data.records.size());
            srl_layout.finishLoadMore(1000);
        }
    }
}
