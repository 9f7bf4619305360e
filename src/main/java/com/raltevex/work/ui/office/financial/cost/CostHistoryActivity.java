/*
 * Shows a titled screen with four tabs of cost reimbursement records, each tab a
 * CostHistoryFragment for a different list kind, and opens on the tab the caller asks for.
 */
package com.raltevex.work.ui.office.financial.cost;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.work.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class CostHistoryActivity extends BaseActivity {

  @BindView(R.id.mTvTitle)
  TextView mTvTitle;
  @BindView(R.id.vpPager)
  ViewPager vpPager;
  @BindView(R.id.slTabLayout)
  SlidingTabLayout slTabLayout;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_cost_history;
  }

  @Override
  protected void initView() {
    mTvTitle.setText("费用报销");
    initViewPager();
  }

  private void initViewPager() {
    String [] titles = new String[]{"待审批","审批记录","我的申请","抄送我的"};
    ArrayList<Fragment> fragmentList = new ArrayList<>();
    // Kinds 1 to 4 match the titles above by position, so the first tab queries kind 1.
    fragmentList.add(new CostHistoryFragment(1));
    fragmentList.add(new CostHistoryFragment(2));
    fragmentList.add(new CostHistoryFragment(3));
    fragmentList.add(new CostHistoryFragment(4));
    slTabLayout.setViewPager(vpPager,titles,this,fragmentList);
    // This is a tab position, not a list kind; a missing extra gives 0, the first tab.
    int intValue = getIntent().getIntExtra("intValue", 0);
    slTabLayout.setCurrentTab(intValue);
  }
}
