/*
 * Shows the rebate list as four swipeable tabs, each backed by a RebatesHistoryFragment given its
 * own list type, and opens on the tab chosen by the caller's intent.
 */
package com.raltevex.work.ui.office.financial.rebates;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.work.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class RebatesHistoryActivity extends BaseActivity {

    @BindView(R.id.mTvTitle)  TextView mTvTitle;

    @BindView(R.id.vpPager)   ViewPager     vpPager;
    @BindView(R.id.slTabLayout) SlidingTabLayout slTabLayout;

    @Override
    protected void initView() {
        mTvTitle.setText("返款");
        initViewPager();
    }

    private void initViewPager() {
        String[] titles = {"待审批", "审批记录", "我的申请", "抄送我的"};
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        // The constructor values 1 to 4 follow the order of titles, so tab position p holds list
        // type p + 1.
        fragmentArrayList.add(new RebatesHistoryFragment(1));
        fragmentArrayList.add(new RebatesHistoryFragment(2));
        fragmentArrayList.add(new RebatesHistoryFragment(3));
        fragmentArrayList.add(new RebatesHistoryFragment(4));
        slTabLayout.setViewPager(vpPager, titles, this, fragmentArrayList);
        // The extra is a zero-based tab position with 0 as default; for example, intValue 2 opens
        // the third tab, whose fragment has index 3.
        int intExtra = getIntent().getIntExtra("intValue", 0);
        slTabLayout.setCurrentTab(intExtra);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rebates_history;
    }
}
