/*
 * Drives the 我的 tab after signIn: one test reads zhangsan's profile fields, and two go through the
 * change-password screen. editPassword opens that screen from the main activity. fill types all
 * three fields and presses commit, so each call to fill is one submission. The password tests
 * check the result on screen, through toasts and whether the screen finishes, and also on the
 * server's stored user record and on the saved session token.
 */
package com.raltevex.work.ui.fragment;

import android.view.View;

import com.raltevex.lib_base.utils.SharePreUtils;
import com.raltevex.work.AppTestCase;
import com.raltevex.work.MainActivity;
import com.raltevex.work.R;
import com.raltevex.work.ui.common.EditPswActivity;
import com.raltevex.work.ui.main.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** J16–J17: the 我的 tab — my profile and changing my password. */
public class MineTest extends AppTestCase {

    /**
     * Switches to the 我的 tab first, because the edit-password entry is clicked there, then returns
     * the activity that the click started.
     */
    private EditPswActivity editPassword(MainActivity main) {
        click(main.findViewById(R.id.mLLMine));
        click(main.findViewById(R.id.mTvEditPsw));
        return next(main, EditPswActivity.class);
    }

    /**
     * Each call types all three fields and then submits, making one attempt per call.
     */
    private static void fill(EditPswActivity edit, String old, String pw, String confirm) {
        type(edit.findViewById(R.id.mEtOldPsw), old);
        type(edit.findViewById(R.id.mEtNewPsw), pw);
        type(edit.findViewById(R.id.mEtConfirmPsw), confirm);
        click(edit.findViewById(R.id.mBtnCommit));
    }

    @Test
    public void profileShowsTheSignedInUser() {
        MainActivity main = signIn();
        click(main.findViewById(R.id.mLLMine));
        View root = main.getWindow().getDecorView();
        assertEquals("我的", text(root, R.id.mTvTitle));
        assertEquals("zhangsan", text(root, R.id.mTvUserName));
        assertEquals("张三", text(root, R.id.mTvRealName));
        assertEquals("男", text(root, R.id.mTvSex));
        assertEquals("010-80000001", text(root, R.id.mTvTel));
        assertEquals("zhangsan@example.com", text(root, R.id.mTvEmail));
        assertEquals("综合管理部", text(root, R.id.mTvDepartment));
        assertEquals("普通员工", text(root, R.id.mTvRole));
        assertEquals("2021-03-01 09:00:00", text(root, R.id.mTvTime));
        // The position is filled in later than the other fields, so it is waited for instead of
        // being asserted at once.
        waitFor(() -> "行政专员".equals(text(root, R.id.mTvPosition)));
    }

    @Test
    public void passwordFormChecksEachFieldAndTheOldPassword() {
        EditPswActivity edit = editPassword(signIn());
        // The checks come in a fixed order: old, new, confirm, new equal to confirm, and only then
        // the server's check of the old password. Each call leaves only the field under test
        // wrong.
        fill(edit, "", "abc123", "abc123");
        waitForToast("请输入旧密码");
        fill(edit, "123456", "", "abc123");
        waitForToast("请输入新密码");
        fill(edit, "123456", "abc123", "");
        waitForToast("请输入确认密码");
        fill(edit, "123456", "abc123", "abc124");
        waitForToast("两次输入的密码不一致");
        fill(edit, "654321", "abc123", "abc123");
        waitForToast("原密码错误");
        assertFalse(edit.isFinishing());
        // The stored password is still 123456, so the refused attempt changed nothing on the
        // server.
        assertEquals("123456", server.store().user("1001").get("password").getAsString());
    }

    @Test
    public void changedPasswordIsTheOneThatLogsIn() {
        EditPswActivity edit = editPassword(signIn());
        // The first session's token is kept so the test can show that logging in again issues a
        // different one.
        String firstToken = SharePreUtils.getInstance().getString("spToken");
        fill(edit, "123456", "abc123", "abc123");
        waitForToast("修改成功");
        assertTrue(edit.isFinishing());

        // The old password is now refused, and the login screen stays open.
        LoginActivity old = logIn("zhangsan", "123456");
        waitForToast("用户名或密码错误");
        assertFalse(old.isFinishing());
        LoginActivity fresh = logIn("zhangsan", "abc123");
        waitFor(fresh::isFinishing);
        next(fresh, MainActivity.class);
        assertNotEquals(firstToken, SharePreUtils.getInstance().getString("spToken"));
    }
}
