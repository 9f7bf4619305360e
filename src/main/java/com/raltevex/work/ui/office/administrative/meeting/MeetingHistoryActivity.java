/*
 * Hosts the meeting-room application lists as four swipeable tabs, each a MeetingHistoryFragment
 * whose constructor argument is the tab's position plus one, and opens on the tab chosen by the
 * launching intent.
 */
package com.raltevex.work.ui.office.administrative.meeting;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.work.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * description ： 会议室申请
 */

public class MeetingHistoryActivity extends BaseActivity {
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.slTabLayout)
    SlidingTabLayout slTabLayout;
    @BindView(R.id.vpPager)
    ViewPager vpPager;

    @Override
    public void initView() {
        mTvTitle.setText("会议室申请");
        initViewPager();
    }

    private void initViewPager() {
        String[] titles = new String[]{"待审批", "审批记录", "我的申请", "抄送我的"};
        ArrayList<Fragment> listData = new ArrayList<>();
        listData.add(new MeetingHistoryFragment(1));
        listData.add(new MeetingHistoryFragment(2));
        listData.add(new MeetingHistoryFragment(3));
        listData.add(new MeetingHistoryFragment(4));
        slTabLayout.setViewPager(vpPager, titles, this, listData);
        // The "intValue" extra selects the starting tab by zero-based position; without it the
        // first tab is shown.
        int index = getIntent().getIntExtra("intValue", 0);
        slTabLayout.setCurrentTab(index);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_meeting_history;
    }
}
