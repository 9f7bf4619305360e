/*
 * Shows a titled screen with four DepartureHistoryFragment pages in a swipeable pager with sliding
 * tabs, opening on the tab chosen by the launching intent.
 */
package com.raltevex.work.ui.office.personnel.departure;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.work.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class DepartureHistoryActivity extends BaseActivity {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.vpPager)
    ViewPager vpPager;
    @BindView(R.id.slTabLayout)
    SlidingTabLayout slTabLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_departure_history;
    }

    @Override
    public void initView() {
        mTvTitle.setText("离职");
        initViewPager();
    }

    private void initViewPager() {
        String[] mTitles = {"待审批", "审批记录", "我的申请", "抄送我的"};
        ArrayList<Fragment> mFragments = new ArrayList<>();
        // The constructor values 1 to 4 follow tab order, so titles and fragments must stay
        // aligned index by index.
        mFragments.add(new DepartureHistoryFragment(1));
        mFragments.add(new DepartureHistoryFragment(2));
        mFragments.add(new DepartureHistoryFragment(3));
        mFragments.add(new DepartureHistoryFragment(4));
        slTabLayout.setViewPager(vpPager, mTitles, this, mFragments);
        // The "intValue" extra selects the starting tab, e.g. 2 opens the third page; without the
        // extra, tab 0 is shown.
        int currentTab = this.getIntent().getIntExtra("intValue", 0); // 0为默认获取到的值
        slTabLayout.setCurrentTab(currentTab);
    }
}
