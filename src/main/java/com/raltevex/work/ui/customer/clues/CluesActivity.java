/*
 * Hosts the clue list as three tabbed pages and turns the search box into list queries.
 * initViewPager pairs each tab title with a CluesFragment built for one scene id. postEvent then
 * packs the current tab's scene id and the search text into a MessageEvent and posts it through
 * EventManager, so the fragment for that scene can filter its list. Both the keyboard search key
 * and every text edit trigger postEvent, and the bar button opens NewCluesActivity.
 */
package com.raltevex.work.ui.customer.clues;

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

public class CluesActivity extends BaseActivity {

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
        return R.layout.activity_clues;
    }

    @Override
    public void initView() {
        mTvTitle.setText("线索列表");
        mTvBarRight.setText("新建");
        mEtSearch.setHint("请输入线索名称/手机/电话搜索");
        initViewPager();


        // Only the keyboard's search action is consumed; returning false lets any other editor
        // action keep its default handling.
        mEtSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                postEvent();
                return true;
            }
            return false;
        });


        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit posts a search; an emptied box lists everything again.
                postEvent();
            }
        });
    }

    private void initViewPager() {
        // Titles and fragments are matched by position, so tab 0 pairs with
        // SCENE_CUSTOMER_CLUES_1, tab 1 with _2 and tab 2 with _3; postEvent relies on this same
        // order.
        String[] mTitles = {"我的", "下属的", "已转化"};
        ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(new CluesFragment(BaseConstants.SCENE_ID.SCENE_CUSTOMER_CLUES_1));
        mFragments.add(new CluesFragment(BaseConstants.SCENE_ID.SCENE_CUSTOMER_CLUES_2));
        mFragments.add(new CluesFragment(BaseConstants.SCENE_ID.SCENE_CUSTOMER_CLUES_3));
        slTabLayout.setViewPager(vpPager, mTitles, this, mFragments);
    }


    @OnClick({R.id.mLLBarRight})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLLBarRight:
                launcherActivity(NewCluesActivity.class);
                break;
        }
    }




    @Override
    public void onBaseEvent(MessageEvent event) {
        // Reacts only to events whose type equals SCENE_CUSTOMER_CLUES_1: it starts CluesActivity
        // again and moves the tab strip back to the first tab.
        if (event.type == BaseConstants.SCENE_ID.SCENE_CUSTOMER_CLUES_1) {
            launcherActivity(CluesActivity.class);
            slTabLayout.setCurrentTab(0);
        }
    }

    private void postEvent(){
        // The event is built with 1, and the tab index picks the scene id; for example, tab 1
        // sends SCENE_CUSTOMER_CLUES_2, and any index past 1 falls through to
        // SCENE_CUSTOMER_CLUES_3.
        MessageEvent messageEvent = new MessageEvent(1);
        if (slTabLayout.getCurrentTab() == 0) {
            messageEvent.intValue = BaseConstants.SCENE_ID.SCENE_CUSTOMER_CLUES_1;
        } else if (slTabLayout.getCurrentTab() == 1) {
            messageEvent.intValue = BaseConstants.SCENE_ID.SCENE_CUSTOMER_CLUES_2;
        } else {
            messageEvent.intValue = BaseConstants.SCENE_ID.SCENE_CUSTOMER_CLUES_3;
        }
        // The raw box text goes out unchanged, so an empty box sends an empty string.
        messageEvent.stringValue = mEtSearch.getText().toString();
        EventManager.post(messageEvent);
    }

}
