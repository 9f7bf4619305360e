/*
 * Hosts the app's four-tab main screen and, at startup, fills shared lookup data for the rest of
 * the app. initView restores two preview base URLs from preferences, adds all four tab fragments
 * to one container and shows the first, then requests runtime permissions, checks for updates,
 * binds the push registration ID and, after three seconds, fetches the pending-item count. Tab
 * switches go through showIndex, which restyles the bar and title and hides every fragment but the
 * chosen one. queryAllConfig, gated on the login's CRM and OA rights, fires requests whose
 * callbacks replace static lists and scene IDs in BaseConstants, while a broadcast receiver
 * registered after push binding drives the red dot.
 */
package com.raltevex.work;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.base.BaseApp;
import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.lib_base.event.EventManager;
import com.raltevex.lib_base.event.MessageEvent;
import com.raltevex.lib_base.helper.UpdateManager;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.common.CommonNullBean;
import com.raltevex.lib_base.http.bean.common.QueryScene;
import com.raltevex.lib_base.http.bean.main.BumListBean;
import com.raltevex.lib_base.http.bean.main.GetDictItemsBean;
import com.raltevex.lib_base.http.bean.notice.NoticeCount;
import com.raltevex.lib_base.http.bean.platform.customer.CrmFieLd;
import com.raltevex.lib_base.http.bean.platform.office.MeetingType;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.model.customer.CustomerModel;
import com.raltevex.lib_base.utils.L;
import com.raltevex.lib_base.utils.SharePreUtils;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.receiver.PushReceiver;
import com.raltevex.work.ui.clockIn.ClockInMainActivity;
import com.raltevex.work.ui.common.PreviewFileActivity;
import com.raltevex.work.ui.fragment.AddressBookFragment;
import com.raltevex.work.ui.fragment.MineFragment;
import com.raltevex.work.ui.fragment.PlatformFragment;
import com.raltevex.work.ui.fragment.TaskFragment;
import com.raltevex.work.ui.main.LoginActivity;
import com.raltevex.work.ui.notice.NoticeListActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    /**
     * Each bottom tab is a LinearLayout holding an icon and a label; the click listener is on the
     * layout, and showIndex swaps the icon drawable and label colour of all four on every switch.
     */
    @BindView(R.id.mLLTask)
    LinearLayout mLLTask;
    @BindView(R.id.mIvTask)
    ImageView mIvTask;
    @BindView(R.id.mTvTask)
    TextView mTvTask;

    @BindView(R.id.mLLAddress)
    LinearLayout mLLAddress;
    @BindView(R.id.mIvAddress)
    ImageView mIvAddress;
    @BindView(R.id.mTvAddress)
    TextView mTvAddress;

    @BindView(R.id.mLLPlatform)
    LinearLayout mLLPlatform;
    @BindView(R.id.mIvPlatform)
    ImageView mIvPlatform;
    @BindView(R.id.mTvPlatform)
    TextView mTvPlatform;

    @BindView(R.id.mLLMine)
    LinearLayout mLLMine;
    @BindView(R.id.mIvMine)
    ImageView mIvMine;
    @BindView(R.id.mTvMine)
    TextView mTvMine;

    /**
     * Red dot on the title bar; the push receiver only ever shows it, while loadNoticeTotal shows
     * it for a non-zero count and hides it for zero.
     */
    @BindView(R.id.mIvRedPoint) ImageView mIvRedPoint;

    @BindView(R.id.mLLBarRight) LinearLayout mLLBarRight;
    @BindView(R.id.mLLKCard) LinearLayout mLLKCard;

    /**
     * Header container whose background is blue on the first tab and white on the other three, set
     * in showIndex.
     */
    @BindView(R.id.mRlTopContent) RelativeLayout mRlTopContent;

    /**
     * The four tab fragments, all added once to R.id.mFlContent and then only shown or hidden, so
     * each keeps its state while another tab is visible.
     */
    private TaskFragment mTaskFragment;
    private AddressBookFragment mAddressBookFragment;
    private PlatformFragment mPlatformFragment;
    private MineFragment mMineFragment;

    /**
     * Time in milliseconds of the last back press that showed the exit toast; it starts at 0, so
     * the first back press always shows the toast instead of finishing.
     */
    private long time;

    /**
     * True only between a successful registerMsgReceiver call and onDestroy, so unregisterReceiver
     * is not called for a receiver that was never registered.
     */
    private boolean receiverRegistered;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // Copies saved base URLs into PreviewFileActivity's static fields; an empty or missing
        // value leaves whatever those fields already hold.
        String crm = SharePreUtils.getInstance().getString("spCrmUrl");
        if(!TextUtils.isEmpty(crm)){
            PreviewFileActivity.crm_url = crm;
        }
        String oa = SharePreUtils.getInstance().getString("spOaUrl");
        if (!TextUtils.isEmpty(oa)){
            PreviewFileActivity.oa_url = oa;
        }

        // Fragments must exist before showIndex(0), because showFragment does nothing when its
        // fragment is null, which would leave the container with nothing shown.
        initFragment();
        showIndex(0);

        L.i("用户ID:" + BaseConstants.USER_ID);

        //查询所有配置
        queryAllConfig();

        // Android6.0动态获取权限
        if (Build.VERSION.SDK_INT >= 23) {
            // 请求基本权限
            String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,//写入权限
                    Manifest.permission.CALL_PHONE,//打电话权限
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_WIFI_STATE,
                    Manifest.permission.CHANGE_WIFI_STATE,
                    Manifest.permission.READ_PHONE_STATE
            };
            // Permission requests are only issued on API 23 and above, where runtime permissions
            // exist; the result for request code 1000 is not handled in this class.
            requestPermissions(permissions, 1000);
        }

        //检查更新
        UpdateManager.getInstance().checkUpdate(this,false);
        //注册推送
        initPush();

        //查询待办数
        MainActivity activity = this;
        // The count request runs three seconds after initView on the application-wide handler; the
        // lambda holds this activity instance so the callback can update the red dot.
        BaseApp.getInstance().mHandler.postDelayed(()->{activity.loadNoticeTotal();},3000);
    }

    /**
     * Reads the push registration ID and sends it to the server; the receiver that reacts to push
     * messages is registered only in the success callback.
     */
    private void initPush(){
        String registrationID = JPushInterface.getRegistrationID(this);
        L.i("极光ID:"+registrationID);

        // With no registration ID yet, nothing is sent and no receiver is registered, so on this
        // run only loadNoticeTotal can show the red dot.
        if(TextUtils.isEmpty(registrationID))
            return;

        HttpManager.getInstance().bindPush(registrationID, new OnOACallBackListener<CommonNullBean>("oa_boot/app/api/common/updateUserRegistrationID") {
            @Override
            public void onSuccess(String msg, CommonNullBean data) {
                // The bind callback can arrive after the user has left; registering a receiver on
                // a finishing or destroyed activity is skipped, which also keeps
                // receiverRegistered false.
                if (!MainActivity.this.isFinishing() && !MainActivity.this.isDestroyed()) {
                    registerMsgReceiver();
                }
            }
        });
    }

    /**
     * Shows the red dot when a broadcast with the push-message action arrives; it never hides it,
     * so the dot stays until loadNoticeTotal sees a zero count.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(PushReceiver.ACTOIN_NOTIFY_PUSH_MESSAGE)){
                mIvRedPoint.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Listens only for PushReceiver's push-message action; the flag set here is what onDestroy
     * checks before unregistering.
     */
    private void registerMsgReceiver(){
        IntentFilter msgFilter = new IntentFilter();
        msgFilter.addAction(PushReceiver.ACTOIN_NOTIFY_PUSH_MESSAGE);
        registerReceiver(receiver,msgFilter);
        receiverRegistered = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posts event type 1004 through EventManager on every resume, including the first one
        // after initView; whatever subscribers do with it lives outside this class.
        EventManager.post(1004);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 仅在推送绑定成功后才注册过广播
        if (receiver!=null && receiverRegistered){
            unregisterReceiver(receiver);
            receiverRegistered = false;
        }
    }

    /**
     * Index 0 to 3 picks the task, address book, workbench or mine tab; each case sets the title,
     * header colours, the pressed (_p) icon and highlight colour for the chosen tab and the plain
     * icon and grey for the other three. Any other index changes nothing.
     */
    private void showIndex(int index){
        switch (index){
            case 0://待办
                // Only the first tab uses a white title on the blue header; the other three use
                // black on white.
                mTvTitle.setText("示例办公平台");
                mTvTitle.setTextColor(getResources().getColor(R.color.white));
                mRlTopContent.setBackgroundColor(getResources().getColor(R.color.color_0034f1));

                mIvTask.setImageResource(R.drawable.img_main_task_p);
                mIvAddress.setImageResource(R.drawable.img_main_address_book);
                mIvPlatform.setImageResource(R.drawable.img_main_platform);
                mIvMine.setImageResource(R.drawable.img_main_mine);

                mTvTask.setTextColor(getResources().getColor(R.color.color_0b4ec6));
                mTvAddress.setTextColor(getResources().getColor(R.color.color_333333));
                mTvPlatform.setTextColor(getResources().getColor(R.color.color_333333));
                mTvMine.setTextColor(getResources().getColor(R.color.color_333333));
                showFragment(mTaskFragment);
                break;

            case 1://通讯录
                mTvTitle.setText("通讯录");
                mTvTitle.setTextColor(getResources().getColor(R.color.black));
                mRlTopContent.setBackgroundColor(getResources().getColor(R.color.white));

                mIvTask.setImageResource(R.drawable.img_main_task);
                mIvAddress.setImageResource(R.drawable.img_main_address_book_p);
                mIvPlatform.setImageResource(R.drawable.img_main_platform);
                mIvMine.setImageResource(R.drawable.img_main_mine);

                mTvTask.setTextColor(getResources().getColor(R.color.color_333333));
                mTvAddress.setTextColor(getResources().getColor(R.color.color_0b4ec6));
                mTvPlatform.setTextColor(getResources().getColor(R.color.color_333333));
                mTvMine.setTextColor(getResources().getColor(R.color.color_333333));
                showFragment(mAddressBookFragment);
                break;

            case 2://工作台
                mTvTitle.setText("工作台");
                mTvTitle.setTextColor(getResources().getColor(R.color.black));
                mRlTopContent.setBackgroundColor(getResources().getColor(R.color.white));

                mIvTask.setImageResource(R.drawable.img_main_task);
                mIvAddress.setImageResource(R.drawable.img_main_address_book);
                mIvPlatform.setImageResource(R.drawable.img_main_platform_p);
                mIvMine.setImageResource(R.drawable.img_main_mine);

                mTvTask.setTextColor(getResources().getColor(R.color.color_333333));
                mTvAddress.setTextColor(getResources().getColor(R.color.color_333333));
                mTvPlatform.setTextColor(getResources().getColor(R.color.color_0b4ec6));
                mTvMine.setTextColor(getResources().getColor(R.color.color_333333));
                showFragment(mPlatformFragment);
                break;

            case 3://我的
                mTvTitle.setText("我的");
                mTvTitle.setTextColor(getResources().getColor(R.color.black));
                mRlTopContent.setBackgroundColor(getResources().getColor(R.color.white));

                mIvTask.setImageResource(R.drawable.img_main_task);
                mIvAddress.setImageResource(R.drawable.img_main_address_book);
                mIvPlatform.setImageResource(R.drawable.img_main_platform);
                mIvMine.setImageResource(R.drawable.img_main_mine_p);

                mTvTask.setTextColor(getResources().getColor(R.color.color_333333));
                mTvAddress.setTextColor(getResources().getColor(R.color.color_333333));
                mTvPlatform.setTextColor(getResources().getColor(R.color.color_333333));
                mTvMine.setTextColor(getResources().getColor(R.color.color_0b4ec6));
                showFragment(mMineFragment);
                break;
        }
    }

    /**
     * Each fragment is created and added only if its field is still null, so fragments already
     * picked up by onAttachFragment are not added a second time. Each add is its own transaction
     * committed with commitAllowingStateLoss, which does not throw if the activity state has
     * already been saved.
     */
    private void initFragment(){
        if (mTaskFragment == null){
            mTaskFragment = new TaskFragment();
            FragmentTransaction t = getSupportFragmentManager().beginTransaction();
            t.add(R.id.mFlContent,mTaskFragment);
            t.commitAllowingStateLoss();
        }

        if (mAddressBookFragment == null){
            mAddressBookFragment = new AddressBookFragment();
            FragmentTransaction t = getSupportFragmentManager().beginTransaction();
            t.add(R.id.mFlContent,mAddressBookFragment);
            t.commitAllowingStateLoss();
        }

        if (mPlatformFragment == null){
            mPlatformFragment = new PlatformFragment();
            FragmentTransaction t = getSupportFragmentManager().beginTransaction();
            t.add(R.id.mFlContent,mPlatformFragment);
            t.commitAllowingStateLoss();
        }

        if (mMineFragment == null){
            mMineFragment = new MineFragment();
            FragmentTransaction t = getSupportFragmentManager().beginTransaction();
            t.add(R.id.mFlContent,mMineFragment);
            t.commitAllowingStateLoss();
        }
    }

    /**
     * Hiding all four and showing the chosen one happen in a single transaction, so the switch
     * applies as one step; a null fragment makes the call do nothing.
     */
    private void showFragment(Fragment fragment){
        if (fragment != null){
            FragmentTransaction t = getSupportFragmentManager().beginTransaction();
            hideAllFragment(t);
            t.show(fragment);
            t.commitAllowingStateLoss();
        }
    }

    /**
     * Hides every non-null tab fragment in the caller's transaction without committing it; the
     * caller must add its show and commit.
     */
    private void hideAllFragment(FragmentTransaction t){
        if (mTaskFragment != null){
            t.hide(mTaskFragment);
        }
        if (mAddressBookFragment != null){
            t.hide(mAddressBookFragment);
        }
        if (mPlatformFragment != null){
            t.hide(mPlatformFragment);
        }
        if (mMineFragment != null){
            t.hide(mMineFragment);
        }
    }

    /**
     * When the fragment manager attaches a fragment of a tab type while the matching field is
     * still null, the field adopts it. For example, if a restored TaskFragment is attached before
     * initFragment runs, mTaskFragment already points to it and initFragment skips creating a
     * second one.
     */
    @Override
    public void onAttachFragment(Fragment fragment){
        if (mTaskFragment == null && fragment instanceof TaskFragment){
            mTaskFragment = (TaskFragment) fragment;
        }

        if (mAddressBookFragment == null && fragment instanceof AddressBookFragment){
            mAddressBookFragment = (AddressBookFragment) fragment;
        }

        if (mPlatformFragment == null && fragment instanceof PlatformFragment){
            mPlatformFragment = (PlatformFragment) fragment;
        }

        if (mMineFragment == null && fragment instanceof MineFragment){
            mMineFragment = (MineFragment) fragment;
        }
    }

    /**
     * The four tab layouts map to showIndex 0 to 3; the bar-right layout opens the notice list and
     * mLLKCard opens the clock-in screen.
     */
    @OnClick({R.id.mLLTask,R.id.mLLAddress,R.id.mLLPlatform,R.id.mLLMine,R.id.mLLKCard,R.id.mLLBarRight})
    public void onViewClick(View v) {
        switch (v.getId()){
            case R.id.mLLBarRight://通知中心
                launcherActivity(NoticeListActivity.class);
                break;

            case R.id.mLLTask:
                showIndex(0);
                break;

            case R.id.mLLAddress:
                showIndex(1);
                break;

            case R.id.mLLPlatform:
                showIndex(2);
                break;

            case R.id.mLLMine:
                showIndex(3);
                break;

            case R.id.mLLKCard:
                launcherActivity(ClockInMainActivity.class);
                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(MessageEvent message) {
        // Type 1001 opens the login page and finishes this activity. Other event types go on to
        // BaseActivity (failure toasts, hiding the company switch after a refused CAS token).
        if (message.type == 1001) {//收到重新登录消息，跳转登录页面
            launcherActivity(LoginActivity.class);
            finish();
        }
        // BaseActivity's handler still runs for type 1001 as well, after finish() has been
        // requested.
        super.onBaseEvent(message);
    }

    /**
     * 查询字段
     */
    private void queryField(int label) {
        // The callback replaces one static field list in BaseConstants chosen by label: 1, 2, 3,
        // 4, 6 and 7 fill the clues, customer, contacts, product, contract and receivable lists.
        // Any other label leaves every list untouched.
        HttpManager.getInstance().queryField(label, new OnOACallBackListener<List<CrmFieLd>>("crm/app/field/queryField") {
            @Override
            public void onSuccess(String msg, List<CrmFieLd> data) {
                switch (label) {
                    case 1://线索
                        // Each case clears then refills its list, so the list always mirrors the
                        // latest response instead of growing with repeated calls.
                        if (BaseConstants.mCrmCluesList.size() > 0) {
                            BaseConstants.mCrmCluesList.clear();
                        }
                        BaseConstants.mCrmCluesList.addAll(data);
                        break;
                    case 2://客户
                        if (BaseConstants.mCrmCustomerList.size() > 0) {
                            BaseConstants.mCrmCustomerList.clear();
                        }
                        BaseConstants.mCrmCustomerList.addAll(data);
                        break;
                    case 3://联系人
                        if (BaseConstants.mCrmContactsList.size() > 0) {
                            BaseConstants.mCrmContactsList.clear();
                        }
                        BaseConstants.mCrmContactsList.addAll(data);
                        break;
                    case 4://产品
                        if (BaseConstants.mCrmProductList.size() > 0) {
                            BaseConstants.mCrmProductList.clear();
                        }
                        BaseConstants.mCrmProductList.addAll(data);
                        break;
                    case 6://合同
                        if (BaseConstants.mCrmContractList.size() > 0) {
                            BaseConstants.mCrmContractList.clear();
                        }
                        BaseConstants.mCrmContractList.addAll(data);
                        break;
                    case 7://回款
                        if (BaseConstants.mCrmReceivableList.size() > 0) {
                            BaseConstants.mCrmReceivableList.clear();
                        }
                        BaseConstants.mCrmReceivableList.addAll(data);
                        break;
                }
            }
        });
    }


    /**
     * @param label (1.线索 2.客户 3.联系人 4.产品 6.合同 7.回款 20.日报)
     */
    private void queryScene(int label) {
        // Stores scene IDs from the response into BaseConstants.SCENE_ID by label; element 0 of
        // the list is never read, and a list too short for its case leaves the previous IDs in
        // place.
        HttpManager.getInstance().queryScene(label, new OnOACallBackListener<List<QueryScene>>("/crm/app/scene/queryScene") {
            @Override
            public void onSuccess(String msg, List<QueryScene> data) {
                switch (label) {
                    case 1://线索
                        // Labels 1 and 7 need at least four scenes and take elements 1, 2 and 3 in
                        // order as _1, _2 and _3.
                        if (data != null && data.size() > 3) {
                            BaseConstants.SCENE_ID.SCENE_CUSTOMER_CLUES_1 = data.get(1).sceneId;
                            BaseConstants.SCENE_ID.SCENE_CUSTOMER_CLUES_2 = data.get(2).sceneId;
                            BaseConstants.SCENE_ID.SCENE_CUSTOMER_CLUES_3 = data.get(3).sceneId;
                        }
                        break;
                    case 2://客户
                        // Labels 2 and 6 also need four scenes but take _2 from element 3 and _3
                        // from element 2: for scenes [a, b, c, d], SCENE_CUSTOMER_1 is b, _2 is d
                        // and _3 is c.
                        if (data != null && data.size() > 3) {
                            BaseConstants.SCENE_ID.SCENE_CUSTOMER_1 = data.get(1).sceneId;
                            BaseConstants.SCENE_ID.SCENE_CUSTOMER_2 = data.get(3).sceneId;
                            BaseConstants.SCENE_ID.SCENE_CUSTOMER_3 = data.get(2).sceneId;
                        }
                        break;
                    case 3://联系人
                        // Labels 3 and 4 need only three scenes and fill two IDs from elements 1
                        // and 2.
                        if (data != null && data.size() >= 3) {
                            BaseConstants.SCENE_ID.SCENE_CUSTOMER_CONTACTS_1 = data.get(1).sceneId;
                            BaseConstants.SCENE_ID.SCENE_CUSTOMER_CONTACTS_2 = data.get(2).sceneId;
                        }
                        break;
                    case 4://产品
                        if (data != null && data.size() >= 3) {
                            BaseConstants.SCENE_ID.SCENE_CUSTOMER_PRODUCT_1 = data.get(1).sceneId;
                            BaseConstants.SCENE_ID.SCENE_CUSTOMER_PRODUCT_2 = data.get(2).sceneId;
                        }
                        break;
                    case 6://合同
                        if (data != null && data.size() > 3) {
                            BaseConstants.SCENE_ID.SCENE_CUSTOMER_CONTRACT_1 = data.get(1).sceneId;
                            BaseConstants.SCENE_ID.SCENE_CUSTOMER_CONTRACT_2 = data.get(3).sceneId;
                            BaseConstants.SCENE_ID.SCENE_CUSTOMER_CONTRACT_3 = data.get(2).sceneId;
                        }
                        break;
                    case 7://回款
                        if (data != null && data.size() > 3) {
                            BaseConstants.SCENE_ID.SCENE_CUSTOMER_RECEIVABLE_1 = data.get(1).sceneId;
                            BaseConstants.SCENE_ID.SCENE_CUSTOMER_RECEIVABLE_2 = data.get(2).sceneId;
                            BaseConstants.SCENE_ID.SCENE_CUSTOMER_RECEIVABLE_3 = data.get(3).sceneId;
                        }
                        break;
                    case 20://日报
                        // Label 20 keeps the whole scene list rather than single IDs, replacing
                        // mDailySceneList's contents with the response.
                        if (BaseConstants.mDailySceneList.size() > 0) {
                            BaseConstants.mDailySceneList.clear();
                        }
                        BaseConstants.mDailySceneList.addAll(data);
                        break;
                }
            }
        });
    }

    /**
     * 部门列表
     */
    private void queryDepartment() {
        // Replaces the shared department list only when the response has at least one entry, so an
        // empty response keeps the list loaded earlier.
        HttpManager.getInstance().queryBumList(new OnOACallBackListener<List<BumListBean>>("oa_boot/app/api/common/bumList") {
            @Override
            public void onSuccess(String msg, List<BumListBean> data) {
                L.i("dev","queryDepartment size=="+data.size());
                if (data.size() > 0) {
                    if (BaseConstants.mBumList.size() > 0) {
                        BaseConstants.mBumList.clear();
                    }
                    BaseConstants.mBumList.addAll(data);

                }
            }
        });
    }

    //查询所有配置
    private void queryAllConfig() {
        // Without a login bean or its authority object nothing is queried, not even the department
        // list at the end.
        if (BaseConstants.mLoginBean == null)
            return;
        if (BaseConstants.mLoginBean.appAuthority == null)
            return;
        //CRM具备权限时才调用接口
        if (BaseConstants.mLoginBean.appAuthority.crmAuthority) {
            //查询场景
            queryScene(2);
            // Each request writes only its own target in its callback, so the order of these calls
            // does not decide which data ends up where.
            queryScene(1);
            queryScene(3);
            queryScene(6);
            queryScene(7);
            queryScene(4);
            queryScene(20);
            //查询客户列表
            queryCustomerList(6);
            //查询字段
            queryField(1);
            queryField(2);
            queryField(3);
            queryField(6);
            queryField(7);
            queryField(4);
        }
        //OA具备权限时才调用接口
        if (BaseConstants.mLoginBean.appAuthority.oaAuthority) {
            // Each dictionary code fills one shared list chosen in queryDictCode; the meeting-type
            // list is fetched in the same OA-only block.
            queryDictCode("oa_yyzhuti");
            queryDictCode("oa_seal_type");
            queryDictCode("oa_file_type");
            queryDictCode("oa_car_type");
            queryDictCode("oa_leave_type");
            queryDictCode("oa_travel_type");
            queryDictCode("oa_return_type");
            queryDictCode("oa_cost_type");
            queryDictCode("oa_invoice_type");
            queryDictCode("oa_invoice_belong");
            queryDictCode("oa_hotel_house_type");
            queryDictCode("oa_adjustment_reason");
            queryDictCode("oa_out_stock_type");
            queryMeetingList();
            queryDictCode("oa_recruit_type");
        }
        //部门列表
        queryDepartment();
    }
    /**
     * 查询客户列表
     */
    public void queryCustomerList(int scene) {
        // Requests page 1 of the customer page list for the given scene and stores data.list;
        // scene 4 fills mProductCoutomerList, scene 6 fills mContractCoutomerList, and any other
        // scene stores nothing.
        HttpManager.getInstance().queryDataList("crm/app/CrmCustomer/queryPageList",
                1, -1, scene, "", new OnOACallBackListener<CustomerModel>("crm/app/CrmCustomer/queryPageList",this) {
                    @Override
                    public void onSuccess(String msg, CustomerModel data) {
                        switch (scene) {
                            case 4:
                                if (BaseConstants.mProductCoutomerList.size() > 0) {
                                    BaseConstants.mProductCoutomerList.clear();
                                }
                                BaseConstants.mProductCoutomerList.addAll(data.list);
                                break;
                            case 6:
                                if (BaseConstants.mContractCoutomerList.size() > 0) {
                                    BaseConstants.mContractCoutomerList.clear();
                                }
                                BaseConstants.mContractCoutomerList.addAll(data.list);
                                break;
                        }
                    }
                });
    }


    /**
     * Asks for the pending-item total; a non-zero value shows the red dot and zero hides it.
     */
    private void loadNoticeTotal(){
        HttpManager.getInstance().getNoticeTotal(new OnOACallBackListener<NoticeCount>("oa_boot/app/api/upcoming/getUpcomingListTotal") {
            @Override
            public void onSuccess(String msg, NoticeCount data) {
                if (data.value != 0){
                    mIvRedPoint.setVisibility(View.VISIBLE);
                }else{//无待办
                    mIvRedPoint.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 会议类型
     */
    private void queryMeetingList() {
        // Replaces the meeting-type list only for a non-empty response; null or empty keeps the
        // previous contents.
        HttpManager.getInstance().queryMeetingList(new OnOACallBackListener<List<MeetingType>>("oa_boot/app/api/common/getOfficeList") {
            @Override
            public void onSuccess(String msg, List<MeetingType> data) {
                if (null != data && data.size() > 0) {
                    if (BaseConstants.mDictMeetingTypeList.size() > 0) {
                        BaseConstants.mDictMeetingTypeList.clear();
                    }
                    BaseConstants.mDictMeetingTypeList.addAll(data);
                }
            }
        });
    }

    /**
     * 查询字典项
     */
    private void queryDictCode(String code) {
        // Maps each dictionary code to one BaseConstants list, for example oa_return_type to
        // mCostTypeList and oa_cost_type to mPaymentTypeList; an unlisted code, a null list or an
        // empty list changes nothing.
        HttpManager.getInstance().getDictItems(code, new OnOACallBackListener<List<GetDictItemsBean>>("oa_boot/app/api/common/getDictItems") {
            @Override
            public void onSuccess(String msg, List<GetDictItemsBean> data) {
                if (null != data && data.size() > 0) {
                    switch (code) {
                        case "oa_yyzhuti":
                            if (BaseConstants.mDictMainList.size() > 0) {
                                BaseConstants.mDictMainList.clear();
                            }
                            BaseConstants.mDictMainList.addAll(data);
                            break;
                        case "oa_seal_type":
                            if (BaseConstants.mDictSealList.size() > 0) {
                                BaseConstants.mDictSealList.clear();
                            }
                            BaseConstants.mDictSealList.addAll(data);
                            break;
                        case "oa_file_type":
                            if (BaseConstants.mDictfileTypeList.size() > 0) {
                                BaseConstants.mDictfileTypeList.clear();
                            }
                            BaseConstants.mDictfileTypeList.addAll(data);
                            break;
                        case "oa_car_type":
                            if (BaseConstants.mDictCarTypeList.size() > 0) {
                                BaseConstants.mDictCarTypeList.clear();
                            }
                            BaseConstants.mDictCarTypeList.addAll(data);
                            break;
                        case "oa_leave_type":
                            if (BaseConstants.mDictLeaveTypeList.size() > 0) {
                                BaseConstants.mDictLeaveTypeList.clear();
                            }
                            BaseConstants.mDictLeaveTypeList.addAll(data);
                            break;
                        case "oa_travel_type":
                            if (BaseConstants.mDictTripTypeList.size() > 0) {
                                BaseConstants.mDictTripTypeList.clear();
                            }
                            BaseConstants.mDictTripTypeList.addAll(data);
                            break;
                        case "oa_return_type":
                            if (BaseConstants.mCostTypeList.size() > 0) {
                                BaseConstants.mCostTypeList.clear();
                            }
                            BaseConstants.mCostTypeList.addAll(data);
                            break;
                        case "oa_cost_type":
                            if (BaseConstants.mPaymentTypeList.size() > 0) {
                                BaseConstants.mPaymentTypeList.clear();
                            }
                            BaseConstants.mPaymentTypeList.addAll(data);
                            break;
                        case "oa_invoice_type":
                            if (BaseConstants.mBillTypeList.size() > 0) {
                                BaseConstants.mBillTypeList.clear();
                            }
                            BaseConstants.mBillTypeList.addAll(data);
                            break;
                        case "oa_invoice_belong":
                            if (BaseConstants.mBillBelongList.size() > 0) {
                                BaseConstants.mBillBelongList.clear();
                            }
                            BaseConstants.mBillBelongList.addAll(data);
                            break;
                        case "oa_hotel_house_type":
                            if (BaseConstants.mHotelTypeList.size() > 0) {
                                BaseConstants.mHotelTypeList.clear();
                            }
                            BaseConstants.mHotelTypeList.addAll(data);
                            break;
                        case "oa_adjustment_reason":
                            if (BaseConstants.mMuddleReasonList.size() > 0) {
                                BaseConstants.mMuddleReasonList.clear();
                            }
                            BaseConstants.mMuddleReasonList.addAll(data);
                            break;
                        case "oa_out_stock_type":
                            if (BaseConstants.mOutTypeList.size() > 0) {
                                BaseConstants.mOutTypeList.clear();
                            }
                            BaseConstants.mOutTypeList.addAll(data);
                            break;
                        case "oa_recruit_type":
                            if (BaseConstants.mJobTypeList.size() > 0) {
                                BaseConstants.mJobTypeList.clear();
                            }
                            BaseConstants.mJobTypeList.addAll(data);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Back needs two presses within 2000 ms to close the screen. Example: first press at 10000
     * shows the toast and stores 10000; a press at 11500 gives 1500, not over 2000, so finish()
     * runs, while a press at 12500 gives 2500 and shows the toast again.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - time > 2000) {
                ToastUtils.showToast(this,"再按一次退出App",Toast.LENGTH_SHORT);
                time = System.currentTimeMillis();
            } else {
                finish();
            }
            // Every back press is consumed here, so the superclass never handles the back key;
            // other keys fall through.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
