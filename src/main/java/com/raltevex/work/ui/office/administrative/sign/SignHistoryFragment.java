/*
 * Shows a paged list of sign records with pull-to-refresh and pull-up loading. The endpoint is
 * chosen by id, and index is sent with each request. onResume and onRefresh reset page to 1 and
 * request with orientation 0, which replaces the rows; onLoadMore advances page and requests with
 * orientation 1, which appends. A successful response goes through parsingJson, which updates
 * mList, notifies mAdapter and ends the refresh or load animation. Tapping a row opens a details
 * screen chosen by id. When index is 3, a confirmed cancel removes that record from the list once
 * the server accepts the deletion.
 */
package com.raltevex.work.ui.office.administrative.sign;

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
import com.raltevex.lib_base.http.bean.platform.office.SignHistory;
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

/*
    签呈Fragment
 */
public class SignHistoryFragment extends BaseFragment implements
        OnRefreshListener,
        OnLoadMoreListener {

    //------------------------------------------------------------------------------------------------------------------

    // 菜单名index
    int index;

    // 列表数据
    final List<SignHistory.RecordsModel> mList = new ArrayList<>();

    // 页码
    private int page = 1;

    // 子菜单Id
    int id;

    // 列表适配器
    CommonAdapter<SignHistory.RecordsModel> mAdapter;

    //-----------------------------------------------------------------------------------------------------------------

    @BindView(R.id.rvList)
    SwipeRecyclerView mOAView;

    @BindView(R.id.ch_header)
    ClassicsHeader ch_header;

    @BindView(R.id.cf_footer)
    ClassicsFooter cf_footer;

    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;

    //-----------------------------------------------------------------------------------------------------------------

    public SignHistoryFragment() {    }

    public SignHistoryFragment(int index, int id) {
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
        return R.layout.fragment_sign_history;
    }

    @Override
    public void initView() {
        // Arguments, when present, override the fields. A fragment built with the no-argument
        // constructor and given no arguments keeps index and id at 0, which selects examine021List
        // for loading and SignDetailsActivity for taps.
        if (getArguments() != null) {
            index = getArguments().getInt("index");
            id = getArguments().getInt("id");
        }
        // Request callbacks touch srl_layout and mAdapter, so both setup calls must finish before
        // any request is started.
        initRefreshLayout();
        initListView();
    }

    @Override
    public void onResume() {
        // Every resume reloads the list with orientation 0, which replaces the rows, starting
        // again from page 1.
        super.onResume();
        // 请求网络
        page = 1;
        signHistory(0);
    }

    // 刷新框体初始化
    private void initRefreshLayout() {
        // 设置是否可以加载更多
        srl_layout.setEnableLoadMore(true);
        // 不显示上次刷新时间
        ch_header.setEnableLastTime(false);
        ch_header.setTextSizeTitle(12);
        srl_layout.setHeaderHeight(96);
        // A finish duration of 0 removes the pause in which the header would show its finished
        // state.
        ch_header.setFinishDuration(0);
        cf_footer.setTextSizeTitle(12);
        // 设置监听
        srl_layout.setOnRefreshListener(this);
        // Pulling down calls onRefresh and pulling up calls onLoadMore, both on this fragment.
        srl_layout.setOnLoadMoreListener(this);
    }

    // 获取签呈列表
    private void signHistory(int orientation) {
        String url;
        // 获取url，从子菜单id去区分
        switch (id) {
            case 1:
                url = "oa_boot/app/api/examineSelect/examine022List";
                break;
            case 2:
                url = "oa_boot/app/api/examineSelect/examine023List";
                break;
            case 3:
                url = "oa_boot/app/api/examineSelect/examine024List";
                break;
            case 4:
                url = "oa_boot/app/api/examineSelect/examine025List";
                break;
            case 5:
                url = "oa_boot/app/api/examineSelect/examine034List";
                break;
            default:
                // 默认
                url = "oa_boot/app/api/examineSelect/examine021List";
                break;
        }
        // 请求网络
        HttpManager.getInstance().queryHistory(url, page, index, new OnOACallBackListener<SignHistory>(url, getActivity()) {
            @Override
            public void onSuccess(String data, SignHistory bean) {
                // orientation is captured from the enclosing call, so each response is applied the
                // way its own request was made, even if another request was started meanwhile.
                parsingJson(orientation, bean);
            }

            @Override
            public void onFail(String action, int errorNo, String msg) {
                super.onFail(action, errorNo, msg);
                // A page that failed to load is asked for again on the next pull-up.
                if (orientation == 1) {
                    // Undoes the increment made in onLoadMore. For example, a failed request for
                    // page 3 sets page back to 2, so the next pull-up asks for page 3 again.
                    page--;
                    srl_layout.finishLoadMore(false);
                }
            }
        });
    }

    // list初始化
    private void initListView() {
        mOAView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // mList is final, so every refresh, append or removal mutates this one list and then tells
        // mAdapter what changed.
        mAdapter = new CommonAdapter<>(mList, new CommonAdapter.OnBindDataListener<SignHistory.RecordsModel>() {
            @Override
            public void onBindViewHolder(SignHistory.RecordsModel model, CommonViewHolder viewHolder, int types, int position) {
                // 变更类型
                viewHolder.setText(R.id.mTvType, "签呈");
                // 设置状态
                setStatus(model.taskStatus, viewHolder.getView(R.id.mTvStatus));
                // 文字
                viewHolder.setText(R.id.mTvTitle1, "申请人");
                // The three title labels are fixed; only the values below them come from the
                // record.
                viewHolder.setText(R.id.mTvTitle2, "签呈事由");
                viewHolder.setText(R.id.mTvTitle3, "提交时间");

                // 数据内容处理
                viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                viewHolder.setText(R.id.mTvValue1, model.applicantUserId_dictText);
                viewHolder.setText(R.id.mTvValue2, model.subjectMatterDto);
                viewHolder.setText(R.id.mTvValue3, model.createTime);

                // index为3时处理取消记录按钮
                if (index == 3) {
                    // When index is not 3 this block is skipped, and mTvCancelRecord keeps the
                    // state that layout_oa_task gives it.
                    TextView mTvCancelRecord = viewHolder.getView(R.id.mTvCancelRecord);
                    // 判断显示或隐藏取消记录按钮
                    mTvCancelRecord.setVisibility(model.isCancelExamine.equals("0") ? View.VISIBLE : View.GONE);
                    // 取消监听
                    mTvCancelRecord.setOnClickListener(v -> new ConfirmDialog(getActivity(), () -> {
                        // 取消记录
                        HttpManager.getInstance().cancelRecord(model.id, model.tableName, new OnOACallBackListener<CommonNullBean>("oa_boot/app/api/common/deleteExamineByTask", getActivity()) {
                            @Override
                            public void onSuccess(String data, CommonNullBean bean) {
                                // The position is looked up from the record when the response
                                // arrives rather than at bind time, because rows can move after
                                // binding.
                                int pos = mList.indexOf(model);
                                // indexOf gives -1 when no element of mList matches the record,
                                // for example after a refresh has replaced the rows. In that case
                                // nothing is removed.
                                if (pos >= 0) {
                                    mList.remove(pos);
                                    // Notifying a single removal updates only that row and the
                                    // positions after it, instead of rebinding the whole list.
                                    mAdapter.notifyItemRemoved(pos);
                                }
                            }
                        });
                    }).setText("取消后数据将删除不再显示，确定删除吗？").show());
                }

                // 点击监听
                viewHolder.itemView.setOnClickListener(v -> {
                    // 根据菜单类型去判断
                    switch (id) {
                        case 0:
                            SignDetailsActivity.launcherActivity(getActivity(), SignDetailsActivity.class, model.id, model.taskStatus, index);
                            break;
                        case 1:
                            SignOtherDetailsActivity.launcherActivity(getActivity(), SignOtherDetailsActivity.class, model.id, model.taskStatus, index);
                            break;
                        case 2:
                            SignColdDetailsActivity.launcherActivity(getActivity(), SignColdDetailsActivity.class, model.id, model.taskStatus, index);
                            break;
                        case 3:
                            SignAddDetailsActivity.launcherActivity(getActivity(), SignAddDetailsActivity.class, model.id, model.taskStatus, index);
                            break;
                        case 4:
                            SignTransferDetailsActivity.launcherActivity(getActivity(), SignTransferDetailsActivity.class, model.id, model.taskStatus, index);
                            break;
                        case 5:
                            SignAllDetailsActivity.launcherActivity(getActivity(), SignAllDetailsActivity.class, model.id, model.taskStatus, index);
                            break;
                    }
                });
            }

            @Override
            public int getLayoutId(int type) {
                // Every row uses the same layout whatever its type.
                return R.layout.layout_oa_task;
            }
        });
        mOAView.setAdapter(mAdapter);
    }

    // 解析json
    private void parsingJson(int orientation, SignHistory bean) {
        // Four cases are handled. An empty refresh clears the list, and an empty load-more only
        // stops the footer. A non-empty refresh replaces all rows, and a non-empty load-more
        // appends the new rows after the existing ones.
        if (bean.records.size() == 0) {
            if (orientation == 0) {
                // 刷新
                srl_layout.finishRefresh();
                // 清空list
                if (mList.size() > 0) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                // 加载更多
                srl_layout.finishLoadMore();
            }
        } else {
            if (orientation == 0) {
                // 清空list
                mList.clear();
                mList.addAll(bean.records);
                mAdapter.notifyDataSetChanged();
                // 刷新
                srl_layout.finishRefresh(1000);
            } else {
                // start is taken before addAll, so it is the position of the first new row. For
                // example, 20 existing rows plus 10 loaded give notifyItemRangeInserted(20, 10),
                // which covers positions 20 to 29.
                int start = mList.size();
                mList.addAll(bean.records);
                // 加载更多, 从加载的第一个数据加
                mAdapter.notifyItemRangeInserted(start, bean.records.size());
                // 加载更多
                srl_layout.finishLoadMore(1000);
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // page must be reset before signHistory reads it, so a refresh always fetches the first
        // page.
        page = 1;
        signHistory(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request. onFail steps it back if the request fails.
        page++;
        signHistory(1);
    }

    // 设置状态
    final void setStatus(int status, TextView tv) {
        //1.待审批 2.已同意 3.已驳回 4.已撤销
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
}
