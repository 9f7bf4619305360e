/*
 * Shows one kind of cost reimbursement record as a paged list that reloads on each resume, on
 * pull-down and on pull-up. The index field picks which records the server returns, and page
 * counts the pages requested. queryHistory sends both, and parsingJson either replaces mList or
 * appends to it while keeping the adapter, which shares mList, notified. Rows open the details
 * screen on tap, and in list kind 3 they may offer a cancel button that deletes the record on the
 * server and then from the list.
 */
package com.raltevex.work.ui.office.financial.cost;

import android.annotation.SuppressLint;
import android.graphics.Color;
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
import com.raltevex.lib_base.http.bean.platform.office.CostHistory;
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

public class CostHistoryFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

  @BindView(R.id.cf_footer)
  ClassicsFooter cf_footer;
  @BindView(R.id.ch_header)
  ClassicsHeader ch_header;
  @BindView(R.id.srl_layout)
  SmartRefreshLayout srl_layout;
  @BindView(R.id.rvList)
  SwipeRecyclerView mOAView;

  /**
   * Backing list shared with mAdapter; each change to it below is followed by the matching notify
   * call so the RecyclerView stays in step.
   */
  final List<CostHistory.RecordsBean> mList = new ArrayList<>();
  CommonAdapter<CostHistory.RecordsBean>mAdapter;
  /**
   * Number of the page last requested, starting at 1; refresh resets it and pull-up raises it
   * before the request is sent.
   */
  private int page=1;
  /**
   * List kind sent to the server. A fragment built with the no-argument constructor reads it from
   * its arguments.
   */
  int index;

  /**
   * Used when the framework recreates the fragment. initView then reads index from the arguments
   * that the other constructor set.
   */
  public CostHistoryFragment() {

  }

  @SuppressLint("ValidFragment")
  public CostHistoryFragment(int index) {
    this.index=index;
    // Kept in the arguments too, so a fragment the system re-creates gets it back.
    Bundle bundle = new Bundle();
    bundle.putInt("index", index);
    setArguments(bundle);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_cost_history;
  }

  @Override
  public void initView() {
    // The arguments take priority over the field, so both constructors end with the same index,
    // including after the system re-creates the fragment with the no-argument constructor.
    if (getArguments() != null) index = getArguments().getInt("index");
    initListView();
    initRefreshLayout();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads on every resume in replace mode, from page 1.
    page=1;
    queryHistory(0);
  }

  private void initRefreshLayout() {
    srl_layout.setEnableLoadMore(true);
    ch_header.setEnableLastTime(false);
    ch_header.setTextSizeTitle(12);
    srl_layout.setHeaderHeight(96);
    // No extra pause is kept on the header after a refresh finishes.
    ch_header.setFinishDuration(0);
    cf_footer.setTextSizeTitle(12);
    srl_layout.setOnRefreshListener(this);
    srl_layout.setOnLoadMoreListener(this);
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    page=1;
    queryHistory(0);
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // Raised before the request is sent; onFail lowers it again on error, so a failed load of page
    // 3 leaves page at 2.
    page+=1;
    // Mode 1 makes parsingJson append rather than replace.
    queryHistory(1);
  }

  private void initListView(){
    mOAView.setLayoutManager(new LinearLayoutManager(getActivity()));
    mAdapter=new CommonAdapter<>(mList, new CommonAdapter.OnBindDataListener<CostHistory.RecordsBean>(){
      @Override
      public void onBindViewHolder(CostHistory.RecordsBean model, CommonViewHolder viewHolder, int types, int position) {
        viewHolder.setText(R.id.mTvType,"费用报销");
        viewHolder.setText(R.id.mTvTitle1,"发票情况");
        viewHolder.setText(R.id.mTvTitle2,"费用类型");
        viewHolder.setText(R.id.mTvTitle3,"报销金额");
        viewHolder.setText(R.id.mTvTitle4,"提交时间");
        viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
        // taskStatus picks the text, color and background; see setStatus for the values handled.
        setStatus(model.taskStatus,viewHolder.getView(R.id.mTvStatus));
        viewHolder.setText(R.id.mTvValue1,model.invoiceType_dictText);
        viewHolder.setText(R.id.mTvValue2,model.returnType_dictText+"");
        viewHolder.setText(R.id.mTvValue3,"￥"+model.returnPrice);
        viewHolder.setText(R.id.mTvValue4, model.createTime + "");
        viewHolder.setTextColor(R.id.mTvTitle3,Color.RED);
        // Cancel is offered only in list kind 3, and only while isCancelExamine is "0"; the user
        // must accept the confirm dialog before the server call is made.
        if(index == 3){
          TextView mTvCancelRecord = viewHolder.getView(R.id.mTvCancelRecord);
          mTvCancelRecord.setVisibility(model.isCancelExamine.equals("0") ? View.VISIBLE : View.GONE);
          mTvCancelRecord.setOnClickListener(v -> {
            // dialog提示用户
            new ConfirmDialog(getActivity(), () -> {
              // 取消申请
              HttpManager.getInstance().cancelRecord(model.id,model.tableName, new OnOACallBackListener<CommonNullBean>("oa_boot/app/api/common/deleteExamineByTask", getActivity()) {
                @Override
                public void onSuccess(String responseBody, CommonNullBean obj) {
                  // 删除数据
                  int pos = mList.indexOf(model);
                  // The position is looked up again when the server answers, because the list may
                  // have been reloaded or shifted since this row was bound; -1 means the item is
                  // already gone and nothing is removed.
                  if (pos >= 0) {
                    mList.remove(pos);
                    mAdapter.notifyItemRemoved(pos);
                  }
                }
              });
            }).setText("取消后数据将删除不再显示，确定删除吗？").show();
          });
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Passes the record id, its status and this fragment's list kind, so the details
            // screen receives which list the record came from.
            CostDetailsActivity
                .launcherActivity(getActivity(),CostDetailsActivity.class,model.id,model.taskStatus,index);
          }
        });
      }

      @Override
      public int getLayoutId(int types) {
        return R.layout.layout_oa_task;
      }
    });
    mOAView.setAdapter(mAdapter);
  }

  /**
   * The parameter index hides the field: here it is the mode, 0 to replace the list and 1 to
   * append, while this.index is the list kind sent to the server along with page.
   */
  private void queryHistory(final int index){
    HttpManager
        .getInstance()
        .queryHistory("oa_boot/app/api/examineSelect/examine014List",page,this.index, new OnOACallBackListener<CostHistory>("oa_boot/app/api/examineSelect/examine014List",getActivity()) {
          @Override
          public void onSuccess(String responseBody, CostHistory obj) {
            parsingJson(index,obj);
          }

          @Override
          public void onFail(String action, int errorNo, String msg) {
            super.onFail(action, errorNo, msg);
            // A page that failed to load is asked for again on the next pull-up.
            if (index == 1) {
              page--;
              srl_layout.finishLoadMore(false);
            }
          }
        });
  }

  private void parsingJson(int index, CostHistory bean) {
    // An empty page stops the spinner. On refresh it also empties the list, so records no longer
    // on the server disappear; on load more the list is left as it is.
    if (bean.records.size() == 0) {
      if (index == 0) {
        srl_layout.finishRefresh();
        // 如果列表数据不为空,清空它,同时 UI 绑定
        if(mList.size() > 0){
          mList.clear();
          mAdapter.notifyDataSetChanged();
        }
      } else {
        srl_layout.finishLoadMore();
      }
      return;
    }
    // Refresh replaces everything and load more adds to the end; the indicator closes 1000 ms
    // after the finish call.
    if (index == 0) {
      mList.clear();
      mList.addAll(bean.records);
      mAdapter.notifyDataSetChanged();
      srl_layout.finishRefresh(1000);
    } else {
      mList.addAll(bean.records);
      // The inserted range starts at the old size: with 10 rows and 10 new records the size
      // becomes 20, so rows 10 through 19 are announced.
      mAdapter.notifyItemRangeInserted(mList.size() - bean.records.size(), bean.records.size());
      srl_layout.finishLoadMore(1000);
    }
  }

  /*设置状态*/
  final void setStatus(int status, TextView tv) {
    // Statuses 1 to 4 are handled; any other value leaves the text view as it is.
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
