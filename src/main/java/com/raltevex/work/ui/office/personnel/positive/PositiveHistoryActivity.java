/*
 * Hosts the probation-to-regular lists in four swipeable tabs: pending approval, approval records,
 * my applications and copied to me. Each tab is a PositiveHistoryFragment given 1 to 4 in the same
 * order as the titles. The intent's "intValue" extra picks the opening tab, and the first tab
 * opens when the extra is absent.
 */
package com.raltevex.work.ui.office.personnel.positive;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.work.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class PositiveHistoryActivity extends BaseActivity {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.vpPager)
    ViewPager vpPager;
    @BindView(R.id.slTabLayout)
    SlidingTabLayout slTabLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_positive_history;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("转正");
        initViewPager();
    }

    private void initViewPager() {
        String[] mTitle = {"待审批", "审批记录", "我的申请", "抄送我的"};

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new PositiveHistoryFragment(1));
        fragments.add(new PositiveHistoryFragment(2));
        fragments.add(new PositiveHistoryFragment(3));
        fragments.add(new PositiveHistoryFragment(4));

        slTabLayout.setViewPager(vpPager, mTitle, this, fragments);

        int intValue = getIntent().getIntExtra("intValue", 0);
        slTabLayout.setCurrentTab(intValue);

    }


}
