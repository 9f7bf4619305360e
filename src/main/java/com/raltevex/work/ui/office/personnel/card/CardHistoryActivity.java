/*
 * Shows four CardDetailsFragment tabs, for list types 1 to 4, in a ViewPager under a sliding tab
 * bar. The activity opens on the tab index given by the "intValue" intent extra, which defaults to
 * the first tab.
 */
package com.raltevex.work.ui.office.personnel.card;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.work.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class CardHistoryActivity extends BaseActivity {


    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.slTabLayout)
    SlidingTabLayout slTabLayout;
    @BindView(R.id.vpPager)
    ViewPager vpPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_history;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("补卡历史");
        initViewPager();
    }


    /**
     * 加载TabLayout
     */
    private void initViewPager() {
        // Titles and fragments are paired by index, so the order of ss must match types 1 to 4
        // below.
        String[] ss = new String[]{"待审批", "审批记录", "我的申请", "抄送我的"};
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(new CardDetailsFragment(1));
        list.add(new CardDetailsFragment(2));
        list.add(new CardDetailsFragment(3));
        list.add(new CardDetailsFragment(4));
        slTabLayout.setViewPager(vpPager, ss, this, list);
        // The extra is a zero-based tab index. For example, 2 opens "我的申请", which is type 3 and
        // the only tab whose rows can be cancelled.
        int intExtra = getIntent().getIntExtra("intValue", 0);
        slTabLayout.setCurrentTab(intExtra);
    }


}
