/*
 * Shows the work dashboard: a badge of pending items for each business module, the newest
 * announcement, and a switcher for the user's company. initView sets up pull-to-refresh and shows
 * the cached user and company names. For users with an openId it starts a token exchange and loads
 * the company list, which builds the selection dialog. The exchange runs loadCompanyToken and then
 * loadNewHttp, which stores the new login and reloads counts and notice; isLoadToken holds off
 * onHiddenChanged reloads meanwhile. Clicks check permission flags on BaseConstants.mLoginBean
 * before opening a module, and bus events 1004 and 1002 trigger a delayed reload or hide the
 * switcher.
 */
package com.raltevex.work.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.lib_base.base.BaseApp;
import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.lib_base.base.BaseFragment;
import com.raltevex.lib_base.base.adapter.CommonAdapter;
import com.raltevex.lib_base.base.adapter.CommonViewHolder;
import com.raltevex.lib_base.dialog.DialogManager;
import com.raltevex.lib_base.dialog.DialogView;
import com.raltevex.lib_base.event.EventManager;
import com.raltevex.lib_base.event.MessageEvent;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.base.BaseHttp;
import com.raltevex.lib_base.http.bean.common.CommonNullBean;
import com.raltevex.lib_base.http.bean.login.LoginBean;
import com.raltevex.lib_base.http.bean.notice.GetNotice;
import com.raltevex.lib_base.http.bean.saas.CompanyListBean;
import com.raltevex.lib_base.http.bean.saas.CompanyTokenBean;
import com.raltevex.lib_base.http.bean.task.TaskMain;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.utils.SharePreUtils;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.R;
import com.raltevex.work.ui.business.bp.BPManagerActivity;
import com.raltevex.work.ui.business.procurement.ProcurementManagerActivity;
import com.raltevex.work.ui.business.redemption.RedemptionManagerActivity;
import com.raltevex.work.ui.business.sales.SalesManagerActivity;
import com.raltevex.work.ui.common.CommonHttp;
import com.raltevex.work.ui.customer.clues.CluesActivity;
import com.raltevex.work.ui.customer.contract.ContractActivity;
import com.raltevex.work.ui.customer.customer.CustomerListActivity;
import com.raltevex.work.ui.customer.receivable.ReceivableActivity;
import com.raltevex.work.ui.main.LoginActivity;
import com.raltevex.work.ui.notice.NoticeDetailsActivity;
import com.raltevex.work.ui.record.OAReviewRecordActivity;
import com.raltevex.work.ui.task.OATaskActivity;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 任务
 *
 */
public class TaskFragment extends BaseFragment implements OnRefreshListener {

