/*
 * Hosts four leave-request lists as swipeable tabs under one title. initViewPager builds one
 * LeaveHistoryFragment per tab, hands them with their titles to the tab bar, and opens the tab
 * whose position came in the intent.
 */
package com.raltevex.work.ui.office.personnel.leave;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.work.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * 个人请假记录
 */

public class LeaveHistoryActivity extends BaseActivity {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.slTabLayout)
    SlidingTabLayout slTabLayout;
    @BindView(R.id.vpPager)
    ViewPager vpPager;

    @Override
    public void initView() {
        mTvTitle.setText("请假申请");
        initViewPager();
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {

        // Titles and fragments pair by position: tab 0 loads list 1, tab 1 loads list 2, and so on
        // up to tab 3 with list 4.
        String[] mTabTitles = new String[]{"待审批", "审批记录", "我的申请", "抄送我的"};
        ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(new LeaveHistoryFragment(1));
        mFragments.add(new LeaveHistoryFragment(2));
        mFragments.add(new LeaveHistoryFragment(3));
        mFragments.add(new LeaveHistoryFragment(4));
        slTabLayout.setViewPager(vpPager, mTabTitles, this, mFragments);

        // The caller picks the starting tab by its position; with no extra the first tab opens.
        int intValue = getIntent().getIntExtra("intValue", 0);
        slTabLayout.setCurrentTab(intValue);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_leave_history;
    }
}
