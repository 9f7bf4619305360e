/*
 * Hosts three CustomerFragment tabs in a ViewPager under a search box and a bar button that opens
 * NewCustomerActivity. Each search action or text edit posts a type-2 MessageEvent carrying the
 * current tab's scene id and the box's text, and CustomerFragment.onBaseEvent handles it by
 * reloading page 1 with that filter. The tab order here has to match the position-to-scene mapping
 * in CustomerFragment and in postEvent.
 */
package com.raltevex.work.ui.customer.customer;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.lib_base.event.EventManager;
import com.raltevex.lib_base.event.MessageEvent;
import com.raltevex.work.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class CustomerListActivity extends BaseActivity {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.slTabLayout)
    SlidingTabLayout slTabLayout;
    @BindView(R.id.vpPager)
    ViewPager vpPager;
    @BindView(R.id.mTvBarRight)
    TextView mTvBarRight;
    @BindView(R.id.mLLBarRight)
    LinearLayout mLLBarRight;
    @BindView(R.id.mEtSearch)
    EditText mEtSearch;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_list;
    }

    @Override
    public void initView() {

        mTvTitle.setText("客户列表");
        mTvBarRight.setText("新建");

        mEtSearch.setHint("请输入客户名称/手机/电话搜素");

        initViewPager();

        // Returning true for the search action consumes it. Other actions fall through to the
        // default handling.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                postEvent();
                return true;
            }
            return false;
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit posts a search; an emptied box lists everything again.
                postEvent();
            }
        });


    }

    private void initViewPager() {

        String[] tabNames = new String[]{"我的", "我参与的", "下属的"};
        ArrayList<Fragment> mFragments = new ArrayList<>();
        // Positions 0 to 2 line up with tabNames and with the scene mapping in
        // CustomerFragment.queryCustomerList.
        for (int i = 0; i < 3; i++) {
            mFragments.add(new CustomerFragment(i));
        }

        slTabLayout.setViewPager(vpPager, tabNames, this, mFragments);

    }

    @OnClick(R.id.mLLBarRight)
    public void onClick(View view) {
        // Butterknife binds only mLLBarRight to this method, so the id check always matches.
        if (view.getId() == R.id.mLLBarRight) {
            launcherActivity(NewCustomerActivity.class);
        }
    }

    /**
     * The current tab picks the scene id: 0 gives the first customer scene, 1 the second, and any
     * other index the third. The text is sent as typed, including an empty string.
     */
    private void postEvent() {
        MessageEvent event = new MessageEvent(2);
        if (slTabLayout.getCurrentTab() == 0) {
            event.intValue = BaseConstants.SCENE_ID.SCENE_CUSTOMER_1;
        } else if (slTabLayout.getCurrentTab() == 1) {
            event.intValue = BaseConstants.SCENE_ID.SCENE_CUSTOMER_2;
        } else {
            event.intValue = BaseConstants.SCENE_ID.SCENE_CUSTOMER_3;
        }
        event.stringValue = mEtSearch.getText().toString();
        EventManager.post(event);
    }

}
