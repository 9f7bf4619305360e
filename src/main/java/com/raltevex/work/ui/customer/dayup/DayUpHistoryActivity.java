/*
 * Shows daily report history as swipeable tabs. Each entry of the shared
 * BaseConstants.mDailySceneList becomes one DayUpHistoryFragment, built with the entry's sceneId
 * and titled with its name. The "intValue" intent extra selects the opening tab and defaults to
 * the first tab.
 */
package com.raltevex.work.ui.customer.dayup;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.work.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * 日报历史
 */
public class DayUpHistoryActivity extends BaseActivity {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.slTabLayout)
    SlidingTabLayout slTabLayout;
    @BindView(R.id.vpPager)
    ViewPager vpPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_day_up_history;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("日报历史");

        initViewPager();
    }

    private void initViewPager() {
        // The leading entry is removed from the shared list itself, so it is also gone for other
        // readers; because of the check, a later visit removes nothing.
        if (BaseConstants.mDailySceneList.size() > 0 && BaseConstants.mDailySceneList.get(0).name.equals("全部日报")) {
            BaseConstants.mDailySceneList.remove(0);
        }

        // Titles and fragments are filled in the same loop, so index i in both refers to the same
        // scene.
        String[] stringArray = new String[BaseConstants.mDailySceneList.size()];
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        for (int i = 0; i < BaseConstants.mDailySceneList.size(); i++) {
            stringArray[i] = BaseConstants.mDailySceneList.get(i).name;
            fragmentArrayList.add(new DayUpHistoryFragment(BaseConstants.mDailySceneList.get(i).sceneId));
        }

        slTabLayout.setViewPager(vpPager, stringArray, this, fragmentArrayList);

        int intValue = getIntent().getIntExtra("intValue", 0);
        slTabLayout.setCurrentTab(intValue);
    }

}
