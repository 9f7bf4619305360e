/*
 * Shows contracts in four tabbed pages, each a ContractFragment built with its own scene id, plus
 * a search box that sends the query to whichever page is selected. initView sets the bar texts and
 * builds the pager before it attaches the search listeners. postEvent reads the current tab from
 * slTabLayout and the text from mEtSearch at the moment it runs, so both views must be bound
 * before any listener fires. The bar's right button opens ContractNewCreateActivity. An incoming
 * event of the first scene type starts ContractActivity and then selects the first tab.
 */
package com.raltevex.work.ui.customer.contract;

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

public class ContractActivity extends BaseActivity {
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.slTabLayout)
    SlidingTabLayout slTabLayout;
    @BindView(R.id.vpPager)
    ViewPager vpPager;
    @BindView(R.id.mLLBarRight)
    LinearLayout mLLBarRight;
    @BindView(R.id.mTvBarRight)
    TextView mTvBarRight;
    @BindView(R.id.mEtSearch)
    EditText mEtSearch;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_list;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("合同列表");
        mTvBarRight.setText("新建");
        mEtSearch.setHint("请输入合同名称搜索");
        initViewPager();
        // The keyboard search action posts even when the box is empty.
        mEtSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // Other IME actions return false, so the system's default handling for them still
            // runs.
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                postEvent();
                return true;
            }
            return false;
        });
        mEtSearch.addTextChangedListener(new TextWatcher(){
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
        // Titles pair with fragments by index, so this array and the list below must keep the same
        // length and order. The tab index that postEvent reads depends on that same order.
        String[] mTitles = new String[]{"我的", "我参与的", "下属的","我审批的"};
        // Each fragment receives the same scene id that postEvent puts in intValue for that
        // fragment's tab position.
        ArrayList<Fragment> fragments = new ArrayList<>();
        //我的合同
        fragments.add(ContractFragment.newInstance(BaseConstants.SCENE_ID.SCENE_CUSTOMER_CONTRACT_1));
        //我参与的合同
        fragments.add(ContractFragment.newInstance(BaseConstants.SCENE_ID.SCENE_CUSTOMER_CONTRACT_2));
        //下属的合同
        fragments.add(ContractFragment.newInstance(BaseConstants.SCENE_ID.SCENE_CUSTOMER_CONTRACT_3));
        //我审批的合同
        fragments.add(ContractFragment.newInstance(BaseConstants.SCENE_ID.SCENE_CUSTOMER_CONTRACT_10));
        //合同分页tablayout标签
        slTabLayout.setViewPager(vpPager, mTitles, this, fragments);
    }

    @OnClick(R.id.mLLBarRight)
    public void onClick(View view){
        // The id check means any other view routed to this handler does nothing.
        if(view.getId() == R.id.mLLBarRight){
            launcherActivity(ContractNewCreateActivity.class);
        }
    }

    @Override
    public void onBaseEvent(MessageEvent event) {
        // Only events whose type equals the first scene id are handled: ContractActivity is
        // started again, then tab 0 is selected on this instance.
        if(event.type == BaseConstants.SCENE_ID.SCENE_CUSTOMER_CONTRACT_1){
            launcherActivity(ContractActivity.class);
            slTabLayout.setCurrentTab(0);
        }
    }

    //向当前分页发送模糊搜索事件
    private void postEvent(){
        // Every search uses the fixed event type 6; the page's scene id goes in intValue and the
        // query in stringValue.
        MessageEvent event = new MessageEvent(6);
        // Tabs 0, 1 and 2 map to the first three scene ids. Any other index falls to the last
        // branch, so tab 3 sends SCENE_CUSTOMER_CONTRACT_10.
        if(slTabLayout.getCurrentTab() == 0){
            event.intValue = BaseConstants.SCENE_ID.SCENE_CUSTOMER_CONTRACT_1;
        }else if(slTabLayout.getCurrentTab() == 1){
            event.intValue = BaseConstants.SCENE_ID.SCENE_CUSTOMER_CONTRACT_2;
        }else if(slTabLayout.getCurrentTab() == 2){
            event.intValue = BaseConstants.SCENE_ID.SCENE_CUSTOMER_CONTRACT_3;
        }else {
            event.intValue = BaseConstants.SCENE_ID.SCENE_CUSTOMER_CONTRACT_10;
        }
        // The text is read when the event is posted. Typing three characters therefore posts three
        // events, each carrying the prefix typed so far.
        event.stringValue = mEtSearch.getText().toString();
        EventManager.post(event);
    }
}
