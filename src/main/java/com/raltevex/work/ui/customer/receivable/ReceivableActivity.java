/*
 * Shows a receivable list as one or three ViewPager pages of ReceivableFragment, and turns
 * search-box input into MessageEvent posts sent through EventManager. launch packs the type,
 * customer, contract and name into the Intent, and initView reads them back before it builds the
 * pages and attaches the search listeners. postEvent tags each event with the type, adds the
 * selected tab's scene when the type is 7, and adds the current box text. The bar-right button
 * opens ReceivableCreateActivity with the stored customer name and id.
 */
package com.raltevex.work.ui.customer.receivable;

import android.content.Context;
import android.content.Intent;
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
import com.raltevex.work.adapter.customer.TabFragmentPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class ReceivableActivity extends BaseActivity {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.slTabLayout)
    SlidingTabLayout slTabLayout;
    @BindView(R.id.vpPager)
    ViewPager vpPager;
    @BindView(R.id.mLLBarRight)
    LinearLayout mLLBarRight;
    @BindView(R.id.mTvBarRight)
    TextView mTvBarRight;
    @BindView(R.id.mEtSearch)
    EditText mEtSearch;

    /**
     * Page type. A value of 7 gives three tabbed pages, and 2 or 6 give one untabbed page.
     * initView overwrites it from the Intent.
     */
    private int mType = 7;
    /**
     * Both ids are -1 when the caller gives no customer or contract, and every page receives them
     * unchanged.
     */
    private int mCustomerId;
    private String customerName;
    private int mContractId;

    /**
     * Opens the unfiltered list: customer and contract are -1 and the name is empty.
     */
    public static void launch(Context context, int mType) {
        launch(context, mType, -1, -1, "");
    }
    public static void launch(Context context, int mType, int customerId, int contractId, String customerName) {

        Intent intent = new Intent(context, ReceivableActivity.class);
        intent.putExtra("type", mType);
        intent.putExtra("mCustomerId", customerId);
        intent.putExtra("mContractId", contractId);
        intent.putExtra("customerName", customerName);
        context.startActivity(intent);

    }


    @Override
    protected void initView() {

        // Read before initViewPager, which branches on mType.
        mType = getIntent().getExtras().getInt("type");
        mCustomerId = getIntent().getIntExtra("mCustomerId", -1);
        mContractId = getIntent().getIntExtra("mContractId", -1);
        customerName = getIntent().getStringExtra("customerName");
        mTvTitle.setText("回款列表");
        mTvBarRight.setText("新建");
        mEtSearch.setHint("请输入回款编号搜索");
        initViewPager();

        // Returning true consumes the search key. This path posts even when the text is empty.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH ) {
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

    /**
     * Every type gets a first page for scene 1. Type 7 adds pages for scenes 2 and 3 and hands
     * pager, titles and fragments to SlidingTabLayout. Types 2 and 6 hide the tabs and use a plain
     * TabFragmentPagerAdapter.
     */
    private void initViewPager(){
        final String[] tabTitles = {"我的", "下属的", "我的审核"};
        final String[] tabTitles2 = {"我的"};
        final ArrayList<Fragment> list = new ArrayList<>();
        list.add(ReceivableFragment.newInstance(mType, BaseConstants.SCENE_ID.SCENE_CUSTOMER_RECEIVABLE_1, mCustomerId, mContractId));

        if (mType == 7){
            list.add(ReceivableFragment.newInstance(mType, BaseConstants.SCENE_ID.SCENE_CUSTOMER_RECEIVABLE_2, mCustomerId, mContractId));
            list.add(ReceivableFragment.newInstance(mType, BaseConstants.SCENE_ID.SCENE_CUSTOMER_RECEIVABLE_3, mCustomerId, mContractId));
            slTabLayout.setVisibility(View.VISIBLE);
            // mType is 7 inside this branch, so the three titles pair one-to-one with the three
            // fragments, and postEvent later maps the tab index back to a scene.
            slTabLayout.setViewPager(vpPager, (mType == 7 ? tabTitles : tabTitles2), this, list);
        }else if (mType == 2 || mType == 6){
            // With a single page there is nothing to switch, and postEvent never reads the tab
            // index for these types.
            slTabLayout.setVisibility(View.GONE);
            TabFragmentPagerAdapter pagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), list);
            vpPager.setAdapter(pagerAdapter);
        }
    }

    @OnClick({R.id.mLLBarRight })
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.mLLBarRight:
                // Passes whatever the list was opened with, which is -1 and an empty name for the
                // two-argument launch.
                ReceivableCreateActivity.launcherActivity(this, customerName, mCustomerId);
                break;
            default:
                break;
        }
    }



    /**
     * Builds a new event on each call and reads the box at send time. Example: type 7 on the
     * second tab with "R01" typed posts type 7, SCENE_CUSTOMER_RECEIVABLE_2 and "R01". An edit
     * followed by the search key posts the same text twice.
     */
    private void postEvent(){
        MessageEvent event = new MessageEvent(mType);
        // Each tab sends its own scene (SCENE_1 to SCENE_3, in tab order). Untabbed types send 0.
        if (mType == 7) {
            if (slTabLayout.getCurrentTab() == 0){
                event.intValue = BaseConstants.SCENE_ID.SCENE_CUSTOMER_RECEIVABLE_1;
            }else if (slTabLayout.getCurrentTab() == 1){
                event.intValue = BaseConstants.SCENE_ID.SCENE_CUSTOMER_RECEIVABLE_2;
            }else {
                event.intValue = BaseConstants.SCENE_ID.SCENE_CUSTOMER_RECEIVABLE_3;
            }
        }else{
            event.intValue = 0;
        }

        // The text is sent as typed, without trimming.
        event.stringValue = mEtSearch.getText().toString();
        EventManager.post(event);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receivable;
    }
}
