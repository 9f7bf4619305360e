/*
 * Shows overtime request lists as four OverTimeHistoryFragment tabs, built with arguments 1 to 4,
 * in a ViewPager driven by a SlidingTabLayout, and opens on the tab given by the launching intent.
 */
package com.raltevex.work.ui.office.personnel.overtime;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.work.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class OverTimeHistoryActivity extends BaseActivity {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.slTabLayout)
    SlidingTabLayout slTabLayout;
    @BindView(R.id.vpPager)
    ViewPager vpPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_over_time_history;
    }

    @Override
    public void initView() {
        mTvTitle.setText("加班申请");
        initViewPager();
    }

    private void initViewPager() {
        // Titles pair with fragments by position, so both must keep the same order and count.
        String[] mTitles = {"待审批", "审批记录", "我的申请", "抄送我的"};
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(new OverTimeHistoryFragment(1));
        list.add(new OverTimeHistoryFragment(2));
        list.add(new OverTimeHistoryFragment(3));
        list.add(new OverTimeHistoryFragment(4));
        slTabLayout.setViewPager(vpPager, mTitles, OverTimeHistoryActivity.this, list);
        // Without an "intValue" extra the default 0 opens the first tab.
        int index = this.getIntent().getIntExtra("intValue",0);
        slTabLayout.setCurrentTab(index);
    }

}
