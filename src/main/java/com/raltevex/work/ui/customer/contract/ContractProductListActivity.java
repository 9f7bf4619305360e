/*
 * Shows the product list returned by the CRM product page query in one of two modes. In the
 * default mode each row opens its product details. When started with selectStatus true, it is a
 * checklist whose ticked rows go back to the caller. initView reads the mode and any preselected
 * ids from the intent, builds the adapter over mList, then starts the query. Each response
 * replaces mList's contents and refreshes the adapter. A tick is tracked twice: by the isSelect
 * flag on the row model and by membership in mSelectList, which submit returns as the result.
 */
package com.raltevex.work.ui.customer.contract;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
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
import com.raltevex.lib_base.model.product.ProductModel;
import com.raltevex.work.R;
import com.raltevex.work.ui.customer.product.ProductDetailsActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ContractProductListActivity extends BaseActivity {
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.rvList)
    SwipeRecyclerView mRvList;
    @BindView(R.id.mLLProductOp)
    LinearLayout mLLProductOp;
    /**
     * Mode flag read from the selectStatus extra; at bind time it decides whether rows show a
     * checkbox or open details, and in initView whether the submit and cancel bar is visible.
     */
    private boolean isSelectStatus = false;
    /**
     * Models ticked so far, in the order they were ticked; this is exactly what submit sends back
     * under product_list.
     */
    private List<ProductModel.ListBean> mSelectList = new ArrayList<>();

    /**
     * Product ids to pre-tick, replaced in initView by the id_list extra, which can be null when
     * that extra is absent; ids are removed as matching rows bind, so this list only shrinks.
     */
    private List<Integer> mSelectListId = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_product_list;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("查看产品");
        isSelectStatus = getIntent().getBooleanExtra("selectStatus", false);
        mSelectListId = getIntent().getIntegerArrayListExtra("id_list");
        mLLProductOp.setVisibility(isSelectStatus ? View.VISIBLE : View.GONE);
        initListView();
        queryProductList(0);
    }

    /**
     * 初始化列表
     */
    private void initListView() {
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        // A recycled view can be bound to any row, so every bind re-reads the model: the checkbox
        // image always comes from isSelect and the listeners are set again, never left over from a
        // previous row.
        mAdapter = new CommonAdapter<>(mList, new CommonAdapter.OnBindDataListener<ProductModel.ListBean>() {
            @Override
            public void onBindViewHolder(ProductModel.ListBean model, CommonViewHolder viewHolder, int types, int position) {
                viewHolder.setText(R.id.mTvProcess, model.status == 1 ? "已上架" : "已下架");
                viewHolder.setText(R.id.mTvName, model.name);
                viewHolder.setText(R.id.mTvNum, model.num);
                viewHolder.setText(R.id.mTvProductType, model.categoryName);
                viewHolder.setText(R.id.mTvPrice, String.valueOf(model.price));
                if (isSelectStatus) {
                    viewHolder.getView(R.id.mLLSelect).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.mTvSelect).setBackgroundResource(model.isSelect == 0 ? R.drawable.ic_square : R.drawable.ic_square_full);

                    // A click writes isSelect back through mList at the holder's current adapter
                    // position and adds the model to, or removes it from, mSelectList, so the flag
                    // and the collection agree; List.remove finds the entry by equals.
                    viewHolder.getView(R.id.mLLSelect).setOnClickListener(view -> {
                        if (model.isSelect == 0) {
                            viewHolder.getView(R.id.mTvSelect).setBackgroundResource(R.drawable.ic_square_full);
                            mSelectList.add(model);
                            mList.get(viewHolder.getAdapterPosition()).isSelect = 1;
                        } else {
                            viewHolder.getView(R.id.mTvSelect).setBackgroundResource(R.drawable.ic_square);
                            mSelectList.remove(model);
                            mList.get(viewHolder.getAdapterPosition()).isSelect = 0;
                        }

                    });

                    // A row whose productId appears among the preselected ids is marked ticked and
                    // added to mSelectList the first time it is bound; the matched id is then dropped.
                    if (mSelectListId != null && mSelectListId.size() > 0){
                        // For example, with id_list [5, 9] and a row of productId 9, the loop
                        // matches at i = 1, ticks the row, adds it to mSelectList and leaves [5];
                        // a later rebind of that row finds no match here, so it is added only
                        // once.
                        for (int i = 0; i < mSelectListId.size(); i++) {
                            if (model.productId == mSelectListId.get(i)){
                                viewHolder.getView(R.id.mTvSelect).setBackgroundResource(R.drawable.ic_square_full);
                                mSelectList.add(model);
                                mList.get(viewHolder.getAdapterPosition()).isSelect = 1;
                                // The break right after removal ends the loop before any shifted
                                // index is read.
                                mSelectListId.remove(i);
                                break;
                            }
                        }
                    }

                } else {
                    // Outside selection mode the checkbox area is hidden and a tap anywhere on the
                    // row opens ProductDetailsActivity with that row's productId.
                    viewHolder.getView(R.id.mLLSelect).setVisibility(View.GONE);
                    viewHolder.itemView.setOnClickListener(view -> {
                        Bundle bundle = new Bundle();
                        bundle.putInt("productId", model.productId);
                        launcherActivity(ProductDetailsActivity.class, bundle);
                    });
                }
            }

            @Override
            public int getLayoutId(int type) {
                return R.layout.layout_product_list;
            }
        });
        mRvList.setAdapter(mAdapter);
    }

    /**
     * Backing list handed to the adapter; it keeps the same instance and parsingJson refills it in
     * place before notifying.
     */
    private final List<ProductModel.ListBean> mList = new ArrayList<>();
    private CommonAdapter<ProductModel.ListBean> mAdapter;

    /**
     * 查询产品列表
     */
    private void queryProductList(int orientation) {
        // The result reaches the screen only through onSuccess, which passes the parsed model to
        // parsingJson.
        HttpManager.getInstance().queryDataList("crm/app/CrmProduct/queryPageList", 1, -1, 6,
                "", new OnOACallBackListener<ProductModel>("crm/app/CrmProduct/queryPageList", this) {
                    @Override
                    public void onSuccess(String emsg, ProductModel data) {
                        parsingJson(orientation, data);
                    }
                });
    }

    private void parsingJson(int orientation, ProductModel data) {
        // Clearing first means each response replaces every row instead of appending, so rows from
        // an earlier load never remain.
        mList.clear();
        mList.addAll(data.list);
        mAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.mTvSubmit, R.id.mTvCancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvCancel:
                // Cancel finishes with RESULT_CANCELED and an empty intent, so no selection
                // reaches the caller.
                setResult(RESULT_CANCELED, new Intent());
                finish();
                break;
            case R.id.mTvSubmit:
                Intent intent = new Intent();
                // Submit returns mSelectList, holding both the rows ticked by hand and the matched
                // preselected rows, as a parcelable list under product_list with RESULT_OK.
                intent.putParcelableArrayListExtra("product_list", (ArrayList<? extends Parcelable>) mSelectList);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
