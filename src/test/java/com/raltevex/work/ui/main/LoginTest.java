/*
 * Covers the screens before the home page: splash routing, the agreement dialog and its links, the
 * order of the login field checks, and logging in through a company's own host. Tests launch
 * activities directly and share state through SharePreUtils keys such as isFirst, spToken and
 * spBaseHttp. They also share the static fields of BaseConstants and BaseHttp, so the splash and
 * company-host tests reset those fields themselves before the next step.
 */
package com.raltevex.work.ui.main;

import android.app.Dialog;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.lib_base.http.base.BaseHttp;
import com.raltevex.lib_base.utils.SharePreUtils;
import com.raltevex.lib_base.view.CodeV;
import com.raltevex.work.AppTestCase;
import com.raltevex.work.MainActivity;
import com.raltevex.work.R;
import com.raltevex.work.ui.common.WebActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1 start and resume, J2 agreement, J3 company, J4 login. */
public class LoginTest extends AppTestCase {

    @Test
    public void splashOpensLoginWithoutSessionAndHomeWithSavedOne() {
        SplashActivity splash = launch(SplashActivity.class);
        // Advances the clock so that the splash screen's delayed routing runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        next(splash, LoginActivity.class);
        assertTrue(splash.isFinishing());

        // signIn stores a session; its main activity is finished before the splash is launched
        // again.
        signIn().finish();
        // as after a restart, the user record comes from the stored session
        BaseConstants.mLoginBean = null;
        BaseConstants.USER_ID = "";
        splash = launch(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        MainActivity main = next(splash, MainActivity.class);
        // Username, USER_ID and the name on the home page all come back from the stored session.
        assertEquals("zhangsan", BaseConstants.mLoginBean.userInfo.username);
        assertEquals("1001", BaseConstants.USER_ID);
        assertEquals("张三", ((TextView) main.findViewById(R.id.mTvName)).getText().toString());
        click(main.findViewById(R.id.mLLMine));
        TextView position = main.findViewById(R.id.mTvPosition);
        waitFor(() -> "行政专员".equals(position.getText().toString()));

        // The first back press only shows a warning toast; the second one finishes the activity.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitForToast("再按一次退出App");
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void agreementDeclinedClosesLoginAndAcceptedIsRemembered() {
        LoginActivity login = launch(LoginActivity.class);
        // Declining the agreement closes the login screen and leaves isFirst at 0.
        click(dialogWith(R.id.mTvFinish).findViewById(R.id.mTvFinish));
        assertTrue(login.isFinishing());
        assertEquals(0, SharePreUtils.getInstance().getInt("isFirst"));

        login = launch(LoginActivity.class);
        // Accepting dismisses the dialog and stores isFirst = 1.
        Dialog tips = dialogWith(R.id.mTvConfirm);
        TextView content = tips.findViewById(R.id.mTvContent);
        click(tips.findViewById(R.id.mTvConfirm));
        assertFalse(tips.isShowing());
        assertEquals(1, SharePreUtils.getInstance().getInt("isFirst"));

        // The privacy link is a ClickableSpan inside the dialog text. It is looked up at the first
        // character of 《隐私政策》 and clicked directly, because a span has no view of its own to
        // click.
        Spanned text = (Spanned) content.getText();
        int at = text.toString().indexOf("《隐私政策》");
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(content);
        WebActivity web = next(login, WebActivity.class);
        assertEquals("隐私协议", ((TextView) web.findViewById(R.id.mTvTitle)).getText().toString());
        assertEquals("https://portal.example/oa/privacy.html", ((WebView) web.findViewById(R.id.web)).getUrl());
        click(login.findViewById(R.id.mTvUser));
        web = next(login, WebActivity.class);
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.mTvTitle)).getText().toString());
        assertEquals("https://portal.example/oa/agreement.html", ((WebView) web.findViewById(R.id.web)).getUrl());

