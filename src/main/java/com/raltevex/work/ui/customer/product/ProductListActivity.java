/*
 * Hosts two product list pages, on shelf and off shelf, in tabs, along with a search box and a
 * button that opens product creation. Search text reaches the pages only as an event: postEvent
 * packs the current tab's scene and the box text into a type 4 MessageEvent, and a page that
 * receives it reloads from page 1.
 */
package com.raltevex.work.ui.customer.product;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.lib_base.event.EventManager;
import com.raltevex.lib_base.event.MessageEvent;
import com.raltevex.work.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * @ClassName: ProductListActivity
 * @Description: 产品列表
 */
public class ProductListActivity extends BaseActivity {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    @BindView(R.id.slTabLayout)
    SlidingTabLayout slTabLayout;

    @BindView(R.id.vpPager)
    ViewPager vpPager;

    @BindView(R.id.mTvBarRight)
    TextView mTvBarRight;

    @BindView(R.id.mLLBarRight)
    LinearLayout mLLBarRight;

    @BindView(R.id.mEtSearch)
    EditText mEtSearch;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_list;
    }

    @Override
    protected void initView() {
        mEtSearch.setHint("请输入产品名称搜索");
        mTvTitle.setText("产品列表");
        mTvBarRight.setText("新建");
        initViewPager();

        // The keyboard's search key posts the query and returns true to consume the action; other
        // actions return false and get the default handling.
        mEtSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                postEvent();
                return true;
            }
            return false;
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit posts a search; an emptied box lists everything again.
                postEvent();
            }
        });
    }

    private void initViewPager() {
        // Titles and fragments are paired by position, so tab 0 is the index 0 page and tab 1 is
        // the index 1 page.
        String[] titles = new String[]{"已上架", "已下架"};
        ArrayList<Fragment> mFragmentList = new ArrayList<>();
        mFragmentList.add(new ProductFragment(0));
        mFragmentList.add(new ProductFragment(1));

        //绑定tabLayout
        slTabLayout.setViewPager(vpPager, titles, this, mFragmentList);
    }


    @OnClick({
            R.id.mLLBarRight,
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mLLBarRight:
                // The pages reload in onResume, so a product created on that screen shows up when
                // this screen comes back.
                launcherActivity(ProductCreateActivity.class);
                break;

            default:
        }
    }

    private void postEvent() {
        MessageEvent messageEvent = new MessageEvent(4);
        // Any tab other than 0 is sent the second scene.
        if (slTabLayout.getCurrentTab() == 0) {
            messageEvent.intValue = BaseConstants.SCENE_ID.SCENE_CUSTOMER_PRODUCT_1;
        } else {
            messageEvent.intValue = BaseConstants.SCENE_ID.SCENE_CUSTOMER_PRODUCT_2;
        }
        // The text is sent exactly as typed with no trimming, so spaces count as part of the
        // search.
        messageEvent.stringValue =mEtSearch.getText().toString();
        EventManager.post(messageEvent);
    }

}
