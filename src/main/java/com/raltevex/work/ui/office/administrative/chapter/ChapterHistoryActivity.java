/*
 * Hosts the seal-use lists as four tabs: pending approval, approval records, my applications and
 * copied to me. Each tab is a ChapterHistoryFragment given index 1 to 4 in tab order. initView
 * sets the title and builds the pager.
 */
package com.raltevex.work.ui.office.administrative.chapter;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.work.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class ChapterHistoryActivity extends BaseActivity {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chapter_history;
    }


    @BindView(R.id.slTabLayout)
    SlidingTabLayout slTabLayout;

    @BindView(R.id.vpPager)
    ViewPager vpPager;

    @Override
    public void initView() {
        mTvTitle.setText("用章");
        initViewPager();

    }

    private void initViewPager() {

        String[] mTitles = new String[]{"待审批", "审批记录", "我的申请", "抄送我的"};

        ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(new ChapterHistoryFragment(1));
        mFragments.add(new ChapterHistoryFragment(2));
        mFragments.add(new ChapterHistoryFragment(3));
        mFragments.add(new ChapterHistoryFragment(4));

        slTabLayout.setViewPager(vpPager, mTitles, this, mFragments);

        // The extra is a zero-based tab position, 0 when absent. For example, 0 opens the pending
        // tab and 3 opens the copied-to-me tab, whose fragment has index 4.
        int intValue = getIntent().getIntExtra("intValue",0);
        slTabLayout.setCurrentTab(intValue);
    }


}