    /**
     * Label for the current company. initView fills it from a default or the cached name, and a
     * selection in the company dialog overwrites it.
     */
    @BindView(R.id.mTvMyComp)
    TextView mTvMyComp;
    /**
     * The badge views from here through mTvFinancialPoint each show one count from TaskMain.
     * loadTask hides a badge when its count is zero and shows three dots instead of the number
     * once the count exceeds 99.
     */
    @BindView(R.id.mTvProcurementPoint)
    TextView mTvProcurementPoint;
    @BindView(R.id.mTvSalesPoint)
    TextView mTvSalesPoint;
    @BindView(R.id.mTvRedemptionPoint)
    TextView mTvRedemptionPoint;
    @BindView(R.id.mTvRedBpPoint)
    TextView mTvRedBpPoint;
    @BindView(R.id.mTvCluesPoint)
    TextView mTvCluesPoint;
    @BindView(R.id.mTvCustomerPoint)
    TextView mTvCustomerPoint;
    @BindView(R.id.mTvContractPoint)
    TextView mTvContractPoint;
    @BindView(R.id.mTvReceivablePoint)
    TextView mTvReceivablePoint;
    @BindView(R.id.mTvAdministrativePoint)
    TextView mTvAdministrativePoint;
    @BindView(R.id.mTvPersonnelPoint)
    TextView mTvPersonnelPoint;
    @BindView(R.id.mTvFinancialPoint)
    TextView mTvFinancialPoint;
    /**
     * Refresh container. onRefresh reloads the data and closes the header after a fixed two
     * seconds rather than when the requests finish.
     */
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;
    @BindView(R.id.ch_header)
    ClassicsHeader ch_header;
    @BindView(R.id.mIvBanner)
    ImageView mIvBanner;
    /**
     * Announcement strip. loadNotice hides it when there are no records and shows it with the
     * first title otherwise.
     */
    @BindView(R.id.mLLNotice)
    LinearLayout mLLNotice;
    @BindView(R.id.mTvAnnouncement)
    TextView mTvAnnouncement;
    /**
     * Opens the company dialog. It is shown only for users with an openId, and it is hidden again
     * when the list holds exactly one company or when event 1002 arrives.
     */
    @BindView(R.id.mTvSelectCompany)
    TextView mTvSelectCompany;
    @BindView(R.id.mTvName)
    TextView mTvName;
    /**
     * The three review-record rows open OAReviewRecordActivity with no permission check, unlike
     * the task rows below.
     */
    @BindView(R.id.mLLRecordAdministrative)
    LinearLayout mLLRecordAdministrative;
    @BindView(R.id.mLLRecordPersonnel)
    LinearLayout mLLRecordPersonnel;
    @BindView(R.id.mLLRecordFinancial)
    LinearLayout mLLRecordFinancial;
    /**
     * Module entry rows. Each click is gated by a permission flag on BaseConstants.mLoginBean in
     * onClick.
     */
    @BindView(R.id.mLLProcurement)
    LinearLayout mLLProcurement;
    @BindView(R.id.mLLSales)
    LinearLayout mLLSales;
    @BindView(R.id.mLLRedemption)
    LinearLayout mLLRedemption;
    @BindView(R.id.mLLBP)
    LinearLayout mLLBP;
    @BindView(R.id.mLLClues)
    LinearLayout mLLClues;
    @BindView(R.id.mLLCustomer)
    LinearLayout mLLCustomer;
    @BindView(R.id.mLLContract)
    LinearLayout mLLContract;
    @BindView(R.id.mLLReceivable)
    LinearLayout mLLReceivable;
    @BindView(R.id.mLLAdministrative)
    LinearLayout mLLAdministrative;
    @BindView(R.id.mLLPersonnel)
    LinearLayout mLLPersonnel;
    @BindView(R.id.mLLFinancial)
    LinearLayout mLLFinancial;
    /**
     * Company selection dialog. It stays null until loadCompanyList succeeds and
     * initCompanyListView builds it, and it is rebuilt on every successful list load.
     */
    private DialogView mCompanyView;
    /**
     * True while a company token exchange is pending. onHiddenChanged skips its reloads until
     * loadNewHttp succeeds and clears it, because that success path reloads the task counts and
     * the notice itself. A failed exchange also clears it.
     */
    private boolean isLoadToken = false;
    /**
     * Backing list for the company dialog adapter. Each successful load clears it and refills it
     * with the server records, so it never accumulates duplicates across loads.
     */
    private final List<CompanyListBean.RecordsModel> mCompanyList = new ArrayList<>();
    /**
     * Latest counts response, assigned by loadTask on each success.
     */
    private TaskMain mTaskMain;


