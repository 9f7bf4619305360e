/*
 * Password change screen. On submit it reads the three fields, stops at the first empty one or at
 * a mismatch between new and confirm with a toast, and otherwise sends all three values to the
 * server. The screen closes only when the request succeeds; failures go to OnOACallBackListener's
 * own onFail handling.
 */
package com.raltevex.work.ui.common;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.common.CommonNullBean;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.R;

/**
 * 修改密码页面
 */
public class EditPswActivity extends BaseActivity {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mEtNewPsw)
    EditText mEtNewPsw;
    @BindView(R.id.mEtOldPsw)
    EditText mEtOldPsw;
    @BindView(R.id.mEtConfirmPsw)
    EditText mEtConfirmPsw;
    @BindView(R.id.mBtnCommit)
    Button mBtnCommit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_psw;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("修改密码");
    }


    @OnClick({R.id.mBtnCommit})
    public void onClick(View v) {
        // Trimming makes input of only spaces count as empty and removes surrounding spaces from
        // the passwords that are sent.
        if (v.getId() == R.id.mBtnCommit) {
            String oldPsw = mEtOldPsw.getText().toString().trim();
            String newPsw = mEtNewPsw.getText().toString().trim();
            String confirmPsw = mEtConfirmPsw.getText().toString().trim();
            if (TextUtils.isEmpty(oldPsw)) {
                ToastUtils.showToast(this, "请输入旧密码");
                return;
            }
            if (TextUtils.isEmpty(newPsw)) {
                ToastUtils.showToast(this, "请输入新密码");
                return;
            }
            if (TextUtils.isEmpty(confirmPsw)) {
                ToastUtils.showToast(this, "请输入确认密码");
                return;
            }
            // Only the new and confirm values are compared here; whether the old password is
            // correct is left to the server.
            if (!newPsw.equals(confirmPsw)) {
                ToastUtils.showToast(this, "两次输入的密码不一致");
                return;
            }
            HttpManager.getInstance().editPsw(oldPsw, newPsw, confirmPsw, new OnOACallBackListener<CommonNullBean>("oa_boot/app/api/user/updatePassword", this) {
                @Override
                public void onSuccess(String msg, CommonNullBean obj) {
                    ToastUtils.showToast(EditPswActivity.this, "修改成功");
                    // Finishing happens only in onSuccess, so after a failed request the entered
                    // values stay on screen for another attempt.
                    EditPswActivity.this.finish();
                }
            });
        }
    }

}
