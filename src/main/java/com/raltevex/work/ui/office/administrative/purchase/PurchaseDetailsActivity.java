/*
 * Shows one purchase request's details and lets the viewer act on it. initView attaches a files
 * layout and sets up the goods list. queryData loads the request, and setUiText fills the text
 * fields, replaces the goods and chooses which of the remind, withdraw and resubmit buttons to
 * show. getProcess loads the approval steps, and initProcess adds the process and copy-to layouts
 * and toggles sections by isApplyUser. onClick sends approve or reject, relaunches
 * PurchaseActivity to resubmit, or calls the remind or withdraw endpoints. parseResult feeds
 * picked users back into the process or copy-to layout. mGetProgress, processDetailsLayout and
 * remindLayout stay null until a progress request returns steps.
 */
package com.raltevex.work.ui.office.administrative.purchase;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.lib_base.base.BaseApp;
import com.raltevex.lib_base.base.BaseOaDetailsActivity;
import com.raltevex.lib_base.base.adapter.CommonAdapter;
import com.raltevex.lib_base.base.adapter.CommonViewHolder;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.base.BaseData;
import com.raltevex.lib_base.http.bean.common.GetProgress;
import com.raltevex.lib_base.http.bean.main.UserListBean;
import com.raltevex.lib_base.http.bean.platform.office.ItemCollectionDetailsModel;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.FilesShowLayout;
import com.raltevex.work.ui.office.ProcessDetailsLayout;
import com.raltevex.work.ui.office.RemindLayout;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 申购详情
 */
public class PurchaseDetailsActivity extends BaseOaDetailsActivity {
  
  /**标题*/
  @BindView(R.id.mTvTitle)
  TextView mTvTitle;
  /**申购人*/
  @BindView(R.id.mTvPeople)
  TextView mTvPeople;
  /**申购部门*/
  @BindView(R.id.mTvDepartment)
  TextView mTvDepartment;
  /**item list*/
  @BindView(R.id.mItemRv)
  SwipeRecyclerView mItemRv;
  /**申购用途*/
  @BindView(R.id.mTvPurpose)
  TextView mTvPurpose;
  /**其他说明*/
  @BindView(R.id.mTvRemark)
  TextView mTvRemark;
  /**附件*/
  @BindView(R.id.mLLFiles)
  LinearLayout mLLFiles;
  /**OA信息*/
  @BindView(R.id.mLLOA)
  LinearLayout mLLOA;
  /**审批意见*/
  @BindView(R.id.mEtDescExamine)
  EditText mEtDescExamine;
  /**审批流程 容器*/
  @BindView(R.id.mLlProcess)
  LinearLayout mLlProcess;
  /**审批原因 容器*/
  @BindView(R.id.mLlDescExamine)
  LinearLayout mLlDescExamine;
  /**最底下抄送 容器*/
  @BindView(R.id.mLlRemind)
  LinearLayout mLlRemind;
  /** 一键 抄送 */
  @BindView(R.id.layout_bottom_remind)
  LinearLayout layoutBottomRemind;
  /**撤回*/
  @BindView(R.id.mTvCancle)
  TextView mMTvCancle;
  /**再次提交*/
  @BindView(R.id.mTvCommitAgin)
  TextView mMTvCommitAgin;
  /**催办处理*/
  @BindView(R.id.mTvRemindHandle)
  TextView mMTvRemindHandle;
  
  /**
   * Created once in initView and added to mLLFiles; setUiText later gives it the attachment list.
   */
  private FilesShowLayout filesShowLayout;
  
  /**
   * Built in initProcess and redrawn by parseResult after a transfer user is chosen.
   */
  private ProcessDetailsLayout processDetailsLayout;
  /**
   * Null until progress loads, so onClick falls back to empty copy-to strings when it is missing.
   */
  RemindLayout remindLayout;
  /**
   * Kept so parseResult can edit one step operator in place and redraw the whole process.
   */
  private GetProgress mGetProgress;
  
  /**
   * Works over the same mItemList instance; setUiText changes that list's contents and notifies,
   * and never swaps in a new list.
   */
  private CommonAdapter<ItemCollectionDetailsModel.GoodsBean> mItemAdapter;
  private List<ItemCollectionDetailsModel.GoodsBean> mItemList = new ArrayList<>();  //item 商品列表
  /**
   * Both copy-to strings are read from remindLayout just before an approval is sent.
   */
  private String copyUserTwo = "";  //抄送人
  private String copyUserTwoRemark = "";  //抄送人备注
  
