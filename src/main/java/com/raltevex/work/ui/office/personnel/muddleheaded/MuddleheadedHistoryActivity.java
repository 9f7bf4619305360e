/*
 * Hosts four tabbed MuddleheadedHistoryFragment pages, built with indexes 1 to 4, and opens on the
 * tab that the launching Intent asks for.
 */
package com.raltevex.work.ui.office.personnel.muddleheaded;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.work.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class MuddleheadedHistoryActivity extends BaseActivity {
    @BindView(R.id.slTabLayout)
    SlidingTabLayout slTabLayout;
    @BindView(R.id.vpPager)
    ViewPager vpPager;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_muddleheaded_history;
    }
    @Override
    protected void initView() {
        mTvTitle.setText("转岗");
        initViewPager();
    }
    private void initViewPager() {
        // Titles and fragments are matched by position, so the two must keep the same length and
        // order. The fragment at position 0 is built with index 1.
        String[] mTitles = {"待审批", "审批记录", "我的申请", "抄送我的"};
        ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(new MuddleheadedHistoryFragment(1));
        mFragments.add(new MuddleheadedHistoryFragment(2));
        mFragments.add(new MuddleheadedHistoryFragment(3));
        mFragments.add(new MuddleheadedHistoryFragment(4));
        slTabLayout.setViewPager(vpPager, mTitles, this, mFragments);
        // The extra is a 0-based tab position, not a fragment index. Passing 2 opens the third
        // tab, whose fragment has index 3, and a missing extra opens the first tab.
        int intValue = getIntent().getIntExtra("intValue",0);
        slTabLayout.setCurrentTab(intValue);
    }
}
