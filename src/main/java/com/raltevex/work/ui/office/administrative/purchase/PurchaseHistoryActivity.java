/*
 * Shows purchase history as four tabs over a view pager. Each tab holds a PurchaseHistoryFragment
 * built with 1 to 4, in the order of the tab titles. The intent extra "intValue" picks the tab
 * that opens first.
 */
package com.raltevex.work.ui.office.administrative.purchase;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.work.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class PurchaseHistoryActivity extends BaseActivity {
    
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
  
    /**标签布局*/
    @BindView(R.id.slTabLayout)
    SlidingTabLayout slTabLayout;
    
    /**viewpager*/
    @BindView(R.id.vpPager)
    ViewPager vpPager;
  
  
    @Override
    protected void initView() {
      mTvTitle.setText("申购历史");
        initViewPager();
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_history;
    }
    
    private void initViewPager(){
        // Titles pair with fragments by position, so the tab at index i shows the fragment built
        // with i + 1.
        String[] stringTables = {"待审批","审批记录", "我的申请", "抄送我的"


        };
        ArrayList<Fragment> fragments = new ArrayList<>();
      
        fragments.add(new PurchaseHistoryFragment(1));
        fragments.add(new PurchaseHistoryFragment(2));
        fragments.add(new PurchaseHistoryFragment(3));
        fragments.add(new PurchaseHistoryFragment(4));
      
        slTabLayout.setViewPager(vpPager, stringTables, this, fragments);
      
      // Without the extra the first tab opens; a value of 2 opens the third tab.
      int intCurrentTag =  getIntent().getIntExtra("intValue",0);
      slTabLayout.setCurrentTab(intCurrentTag);
    }
}
