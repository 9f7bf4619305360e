/*
 * Shows the four-tab request history screen: four RequestTypeHistoryFragment pages, created with
 * index 1 to 4, are attached to the pager and tab strip, and the tab opened first comes from the
 * intent.
 */
package com.raltevex.work.ui.office.financial.request_type;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.work.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class RequestTypeHistoryActivity extends BaseActivity {
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.slTabLayout)
    SlidingTabLayout slTabLayout;
    @BindView(R.id.vpPager)
    ViewPager vpPager;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_request_histiry;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("请款");
        iniViewPager();
    }

    private void iniViewPager() {
        String[] titles = {"待审批", "审批记录", "我的申请", "抄送我的"};
        ArrayList<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(new RequestTypeHistoryFragment(1));
        fragments.add(new RequestTypeHistoryFragment(2));
        fragments.add(new RequestTypeHistoryFragment(3));
        fragments.add(new RequestTypeHistoryFragment(4));
        slTabLayout.setViewPager(vpPager, titles, RequestTypeHistoryActivity.this, fragments);
        // intValue is a 0-based tab position while the fragment index starts at 1, so intValue 2
        // opens the third tab, whose fragment has index 3; without the extra it is 0, the first
        // tab.
        int type = getIntent().getIntExtra("intValue",0);
        slTabLayout.setCurrentTab(type);
    }
}
