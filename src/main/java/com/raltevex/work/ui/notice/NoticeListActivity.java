/*
 * Shows the messages screen: it sets the title and binds a sliding tab layout to a view pager with
 * two tabs, approval messages first and announcements second. The setup runs in the initView
 * override, and the layout comes from the getLayoutId override.
 */
package com.raltevex.work.ui.notice;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.work.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class NoticeListActivity extends BaseActivity {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvBarRight)
    TextView mTvBarRight;
    @BindView(R.id.slTabLayout)
    SlidingTabLayout slTabLayout;
    @BindView(R.id.vpPager)
    ViewPager vpPager;

    @Override
    protected void initView() {
        mTvTitle.setText("消息");
        initViewPager();


    }

    private void initViewPager() {
        // Titles pair with fragments by index, so both must keep the same length and order: index
        // 0 is the approval-message list and index 1 is the announcement list.
        String[] titles = new String[]{"审批消息", "通知公告"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new NoticeMsgFragement());
        fragments.add(new NoticeAnnouncementFragement());
        slTabLayout.setViewPager(vpPager, titles, this, fragments);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_list;
    }
}
