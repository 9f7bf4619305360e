package com.raltevex.work.ui.main;

import android.view.View;

import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.lib_base.utils.SharePreUtils;
import com.raltevex.lib_base.view.CodeV;
import com.raltevex.work.AppTestCase;
import com.raltevex.work.MainActivity;
import com.raltevex.work.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class LoginTest extends AppTestCase {

    @Test
    public void logsInAfterChoosingTheCompany() {
        SharePreUtils.getInstance().putInt("isFirst", 1);
        LoginActivity login = launch(LoginActivity.class);
        waitFor(() -> login.findViewById(R.id.mRlSelectCompany).getVisibility() == View.VISIBLE);
        click(login.findViewById(R.id.mRlSelectCompany));
        tap(item(dialog().findViewById(R.id.mRvList), 0));
        type(login.findViewById(R.id.mEtUserName), "zhangsan");
        type(login.findViewById(R.id.mEtPassword), "123456");
        type(login.findViewById(R.id.mEtCode), CodeV.getInstance().getCode());
        click(login.findViewById(R.id.mChecckAgreement));
        click(login.findViewById(R.id.mBtnLogin));
        waitFor(login::isFinishing);
        next(login, MainActivity.class);
        assertFalse(BaseConstants.TOKEN.isEmpty());
        assertEquals(BaseConstants.TOKEN, SharePreUtils.getInstance().getString("spToken"));
    }
}
