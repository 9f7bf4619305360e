/*
 * Lists one tab of approval records in a pull-to-refresh, paged RecyclerView. index picks the tab
 * and is sent to the server; id picks the form type, which chooses the endpoint, the fields each
 * row shows and the screen a tap opens. Refresh and resume reset page to 1 and replace mList,
 * while load-more raises page and appends. Both paths go through queryHistory and then
 * parsingJson, which also closes the refresh or load-more animation. mList is shared between the
 * adapter and the cancel callback, which removes rows from it.
 */
package com.raltevex.work.ui.office.financial.payment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.azhon.appupdate.utils.LogUtil;
import com.raltevex.lib_base.base.BaseFragment;
import com.raltevex.lib_base.base.adapter.CommonAdapter;
import com.raltevex.lib_base.base.adapter.CommonViewHolder;
import com.raltevex.lib_base.dialog.ConfirmDialog;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.common.CommonNullBean;
import com.raltevex.lib_base.http.bean.platform.office.PaymentHistory;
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

public class PayMentHistoryFragment extends BaseFragment implements OnRefreshListener,OnLoadMoreListener {

    @BindView(R.id.rvList)
    SwipeRecyclerView mOAView;
    /**
     * Bound to mList by reference, so every change to mList must be followed by a notify call on
     * this adapter.
     */
    CommonAdapter<PaymentHistory.RecordsBean> mAdapter;
    final List<PaymentHistory.RecordsBean> mList = new ArrayList<>();
    @BindView(R.id.ch_header)
    ClassicsHeader ch_header;
    @BindView(R.id.cf_footer)
    ClassicsFooter cf_footer;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;
    /**
     * One-based page number sent with each query. It goes up before a load-more request and comes
     * back down if that request fails.
     */
    private int page = 1;
    /**
     * index is the tab (1 to 4) and id the form type (0 to 6 are handled when binding). Both come
     * from the constructor or, after re-creation, from the arguments.
     */
    int index,id;

    /**
     * The system uses this empty constructor when it re-creates the fragment; index and id are
     * then restored in initView from the arguments.
     */
    public PayMentHistoryFragment() {
    }

