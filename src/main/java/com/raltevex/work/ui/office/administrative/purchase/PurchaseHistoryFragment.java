/*
 * Shows a paged list of purchase requests from the examine004List endpoint, filtered by type.
 * onResume and pull-down refresh set page to 1 and call queryHistory with orientation 0, which
 * replaces the rows. Pull-up raises page and uses orientation 1, which appends. Both paths end in
 * parsingJson, which also tells the SmartRefreshLayout to finish its animation. mList is changed
 * by loading and by the cancel callback, and each change is followed by a notify call on mAdapter.
 */
package com.raltevex.work.ui.office.administrative.purchase;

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
import com.raltevex.lib_base.http.bean.platform.office.GoodSubscribeModel;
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

public class PurchaseHistoryFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rvList)
    SwipeRecyclerView mOAView;

    @BindView(R.id.ch_header)
    ClassicsHeader ch_header;

    @BindView(R.id.cf_footer)
    ClassicsFooter cf_footer;

    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;


    /**
     * Rows shown in the list. parsingJson fills it and the cancel callback removes from it.
     */
    final List<GoodSubscribeModel.RecordsBean> mList = new ArrayList<>();
    CommonAdapter<GoodSubscribeModel.RecordsBean> mAdapter;

    /**
     * Sent as the query filter and passed on to the details screen. Value 3 also turns on the
     * per-row cancel action. It stays 0 when the no-argument constructor is used and no arguments
     * are set.
     */
    int type = 0;
    /**
     * One-based page number sent with the next request. It is reset to 1 on resume and refresh,
     * and raised on load-more.
     */
    private int page = 1;

    /**
     * Lets the framework re-create the fragment without arguments.
     */
    public PurchaseHistoryFragment() {
    }

    public PurchaseHistoryFragment(int type) {
        this.type = type;
        // Kept in the arguments too, so a fragment the system re-creates gets it back.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_purchase_history;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches the first page afresh every time the fragment resumes, replacing whatever rows
        // were shown.
        page = 1;
        queryHistory(0);
    }

    @Override
    public void initView() {
        // When arguments exist they overwrite the field, and getInt yields 0 if the key is
        // missing.
        if (getArguments() != null) type = getArguments().getInt("type");
        initListView();
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        srl_layout.setEnableLoadMore(true);
        ch_header.setEnableLastTime(false);
        ch_header.setTextSizeTitle(12);
        srl_layout.setHeaderHeight(96);
        ch_header.setFinishDuration(0);
        cf_footer.setTextSizeTitle(12);
        // This fragment handles both gestures through onRefresh and onLoadMore.
        srl_layout.setOnRefreshListener(this);
        srl_layout.setOnLoadMoreListener(this);
    }

    private void initListView() {
        mOAView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mAdapter = new CommonAdapter<GoodSubscribeModel.RecordsBean>(mList, new CommonAdapter.OnBindDataListener<GoodSubscribeModel.RecordsBean>() {
            @Override
            public void onBindViewHolder(GoodSubscribeModel.RecordsBean model, CommonViewHolder viewHolder, int type, int position) {
                viewHolder.setText(R.id.mTvType, "申购申请");
                setStatus(model.taskStatus, viewHolder.getView(R.id.mTvStatus));

                viewHolder.setText(R.id.mTvTitle1, "申请人");
                viewHolder.setText(R.id.mTvTitle2, "用途");
                viewHolder.setText(R.id.mTvTitle3, "提交日期");

                // The content block of the shared task row layout is not used for purchase rows.
                viewHolder.setVisibility(R.id.mRlContent, View.GONE);

                setStatus(model.taskStatus, viewHolder.getView(R.id.mTvStatus));

                viewHolder.setText(R.id.mTvValue1, model.applicantUserId_dictText);
                viewHolder.setText(R.id.mTvValue2, model.purpose);
                viewHolder.setText(R.id.mTvValue3, model.createTime);

                // type is fragment-wide, so either every row wires up the cancel button or none
                // does. For other types its visibility is left as the layout sets it.
                if (PurchaseHistoryFragment.this.type == 3) {
                    TextView mTvCancelRecord = viewHolder.getView(R.id.mTvCancelRecord);
                    // The button is visible only when isCancelExamine is the string "0".
                    mTvCancelRecord.setVisibility(model.isCancelExamine.equals("0") ? View.VISIBLE : View.GONE);

                    mTvCancelRecord.setOnClickListener(v -> {
                        new ConfirmDialog(getActivity(), () -> HttpManager.getInstance().cancelRecord(model.id, model.tableName, new OnOACallBackListener<CommonNullBean>("oa_boot/app/api/common/deleteExamineByTask", getActivity()) {
                            @Override
                            public void onSuccess(String json, CommonNullBean data) {
                                // The row is looked up again instead of using the bound position,
                                // because earlier removals may have shifted it. If a refresh has
                                // already replaced mList and the row is gone, nothing changes.
                                int pos = mList.indexOf(model);
                                if (pos >= 0) {
                                    mList.remove(pos);
                                    mAdapter.notifyItemRemoved(pos);
                                }
                            }
                        })).setText("取消后数据将删除不再显示，确定删除吗？").show();
                    });
                }

                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the record id, its current status and this fragment's type to the
                        // details screen.
                        PurchaseDetailsActivity.launcherActivity(getActivity(), PurchaseDetailsActivity.class,
                                model.id, model.taskStatus, PurchaseHistoryFragment.this.type);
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
     * Maps taskStatus 1 to 4 onto a label, text colour and background, and codes 3 and 4 share a
     * colour and background. Any other value leaves the view as it was.
     */
    final void setStatus(int status, TextView view) {
        switch (status) {
            case 1: //待审批
                view.setText("待审批");
                view.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_42a3ed));
                view.setBackgroundResource(R.drawable.img_icon_open_notice);
                break;
            case 2: //已同意
                view.setText("已同意");
                view.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_00BB00));
                view.setBackgroundResource(R.drawable.img_icon_notice);
                break;
            case 3: //已驳回
                view.setText("已驳回");
                view.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff2400));
                view.setBackgroundResource(R.drawable.img_icon_emergency);
                break;
            case 4: //已撤销
                view.setText("已撤销");
                view.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff2400));
                view.setBackgroundResource(R.drawable.img_icon_emergency);
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Same path as onResume: first page, replace mode.
        page = 1;
        queryHistory(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advanced before the request so queryHistory sends the next page number. For example,
        // with page 2 loaded, the request asks for page 3.
        page++;

        queryHistory(1);
    }

    /**
     * orientation 0 means replace and 1 means append, and it is passed on to parsingJson and
     * onFail. The current page and type fields are read when the call is made.
     */
    private void queryHistory(int orientation) {
        HttpManager.getInstance().queryHistory("oa_boot/app/api/examineSelect/examine004List", page, type, new OnOACallBackListener<GoodSubscribeModel>("oa_boot/app/api/examineSelect/examine004List", getActivity()) {
            @Override
            public void onSuccess(String json, GoodSubscribeModel data) {
                parsingJson(orientation, data);
            }

            @Override
            public void onFail(String action, int errorNo, String msg) {
                super.onFail(action, errorNo, msg);
                // A page that failed to load is asked for again on the next pull-up.
                if (orientation == 1) {
                    page--;
                    // Passing false shows the load-more as failed in the footer.
                    srl_layout.finishLoadMore(false);
                }
            }
        });
    }

    private void parsingJson(int orientation, GoodSubscribeModel data) {
        // On an empty page, a refresh clears any rows still shown and a load-more just stops the
        // footer. In both cases nothing is added.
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
            // All rows are replaced at once, then the header is finished after a 1000 ms delay.
            srl_layout.finishRefresh(1000);
        } else {
            mList.addAll(data.records);
            // The start index is the old size. For example, 20 rows plus a page of 10 gives a size
            // of 30, so rows 20 to 29 are reported as inserted.
            mAdapter.notifyItemRangeInserted(mList.size() - data.records.size(), data.records.size());
            srl_layout.finishLoadMore(1000);
        }
    }
}