    @Override
    public void initView() {
        // Refresh is pull-down only. The header hides its last-updated time and uses a zero finish
        // duration, so it closes without a delay when finishRefresh is called.
        srl_layout.setEnableLoadMore(false);
        ch_header.setEnableLastTime(false);
        ch_header.setTextSizeTitle(12f);
        srl_layout.setHeaderHeight(96f);
        ch_header.setFinishDuration(0);
        srl_layout.setOnRefreshListener(this);
        // The cached login JSON comes from an earlier loadNewHttp or login. When it exists, the
        // real name is shown and the company label gets a fixed default.
        String spUserData = SharePreUtils.getInstance().getString("spUserData");
        if (!TextUtils.isEmpty(spUserData)) {
            LoginBean loginBean = BaseApp.getInstance().mGSon.fromJson(spUserData, LoginBean.class);
            mTvName.setText(loginBean.userInfo.realname);
            mTvMyComp.setText("示例科技");
        }
        // This runs after the default so that a company chosen earlier in the dialog, and
        // persisted on selection, replaces it.
        if (!TextUtils.isEmpty(SharePreUtils.getInstance().getString("spCompanyName"))) {
            mTvMyComp.setText(SharePreUtils.getInstance().getString("spCompanyName"));
        }
        // If mLoginBean is null, neither branch runs and the switcher keeps its layout visibility.
        // An openId marks an account that needs a company token, so isLoadToken is set before the
        // request to stop onHiddenChanged from reloading with the old token.
        if (BaseConstants.mLoginBean != null) {
            if (!TextUtils.isEmpty(BaseConstants.mLoginBean.userInfo.openId)) {
                isLoadToken = true;
                // A company preselected on the login screen is used once and then cleared, so a
                // later initView requests the token without a model and does not re-apply that
                // company's URL.
                if (LoginActivity.companyModel != null) {
                    loadCompanyToken(LoginActivity.companyModel);
                    LoginActivity.companyModel = null;
                } else {
                    loadCompanyToken(null);
                }
                mTvSelectCompany.setVisibility(View.VISIBLE);
                loadCompanyList();
            } else {
                mTvSelectCompany.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // This reloads on every hidden-state change, both when hiding and when showing, because
        // the hidden argument is not checked. It is skipped while a token exchange is pending,
        // since loadNewHttp reloads counts and notice itself when it succeeds.
        super.onHiddenChanged(hidden);
        if (!isLoadToken) {
            loadTask();
            loadNotice();
        }

    }

    private void loadNotice() {
        // Requests the announcement list for the notice scene and shows only the first record.
        // Clicking the strip opens its details and reports it as read.
        HttpManager.getInstance().getNotice(BaseConstants.SCENE_ID.SCENE_MSG_NOTICE, "",
                new OnOACallBackListener<GetNotice>("oa_boot/app/api/upcoming/sysAnnouncementList") {
                    @Override
                    public void onSuccess(String action, GetNotice data) {
                        // A missing body or missing record list hides the strip, the same result
                        // as an empty list in the else branch.
                        if (data == null || data.records == null) {
                            mLLNotice.setVisibility(View.GONE);
                            return;
                        }
                        if (data.records.size() > 0) {
                            // Only index 0 is used. With three records, the strip shows
                            // records.get(0).titile and ignores the other two.
                            GetNotice.RecordsBean bean = data.records.get(0);
                            if (mTvAnnouncement != null) {
                                mTvAnnouncement.setText(bean.titile);
                            }
                            if (mLLNotice != null) {
                                mLLNotice.setVisibility(View.VISIBLE);
                            }
                            if (mLLNotice != null) {
                                // The listener is replaced on every load, so a click always opens
                                // the record from the most recent response, not an earlier one.
                                mLLNotice.setOnClickListener(v -> {
                                    Intent intent = new Intent(getActivity(), NoticeDetailsActivity.class);
                                    intent.putExtra("noticemodel", bean);
                                    startActivity(intent);
                                    // The read report is sent after the details screen starts. Its
                                    // response is ignored, so a failure leaves no trace in the UI.
                                    HttpManager.getInstance().readNoticeById(bean.anntId,
                                            new OnOACallBackListener<CommonNullBean>("oa_boot/app/api/upcoming/readSysAnnouncement") {
                                                @Override
                                                public void onSuccess(String action, CommonNullBean data) {
                                                }
                                            });
                                });
                            }
                        } else {
                            mLLNotice.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void loadTask() {
        // Passes the current host activity to the overload. onEvent calls the overload directly
        // with null instead.
        loadTask(getActivity());
    }

    private void loadTask(Activity mActivity) {
        // Fetches the pending counts for every module and refreshes all eleven badges from a
        // single response.
        HttpManager.getInstance().getMain(new OnOACallBackListener<TaskMain>("oa_boot/app/api/upcoming/getUpComingNumber", mActivity) {
            @Override
            public void onSuccess(String action, TaskMain data) {
                mTaskMain = data;
                // Each count is applied by the same pair of rules. For example, purchaseNumber 0
                // hides the badge, 5 shows "5", and 120 shows the badge with three dots because it
                // is above 99.
                mTvProcurementPoint.setVisibility(data.purchaseNumber == 0 ? View.GONE : View.VISIBLE);
                mTvProcurementPoint.setText(data.purchaseNumber > 99 ? "•••" : String.valueOf(data.purchaseNumber));
                mTvSalesPoint.setVisibility(data.salesNumber == 0 ? View.GONE : View.VISIBLE);
                mTvSalesPoint.setText(data.salesNumber > 99 ? "•••" : String.valueOf(data.salesNumber));
                mTvRedemptionPoint.setVisibility(data.redeemNumber == 0 ? View.GONE : View.VISIBLE);
                mTvRedemptionPoint.setText(data.redeemNumber > 99 ? "•••" : String.valueOf(data.redeemNumber));
                mTvRedBpPoint.setVisibility(data.offerNumber == 0 ? View.GONE : View.VISIBLE);
                mTvRedBpPoint.setText(data.offerNumber > 99 ? "•••" : String.valueOf(data.offerNumber));
                mTvCluesPoint.setVisibility(data.clueNumber == 0 ? View.GONE : View.VISIBLE);
                mTvCluesPoint.setText(data.clueNumber > 99 ? "•••" : String.valueOf(data.clueNumber));
                mTvCustomerPoint.setVisibility(data.clientNumber == 0 ? View.GONE : View.VISIBLE);
                mTvCustomerPoint.setText(data.clientNumber > 99 ? "•••" : String.valueOf(data.clientNumber));
                mTvContractPoint.setVisibility(data.contractNumber == 0 ? View.GONE : View.VISIBLE);
                mTvContractPoint.setText(data.contractNumber > 99 ? "•••" : String.valueOf(data.contractNumber));
                mTvReceivablePoint.setVisibility(data.payBackNumber == 0 ? View.GONE : View.VISIBLE);
                mTvReceivablePoint.setText(data.payBackNumber > 99 ? "•••" : String.valueOf(data.payBackNumber));
                mTvAdministrativePoint.setVisibility(data.administrativeNumber == 0 ? View.GONE : View.VISIBLE);
                mTvAdministrativePoint.setText(data.administrativeNumber > 99 ? "•••" : String.valueOf(data.administrativeNumber));
                mTvPersonnelPoint.setVisibility(data.personnelNumber == 0 ? View.GONE : View.VISIBLE);
                mTvPersonnelPoint.setText(data.personnelNumber > 99 ? "•••" : String.valueOf(data.personnelNumber));
                mTvFinancialPoint.setVisibility(data.financeNumber == 0 ? View.GONE : View.VISIBLE);
                mTvFinancialPoint.setText(data.financeNumber > 99 ? "•••" : String.valueOf(data.financeNumber));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task;
    }

    @OnClick({R.id.mTvSelectCompany, R.id.mLLProcurement, R.id.mLLSales, R.id.mLLRedemption,
            R.id.mLLBP, R.id.mLLClues, R.id.mLLCustomer, R.id.mLLContract, R.id.mLLReceivable,
            R.id.mLLAdministrative, R.id.mLLPersonnel, R.id.mLLFinancial,
            R.id.mLLRecordAdministrative, R.id.mLLRecordPersonnel, R.id.mLLRecordFinancial})
    public void onClick(View view) {
        // Record rows launch directly. The administrative, personnel and finance task rows need
        // oaAuthority. Procurement, sales, redemption and BP rows each need their own erpAuthority
        // flag and pass isTaskList=true. CRM rows need crmAuthority. Without a permission the user
        // sees a toast, and when mLoginBean is null a click does nothing at all.
        switch (view.getId()) {
            case R.id.mLLRecordAdministrative:
                OAReviewRecordActivity.launcherActivity(getActivity(), "administrative");
                break;
            case R.id.mLLRecordPersonnel:
                OAReviewRecordActivity.launcherActivity(getActivity(), "personnel");
                break;
            case R.id.mLLRecordFinancial:
                OAReviewRecordActivity.launcherActivity(getActivity(), "finance");
                break;
            case R.id.mLLAdministrative:
                if (BaseConstants.mLoginBean != null) {
                    if (BaseConstants.mLoginBean.appAuthority.oaAuthority) {
                        OATaskActivity.launcherActivity(getActivity(), "administrative");
                    } else {
                        ToastUtils.showToast(getActivity(), "您没有使用权限，请联系管理员开通", Toast.LENGTH_SHORT);
                    }
                }
                break;
            case R.id.mLLPersonnel:
                if (BaseConstants.mLoginBean != null) {
                    if (BaseConstants.mLoginBean.appAuthority.oaAuthority) {
                        OATaskActivity.launcherActivity(getActivity(), "personnel");
                    } else {
                        ToastUtils.showToast(getActivity(), "您没有使用权限，请联系管理员开通", Toast.LENGTH_SHORT);
                    }
                }
                break;
            case R.id.mLLFinancial:
                if (BaseConstants.mLoginBean != null) {
                    if (BaseConstants.mLoginBean.appAuthority.oaAuthority) {
                        OATaskActivity.launcherActivity(getActivity(), "finance");
                    } else {
                        ToastUtils.showToast(getActivity(), "您没有使用权限，请联系管理员开通", Toast.LENGTH_SHORT);
                    }
                }
                break;
            case R.id.mLLProcurement:
                if (BaseConstants.mLoginBean != null) {
                    if (BaseConstants.mLoginBean.appAuthority.erpAuthority.purchase) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isTaskList", true);
                        launcherActivity(ProcurementManagerActivity.class, bundle);
                    } else {
                        ToastUtils.showToast(getActivity(), "您没有使用权限，请联系管理员开通", Toast.LENGTH_SHORT);
                    }
                }
                break;
            case R.id.mLLSales:
                if (BaseConstants.mLoginBean != null) {
                    if (BaseConstants.mLoginBean.appAuthority.erpAuthority.sales) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isTaskList", true);
                        launcherActivity(SalesManagerActivity.class, bundle);
                    } else {
                        ToastUtils.showToast(getActivity(), "您没有使用权限，请联系管理员开通", Toast.LENGTH_SHORT);
                    }
                }
                break;
            case R.id.mLLRedemption:
                if (BaseConstants.mLoginBean != null) {
                    if (BaseConstants.mLoginBean.appAuthority.erpAuthority.redeem) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isTaskList", true);
                        launcherActivity(RedemptionManagerActivity.class, bundle);
                    } else {
                        ToastUtils.showToast(getActivity(), "您没有使用权限，请联系管理员开通", Toast.LENGTH_SHORT);
                    }
                }
                break;
            case R.id.mLLBP:
                if (BaseConstants.mLoginBean != null) {
                    if (BaseConstants.mLoginBean.appAuthority.erpAuthority.offer) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isTaskList", true);
                        launcherActivity(BPManagerActivity.class, bundle);
                    } else {
                        ToastUtils.showToast(getActivity(), "您没有使用权限，请联系管理员开通", Toast.LENGTH_SHORT);
                    }
                }
                break;
            case R.id.mLLClues:
                if (BaseConstants.mLoginBean != null) {
                    if (BaseConstants.mLoginBean.appAuthority.crmAuthority) {
                        launcherActivity(CluesActivity.class);
                    } else {
                        ToastUtils.showToast(getActivity(), "您没有使用权限，请联系管理员开通", Toast.LENGTH_SHORT);
                    }
                }
                break;
            case R.id.mLLCustomer:
                if (BaseConstants.mLoginBean != null) {
                    if (BaseConstants.mLoginBean.appAuthority.crmAuthority) {
                        launcherActivity(CustomerListActivity.class);
                    } else {
                        ToastUtils.showToast(getActivity(), "您没有使用权限，请联系管理员开通", Toast.LENGTH_SHORT);
                    }
                }
                break;
            case R.id.mLLContract:
                if (BaseConstants.mLoginBean != null) {
                    if (BaseConstants.mLoginBean.appAuthority.crmAuthority) {
                        launcherActivity(ContractActivity.class);
                    } else {
                        ToastUtils.showToast(getActivity(), "您没有使用权限，请联系管理员开通", Toast.LENGTH_SHORT);
                    }
                }
                break;
            case R.id.mLLReceivable:
                if (BaseConstants.mLoginBean != null) {
                    if (BaseConstants.mLoginBean.appAuthority.crmAuthority) {
                        // Opens receivables through the activity's own launch helper with the
                        // value 7 instead of going through launcherActivity.
                        ReceivableActivity.launch(getActivity(), 7);
                    } else {
                        ToastUtils.showToast(getActivity(), "您没有使用权限，请联系管理员开通", Toast.LENGTH_SHORT);
                    }
                }
                break;
            case R.id.mTvSelectCompany:
                // Shows the dialog built by initCompanyListView. mCompanyView is only assigned
                // after the company list has loaded.
                DialogManager.getInstance().show(mCompanyView);
                break;
            default:
                break;
        }
    }

    /**
     * First step of switching company. It requests a token, stores it in BaseConstants and in
     * preferences, applies the chosen company's URL settings when a model is given, and then
     * continues with loadNewHttp. A failure shows a toast and clears isLoadToken so
     * onHiddenChanged reloads can run again. The selection path in the dialog calls this without
     * setting isLoadToken, so those reloads are not held off during that exchange.
     */
    private void loadCompanyToken(CompanyListBean.RecordsModel model) {
        HttpManager.getInstance().getCompanyToken(new OnOACallBackListener<CompanyTokenBean>("oa_boot/app/api/user/getCasToken", getActivity()) {
            @Override
            public void onSuccess(String action, CompanyTokenBean data) {
                BaseConstants.TOKEN = data.token;
                SharePreUtils.getInstance().putString("spToken", data.token);
                if (model != null) {
                    // Runs before loadNewHttp, so CommonHttp has the selected company's settings
                    // by the time the second request is issued.
                    CommonHttp.setUrl(model);
                }
                loadNewHttp(data.token);
            }

            @Override
            public void onFail(String action, int errorcode, String msg) {
                super.onFail(action, errorcode, msg);
                ToastUtils.showToast(getActivity(), "没有权限");
                isLoadToken = false;
            }
        });
    }

    private void loadNewHttp(String token) {
        // Second step. It exchanges the token for a full login and persists it under the same
        // preference keys that initView reads.
        HttpManager.getInstance().getNewHttp(token, new OnOACallBackListener<LoginBean>("oa_boot/app/groupCasLogin", getActivity()) {
            @Override
            public void onSuccess(String action, LoginBean data) {
                SharePreUtils.getInstance().putString("spUserData", BaseApp.getInstance().mGSon.toJson(data));
                SharePreUtils.getInstance().putString("spUserID", data.userInfo.id);
                SharePreUtils.getInstance().putString("spToken", data.token);
                // Stores the base URL that is current once the exchange succeeds, alongside the
                // user data.
                SharePreUtils.getInstance().putString("spBaseHttp", BaseHttp.BASE_URL);
                BaseConstants.TOKEN = data.token;
                BaseConstants.USER_ID = data.userInfo.id;
                BaseConstants.mLoginBean = data;
                // Event 1003 is broadcast after the globals hold the new login, so subscribers see
                // the new token, user id and permissions.
                EventManager.post(1003);
                // Counts and notice are reloaded here, and isLoadToken is cleared only afterwards,
                // so onHiddenChanged does not start a duplicate load in between. A failure also
                // clears the flag but does not reload.
                loadTask();
                loadNotice();
                isLoadToken = false;
            }

            @Override
            public void onFail(String action, int errorcode, String msg) {
                super.onFail(action, errorcode, msg);
                isLoadToken = false;
            }
        });
    }

    private void loadCompanyList() {
        HttpManager.getInstance().getCompanyList(new OnOACallBackListener<CompanyListBean>("oa_boot/app/getCompanyList", getActivity()) {
            @Override
            public void onSuccess(String action, CompanyListBean data) {
                // Replaces the list contents instead of appending, then rebuilds the dialog and a
                // new adapter over the refreshed list.
                if (mCompanyList.size() > 0) {
                    mCompanyList.clear();
                }
                mCompanyList.addAll(data.records);
                // With exactly one company there is nothing to switch to, so the switcher is
                // hidden. With two or more it keeps its current visibility.
                if (mCompanyList.size() == 1) {
                    mTvSelectCompany.setVisibility(View.GONE);
                }
                initCompanyListView();
            }
        });
    }

    private void initCompanyListView() {
        // Builds the centered dialog, wires the close icon to hide it, and binds mCompanyList in a
        // vertical list.
        mCompanyView = DialogManager.getInstance().initView(getActivity(), R.layout.dialog_select_company, Gravity.CENTER);
        SwipeRecyclerView rvList = mCompanyView.findViewById(R.id.mRvList);
        ImageView mIvClose = mCompanyView.findViewById(R.id.mIvClose);
        mIvClose.setOnClickListener(v -> DialogManager.getInstance().hide(mCompanyView));
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        CommonAdapter<CompanyListBean.RecordsModel> mAdapter = new CommonAdapter<>(mCompanyList, new CommonAdapter.OnBindDataListener<CompanyListBean.RecordsModel>() {

            @Override
            public void onBindViewHolder(CompanyListBean.RecordsModel model, CommonViewHolder viewHolder, int type, int position) {
                viewHolder.setText(R.id.mTvItemText, model.abbreviation);
                View mViewLine = viewHolder.getView(R.id.mViewLine);
                // A touch listener handles selection instead of a click listener. It returns true
                // for every event, so the row consumes the touch and only these handlers react.
                viewHolder.itemView.setOnTouchListener((v, event) -> {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // 手指按下时改变背景色
                            mViewLine.setBackgroundColor(getResources().getColor(R.color.color_42a3ed));
                            // The pressed highlight shows while the finger is down.
                            viewHolder.setTextColor(R.id.mTvItemText, getResources().getColor(R.color.color_42a3ed));
                            break;
                        case MotionEvent.ACTION_UP:
                            // 手指松开时恢复背景色
                            mViewLine.setBackgroundColor(getResources().getColor(R.color.color_eeeeee));
                            viewHolder.setTextColor(R.id.mTvItemText, getResources().getColor(R.color.color_333333));
                            // Releasing the finger commits the choice: it persists the company
                            // name and id, updates the label, closes the dialog, and starts the
                            // token exchange with this model. The next initView shows the same
                            // name from preferences.
                            SharePreUtils.getInstance().putString("spCompanyName", model.abbreviation);
                            SharePreUtils.getInstance().putString("spCompanyId", model.id);
                            mTvMyComp.setText(model.abbreviation);
                            DialogManager.getInstance().hide(mCompanyView);
                            loadCompanyToken(model);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // 手指移动时恢复背景色
                            mViewLine.setBackgroundColor(getResources().getColor(R.color.color_eeeeee));
                            viewHolder.setTextColor(R.id.mTvItemText, getResources().getColor(R.color.color_333333));
                            break;
                    }
                    return true; // 消费这个触摸事件
                });
            }

            @Override
            public int getLayoutId(int type) {
                return R.layout.layout_platform_item;
            }
        });
        rvList.setAdapter(mAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        switch (event.type) {
            // Reloads counts and notice 500 ms later on the app handler, passing a null activity
            // to loadTask. Event types other than 1004 and 1002 are ignored.
            case 1004:
                BaseApp.getInstance().mHandler.postDelayed(() -> {
                    loadTask(null);
                    loadNotice();
                }, 500);
                break;
            case 1002:
                // Hides the company switcher. Its visibility is only restored if initView runs
                // again for a user with an openId.
                mTvSelectCompany.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Starts both reloads and closes the header after two seconds whether or not the requests
        // have finished.
        loadTask();
        loadNotice();
        BaseApp.getInstance().mHandler.postDelayed(() -> srl_layout.finishRefresh(), 2000);
    }
}
