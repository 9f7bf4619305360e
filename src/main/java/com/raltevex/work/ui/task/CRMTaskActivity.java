/*
 * Shows a CRM to-do list whose title, row captions and progress block depend on an integer type
 * carried in the launching intent. launcherActivity writes the type under "type", and initView
 * reads it back, sets the title and builds the list. Rows come from mList through a CommonAdapter
 * whose bind callback switches on the activity's stored type. mTvTitle and mCluesView must be
 * bound before initView runs, because both are used there directly.
 */
package com.raltevex.work.ui.task;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.base.adapter.CommonAdapter;
import com.raltevex.lib_base.base.adapter.CommonViewHolder;
import com.raltevex.lib_base.model.task.CRMModel;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * CRM 待办列表-Activity
 */
public class CRMTaskActivity extends BaseActivity {

    /**
     * Pass one of the TYPE_ constants; the extra key "type" must match the key initView reads.
     */
    public static void launcherActivity(Context mContext, int type) {
        Intent intent = new Intent(mContext, CRMTaskActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @BindView(R.id.mCluesView)
    SwipeRecyclerView mCluesView;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    /**
     * These codes are shared by the title switch in initView, the row binder and testData, so a
     * new type needs a case in all three.
     */
    public static final int TYPE_CLUES = 0;//线索
    public static final int TYPE_CUSTOMER = 1;//客户
    public static final int TYPE_CONTRACT = 2;//合同
    public static final int TYPE_RECEIVABLE = 3;//回款

    /**
     * Set once in initView; -1 means the intent carried no "type" extra.
     */
    private int type;
    private CommonAdapter<CRMModel> mAdapter;
    /**
     * Final, so the adapter built in initListView and testData work on the same list instance.
     */
    private final List<CRMModel> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clues_task;
    }

    @Override
    protected void initView() {
        // A missing extra gives -1: the activity only shows a no-access toast, leaves the title
        // unset and never attaches an adapter.
        type = getIntent().getIntExtra("type", -1);
        if (type == -1) ToastUtils.showToast(CRMTaskActivity.this, "没有访问权限", Toast.LENGTH_SHORT);
        else {
            // A value outside 0..3 (for example 7) matches no case, so the title keeps its layout
            // text, but the list is still built below.
            switch (type) {//设置标题
                case TYPE_CLUES:
                    mTvTitle.setText("线索待办");
                    break;
                case TYPE_CUSTOMER:
                    mTvTitle.setText("客户待办");
                    break;
                case TYPE_CONTRACT:
                    mTvTitle.setText("合同待办");
                    break;
                case TYPE_RECEIVABLE:
                    mTvTitle.setText("回款待办");
                    break;
            }

            initListView();
        }
    }

    /**
     * Appends twenty identical sample rows for the current type. Contract and receivable rows also
     * set process, which the binder shows only for those two types. A second call adds another
     * twenty rather than replacing them.
     */
    private void testData() {
        switch (type) {
            case TYPE_CLUES:
                for (int i = 0; i < 20; i++) {
                    CRMModel cluesModel = new CRMModel();
                    cluesModel.value1 = "行业客户进去需求线索";
                    cluesModel.value2 = "广告";
                    cluesModel.value3 = "0156496464";
                    cluesModel.value4 = "1851469161";
                    mList.add(cluesModel);
                }
                break;
            case TYPE_CUSTOMER:
                for (int i = 0; i < 20; i++) {
                    CRMModel cluesModel = new CRMModel();
                    cluesModel.value1 = "大连哇哈哈公司";
                    cluesModel.value2 = "广告";
                    cluesModel.value3 = "未成交";
                    cluesModel.value4 = "2019-25-89";
                    mList.add(cluesModel);
                }
                break;
            case TYPE_CONTRACT:
                for (int i = 0; i < 20; i++) {
                    CRMModel cluesModel = new CRMModel();
                    cluesModel.process = "待审批";
                    cluesModel.value1 = "行业客户进去需求线索";
                    cluesModel.value2 = "广告";
                    cluesModel.value3 = "0156496464";
                    cluesModel.value4 = "1851469161";
                    mList.add(cluesModel);
                }
                break;
            case TYPE_RECEIVABLE:
                for (int i = 0; i < 20; i++) {
                    CRMModel cluesModel = new CRMModel();
                    cluesModel.process = "待审批";
                    cluesModel.value1 = "DL123412889127498173";
                    cluesModel.value2 = "来点肉的合同";
                    cluesModel.value3 = "￥1423441";
                    cluesModel.value4 = "20165-64-4";
                    mList.add(cluesModel);
                }
                break;
        }
    }

    /**
     * Uses a vertical LinearLayoutManager and inflates layout_crm_task for every row, whatever the
     * adapter's view type.
     */
    private void initListView() {
        mCluesView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommonAdapter<>(mList, new CommonAdapter.OnBindDataListener<CRMModel>() {
            @Override
            public void onBindViewHolder(CRMModel model, CommonViewHolder viewHolder, int type, int position) {
                // Qualified with the class name because the callback parameter named type hides
                // the field. That parameter is the adapter's view type, not the CRM type.
                switch (CRMTaskActivity.this.type) {
                    case TYPE_CLUES:
                        viewHolder.setText(R.id.mTvTitle1, "线索名称");
                        viewHolder.setText(R.id.mTvTitle2, "线索来源");
                        viewHolder.setText(R.id.mTvTitle3, "电话");
                        viewHolder.setText(R.id.mTvTitle4, "手机");
                        // Clue and customer rows hide the progress block. Contract and receivable
                        // rows make it visible and fill it from model.process.
                        viewHolder.setVisibility(R.id.mLLProgress, View.GONE);
                        break;
                    case TYPE_CUSTOMER:
                        viewHolder.setText(R.id.mTvTitle1, "客户名称");
                        viewHolder.setText(R.id.mTvTitle2, "客户来源");
                        viewHolder.setText(R.id.mTvTitle3, "成交状态");
                        viewHolder.setText(R.id.mTvTitle4, "创建时间");
                        viewHolder.setVisibility(R.id.mLLProgress, View.GONE);
                        break;
                    case TYPE_CONTRACT:
                        viewHolder.setText(R.id.mTvTitle1, "线索名称");
                        viewHolder.setText(R.id.mTvTitle2, "线索来源");
                        viewHolder.setText(R.id.mTvTitle3, "电话");
                        viewHolder.setText(R.id.mTvTitle4, "手机");
                        viewHolder.setVisibility(R.id.mLLProgress, View.VISIBLE);
                        viewHolder.setText(R.id.mTvProgress, model.process);
                        break;
                    case TYPE_RECEIVABLE:
                        viewHolder.setText(R.id.mTvTitle1, "回款编号");
                        viewHolder.setText(R.id.mTvTitle2, "客户名称");
                        viewHolder.setText(R.id.mTvTitle3, "回款金额");
                        viewHolder.setText(R.id.mTvTitle4, "回款日期");
                        viewHolder.setVisibility(R.id.mLLProgress, View.VISIBLE);
                        viewHolder.setText(R.id.mTvProgress, model.process);
                        break;
                }

                // The four values are bound after the captions for every type. For an unknown type
                // only these are set, and the captions keep their layout defaults.
                viewHolder.setText(R.id.mTvValue1, model.value1);
                viewHolder.setText(R.id.mTvValue2, model.value2);
                viewHolder.setText(R.id.mTvValue3, model.value3);
                viewHolder.setText(R.id.mTvValue4, model.value4);
            }

            @Override
            public int getLayoutId(int type) {
                return R.layout.layout_crm_task;
            }
        });
        mCluesView.setAdapter(mAdapter);
    }
}
