/*
 * Hosts the sign-request lists in four tabs. initView reads intValue and id from the launch
 * intent. initViewPager then builds one SignHistoryFragment per title, with types 1 to 4 and the
 * same id, and selects tab intValue.
 */
package com.raltevex.work.ui.office.administrative.sign;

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
 * 签呈--审批记录--我的申请记录--抄送给我的记录
 */
public class SignHistoryActivity extends BaseActivity {

    private int intValue;
    private int id;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.slTabLayout)
    SlidingTabLayout slTabLayout;
    @BindView(R.id.vpPager)
    ViewPager vpPager;

    /**
     * Puts both extras that initView reads back.
     */
    public static void launch(Context context, int intValue, int id) {
        Intent intent = new Intent(context, SignHistoryActivity.class);
        intent.putExtra("intValue", intValue);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_history;
    }

    @Override
    protected void initView() {
        // A missing key falls back to 0, which selects the first tab.
        intValue = getIntent().getExtras().getInt("intValue", 0);
        id = getIntent().getExtras().getInt("id", 0);
        mTvTitle.setText("签呈");
        initViewPager();
    }

    private void initViewPager() {
        // Titles and fragments are paired by position, so their orders must match.
        String[] title = {"待审批", "审批记录", "我的申请", "抄送我的"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new SignHistoryFragment(1, id));
        fragments.add(new SignHistoryFragment(2, id));
        fragments.add(new SignHistoryFragment(3, id));
        fragments.add(new SignHistoryFragment(4, id));
        slTabLayout.setViewPager(vpPager, title, this, fragments);
        // intValue is a zero-based tab position; for example, 2 opens the third tab.
        slTabLayout.setCurrentTab(intValue);

    }
}