    public PayMentHistoryFragment(int index, int id) {
        this.index = index;
        this.id = id;
        // Kept in the arguments too, so a fragment the system re-creates gets it back.
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putInt("id", id);
        setArguments(bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_payment_history;
    }

    @Override
    public void initView() {
        // Reading the arguments again here covers the re-created case, where the empty constructor
        // left index and id at 0.
        if (getArguments() != null) {
            index = getArguments().getInt("index");
            id = getArguments().getInt("id");
        }
        initListView();
        initRefreshLayout();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the first page, so a record edited or cancelled on another screen
        // is up to date on return.
        page = 1;
        queryHistory(0);
    }

    private void initRefreshLayout() {
        srl_layout.setEnableLoadMore(true);
        ch_header.setEnableLastTime(false);
        ch_header.setTextSizeTitle(12);//设置头部状态文字大小
        srl_layout.setHeaderHeight(96);
        // A zero pause means the header closes as soon as finishRefresh is called.
        ch_header.setFinishDuration(0);//设置加载完成后停顿的时间
        cf_footer.setTextSizeTitle(12);//设置footer版状态文字大小
        srl_layout.setOnRefreshListener(this);
        srl_layout.setOnLoadMoreListener(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        queryHistory(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is raised before the request, so the query asks for the next page. For
        // example, after page 1 a pull-up requests page 2.
        page++;
        queryHistory(1);
    }

    private void initListView() {
        mOAView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Rows are bound from mList by position. Each bind sets every visibility the id switch
        // touches, so a recycled row does not keep another id's layout.
        mAdapter = new CommonAdapter<>(mList, new CommonAdapter.OnBindDataListener<PaymentHistory.RecordsBean>() {
            @Override
            public void onBindViewHolder(PaymentHistory.RecordsBean model, CommonViewHolder viewHolder, int types, int position) {
                viewHolder.setText(R.id.mTvType, "付款申请");
                viewHolder.setText(R.id.mTvTitle1, "申请人");
                viewHolder.setText(R.id.mTvTitle2, "费用金额");
                viewHolder.setText(R.id.mTvTitle3, "付款日期");
                viewHolder.setText(R.id.mTvTitle4, "提交时间");
                viewHolder.setText(R.id.mTvTitle6, "销售人员");
                viewHolder.setText(R.id.mTvTitle7, "客户名称");
                setStatus((TextView) viewHolder.getView(R.id.mTvStatus), model.taskStatus);
                viewHolder.setText(R.id.mTvValue1, model.applicantUserId_dictText);
                // A default amount. For ids 0 to 6 it is overwritten by the second switch on id
                // below.
                viewHolder.setText(R.id.mTvValue2, "￥" + model.refundPrice);
                viewHolder.setText(R.id.mTvValue3, model.paymentDate);
                viewHolder.setText(R.id.mTvValue4, model.createTime);
                viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                // Chooses which rows appear for each form type. For example, id 3 shows the start
                // row and the salesperson, hides the customer name, and uses saleUserId_dictText.
                switch (id) {
                    case 0:
                        viewHolder.setVisibility(R.id.mRlContentStart, View.GONE);
                        viewHolder.setVisibility(R.id.mRlContentCustomerName, View.VISIBLE);
                        viewHolder.setVisibility(R.id.mRlContentSalerName, View.VISIBLE);
                        // Prefers salespersonNameDto and falls back to saleUserId_dictText when it
                        // is null or empty. The customer name below works the same way, with
                        // collectionName and customerName.
                        if(!TextUtils.isEmpty(model.salespersonNameDto)) {
                            viewHolder.setText(R.id.mTvValue6, model.salespersonNameDto);//销售人员
                        }else{
                            viewHolder.setText(R.id.mTvValue6, model.saleUserId_dictText);//销售人员
                        }
                        if(!TextUtils.isEmpty(model.collectionName)) {
                            viewHolder.setText(R.id.mTvValue7, model.collectionName);//客户名称
                        }else{
                            viewHolder.setText(R.id.mTvValue7, model.customerName);//客户名称
                        }
                        break;
                    case 1:
                    case 2:
                        viewHolder.setVisibility(R.id.mRlContentStart, View.GONE);
                        viewHolder.setVisibility(R.id.mRlContentCustomerName, View.VISIBLE);
                        viewHolder.setVisibility(R.id.mRlContentSalerName, View.VISIBLE);
                        viewHolder.setText(R.id.mTvValue6, model.paymentDate);
                        viewHolder.setText(R.id.mTvValue6, model.saleUserId_dictText);//销售人员
                        viewHolder.setText(R.id.mTvValue7, model.customerName);//客户名称
                        break;
                    case 3:
                        viewHolder.setVisibility(R.id.mRlContentStart, View.VISIBLE);
                        viewHolder.setVisibility(R.id.mRlContentCustomerName, View.GONE);
                        viewHolder.setVisibility(R.id.mRlContentSalerName, View.VISIBLE);
                        viewHolder.setText(R.id.mTvValue6, model.saleUserId_dictText);//销售人员
                        break;
                    case 4:
                    case 5:
                    case 6:
                        viewHolder.setVisibility(R.id.mRlContentStart, View.VISIBLE);
                        viewHolder.setVisibility(R.id.mRlContentCustomerName, View.GONE);
                        viewHolder.setVisibility(R.id.mRlContentSalerName, View.GONE);
                        break;
                }
                // Sets the amount by form type: only id 2 shows refundPrice, and ids 0, 1 and 3 to
                // 6 show paymentPrice.
                switch (id) {
                    case 0:
                    case 1:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        viewHolder.setText(R.id.mTvValue2, "￥" + model.paymentPrice);
                        break;
                    case 2:
                        viewHolder.setText(R.id.mTvValue2, "￥" + model.refundPrice);
                        break;
                }
                //我的申请--取消
                if (index == 3) {
                    // Shown only when isCancelExamine is "0". A null value hides it as well.
                    TextView mTvCancelRecord = (TextView) viewHolder.getView(R.id.mTvCancelRecord);
                    mTvCancelRecord.setVisibility("0".equals(model.isCancelExamine) ? View.VISIBLE : View.GONE);
                    // A tap on the cancel label first opens ConfirmDialog. cancelRecord is sent
                    // with the record's id and tableName only after the user confirms.
                    mTvCancelRecord.setOnClickListener(view -> {
                        new ConfirmDialog(getActivity(), () ->
                                HttpManager.getInstance().cancelRecord(model.id, model.tableName,
                                        new OnOACallBackListener<CommonNullBean>("oa_boot/app/api/common/deleteExamineByTask",getActivity()) {
                                            @Override
                                            public void onSuccess(String json, CommonNullBean data) {
                                                // The row is looked up by its model when the callback
                                                // runs, not at bind time, because rows may have moved
                                                // while the request was pending.
                                                int pos = mList.indexOf(model);
                                                if (pos >= 0) {
                                                    mList.remove(pos);
                                                    mAdapter.notifyItemRemoved(pos);
                                                }
                                            }
                                        })
                        ).setText("取消后数据将删除不再显示，确定删除吗？").show();
                    });
                }
                // A draft (taskStatus 0) opens the editing screen for its form type, with a last
                // argument of 1. Any other status opens the matching details screen with the
                // status, tab index and id. For example, id 1 with taskStatus 3 opens
                // PaymentRefundDetailsActivity. Id 6 opens PaymentDetailsActivity, which is not
                // given the id.
                viewHolder.itemView.setOnClickListener(view -> {
                    LogUtil.e("sdsdsdv","id:"+id+",model.taskStatus:"+model.taskStatus);
                    switch (id) {
                        case 0:
                        case 5:
                            if (model.taskStatus == 0) {
                                PaymentCodeActivity.launch(getActivity(), id, model.id, 1);
                            } else {
                                PaymentCodeDetailsActivity.launcherActivity(getActivity(), PaymentCodeDetailsActivity.class, model.id, model.taskStatus, index, id);
                            }
                            break;
                        case 1:
                        case 2:
                            if (model.taskStatus == 0) {
                                PaymentRefundActivity.launch(getActivity(), id, model.id, 1);
                            } else {
                                PaymentRefundDetailsActivity.launcherActivity(getActivity(), PaymentRefundDetailsActivity.class, model.id, model.taskStatus, index, id);
                            }
                            break;
                        case 3:
                        case 4:
                            if (model.taskStatus == 0) {
                                PaymentFreightReverseActivity.launch(getActivity(), id, model.id, 1);
                            } else {
                                PaymentFreightReverseDetailsActivity.launcherActivity(getActivity(), PaymentFreightReverseDetailsActivity.class, model.id, model.taskStatus, index, id);
                            }
                            break;
                        case 6:
                            if (model.taskStatus == 0) {
                                PayMentActivity.launch(getActivity(), id, model.id, 1);
                            } else {
                                PaymentDetailsActivity.launcherActivity(getActivity(), PaymentDetailsActivity.class, model.id, model.taskStatus, index);
                            }
                            break;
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

    // type: 0 = refresh, 1 = load more
    private void queryHistory(int type) {
        String url ="";
        // Maps the form type to its list endpoint: ids 0 to 5 use examine026List to
        // examine031List, and any other id, 6 included, uses examine032List.
        switch (id) {
            case 0:
                url = "oa_boot/app/api/examineSelect/examine026List";
                break;
            case 1:
                url = "oa_boot/app/api/examineSelect/examine027List";
                break;
            case 2:
                url = "oa_boot/app/api/examineSelect/examine028List";
                break;
            case 3:
                url = "oa_boot/app/api/examineSelect/examine029List";
                break;
            case 4:
                url = "oa_boot/app/api/examineSelect/examine030List";
                break;
            case 5:
                url = "oa_boot/app/api/examineSelect/examine031List";
                break;
            default:
                url = "oa_boot/app/api/examineSelect/examine032List";
                break;
        }
        // The request carries the endpoint, the current page and the tab index. The same url is
        // handed to the callback as its action name.
        HttpManager.getInstance().queryHistory(url, page, index, new OnOACallBackListener<PaymentHistory>(url,getActivity()) {
            @Override
            public void onSuccess(String json, PaymentHistory data) {
                parsingJson(type, data);
            }

            @Override
            public void onFail(String action, int errorNo, String msg) {
                super.onFail(action, errorNo, msg);
                // A page that failed to load is asked for again on the next pull-up.
                if (type == 1) {
                    page--;
                    srl_layout.finishLoadMore(false);
                }
            }
        });
    }

    private void parsingJson(int type, PaymentHistory data) {
        // An empty page is not an error. A refresh then clears rows that are still shown, and a
        // load-more just closes the footer.
        if (data.records.size() == 0) {
            if (type == 0) {
                srl_layout.finishRefresh();
                if (mList.size() > 0) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
            } else
                srl_layout.finishLoadMore();
            return;
        }
        // A refresh replaces the whole list. A load-more appends and reports only the new range:
        // 10 rows plus 10 new gives notifyItemRangeInserted(10, 10).
        if (type == 0) {
            mList.clear();
            mList.addAll(data.records);
            mAdapter.notifyDataSetChanged();
            // Completion is reported after 1000 ms, so the header stays visible for that long
            // after the data arrives.
            srl_layout.finishRefresh(1000);
        } else {
            int start = mList.size();
            mList.addAll(data.records);
            mAdapter.notifyItemRangeInserted(start, data.records.size());
            srl_layout.finishLoadMore(1000);
        }
    }

    /**
     * Maps taskStatus 0 to 4 to a label, color and badge: 0 draft, 1 pending, 2 approved, 3
     * rejected, 4 revoked. Any other value leaves the view's text, color and background as they
     * were.
     */
    final void setStatus(TextView tv, int taskStatus) {
        switch (taskStatus) {
            case 0:
                tv.setText("草稿");
                tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_666666));
                tv.setBackgroundResource(R.drawable.img_icon_general);

                break;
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
}
