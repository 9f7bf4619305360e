/*
 * Shows four lists of trip requests under swipeable tabs. Each tab holds a TripHistoryFragment
 * built with index 1 to 4, matched by position to the four titles.
 */
package com.raltevex.work.ui.office.personnel.trip;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.work.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * 出差申请
 */
public class TripHistoryActivity extends BaseActivity {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.slTabLayout)
    SlidingTabLayout slTabLayout;
    @BindView(R.id.vpPager)
    ViewPager vpPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_trip_history;
    }

    @Override
    public void initView() {
        mTvTitle.setText("出差申请");
        initViewPager();
    }

    private void initViewPager(){
        String[] mTitles = {"待审批", "审批记录", "我的申请", "抄送我的"};

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new TripHistoryFragment(1));
        fragments.add(new TripHistoryFragment(2));
        fragments.add(new TripHistoryFragment(3));
        fragments.add(new TripHistoryFragment(4));

        // The titles and fragments are paired by position, so both arrays must keep the same
        // length and order.
        slTabLayout.setViewPager(vpPager, mTitles, this,fragments);

        // A zero-based tab position from the launching intent picks the tab shown first. With no
        // extra it defaults to 0, the first tab; a value of 3, for example, opens the fourth tab,
        // whose fragment has index 4.
        int intValue = getIntent().getIntExtra("intValue",0);
        slTabLayout.setCurrentTab(intValue);
    }
}