  @Override
  protected void initView() {
    mTvTitle.setText("申购申请");
    
    filesShowLayout = new FilesShowLayout(this);
    filesShowLayout.setActivity(this);
    // Passes true to uploadHide before adding the layout to mLLFiles.
    filesShowLayout.uploadHide(true);
    mLLFiles.addView(filesShowLayout);
    
    initListView();
    
  }
  
  @Override
  protected int getLayoutId() {
    return R.layout.activity_purchase_details;
  }
  
  @Override
  public void viewStatus() {
  
  }
  
  /**
   * Only a result with a non-empty taskStepList is stored and drawn; a null or empty list leaves
   * the process and copy-to containers as they were.
   */
  @Override
  protected void getProcess(String taskId) {
    HttpManager.getInstance().getProgress(taskId, new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask",this) {
      @Override
      public void onSuccess(String s, GetProgress str) {
        if (str.taskStepList != null && str.taskStepList.size() > 0) {
          mGetProgress = str;
          initProcess(mGetProgress);
        }
      }
    });
  }
  
  /**
   * Each call adds new child views to mLlProcess and mLlRemind without removing earlier ones.
   */
  private void initProcess(GetProgress getProgress) {
    processDetailsLayout = new ProcessDetailsLayout(this);
    processDetailsLayout.setActivity(this);
    processDetailsLayout.setData(getProgress);
    mLlProcess.addView(processDetailsLayout);
  
    remindLayout = new RemindLayout(this);
    remindLayout.setActivity(this);
    remindLayout.setData(getProgress.copyUserTwoDtoList);
    // The same inherited index value is passed to showAdd and also decides below whether mLlRemind
    // is shown.
    remindLayout.showAdd(index);
    mLlRemind.addView(remindLayout);

    mLlRemind.setVisibility(index==3? View.GONE:View.VISIBLE);  //已办理时不显示
    // When isApplyUser is true, the OA info and reason sections show and the bottom copy-to button
    // hides; when false, the reverse.
    mLLOA.setVisibility(getProgress.isApplyUser?View.VISIBLE:View.GONE);  //可查看OA信息
    mLlDescExamine.setVisibility(getProgress.isApplyUser?View.VISIBLE:View.GONE);  //可查看审批原因
    layoutBottomRemind.setVisibility(getProgress.isApplyUser?View.GONE:View.VISIBLE);  //申请人查看时隐藏抄送按钮
  }
  
  /**
   * Sets up a vertical goods list whose rows come from mItemList.
   */
  private void initListView() {
    /**
     * 初始化 item
     */
    mItemRv.setLayoutManager(new LinearLayoutManager(this));
  
    mItemAdapter = new CommonAdapter<>(mItemList, new CommonAdapter.OnBindDataListener<ItemCollectionDetailsModel.GoodsBean>() {
      @Override
      public void onBindViewHolder(ItemCollectionDetailsModel.GoodsBean item, CommonViewHolder viewHolder, int viewType, int position) {
        // Row numbers are 1-based, so position 0 shows "1" and position 2 shows "3".
        viewHolder.setText(R.id.mTvNum, String.valueOf(position+1));
        viewHolder.setText(R.id.mTvGoodName, item.goodsName);
        viewHolder.setText(R.id.mTvGoodNum, String.valueOf(item.goodsNumber));
      }
    
      @Override
      public int getLayoutId(int viewType) {
        return R.layout.layout_goods_details_item;
      }
    });
    mItemRv.setAdapter(mItemAdapter);
  }
  
  /**
   * Fetches the request with the given id and renders it on success.
   */
  @Override
  public void queryData(String id) {
    HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_004", id, new OnOACallBackListener<ItemCollectionDetailsModel>("oa_boot/app/api/examineSelect/selectOaExamine_004",this) {
      @Override
      public void onSuccess(String s, ItemCollectionDetailsModel model) {
        setUiText(model);
      }
      
    });
  }
  
  private void setUiText(ItemCollectionDetailsModel model) {
    mTvPeople.setText(model.applicantUserId_dictText);
    mTvDepartment.setText(model.applicantUserBum_dictText);
    mTvPurpose.setText(model.purpose);
    mTvRemark.setText(model.remark);
    
    // Goods are replaced only when the response has at least one item; null or empty goods leave
    // the earlier list on screen.
    if (model.goods != null && model.goods.size() > 0) {
      mItemList.clear();
      mItemList.addAll(model.goods);
      if (mItemAdapter != null) {
        mItemAdapter.notifyDataSetChanged();
      }
    }
  
    if (!TextUtils.isEmpty(model.fileUrl)) {
      // fileUrl holds comma-separated entries, so "a.jpg,b.pdf" gives the files layout two items.
      filesShowLayout.updateList(Arrays.asList(model.fileUrl.split(",")));  //显示 附件
    }
  
    
    // Four cases: status "1" and a new apply show all three buttons; status "1" alone shows remind
    // and withdraw; a new apply alone shows resubmit; otherwise none show.
    if ("1".equals(model.taskStatus) && model.isNewApply) {
      mMTvRemindHandle.setVisibility(View.VISIBLE);
      mMTvCancle.setVisibility(View.VISIBLE);
      mMTvCommitAgin.setVisibility(View.VISIBLE);
    } else if ("1".equals(model.taskStatus) && !model.isNewApply) {
      // Width 0 with weight 3 makes the remind button's size come from its weight, letting it take
      // the space left by the hidden resubmit button.
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 3);
      mMTvRemindHandle.setLayoutParams(params);
      mMTvRemindHandle.setVisibility(View.VISIBLE);
      mMTvCancle.setVisibility(View.VISIBLE);
      mMTvCommitAgin.setVisibility(View.GONE);
    } else if (!"1".equals(model.taskStatus) && model.isNewApply) {
      mMTvRemindHandle.setVisibility(View.GONE);
      mMTvCancle.setVisibility(View.GONE);
      mMTvCommitAgin.setVisibility(View.VISIBLE);
    } else {
      mMTvRemindHandle.setVisibility(View.GONE);
      mMTvCancle.setVisibility(View.GONE);
      mMTvCommitAgin.setVisibility(View.GONE);
    }
  }
  
  /**
   * 通用按钮点击事件
   */
  @OnClick({R.id.mTvSuccess, R.id.mTvFail, R.id.mTvCommitAgin, R.id.mTvRemindHandle, R.id.mTvCancle})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.mTvSuccess:    //通过
        // remindLayout is checked for null because it exists only after the progress request
        // returned steps.
        copyUserTwo = remindLayout != null ? remindLayout.getUserId() : "";
        copyUserTwoRemark = remindLayout != null ? remindLayout.getRemark() : "";

        examination(1, mEtDescExamine.getText().toString(), copyUserTwoRemark, copyUserTwo);
        break;

      case R.id.mTvFail:  //驳回
        
        // Reject sends only the typed comment, with no copy-to users or remark.
        examination(2, mEtDescExamine.getText().toString());
        break;
        
        
      case R.id.mTvCommitAgin:  //再次提交
  
        // Opens PurchaseActivity with this request's examineId and the value 2.
        PurchaseActivity.launch(this, examineId, 2);
        break;
      
      case R.id.mTvRemindHandle:  //催办处理
        // On success only a toast is shown and the screen stays open.
        HttpManager.getInstance().remindAgain(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/remindExamineUser",this) {
          @Override
          public void onSuccess(String s, BaseData model) {
            ToastUtils.showLongToast(BaseApp.getInstance(), "催办成功");
          }
        });
        break;
      
      case R.id.mTvCancle:  //撤回
        // On success the screen closes after the toast.
        HttpManager.getInstance().withDraw(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/withdrawApply",this) {
          @Override
          public void onSuccess(String s, BaseData model) {
            ToastUtils.showLongToast(BaseApp.getInstance(), "撤销成功");
            PurchaseDetailsActivity.this.finish();
          }
        });
        break;
      
    }
  }
  
  /**
   * Calls the base handling first, then acts on the first picked user.
   */
  @Override
  public void parseResult(List<UserListBean> list, int type) {
    super.parseResult(list, type);
    if (type == 1) {
      // Type 1 stores the first picked user as the transfer target on this screen and on the step
      // operator at detailsGroupPos and detailsChildPos, then redraws the process.
      transId = list.get(0).id;
      mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transName = list.get(0).realname;
      mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transId = list.get(0).id;
      processDetailsLayout.setData(mGetProgress);
  
    } else if (type == 2) {
      // Type 2 passes the whole picked list to the copy-to layout's dialog.
      remindLayout.updateDialog(list);
    }
  }
}
