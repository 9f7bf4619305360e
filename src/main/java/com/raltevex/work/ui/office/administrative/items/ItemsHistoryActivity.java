/*
 * Shows item-requisition history as four swipeable tabs, each backed by an ItemsHistoryFragment
 * built with a type number. The numbers 1 to 4 are paired in order with the tab titles: pending
 * approval, approval records, my applications, and CC'd to me. The "intValue" intent extra chooses
 * the tab shown first; when it is absent the first tab is used.
 */
package com.raltevex.work.ui.office.administrative.items;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.work.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class ItemsHistoryActivity extends BaseActivity{


    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.slTabLayout)
    SlidingTabLayout slTabLayout;
    @BindView(R.id.vpPager)
    ViewPager vpPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_items_history;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("物品领用历史");
        initViewPager();
    }

    private void initViewPager() {
        // Titles and fragments are matched by position, so adding or reordering a tab means
        // changing both lists together.
        String[] titles = {"待审批", "审批记录", "我的申请", "抄送我的"};
        ArrayList<Fragment> mHomeFragments = new ArrayList<>();
        mHomeFragments.add( new ItemsHistoryFragment(1));
        mHomeFragments.add( new ItemsHistoryFragment(2));
        mHomeFragments.add( new ItemsHistoryFragment(3));
        mHomeFragments.add( new ItemsHistoryFragment(4));
        slTabLayout.setViewPager(vpPager, titles, this, mHomeFragments);
        // The extra is a zero-based tab index, so 0 opens the first tab, "待审批" (pending approval).
        int intValue = getIntent().getIntExtra("intValue", 0);
        slTabLayout.setCurrentTab(intValue);
    }
}
