/*
 * Handles sign-in. A locally drawn image code, a consent checkbox and, when the server returns
 * companies, a required company choice must all pass before credentials are sent. initView() runs
 * the steps in order: it draws a new code, restores the checkbox from preferences and may show a
 * first-run consent dialog. It then requests the company list asynchronously, and a successful
 * response builds the company picker dialog. The selected company is kept in the static
 * companyModel and passed to CommonHttp.setUrl. A successful login stores the token and user data
 * in preferences and in BaseConstants, then opens MainActivity.
 */
package com.raltevex.work.ui.main;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.base.BaseApp;
import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.lib_base.base.adapter.CommonAdapter;
import com.raltevex.lib_base.base.adapter.CommonViewHolder;
import com.raltevex.lib_base.dialog.DialogManager;
import com.raltevex.lib_base.dialog.DialogView;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.base.BaseHttp;
import com.raltevex.lib_base.http.bean.login.LoginBean;
import com.raltevex.lib_base.http.bean.saas.CompanyListBean;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.utils.L;
import com.raltevex.lib_base.utils.RichTextUtil;
import com.raltevex.lib_base.utils.SharePreUtils;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.lib_base.view.CodeV;
import com.raltevex.work.MainActivity;
import com.raltevex.work.R;
import com.raltevex.work.ui.common.CommonHttp;
import com.raltevex.work.ui.common.WebActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.mEtUserName)
    EditText mEtUserName;
    @BindView(R.id.mEtPassword)
    EditText mEtPassword;
    @BindView(R.id.mEtCode)
    EditText mEtCode;
    @BindView(R.id.mIvUserClear)
    ImageView mIvUserClear;
    @BindView(R.id.mChecckAgreement)
    CheckBox mChecckAgreement;
    @BindView(R.id.mTvPrivacy)
    TextView mTvPrivacy;
    @BindView(R.id.mTvUser)
    TextView mTvUser;
    @BindView(R.id.mBtnLogin)
    Button mBtnLogin;
    @BindView(R.id.mIvImgCode)
    ImageView mIvImgCode;
    @BindView(R.id.mTvRefresh)
    TextView mTvRefresh;
    @BindView(R.id.mIvPasswordEye)
    ImageView mIvPasswordEye;
    @BindView(R.id.mEtCompany)
    TextView mEtCompany;
    @BindView(R.id.mRlSelectCompany)
    LinearLayout mRlSelectCompany;
    /**
     * Lower-cased text of the image code currently shown; it is replaced on every refresh and
     * compared case-insensitively at login.
     */
    private String relCode;
    /**
     * True while the password is shown as plain text; it starts false, so the password starts
     * masked.
     */
    private boolean isEye = false;
    /**
     * The same list instance is handed to the picker's adapter, so it is cleared and refilled in
     * place rather than replaced.
     */
    private List<CompanyListBean.RecordsModel> mCompanyList = new ArrayList<>();
    /**
     * Static and public so other code can read the last company picked here; it stays null until a
     * row is tapped.
     */
    public static CompanyListBean.RecordsModel companyModel;
    /**
     * Stays null until the first successful company-list response builds the dialog in
     * initCompanyListView().
     */
    private DialogView mCompanyView = null;
    /**
     * Empty until a company row is tapped; login checks it only while the company selector is
     * visible.
     */
    private String companyName = "";

    @Override
    protected void initView() {
        uploadCode();
        // The stored flag is 1 only after the user ticked the box in an earlier session, as saved
        // in the checkbox click case.
        mChecckAgreement.setChecked(SharePreUtils.getInstance().getInt("checkagreement") == 1);
        showTips();
        // The request is asynchronous, so the company selector stays in its layout-defined
        // visibility until a response arrives.
        loadCompanyList();
    }

    private void loadCompanyList() {
        HttpManager.getInstance().getCompanyList(new OnOACallBackListener<CompanyListBean>("oa_boot/app/getCompanyList", this) {
            @Override
            public void onSuccess(String aBoolean, CompanyListBean data) {
                // Clearing first keeps a repeated response from appending duplicates to the shared
                // list.
                if (mCompanyList.size() > 0) {
                    mCompanyList.clear();
                }
                mCompanyList.addAll(data.records);
                // With an empty result the selector is hidden, and login then skips the company
                // requirement.
                mRlSelectCompany.setVisibility(mCompanyList.size() > 0 ? View.VISIBLE : View.GONE);
                // Each successful response builds a fresh dialog and adapter and overwrites
                // mCompanyView.
                initCompanyListView();
            }
        });
    }

    /**
     * init platfrom listView
     */
    private void initCompanyListView() {
        mCompanyView = DialogManager.getInstance().initView(this, R.layout.dialog_select_company, Gravity.CENTER);
        SwipeRecyclerView mRvList = mCompanyView.findViewById(R.id.mRvList);
        ImageView mIvClose = mCompanyView.findViewById(R.id.mIvClose);
        mIvClose.setOnClickListener(v -> {
            DialogManager.getInstance().hide(mCompanyView);
        });
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reads mCompanyList directly; each row shows the company abbreviation.
        CommonAdapter<CompanyListBean.RecordsModel> commonAdapter = new CommonAdapter<>(mCompanyList, new CommonAdapter.OnBindDataListener<CompanyListBean.RecordsModel>() {
            @Override
            public void onBindViewHolder(CompanyListBean.RecordsModel model, CommonViewHolder viewHolder, int type, int position) {
                viewHolder.setText(R.id.mTvItemText, model.abbreviation);
                View mViewLine = viewHolder.getView(R.id.mViewLine);
                // Selection runs through a touch listener rather than a click listener; returning
                // true consumes every event, so the row reacts only to the cases below.
                viewHolder.itemView.setOnTouchListener((v, event) -> {
                    switch (event.getAction()) {
                        // Pressing a row highlights its divider and text in the accent colour.
                        case MotionEvent.ACTION_DOWN:
                            mViewLine.setBackgroundColor(getResources().getColor(R.color.color_42a3ed));
                            viewHolder.setTextColor(R.id.mTvItemText, getResources().getColor(R.color.color_42a3ed));
                            break;
                        // Any movement restores the normal colours, so the highlight fades while
                        // dragging; a row is still selected if the finger lifts over it.
                        case MotionEvent.ACTION_MOVE:
                            mViewLine.setBackgroundColor(getResources().getColor(R.color.color_eeeeee));
                            viewHolder.setTextColor(R.id.mTvItemText, getResources().getColor(R.color.color_333333));

                            break;
                        // Releasing the finger picks the company. It shows the abbreviation,
                        // records companyName for the login check, hides the dialog, keeps the
                        // model statically and passes it to CommonHttp.setUrl.
                        case MotionEvent.ACTION_UP:
                            mViewLine.setBackgroundColor(getResources().getColor(R.color.color_eeeeee));
                            viewHolder.setTextColor(R.id.mTvItemText, getResources().getColor(R.color.color_333333));
                            mEtCompany.setText(model.abbreviation);
                            companyName = model.abbreviation;
                            DialogManager.getInstance().hide(mCompanyView);
                            companyModel = model;
                            CommonHttp.setUrl(model);
                            break;
                    }
                    return true;
                });
            }

            @Override
            public int getLayoutId(int type) {
                return R.layout.layout_platform_item;
            }
        });
        mRvList.setAdapter(commonAdapter);
    }

    /**
     * Draws a new code image and keeps its lower-cased text, so typing "AB12" matches a code of
     * "ab12".
     */
    private void uploadCode() {
        mIvImgCode.setImageBitmap(CodeV.getInstance().createBitmap());
        relCode = CodeV.getInstance().getCode().toLowerCase();
        L.i("验证码：" + relCode);
    }

    @OnClick({R.id.mTvRefresh, R.id.mIvUserClear, R.id.mIvPasswordEye, R.id.mChecckAgreement, R.id.mTvUser, R.id.mTvPrivacy, R.id.mBtnLogin, R.id.mRlSelectCompany})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // Opens the picker built by the last company-list response.
            case R.id.mRlSelectCompany:
                DialogManager.getInstance().show(mCompanyView);
                break;
            case R.id.mTvUser:
                WebActivity.launcherActivity(this, "用户协议", "https://portal.example/oa/agreement.html");
                break;
            case R.id.mTvPrivacy:
                WebActivity.launcherActivity(this, "隐私协议", "https://portal.example/oa/privacy.html");
                break;
            case R.id.mTvRefresh:
                uploadCode();
                break;
            case R.id.mIvUserClear:
                mEtUserName.setText("");
                break;
            case R.id.mIvPasswordEye:
                // Each tap flips the state: true swaps in a transformation that leaves the text
                // readable, false restores masking.
                isEye = !isEye;
                mEtPassword.setTransformationMethod(isEye ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                // Changing the transformation method moves the cursor, so it is put back after the
                // trimmed text.
                mEtPassword.setSelection(mEtPassword.getText().toString().trim().length());
                break;
            // The click arrives after the box has toggled, so isChecked() is already the new
            // state; 1 or 0 is stored for initView() to restore.
            case R.id.mChecckAgreement:
                if (mChecckAgreement.isChecked()) {
                    SharePreUtils.getInstance().putInt("checkagreement", 1);
                } else {
                    SharePreUtils.getInstance().putInt("checkagreement", 0);
                }
                break;
            // The checks run in this order and stop at the first failure with a toast: user name,
            // password, image code, agreement, then company when required.
            case R.id.mBtnLogin:
                String userName = mEtUserName.getText().toString().trim();
                String password = mEtPassword.getText().toString().trim();
                String code = mEtCode.getText().toString().trim();
                if (TextUtils.isEmpty(userName)) {
                    ToastUtils.showToast(this, "用户名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showToast(this, "密码不能为空");
                    return;
                }
                // relCode was set in initView(), so it is non-null; for example, an empty input
                // against "ab12" fails here.
                if (!relCode.equals(code.toLowerCase())) {
                    ToastUtils.showToast(this, "验证码错误");
                    return;
                }
                if (!mChecckAgreement.isChecked()) {
                    ToastUtils.showToast(this, "请阅读并确认协议");
                    return;
                }
                // A company is required only while the selector is visible, which means the last
                // company-list response was non-empty.
                if (mRlSelectCompany.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(companyName)) {
                        ToastUtils.showToast(this, "请选择公司");
                        return;
                    }
                }
                // Only the user name and password go to the server; the image code is checked only
                // on the device, and the company choice has already been applied through
                // CommonHttp.setUrl.
                HttpManager.getInstance().login(userName, password, new OnOACallBackListener<LoginBean>("oa_boot/app/groupLogin", this) {
                    @Override
                    public void onSuccess(String aBoolean, LoginBean data) {
                        // The login result is stored as JSON together with the user id, token and
                        // current base URL, so these values are available to code that reads
                        // preferences later.
                        SharePreUtils.getInstance().putString("spUserData", BaseApp.getInstance().mGSon.toJson(data));
                        SharePreUtils.getInstance().putString("spUserID", data.userInfo.id);
                        SharePreUtils.getInstance().putString("spToken", data.token);
                        SharePreUtils.getInstance().putString("spBaseHttp", BaseHttp.BASE_URL);
                        // The same token, id and login result are also placed in static
                        // BaseConstants fields, making them available in memory at once.
                        BaseConstants.TOKEN = data.token;
                        BaseConstants.USER_ID = data.userInfo.id;
                        BaseConstants.mLoginBean = data;
                        launcherActivity(MainActivity.class, true);
                    }
                });

                break;
        }
    }

    /**
     * 显示协议提示相关
     */
    private void showTips() {
        // A stored value of 0 means consent has not been recorded yet, so the dialog appears on
        // every launch until the user agrees.
        if (SharePreUtils.getInstance().getInt("isFirst") == 0) {
            DialogView view = DialogManager.getInstance().initView(this, R.layout.dialog_tips, Gravity.CENTER);
            TextView mTvContent = view.findViewById(R.id.mTvContent);
            TextView mTvFinish = view.findViewById(R.id.mTvFinish);
            TextView mTvConfirm = view.findViewById(R.id.mTvConfirm);
            //使Text的超链接可以生效
            mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
            // Each key must appear word for word in the dialog text for RichTextUtil to colour
            // that span and attach its listener.
            List<String> fileUrl = new ArrayList<>();
            fileUrl.add("《服务协议》");
            fileUrl.add("《隐私政策》");
            Map<String, Integer> urlColor = new HashMap<>();
            urlColor.put("《服务协议》", getResources().getColor(R.color.color_42a3ed));
            urlColor.put("《隐私政策》", getResources().getColor(R.color.color_42a3ed));
            Map<String, View.OnClickListener> listener = new HashMap<>();
            listener.put("《服务协议》", v -> {
                WebActivity.launcherActivity(this, "用户协议", "https://portal.example/oa/agreement.html");
            });
            listener.put("《隐私政策》", v -> {
                WebActivity.launcherActivity(this, "隐私协议", "https://portal.example/oa/privacy.html");
            });
            // The whole consent text is passed in one call together with the link titles, their
            // colours and their click handlers.
            mTvContent.setText(RichTextUtil.getColorString("请你务必审慎阅读、充分理解“服务协议\"和“隐私政策\"各条款，包括但不限于:为了向你提供即时通讯、内容分享等服务,我们需要收集你的设备信息、操作日志等个人信息。你可以在“设置”中查看、变更、删除个人信息并管理你的授权。你可阅读《服务协议》和《隐私政策》 了解详细信息。如你同意，请点击\"同意“开始接受我们的服务。", fileUrl, urlColor, listener));
            // Declining hides the dialog and closes the login screen without saving anything, so
            // the dialog returns on the next launch.
            mTvFinish.setOnClickListener(v -> {
                DialogManager.getInstance().hide(view);
                finish();
            });
            // Agreeing stores the flag first and only then calls BaseApp.initApp(), so that setup
            // runs after consent is recorded.
            mTvConfirm.setOnClickListener(v -> {
                SharePreUtils.getInstance().putInt("isFirst", 1);
                BaseApp.getInstance().initApp();
                DialogManager.getInstance().hide(view);
            });
            DialogManager.getInstance().show(view);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }
}