        // Checking the box is remembered: a new login screen starts checked and shows no agreement
        // dialog.
        click(login.findViewById(R.id.mChecckAgreement));
        login = launch(LoginActivity.class);
        assertTrue(((CheckBox) login.findViewById(R.id.mChecckAgreement)).isChecked());
        assertNull(dialogWith(R.id.mTvConfirm));
    }

    @Test
    public void loginChecksEachFieldInTurnAndShowsTheServersRefusal() {
        // isFirst = 1 stands for an accepted agreement, so the dialog does not block the form.
        SharePreUtils.getInstance().putInt("isFirst", 1);
        LoginActivity login = launch(LoginActivity.class);
        View button = login.findViewById(R.id.mBtnLogin);
        click(button);
        waitForToast("用户名不能为空");
        type(login.findViewById(R.id.mEtUserName), "zhangsan");
        // The clear icon empties the user name.
        click(login.findViewById(R.id.mIvUserClear));
        assertEquals("", ((TextView) login.findViewById(R.id.mEtUserName)).getText().toString());
        type(login.findViewById(R.id.mEtUserName), "zhangsan");
        click(button);
        waitForToast("密码不能为空");
        type(login.findViewById(R.id.mEtPassword), "654321");
        EditText password = login.findViewById(R.id.mEtPassword);
        // The eye icon switches between showing and hiding the password.
        click(login.findViewById(R.id.mIvPasswordEye));
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        click(login.findViewById(R.id.mIvPasswordEye));
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        // The "x" prefix makes the code wrong. After a refresh, the new code is accepted in upper
        // case, so the comparison ignores case.
        type(login.findViewById(R.id.mEtCode), "x" + CodeV.getInstance().getCode());
        click(button);
        waitForToast("验证码错误");
        click(login.findViewById(R.id.mTvRefresh));
        type(login.findViewById(R.id.mEtCode), CodeV.getInstance().getCode().toUpperCase());
        click(button);
        waitForToast("请阅读并确认协议");
        click(login.findViewById(R.id.mChecckAgreement));
        // The company row is visible only when the server lists companies (see the empty-list case
        // below), so the test waits for it. Without a pick, login is refused.
        waitFor(() -> login.findViewById(R.id.mRlSelectCompany).getVisibility() == View.VISIBLE);
        click(button);
        waitForToast("请选择公司");
        click(login.findViewById(R.id.mRlSelectCompany));
        // Picks the first company in the dialog's list.
        tap(item(dialog().findViewById(R.id.mRvList), 0));
        click(button);
        // Every local check now passes, so the server judges the password 654321 and refuses it.
        // No token is saved.
        waitForToast("用户名或密码错误");
        assertFalse(login.isFinishing());
        assertEquals("", SharePreUtils.getInstance().getString("spToken"));
    }

    @Test
    public void loginGoesToThePickedCompanysHostAndNeedsNoCompanyWhenThereIsNone() throws Exception {
        // A second server on any free port plays the role of the company's host.
        StandInServer companyHost = StandInServer.start(0);
        try {
            // The first company's appErpApiUrl points at that host plus erp_boot. After login, the
            // app saves the host's base URL without that path as spBaseHttp, and the new token is
            // known only to the company host.
            server.store().table("companies").get(0).getAsJsonObject()
                    .addProperty("appErpApiUrl", companyHost.baseUrl() + "erp_boot");
            MainActivity main = signIn();
            assertEquals(companyHost.baseUrl(), SharePreUtils.getInstance().getString("spBaseHttp"));
            assertNotNull(companyHost.store().userByToken(BaseConstants.TOKEN));
            assertNull(server.store().userByToken(BaseConstants.TOKEN));
            assertEquals("示例科技", ((TextView) main.findViewById(R.id.mTvMyComp)).getText().toString());
        } finally {
            // Stopped in finally, so the server is shut down even when an assertion fails.
            companyHost.stop();
        }

        // the app pointed at the first server again, which now lists no company
        BaseHttp.BASE_URL = server.baseUrl();
        JsonArray companies = server.store().table("companies");
        while (companies.size() > 0) companies.remove(0);
        LoginActivity login = launch(LoginActivity.class);
        waitFor(() -> login.findViewById(R.id.mRlSelectCompany).getVisibility() == View.GONE);
        type(login.findViewById(R.id.mEtUserName), "lisi");
        type(login.findViewById(R.id.mEtPassword), "123456");
        type(login.findViewById(R.id.mEtCode), CodeV.getInstance().getCode());
        click(login.findViewById(R.id.mBtnLogin));
        waitFor(login::isFinishing);
        next(login, MainActivity.class);
        // The new token belongs to lisi, user 1002, on the first server.
        assertEquals("1002", server.store().userByToken(BaseConstants.TOKEN).get("id").getAsString());
    }

    /** The showing dialog that holds the view, or null. */
    private static Dialog dialogWith(int id) {
        // Returns the first dialog that is still showing and contains the view. A null result lets
        // a test assert that no such dialog is up.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) return d;
        }
        return null;
    }
}
