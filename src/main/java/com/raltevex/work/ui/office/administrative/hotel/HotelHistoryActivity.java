/*
 * Shows the hotel booking history as four tabs. Each tab is backed by a HotelHistoryFragment that
 * gets the number 1 to 4 in tab order. The intent extra "intValue" picks the tab shown first.
 */
package com.raltevex.work.ui.office.administrative.hotel;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.work.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class HotelHistoryActivity extends BaseActivity {
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.slTabLayout)
    SlidingTabLayout slTabLayout;
    @BindView(R.id.vpPager)
    ViewPager vpPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_history;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("酒店预订历史");
        initViewPager();
    }

    private void initViewPager() {
        // titles and fragments must keep the same length and order, because the tab layout pairs
        // them by position.
        String[] titles = {"待审批", "审批记录", "我的申请", "抄送我的"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new HotelHistoryFragment(1));
        fragments.add(new HotelHistoryFragment(2));
        fragments.add(new HotelHistoryFragment(3));
        fragments.add(new HotelHistoryFragment(4));
        slTabLayout.setViewPager(vpPager, titles, this, fragments);
        // If the extra is missing, the value 0 opens the first tab.
        int intValue = getIntent().getIntExtra("intValue", 0);
        slTabLayout.setCurrentTab(intValue);
    }

}
