/*
 * Shows one paged list of products, on shelf or off shelf depending on the index the fragment was
 * created with, inside a pull-to-refresh layout. Pull-down, resume and search events set page back
 * to 1 and reload, while pull-up increments page and appends. Every load goes through
 * queryProductList, whose callback hands the result to parsingJson. parsingJson replaces or
 * extends mList, the list the adapter reads, and closes the refresh or load-more animation.
 */
package com.raltevex.work.ui.customer.product;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.lib_base.base.BaseFragment;
import com.raltevex.lib_base.base.adapter.CommonAdapter;
import com.raltevex.lib_base.base.adapter.CommonViewHolder;
import com.raltevex.lib_base.event.MessageEvent;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.model.product.ProductModel;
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

/**
 * @ClassName: ProductFragment
 * @Description: 产品fragment
 */
public class ProductFragment extends BaseFragment implements OnRefreshListener,
        OnLoadMoreListener {

    @BindView(R.id.rvList)
    SwipeRecyclerView mRvList;

    @BindView(R.id.ch_header)
    ClassicsHeader ch_header;

    @BindView(R.id.cf_footer)
    ClassicsFooter cf_footer;

    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;

    /**
     * Selects the scene: 0 is on shelf and 1 is off shelf. The constructor sets it, and initView
     * takes it back from the arguments after the system re-creates the fragment.
     */
    private int index = 0;

    /**
     * The adapter reads this same list instance, so it is changed in place and each change is
     * followed by a notify call.
     */
    private final List<ProductModel.ListBean> mList = new ArrayList<>();
    private CommonAdapter<ProductModel.ListBean> mAdapter;

    //当前页码
    private int page = 1;

    //场景id
    private int sceneId = 0;

    private String mSearch = "";

    public ProductFragment() {
    }

    public ProductFragment(int index) {
        this.index = index;
        // Kept in the arguments too, so a fragment the system re-creates gets it back.
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        setArguments(bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_list;
    }

    @Override
    public void initView() {
        if (getArguments() != null) index = getArguments().getInt("index");
        srl_layout.setOnRefreshListener(this);
        srl_layout.setOnLoadMoreListener(this);
        initListView();
        queryProductList(0);
    }

    private void initListView() {
        mRvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CommonAdapter<>(mList, new CommonAdapter.OnBindDataListener<ProductModel.ListBean>() {
            @Override
            public int getLayoutId(int type) {
                return R.layout.layout_product_list;
            }

            @Override
            public void onBindViewHolder(ProductModel.ListBean model, CommonViewHolder viewHolder, int types, int position) {

                viewHolder.setText(R.id.mTvProcess, model.isShelf);
                viewHolder.setText(R.id.mTvName, model.name);
                viewHolder.setText(R.id.mTvNum, model.num);
                viewHolder.setText(R.id.mTvProductType, model.categoryName);
                viewHolder.setText(R.id.mTvPrice, String.valueOf(model.price));

                // The listener captures this row's model, so a tap opens details for the product
                // shown; productId is sent as an int and categoryId as a string, and the details
                // screen must read them with the same keys and types.
                viewHolder.itemView.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("productId", model.productId);
                    bundle.putString("categoryId",  String.valueOf(model.categoryId));
                    launcherActivity(ProductDetailsActivity.class, bundle);
                });
            }
        });
        mRvList.setAdapter(mAdapter);
    }

    /**
     * @param orientation 0下拉刷新，1:上拉加载
     */
    private void queryProductList(final int orientation) {

        // sceneId is recomputed from index on every call; any other index leaves its previous
        // value in place.
        switch (index) {
            case 0:
                //已上架
                sceneId = BaseConstants.SCENE_ID.SCENE_CUSTOMER_PRODUCT_1;
                break;

            case 1:
                //已下架
                sceneId = BaseConstants.SCENE_ID.SCENE_CUSTOMER_PRODUCT_2;

                break;
        }

        // The request sends the current page and the search text; the endpoint string is given
        // both as the path and to the callback.
        HttpManager.getInstance().queryDataList("crm/app/CrmProduct/queryPageList", page, sceneId, 4, mSearch, new OnOACallBackListener<ProductModel>("crm/app/CrmProduct/queryPageList", getActivity()) {

            @Override
            public void onSuccess(String json, ProductModel data) {
                parsingJson(orientation, data);
            }

            @Override
            public void onFail(String action, int errorNo, String msg) {
                super.onFail(action, errorNo, msg);
                // A page that failed to load is asked for again on the next pull-up.
                if (orientation == 1) {
                    // Example: a pull-up moved page from 2 to 3 and the request failed, so page
                    // returns to 2 and the next pull-up asks for 3 again; finishLoadMore(false)
                    // closes the footer as failed.
                    page--;
                    srl_layout.finishLoadMore(false);
                }
            }
        });

    }

    private void parsingJson(int orientation, ProductModel data) {
        // An empty page still has to stop the running animation, or the header or footer would
        // keep spinning.
        if (data.list.size() == 0) {
            if (orientation == 0) {
                //完成下拉刷新
                srl_layout.finishRefresh();
                // A refresh that returns nothing clears the old rows, so the list shows empty
                // rather than stale data.
                mList.clear();
                mAdapter.notifyDataSetChanged();
            } else {
                //完成列表加载
                srl_layout.finishLoadMore();
            }
        } else {
            if (orientation == 0) {
                mList.clear();
                mList.addAll(data.list);
                mAdapter.notifyDataSetChanged();

                // The 1000 is a delay in milliseconds before the header closes.
                srl_layout.finishRefresh(1000);
            } else {
                mList.addAll(data.list);
                // New rows are announced as a range, so the whole list is not redrawn; with 20
                // rows and a page of 10, the size becomes 30 and the range starts at 30 - 10 = 20
                // with a count of 10.
                mAdapter.notifyItemRangeInserted(mList.size() - data.list.size(), data.list.size());

                srl_layout.finishLoadMore(1000);
            }
        }
    }



    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //刷新回到第一页
        page = 1;
        queryProductList(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        //加载下一页
        page++;
        queryProductList(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        //重新回到当前页面刷新数据
        page = 1;
        queryProductList(0);
    }

    @Override
    public void onBaseEvent(MessageEvent message) {
        // Only type 4 messages, which the list screen posts on search, are handled; page goes back
        // to 1 so the search result replaces the list.
        if (message.type == 4) {
            sceneId = message.intValue;
            // The search text is kept in mSearch, so later refreshes, pull-ups and resumes go on
            // filtering by it.
            mSearch = message.stringValue;
            page = 1;
            queryProductList(0);
        }
    }
}
