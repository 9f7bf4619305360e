/*
 * Shows payment requests as four swipeable tabs, each a PayMentHistoryFragment with tab index 1 to
 * 4 and the same form id. launch passes the tab to open first and that id. initView reads both
 * from the intent before it builds the pager.
 */
package com.raltevex.work.ui.office.financial.payment;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.work.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * 流程审批列表
 */
public class PayMentHistoryActivity extends BaseActivity {

    /**
     * intValue is the zero-based tab to open first, and id is handed unchanged to every fragment.
     */
    private int intValue,id;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.slTabLayout)
    SlidingTabLayout slTabLayout;
    @BindView(R.id.vpPager)
    ViewPager vpPager;

    public static void launch(Context context, int intValue, int id) {
        Intent intent = new Intent(context, PayMentHistoryActivity.class);
        intent.putExtra("intValue", intValue);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_history;
    }

    @Override
    protected void initView() {
        intValue = getIntent().getExtras().getInt("intValue", 0);
        id = getIntent().getExtras().getInt("id", 0);
        mTvTitle.setText("付款申请");
        initViewPager();
    }

    private void initViewPager() {
        String[] titles = {"待审批", "审批记录", "我的申请", "抄送我的"};
        ArrayList<Fragment> mFragments = new ArrayList<>();
        // Fragment indices run 1 to 4 in the same order as the titles, so tab position n gets
        // index n+1. For example, intValue 2 opens "我的申请", whose fragment has index 3.
        mFragments.add(new PayMentHistoryFragment(1, id));
        mFragments.add(new PayMentHistoryFragment(2, id));
        mFragments.add(new PayMentHistoryFragment(3, id));
        mFragments.add(new PayMentHistoryFragment(4, id));
        slTabLayout.setViewPager(vpPager, titles, this, mFragments);
        // This must follow setViewPager, because the tab layout only knows its tabs after that
        // call.
        slTabLayout.setCurrentTab(intValue);
    }
}
