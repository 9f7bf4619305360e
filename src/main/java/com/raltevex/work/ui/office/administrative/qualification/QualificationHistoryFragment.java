/*
 * Shows a paged list of qualification approval records fetched from the examine003List endpoint,
 * with pull-to-refresh and load-more. onResume and onRefresh reset page to 1 and request with
 * orientation 0, which replaces mList. onLoadMore increments page and requests with orientation 1,
 * which appends. Every response reaches the list through parsingJson, and mList is shared by the
 * adapter, the parser and the cancel callback. When index is 3, rows get a cancel button that
 * deletes the record on the server and drops that row locally; tapping any row opens the detail
 * screen.
 */
package com.raltevex.work.ui.office.administrative.qualification;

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
import com.raltevex.lib_base.http.bean.platform.office.QualificationHistory;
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
 * 资质历史记录Fragment
 */
public class QualificationHistoryFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rvList) SwipeRecyclerView mOAView;                              /*审批列表*/
    @BindView(R.id.ch_header) ClassicsHeader ch_header;                            /*顶部刷新布局*/
    @BindView(R.id.cf_footer) ClassicsFooter cf_footer;                            /*底部刷新布局*/
    @BindView(R.id.srl_layout) SmartRefreshLayout srl_layout;                      /*刷新组件*/
    /**
     * Wraps mList directly, so every change to mList must be followed by one of the adapter's
     * notify calls.
     */
    CommonAdapter<QualificationHistory.RecordsModel> mAdapter;                     /*适配器*/
    /**
     * Final so the adapter always holds this same instance; parsing clears and refills it in place
     * instead of replacing it.
     */
    final List<QualificationHistory.RecordsModel> mList = new ArrayList<>();       /*审批列表*/

    /**
     * Reset to 1 on resume and refresh, incremented before a load-more request, and decremented
     * again when that request fails.
     */
    private int page = 1; /*当前页*/
    /**
     * Sent as a query parameter, forwarded to the detail screen, and the value 3 enables the
     * cancel button on each row.
     */
    int index;            /*审批类型*/

    /**
     * Android recreates fragments through this no-argument constructor; initView then reads index
     * back from the arguments.
     */
    public QualificationHistoryFragment(){

    }

    public QualificationHistoryFragment(int index) {
        this.index = index;
        // Kept in the arguments too, so a fragment the system re-creates gets it back.
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        setArguments(bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_qualification_history;
    }

    @Override
    public void initView() {
        // The value from the arguments overrides the field; with no arguments (the no-argument
        // constructor without setArguments) index stays 0.
        if (getArguments() != null) index = getArguments().getInt("index");
        initRefreshLayout();
        initListView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes, the first page is reloaded and replaces whatever the
        // list held.
        page = 1;
        qualificationHistory(0);
    }

    private void initRefreshLayout() {
        /*设置是否启用加载更多功能*/
        srl_layout.setEnableLoadMore(true);
        /*是否显示上次更新时间*/
        ch_header.setEnableLastTime(false);
        /*刷新控件标题字体大小*/
        ch_header.setTextSizeTitle(12.0F);
        /*刷新控件Head的高度*/
        srl_layout.setHeaderHeight(96);
        /*设置刷新完成以后head消失的时间*/
        ch_header.setFinishDuration(0);
        /*设置加载更多底部加载文本大小*/
        cf_footer.setTextSizeTitle(12.0F);
        /*刷新监听器*/
        srl_layout.setOnRefreshListener(this);
        /*加载监听器*/
        srl_layout.setOnLoadMoreListener(this);
    }
    /**
     * @Description 获取历史记录（orientation：0 刷新，1 加载更多）
     */
    private void qualificationHistory(int orientation) {
        // The callback captures orientation, so the response is later merged by replacing (0) or
        // appending (1).
        HttpManager.getInstance().queryHistory("oa_boot/app/api/examineSelect/examine003List", page,index,
                new OnOACallBackListener<QualificationHistory>("oa_boot/app/api/examineSelect/examine003List",getActivity()) {
                    @Override
                    public void onSuccess(String json, QualificationHistory data) {
                        parsingJson(orientation, data);
                    }

                    @Override
                    public void onFail(String action, int errorNo, String msg) {
                        super.onFail(action, errorNo, msg);
                        // A page that failed to load is asked for again on the next pull-up.
                        if (orientation == 1) {
                            page--;
                            // Passing false tells the footer that this load failed rather than
                            // completed.
                            srl_layout.finishLoadMore(false);
                        }
                    }
                });
    }

    private void initListView() {
        mOAView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CommonAdapter<>(mList, new CommonAdapter.OnBindDataListener<QualificationHistory.RecordsModel>() {
            @Override
            public void onBindViewHolder(QualificationHistory.RecordsModel model, CommonViewHolder viewHolder, int types, int position) {
                viewHolder.setText(R.id.mTvType, "资质");
                /*状态处理*/
                setStatus(model.taskStatus, viewHolder.getView(R.id.mTvStatus));
                viewHolder.setText(R.id.mTvTitle1, "申请人");
                viewHolder.setText(R.id.mTvTitle2, "资质名称");
                viewHolder.setText(R.id.mTvTitle3, "使用日期");
                viewHolder.setText(R.id.mTvTitle4, "提交日期");
                viewHolder.setVisibility(R.id.mRlContent,View.VISIBLE);
                viewHolder.setText(R.id.mTvValue1, model.applicantUserId_dictText);
                viewHolder.setText(R.id.mTvValue2, model.zizhiName);
                viewHolder.setText(R.id.mTvValue3, model.useDate);
                viewHolder.setText(R.id.mTvValue4, model.createTime);
                /*撤回按钮*/
                if(index == 3){
                    final TextView mTvCancelRecord = viewHolder.getView(R.id.mTvCancelRecord);
                    // Only records whose isCancelExamine is "0" show the button; any other value
                    // hides it.
                    mTvCancelRecord.setVisibility(model.isCancelExamine.equals("0") ? View.VISIBLE : View.GONE);
                    mTvCancelRecord.setOnClickListener(v ->
                            new ConfirmDialog(getActivity(), () -> HttpManager.getInstance().cancelRecord(model.id, model.tableName, new OnOACallBackListener<CommonNullBean>("oa_boot/app/api/common/deleteExamineByTask", getActivity()) {
                                @Override
                                public void onSuccess(String json, CommonNullBean data) {
                                    // The row is looked up again when the response arrives,
                                    // because a refresh or another removal may have moved or
                                    // dropped it. A result of -1 means it is already gone, so
                                    // nothing is removed. For example, if the row was at 4 and row
                                    // 1 was removed earlier, it is now found and removed at 3.
                                    int pos = mList.indexOf(model);
                                    if (pos >= 0) {
                                        mList.remove(pos);
                                        mAdapter.notifyItemRemoved(pos);
                                    }
                                }
                            })).setText("取消后数据将删除不再显示，确定删除吗？").show()
                    );
                }
                // The whole row opens the detail screen with the record id, its status and index.
                viewHolder.itemView.setOnClickListener(v -> QualificationDetailsActivity.launcherActivity(getActivity(), QualificationDetailsActivity.class, model.id, model.taskStatus,index));
            }

            @Override
            public int getLayoutId(int type) {
                return R.layout.layout_oa_task;
            }
        });
        mOAView.setAdapter(mAdapter);
    }

    /**
     * @Description 解析数据
     */
    private void parsingJson(int orientation, QualificationHistory data) {
        // An empty page on refresh clears any old rows. An empty page on load-more only stops the
        // footer, and page stays at the number that came back empty.
        if (data.records.size() == 0) {
            if (orientation == 0){
                srl_layout.finishRefresh();
                if(mList.size() > 0){
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
            } else{
                srl_layout.finishLoadMore();
            }
            return;
        }
        if (orientation == 0) {
            mList.clear();
            mList.addAll(data.records);
            mAdapter.notifyDataSetChanged();
            // The argument delays the header's close by 1000 ms; the empty-result path above
            // closes it at once.
            srl_layout.finishRefresh(1000);
        } else {
            mList.addAll(data.records);
            // Inserted range starts at the old size; with 10 rows held and 10 new records, size
            // becomes 20 and rows 10 to 19 are announced.
            mAdapter.notifyItemRangeInserted(mList.size() - data.records.size(), data.records.size());
            srl_layout.finishLoadMore(1000);
        }
    }

    /**
     * @Description 刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 means the next load-more asks for page 2.
        page = 1;
        qualificationHistory(0);
    }

    /**
     * @Description 加载
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request so the call sends the next page; the failure path undoes
        // this.
        page++;
        qualificationHistory(1);
    }

    /**
     * @Description 状态值处理
     */
    final void setStatus(int value, TextView mTvStatus) {
        /*处理状态*/
        switch (value) {
            case 1://待审批
                mTvStatus.setText("待审批");
                mTvStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_42a3ed));
                mTvStatus.setBackgroundResource(R.drawable.img_icon_open_notice);
                break;
            case 2://已同意
                mTvStatus.setText("已同意");
                mTvStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_00BB00));
                mTvStatus.setBackgroundResource(R.drawable.img_icon_notice);
                break;
            case 3://已驳回
                mTvStatus.setText("已驳回");
                mTvStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff2400));
                mTvStatus.setBackgroundResource(R.drawable.img_icon_emergency);
                break;
            case 4://已撤销
                mTvStatus.setText("已撤销");
                mTvStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff2400));
                mTvStatus.setBackgroundResource(R.drawable.img_icon_emergency);
                break;
        }
    }
}
