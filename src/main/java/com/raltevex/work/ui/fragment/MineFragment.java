/*
 * Shows the signed-in user's profile, the app version and two actions. Most profile fields come
 * from the login JSON stored under spUserData and are refreshed each time the fragment becomes
 * visible, while the position comes from a separate network query started in initView. Editing the
 * password opens another screen; exiting calls the logout endpoint and, only on success, clears
 * stored session keys and opens the login screen.
 */
package com.raltevex.work.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.lib_base.base.BaseApp;
import com.raltevex.lib_base.base.BaseFragment;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.LogOutBean;
import com.raltevex.lib_base.http.bean.login.LoginBean;
import com.raltevex.lib_base.http.bean.platform.office.UserInfoModel;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.utils.CommonUtils;
import com.raltevex.lib_base.utils.SharePreUtils;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.R;
import com.raltevex.work.ui.common.EditPswActivity;
import com.raltevex.work.ui.main.LoginActivity;

/**
 * 描述：我的界面
 */
public class MineFragment extends BaseFragment {
    @BindView(R.id.mTvUserName)
    TextView mTvUserName;
    @BindView(R.id.mTvEditPsw)
    TextView mTvEditPsw;
    @BindView(R.id.mTvRealName)
    TextView mTvRealName;
    @BindView(R.id.mTvSex)
    TextView mTvSex;
    @BindView(R.id.mTvTel)
    TextView mTvTel;
    @BindView(R.id.mTvEmail)
    TextView mTvEmail;
    @BindView(R.id.mTvDepartment)
    TextView mTvDepartment;
    @BindView(R.id.mTvPosition)
    TextView mTvPosition;
    @BindView(R.id.mTvRole)
    TextView mTvRole;
    @BindView(R.id.mTvTime)
    TextView mTvTime;
    @BindView(R.id.mBtnExit)
    Button mBtnExit;
    @BindView(R.id.mTvVersion)
    TextView mTvVersion;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {
        //用户信息查询
        queryUserInfo();
        // Prefixes the version string with V, so 1.2 shows as V1.2.
        mTvVersion.setText("V" + CommonUtils.getVersion(getActivity()));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible; the text views are filled from stored data,
        // not from the network.
        if (!hidden) {
            String data = SharePreUtils.getInstance().getString("spUserData");
            if (!TextUtils.isEmpty(data)) {
                LoginBean bean = BaseApp.getInstance().mGSon.fromJson(data, LoginBean.class);
                mTvUserName.setText(bean.userInfo.username);
                mTvRealName.setText(bean.userInfo.realname);
                if (!TextUtils.isEmpty(bean.userInfo.sex)) {
                    // Sex code "0" shows 男 and any other non-empty code shows 女; an empty code
                    // leaves the previous text in place.
                    mTvSex.setText(bean.userInfo.sex.equals("0") ? "男" : "女");
                }
                mTvTel.setText(bean.userInfo.telephone);
                mTvEmail.setText(bean.userInfo.email);
                // Only the first department and the first role are shown; a null or empty list
                // keeps the old text.
                if (bean.departs != null && bean.departs.size() > 0) {
                    mTvDepartment.setText(bean.departs.get(0).departName);
                }
                if (bean.userRoles != null && bean.userRoles.size() > 0) {
                    mTvRole.setText(bean.userRoles.get(0).roleName);
                }
                mTvTime.setText(bean.userInfo.createTime);
            } else {
                // With no stored login data, every field, including the position filled by the
                // network, is reset to 未知.
                mTvUserName.setText("未知");
                mTvRealName.setText("未知");
                mTvSex.setText("未知");
                mTvTel.setText("未知");
                mTvEmail.setText("未知");
                mTvDepartment.setText("未知");
                mTvPosition.setText("未知");
                mTvRole.setText("未知");
                mTvTime.setText("未知");
            }
        }
    }

    @OnClick({R.id.mTvEditPsw, R.id.mBtnExit})
    public void onViewClick(View view) {
        // Both bound views share this handler, which picks the action by view id.
        switch (view.getId()) {
            case R.id.mTvEditPsw:
                //修改密码
                launcherActivity(EditPswActivity.class);
                break;
            case R.id.mBtnExit:
                //退出登录
                HttpManager.getInstance().logout(new OnOACallBackListener<LogOutBean>("oa_boot/app/logout", getActivity()) {
                    @Override
                    public void onSuccess(String msg, LogOutBean data) {
                        SharePreUtils.getInstance().clear("spToken");
                        SharePreUtils.getInstance().clear("spCompanyName");
                        SharePreUtils.getInstance().clear("spBaseHttp");
                        SharePreUtils.getInstance().clear("spCompanyId");
                        SharePreUtils.getInstance().clear("spCrmUrl");
                        SharePreUtils.getInstance().clear("spOaUrl");
                        ToastUtils.showToast(getActivity(), "退出登录成功", 0);
                        //启动登录界面
                        launcherActivity(LoginActivity.class, true);
                    }
                });
                break;
        }
    }

    /**
     * 用户信息查询
     */
    private void queryUserInfo() {
        // Only the position is taken from this response; the other fields are set in
        // onHiddenChanged.
        HttpManager.getInstance().queryUserId("", new OnOACallBackListener<UserInfoModel>("oa_boot/app/api/common/getLoginUserInfo", getActivity()) {
            @Override
            public void onSuccess(String msg, UserInfoModel data) {
                mTvPosition.setText(data.postName);
            }
        });
    }
}
