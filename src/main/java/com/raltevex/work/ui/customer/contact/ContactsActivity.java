/*
 * Shows contacts in two tabs, one ContactFragment per scene id, under a search box and a button
 * that opens ContactNewCreateActivity. The search box sends its text out as a MessageEvent through
 * EventManager, tagged with the scene of the selected tab. It sends when the keyboard's search
 * action fires and after every edit. onBaseEvent reacts to events of the first scene's type by
 * starting this activity and selecting the first tab.
 */
package com.raltevex.work.ui.customer.contact;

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

public class ContactsActivity extends BaseActivity {
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.slTabLayout)
    SlidingTabLayout slTabLayout;
    @BindView(R.id.vpPager)
    ViewPager vpPager;
    @BindView(R.id.mTvBarRight)
    TextView mTvBarRight;
    @BindView(R.id.mEtSearch)
    EditText mEtSearch;
    @BindView(R.id.mLLBarRight)
    LinearLayout mLLBarRight;


    @Override
    public void initView() {
        mTvTitle.setText("联系人");
        mTvBarRight.setText("新建");
        mEtSearch.setHint("请输入联系人姓名/手机/电话搜索");

        initViewPager();

        // Returning true consumes the search action; other actions return false and fall through
        // to default handling.
        mEtSearch.setOnEditorActionListener((view, id, event) -> {
            if (id == EditorInfo.IME_ACTION_SEARCH) {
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
            public void afterTextChanged(Editable s) {
                // Every edit posts a search; an emptied box lists everything again.
                postEvent();
            }
        });
    }

    private void initViewPager() {
        String[] mTitles = {"我的", "下属的"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Fragment order must match mTitles and the tab indices that postEvent tests: index 0 is
        // scene 1, index 1 is scene 2.
        fragments.add(new ContactFragment(BaseConstants.SCENE_ID.SCENE_CUSTOMER_CONTACTS_1));
        fragments.add(new ContactFragment(BaseConstants.SCENE_ID.SCENE_CUSTOMER_CONTACTS_2));
        slTabLayout.setViewPager(vpPager, mTitles, this, fragments);
    }

    @OnClick({R.id.mLLBarRight})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLLBarRight:
                //新建
                launcherActivity(ContactNewCreateActivity.class);
                break;
        }
    }


    /**
     * Only events whose type equals scene 1 are handled; all others are ignored here.
     */
    @Override
    public void onBaseEvent(MessageEvent event) {
        if (event.type == BaseConstants.SCENE_ID.SCENE_CUSTOMER_CONTACTS_1) {
            launcherActivity(ContactsActivity.class);
            slTabLayout.setCurrentTab(0);
        }
    }


    /**
     * Builds an event of type 3 with the selected tab's scene in intValue and the box text in
     * stringValue. Any tab index other than 0 maps to scene 2. Example: with the second tab
     * selected and "li" typed, it posts scene 2 with "li".
     */
    private void postEvent() {
        MessageEvent messageEvent = new MessageEvent(3);
        if (slTabLayout.getCurrentTab() == 0) {
            messageEvent.intValue = BaseConstants.SCENE_ID.SCENE_CUSTOMER_CONTACTS_1;
        } else {
            messageEvent.intValue = BaseConstants.SCENE_ID.SCENE_CUSTOMER_CONTACTS_2;
        }
        messageEvent.stringValue = mEtSearch.getText().toString();
        EventManager.post(messageEvent);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_list;
    }
}
