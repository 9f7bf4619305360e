/*
 * Shows an ERP to-do list whose title, five row captions and up to three total blocks depend on a
 * role code passed in the launching intent. launcherActivity stores the role under "role", and
 * initView reads it, sets the title and builds the list. A CommonAdapter over mList binds each row
 * by switching on the stored role, using one layout for all rows. mTvTitle and mERPView must be
 * bound before initView runs.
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
import com.raltevex.lib_base.model.task.ERPModel;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * ERP 待办列表-Activity
 */
public class ERPTaskActivity extends BaseActivity {

    /**
     * Pass one of the ROLE_ constants; "role" is the key initView reads back.
     */
    public static void launcherActivity(Context mContext, int role) {
        Intent intent = new Intent(mContext, ERPTaskActivity.class);
        intent.putExtra("role", role);
        mContext.startActivity(intent);
    }

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mERPView)
    SwipeRecyclerView mERPView;

    /**
     * Role codes used by initView's title switch, the row binder and testData. Adding a role means
     * adding a case in each of the three.
     */
    public static final int ROLE_PROCUREMENT = 0;//采购
    public static final int ROLE_SALES = 1;//销售
    public static final int ROLE_REDEMPTION = 2;//赎单

    /**
     * Read once in initView; -1 stands for an absent extra.
     */
    private int role;
    private CommonAdapter<ERPModel> mAdapter;
    private final List<ERPModel> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_erp_task;
    }

    @Override
    protected void initView() {
        // Without the extra, only a no-access toast is shown: no title is set and no adapter is
        // attached to mERPView.
        role = getIntent().getIntExtra("role", -1);
        if (role == -1) ToastUtils.showToast(ERPTaskActivity.this, "没有访问权限", Toast.LENGTH_SHORT);
        else {
            // A code outside 0..2 sets no title, but initListView still runs. Its rows then get
            // values and totals with no role-specific captions or visibility changes.
            switch (role) {
                case ROLE_PROCUREMENT:
                    mTvTitle.setText("采购待办");
                    break;
                case ROLE_SALES:
                    mTvTitle.setText("销售待办");
                    break;
                case ROLE_REDEMPTION:
                    mTvTitle.setText("赎单待办");
                    break;
            }

            initListView();
        }
    }

    /**
     * Appends twenty identical sample rows for the current role, adding to any rows already in
     * mList. Procurement leaves total2 unset and sales leaves total1 and total2 unset, matching
     * the blocks the binder hides for those roles.
     */
    private void testData() {
        switch (role) {
            case ROLE_PROCUREMENT:
                for (int i = 0; i < 20; i++) {
                    ERPModel model = new ERPModel();
                    model.process = "采购经理确认";
                    model.value1 = "CGXY00008";
                    model.value2 = "CGXY00008";
                    model.value3 = "DL003";
                    model.value4 = "乐哈哈工厂";
                    model.value5 = "棒棒棒贸易公司";
                    model.total1 = "15890";
                    model.total3 = "27560";
                    mList.add(model);
                }
                break;
            case ROLE_SALES:
                for (int i = 0; i < 20; i++) {
                    ERPModel model = new ERPModel();
                    model.process = "销售助理对销售订单（待王总确认）";
                    model.value1 = "CGXY00008";
                    model.value2 = "CGXY00008";
                    model.value3 = "乐哈哈工厂";
                    model.value4 = "张小明";
                    model.value5 = "13000000000";
                    model.total3 = "15890";
                    mList.add(model);
                }
                break;
            case ROLE_REDEMPTION:
                for (int i = 0; i < 20; i++) {
                    ERPModel model = new ERPModel();
                    model.process = "运营人员-确认";
                    model.value1 = "SD123456654321";
                    model.value2 = "CGXY00008";
                    model.value3 = "2021-06-29";
                    model.value4 = "无";
                    model.value5 = "13000000000";
                    model.total1 = "0";
                    model.total2 = "100";
                    model.total3 = "1000";
                    mList.add(model);
                }
                break;
        }
    }

    /**
     * Vertical list; every row inflates layout_erp_list because getLayoutId ignores its type
     * argument.
     */
    private void initListView() {
        mERPView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommonAdapter<>(mList, new CommonAdapter.OnBindDataListener<ERPModel>() {
            @Override
            public void onBindViewHolder(ERPModel model, CommonViewHolder viewHolder, int type, int position) {
                // The process line is bound before the switch, so it shows for every role,
                // including unknown ones.
                viewHolder.setText(R.id.mTvProcess, model.process);
                // Reads the activity's role, not the callback's type parameter, which is the
                // adapter view type.
                switch (ERPTaskActivity.this.role) {
                    case ROLE_PROCUREMENT:
                        viewHolder.setText(R.id.mTvTitle1, "采购协议编号");
                        viewHolder.setText(R.id.mTvTitle2, "采购单号");
                        viewHolder.setText(R.id.mTvTitle3, "工厂");
                        viewHolder.setText(R.id.mTvTitle4, "供应商");
                        viewHolder.setText(R.id.mTvTitle5, "采购公司");

                        // Procurement shows total blocks 1 and 3 and hides block 2, so the unset
                        // total2 never appears.
                        viewHolder.setVisibility(R.id.mLLTotal1, View.VISIBLE);
                        viewHolder.setVisibility(R.id.mLLTotal2, View.GONE);
                        viewHolder.setVisibility(R.id.mLLTotal3, View.VISIBLE);
                        viewHolder.setText(R.id.mTvTotal1, "进货金额总计：");
                        viewHolder.setText(R.id.mTvTotal3, "到货金额总计：");
                        break;
                    case ROLE_SALES:
                        viewHolder.setText(R.id.mTvTitle1, "销售协议编号");
                        viewHolder.setText(R.id.mTvTitle2, "销售单号");
                        viewHolder.setText(R.id.mTvTitle3, "客户公司");
                        viewHolder.setText(R.id.mTvTitle4, "联系人");
                        viewHolder.setText(R.id.mTvTitle5, "联系电话");

                        // Sales shows only block 3, which holds the subtotal.
                        viewHolder.setVisibility(R.id.mLLTotal1, View.GONE);
                        viewHolder.setVisibility(R.id.mLLTotal2, View.GONE);
                        viewHolder.setVisibility(R.id.mLLTotal3, View.VISIBLE);
                        viewHolder.setText(R.id.mTvTotal3, "小计金额：");
                        break;
                    case ROLE_REDEMPTION:
                        viewHolder.setText(R.id.mTvTitle1, "赎单号");
                        viewHolder.setText(R.id.mTvTitle2, "采购单号");
                        viewHolder.setText(R.id.mTvTitle3, "发起时间");
                        viewHolder.setText(R.id.mTvTitle4, "理由");
                        viewHolder.setText(R.id.mTvTitle5, "状态");

                        // Redemption shows all three total blocks, for example 0, 100 and 1000 in
                        // the sample rows.
                        viewHolder.setVisibility(R.id.mLLTotal1, View.VISIBLE);
                        viewHolder.setVisibility(R.id.mLLTotal2, View.VISIBLE);
                        viewHolder.setVisibility(R.id.mLLTotal3, View.VISIBLE);
                        viewHolder.setText(R.id.mTvTotal1, "赎单计费：");
                        viewHolder.setText(R.id.mTvTotal2, "其他费用：");
                        viewHolder.setText(R.id.mTvTotal3, "赎单金额：");
                        break;
                }

                // The value and total texts are written after the captions for every role,
                // including blocks that are hidden.
                viewHolder.setText(R.id.mTvValue1, model.value1);
                viewHolder.setText(R.id.mTvValue2, model.value2);
                viewHolder.setText(R.id.mTvValue3, model.value3);
                viewHolder.setText(R.id.mTvValue4, model.value4);
                viewHolder.setText(R.id.mTvValue5, model.value5);

                viewHolder.setText(R.id.mTvTotalValue1, model.total1);
                viewHolder.setText(R.id.mTvTotalValue2, model.total2);
                viewHolder.setText(R.id.mTvTotalValue3, model.total3);
            }

            @Override
            public int getLayoutId(int type) {
                return R.layout.layout_erp_list;
            }
        });
        mERPView.setAdapter(mAdapter);
    }
}
