/*
 * Shows four tabs of car requests, each a CarHistoryFragment built with 1 to 4 and paired by
 * position with a title. The tab opened first comes from the "intValue" intent extra.
 */
package com.raltevex.work.ui.office.administrative.car;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.work.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class CarHistoryActivity extends BaseActivity {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.slTabLayout)
    SlidingTabLayout slTabLayout;
    @BindView(R.id.vpPager)
    ViewPager vpPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_history;
    }

    @Override
    public void initView() {
        mTvTitle.setText("用车申请");
        initViewPager();

    }

    private void initViewPager() {
        // Titles and fragments are matched by index, so both arrays must keep the same count and
        // order.
        String[] mTitles = {"待审批", "审批记录", "我的申请","抄送我的"};
        ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(new CarHistoryFragment(1));
        mFragments.add(new CarHistoryFragment(2));
        mFragments.add(new CarHistoryFragment(3));
        mFragments.add(new CarHistoryFragment(4));

        slTabLayout.setViewPager(vpPager, mTitles, this, mFragments);
        //设置打开的tab
        int intValue = getIntent().getIntExtra("intValue", 0);
        // With no extra the first tab opens. A value from 0 to 3 picks the matching tab.
        slTabLayout.setCurrentTab(intValue);
    }


}
