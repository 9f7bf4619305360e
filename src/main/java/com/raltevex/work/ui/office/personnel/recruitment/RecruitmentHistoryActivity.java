/*
 * Shows four recruitment list fragments in a ViewPager under a sliding tab bar, and opens on the
 * tab chosen by the launching intent. Titles and fragments are matched by position, so each tab
 * shows the fragment built with its 1-based number.
 */
package com.raltevex.work.ui.office.personnel.recruitment;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.work.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * 招聘审批列表，分待审批、审批记录、我的申请、抄送我的四个标签页。
 */
public class RecruitmentHistoryActivity extends BaseActivity {


    @BindView(R.id.slTabLayout)
    SlidingTabLayout slTabLayout;
    @BindView(R.id.vpPager)
    ViewPager vpPager;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recruitment_history;
    }

    @Override
    public void initView() {
        mTvTitle.setText("招聘");
        initViewPager();
    }

    private void initViewPager() {
        // The title at each index belongs to the fragment at the same index below. Tab 0 is built
        // with 1, and so on up to 3 with 4.
        String[] titles = {"待审批", "审批记录", "我的申请", "抄送我的"};
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(new RecruitmentHistoryFragment(1));
        list.add(new RecruitmentHistoryFragment(2));
        list.add(new RecruitmentHistoryFragment(3));
        list.add(new RecruitmentHistoryFragment(4));
        slTabLayout.setViewPager(vpPager, titles, this, list);
        // The "intValue" extra picks the starting tab and defaults to 0, the first tab. It indexes
        // these four tabs, so 0 to 3 covers them.
        int tab = getIntent().getIntExtra("intValue", 0);
        slTabLayout.setCurrentTab(tab);
    }

}
