/*
 * Shows the contracts of one customer, each row with its status text, number, name, amount and a
 * start-to-end period, and opens a contract's details when its row is tapped. launch passes the
 * customer id and name as extras, which initView reads before building the adapter over mList.
 * Each onResume fetches the contracts again, and parsingJson rebuilds mList from the response
 * before refreshing the adapter. The bar button opens contract creation for the same customer, and
 * the list reloads on return through onResume.
 */
package com.raltevex.work.ui.customer.customer;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.base.adapter.CommonAdapter;
import com.raltevex.lib_base.base.adapter.CommonViewHolder;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.model.customer.ContractModel;
import com.raltevex.lib_base.model.customer.CustomerContractModel;
import com.raltevex.lib_base.utils.L;
import com.raltevex.work.R;
import com.raltevex.work.ui.customer.contract.ContractDetailsActivity;
import com.raltevex.work.ui.customer.contract.ContractNewCreateActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户模块--合同列表
 */
public class CustomerContractActivity extends BaseActivity {
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mEtSearch)
    EditText mEtSearch;
    @BindView(R.id.mLLBarRight)
    LinearLayout mLLBarRight;
    @BindView(R.id.mTvBarRight)
    TextView mTvBarRight;
    @BindView(R.id.rvList)
    SwipeRecyclerView mRvCusContractView;//客户合同

    private int page = 1;

    /**
     * 跳转
     */
    public static void launch(Context context, int customerId, String customerName) {
        // initView reads these extras under the same keys, so the key strings must match on both
        // sides.
        Intent intent = new Intent(context, CustomerContractActivity.class);
        intent.putExtra("customerId", customerId);
        intent.putExtra("customerName", customerName);
        context.startActivity(intent);
    }

    private List<ContractModel> mList = new ArrayList<>();
    private CommonAdapter<ContractModel> mAdapter;
    private int customerId = -1;
    private String name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_contract;
    }

    @Override
    protected void initView() {
        // A missing id stays -1 and is passed as it is to the query and to the details and create
        // screens.
        customerId = getIntent().getIntExtra("customerId", -1);
        L.i("回款详情：" + customerId);
        name = getIntent().getStringExtra("customerName");
        mTvTitle.setText("合同列表");
        mTvBarRight.setText("新建");
        mEtSearch.setHint("请输入客户名称搜索");
        initListView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here brings the list up to date after returning from the create or details
        // screens.
        queryContractListByID();
    }

    /**
     * 合同时间
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    private String getContractTime(String startTime, String endTime) {
        // The start and end go on two lines with suffixes. For example, start "A" and end "B" give
        // "A起\nB止".
        return startTime + "起\n" + endTime + "止";
    }

    /**
     * 列表视图
     */
    private void initListView() {
        mRvCusContractView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommonAdapter<ContractModel>(mList, new CommonAdapter.OnBindDataListener<ContractModel>() {
            @Override
            public void onBindViewHolder(ContractModel model, CommonViewHolder viewHolder, int itemViewType, int position) {
                viewHolder.setText(R.id.mTvProcess, getContractStatus(model.checkStatus));
                viewHolder.setText(R.id.mTvSerialNumber, model.num);
                viewHolder.setText(R.id.mTvName, model.contractName);
                viewHolder.setText(R.id.mTvMoney, model.money);
                viewHolder.setText(R.id.mTvTime, getContractTime(model.startTime, model.endTime));
                // A new listener is set on every bind and captures that row's model, so a recycled
                // row opens the contract it currently shows.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        L.i("合同列表：" + customerId);
                        ContractDetailsActivity.launch(CustomerContractActivity.this, model.contractId, customerId, false);
                        L.i("??id:" + model.contractId);
                    }
                });

            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.layout_contract_list;
            }
        });
        mRvCusContractView.setAdapter(mAdapter);
    }

    @OnClick(R.id.mLLBarRight)
    public void onClick(View v) {
        if (v.getId() == R.id.mLLBarRight) {
            ContractNewCreateActivity.launcherActivity(this, name, customerId);
        }
    }

    /**
     * 查询客户的合同列表
     */
    private void queryContractListByID() {
        HttpManager.getInstance().queryContractListByID(customerId, 0, new OnOACallBackListener<List<CustomerContractModel>>("crm/app/CrmCustomer/queryContract", this) {
            @Override
            public void onSuccess(String code, List<CustomerContractModel> data) {
                parsingJson(data);
            }
        });
    }

    /**
     * 加载数据
     */
    private void parsingJson(List<CustomerContractModel> data) {
        // Clearing first makes each response replace the list instead of adding to it, and an
        // empty response leaves the list empty.
        mList.clear();
        for (int i = 0; i < data.size(); i++) {
            // Each response item is copied field by field into the ContractModel type that the
            // adapter binds.
            ContractModel model = new ContractModel();
            model.checkStatus = data.get(i).checkStatus;
            model.num = data.get(i).num;
            model.contractName = data.get(i).contractName;
            model.contactsName = data.get(i).contractName;
            model.money = data.get(i).money;
            model.startTime = data.get(i).startTime;
            model.endTime = data.get(i).endTime;
            model.contractId = data.get(i).contractId;
            mList.add(model);
        }
        // The adapter is refreshed once, after the whole list has been rebuilt.
        mAdapter.notifyDataSetChanged();

    }

    /**
     * 判断合同状态
     *
     * @param status 1审核通过，2审核拒绝, 3审核中，4已撤回，5草稿，6作废
     */
    private String getContractStatus(int status) {
        // This text is the default for any status outside 1 to 6. For example, 0 gives "未审核", and
        // 3 gives "审核中".
        String string = "未审核";
        switch (status) {
            case 1:
                string = "审核通过";
                break;
            case 2:
                string = "审核拒绝";
                break;
            case 3:
                string = "审核中";
                break;
            case 4:
                string = "已撤回";
                break;
            case 5:
                string = "草稿";
                break;
            case 6:
                string = "作废";
                break;
        }
        return string;
    }
}
