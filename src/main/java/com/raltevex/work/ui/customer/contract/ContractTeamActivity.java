/*
 * Lists the team members of a customer or of a contract; launch passes the record id and a scene
 * id as intent extras. initView reads both, uses the scene id to choose the members request, and
 * builds the adapter over mList. Each successful response replaces mList's contents and refreshes
 * the list. A row shows a member's real name, position, group role and power.
 */
package com.raltevex.work.ui.customer.contract;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.base.adapter.CommonAdapter;
import com.raltevex.lib_base.base.adapter.CommonViewHolder;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.model.customer.ContractTeamModel;
import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ContractTeamActivity extends BaseActivity {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mRvContractTeamView)
    SwipeRecyclerView mRvContractTeamView;
    /**
     * Scene selector from the sceneId extra: 2 loads customer members, 6 loads contract members,
     * and any other value sends no request, leaving the list empty.
     */
    private int mSceneId;

    private CommonAdapter<ContractTeamModel> mAdapter;
    /**
     * Id of the customer or contract whose team is shown, taken from the ids extra.
     */
    private int mIds;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_team;
    }

    /**
     * Entry point for callers; the extra keys written here must match the ones initView reads
     * back.
     */
    public static void launch(Context context, int ids , int sceneId) {
        Intent intent = new Intent(context, ContractTeamActivity.class);
        intent.putExtra("ids", ids);
        intent.putExtra("sceneId", sceneId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Bundle.getInt returns 0 for a missing key, and that 0 is then sent as the id in the
        // request.
        mIds = getIntent().getExtras().getInt("ids");
        mSceneId = getIntent().getExtras().getInt("sceneId");
        mTvTitle.setText("相关团队");
        if(mSceneId == 2){
            queryCustomerById();
        }else if(mSceneId == 6){
            queryContractById();
        }
        initListView();
    }


    /**
     * 初始化团队列表
     */
    private void initListView() {
        mRvContractTeamView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommonAdapter<>(mList, new CommonAdapter.OnBindDataListener<ContractTeamModel>() {
            @Override
            public void onBindViewHolder(ContractTeamModel model, CommonViewHolder viewHolder, int type, int position) {

                viewHolder.setText(R.id.mTvRealName, model.realname);
                // The model's name field fills the position label.
                viewHolder.setText(R.id.mTvPosition, model.name);
                viewHolder.setText(R.id.mTvGroupRole, model.groupRole);
                viewHolder.setText(R.id.mTvPower, model.power);

            }

            @Override
            public int getLayoutId(int type) {
                return R.layout.layout_contract_team_item;
            }
        });
        mRvContractTeamView.setAdapter(mAdapter);
    }

    /**
     * Backing list handed to the adapter; parsingJson refills this same instance on each response.
     */
    private final List<ContractTeamModel> mList = new ArrayList<>();

    /**
     * 查询客户相关团队
     */
    private void queryCustomerById() {
        HttpManager.getInstance().queryCustomerById(mIds, "crm/app/CrmCustomer/getMembers", new OnOACallBackListener<List<ContractTeamModel>>("crm/app/CrmCustomer/getMembers", ContractTeamActivity.this) {
            @Override
            public void onSuccess(String emsg, List<ContractTeamModel> data) {
                parsingJson(data);
            }
        });
    }


    /**
     * 查询合同相关团队
     */
    private void queryContractById() {
        HttpManager.getInstance().contractTeam(mIds, "crm/app/CrmContract/getMembers", new OnOACallBackListener<List<ContractTeamModel>>("crm/app/CrmContract/getMembers", this) {
            @Override
            public void onSuccess(String emsg, List<ContractTeamModel> data) {
                parsingJson(data);
            }
        });
    }


    /**
     * Clearing before adding makes each response replace the shown team instead of appending to
     * it.
     */
    private void parsingJson(List<ContractTeamModel> data) {
        mList.clear();
        mList.addAll(data);
        mAdapter.notifyDataSetChanged();
    }


}
