/*
 * Shows qualification request lists as four swipeable tabs. Each tab title is paired by position
 * with a QualificationHistoryFragment built with an argument from 1 to 4. The starting tab comes
 * from the "intValue" extra and defaults to the first tab when the extra is absent.
 */
package com.raltevex.work.ui.office.administrative.qualification;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.work.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class QualificationHistoryActivity extends BaseActivity {
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.slTabLayout)
    SlidingTabLayout slTabLayout;
    @BindView(R.id.vpPager)
    ViewPager vpPager;

    @Override
    protected void initView() {
        mTvTitle.setText("资质申请");
        initViewPager();
    }

    private void initViewPager() {
        String[] tabs = {"待审批", "审批记录", "我的申请", "抄送我的"};
        ArrayList<Fragment> mFragments = new ArrayList<>();
        // Each fragment's argument equals its tab position plus one; for example, the third title
        // gets 3.
        mFragments.add(new QualificationHistoryFragment(1));
        mFragments.add(new QualificationHistoryFragment(2));
        mFragments.add(new QualificationHistoryFragment(3));
        mFragments.add(new QualificationHistoryFragment(4));
        // The titles and fragments are matched by index, so the two collections must stay the same
        // length and order.
        slTabLayout.setViewPager(vpPager, tabs, this, mFragments);
        int intValue = getIntent().getIntExtra("intValue", 0);
        slTabLayout.setCurrentTab(intValue);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_qualification_history;
    }
}
