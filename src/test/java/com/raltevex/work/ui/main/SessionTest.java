/*
 * Drives the signed-in app against the stub server through its session work: reference data loaded
 * after login, the update download, push messages and the unread dot, switching company, an
 * expired token and logging out. Tests change the server's store before signing in, act on
 * MainActivity views, then wait for the app's asynchronous requests. They check both the store and
 * the static BaseConstants and SharePreUtils state the app writes. BaseConstants holds static
 * lists and the token, so values left by an earlier test could satisfy a wait; the first test
 * empties those lists before it signs in.
 */
package com.raltevex.work.ui.main;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.raltevex.lib_base.base.BaseApp;
import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.lib_base.utils.SharePreUtils;
import com.raltevex.work.AppTestCase;
import com.raltevex.work.MainActivity;
import com.raltevex.work.R;
import com.raltevex.work.receiver.PushReceiver;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import stubs.server.Upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J5 reference data, J6 update check, J7 push and unread dot, J8 company switch, J9 expired session, J10 log out. */
public class SessionTest extends AppTestCase {

    @Test
    public void referenceDataIsLoadedAfterLogin() {
        // The lists are static and outlive a test, so they are emptied first; otherwise data from
        // an earlier login would satisfy the wait below before this login has loaded anything.
        BaseConstants.mBumList.clear();
        BaseConstants.mJobTypeList.clear();
        BaseConstants.mDictMeetingTypeList.clear();
        BaseConstants.mCrmCluesList.clear();
        BaseConstants.mContractCoutomerList.clear();
        BaseConstants.mDailySceneList.clear();
        // Zero marks the scene id as not yet loaded, which the wait checks with != 0.
        BaseConstants.SCENE_ID.SCENE_CUSTOMER_RECEIVABLE_3 = 0;
        signIn();
        // Polls until every list has entries and the scene id is set, that is until all the
        // reference requests started by the login have answered.
        waitFor(() -> BaseConstants.mBumList.size() > 0 && BaseConstants.mJobTypeList.size() > 0
                && BaseConstants.mDictMeetingTypeList.size() > 0 && BaseConstants.mCrmCluesList.size() > 0
                && BaseConstants.mContractCoutomerList.size() > 0 && BaseConstants.mDailySceneList.size() > 0
                && BaseConstants.SCENE_ID.SCENE_CUSTOMER_RECEIVABLE_3 != 0);
        // The expected values come from the store's seed, so the test follows whatever data the
        // stub server was started with.
        JsonObject seed = server.store().seed();
        JsonArray recruit = seed.getAsJsonObject("dicts").getAsJsonArray("oa_recruit_type");
        assertEquals(recruit.size(), BaseConstants.mJobTypeList.size());
        // The first recruit dictionary entry's text must arrive as the first job type's title, so
        // order is kept from seed to list.
        assertEquals(recruit.get(0).getAsJsonObject().get("text").getAsString(), BaseConstants.mJobTypeList.get(0).title);
        // The first entry of the tree must carry children, so the nesting survives loading.
        assertTrue(BaseConstants.mBumList.get(0).children.size() > 0);
        JsonObject crm = seed.getAsJsonObject("crm");
        // The seed's CRM field list "1" must match the clue list count one for one.
        assertEquals(crm.getAsJsonObject("fields").getAsJsonArray("1").size(), BaseConstants.mCrmCluesList.size());
        // receivable scenes: entries 1 to 3 of the server's type-7 list
        List<Integer> receivableScenes = new ArrayList<>();
        // Collects type-7 sceneIds in seed order; index 3 is the fourth such scene, so with type-7
        // ids 11, 12, 13, 14 the expected value is 14.
        for (JsonElement e : crm.getAsJsonArray("scenes")) {
            if (e.getAsJsonObject().get("type").getAsInt() == 7) receivableScenes.add(e.getAsJsonObject().get("sceneId").getAsInt());
        }
        assertEquals((int) receivableScenes.get(3), BaseConstants.SCENE_ID.SCENE_CUSTOMER_RECEIVABLE_3);
        // The first daily scene is expected to be the 全部日报 entry.
        assertEquals("全部日报", BaseConstants.mDailySceneList.get(0).name);
    }

    @Test
    public void newerVersionOnTheServerIsDownloadedAndOffered() throws Exception {
        // The APK body is arbitrary bytes; only its exact copy on disk is checked.
        byte[] apk = "new build".getBytes(StandardCharsets.UTF_8);
        JsonObject version = server.store().table("appVersions").get(0).getAsJsonObject();
        // The version is written into the first appVersions row so that the app's update check
        // finds a newer version on the server.
        version.addProperty("apkVersion", "2.1.10");
        // The bytes are stored as an upload, and the URL the store returns becomes apkUrl, so the
        // app downloads from the stub server.
        version.addProperty("apkUrl", server.store().saveUpload(new Upload("file", "app-release.apk", apk)));
        signIn();
        File dir = BaseApp.getInstance().getFilesDir();
        // peek leaves the intent queued so getNextStartedActivity can take it below; the wait ends
        // only on an ACTION_VIEW, the install prompt after the download.
        waitFor(() -> {
            Intent install = shadowOf(BaseApp.getInstance()).peekNextStartedActivity();
            return install != null && Intent.ACTION_VIEW.equals(install.getAction());
        });
        Intent install = shadowOf(BaseApp.getInstance()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Exactly one .apk must be in the files dir, holding the uploaded bytes, so the download
        // was neither repeated nor cut short.
        File[] files = dir.listFiles((d, name) -> name.endsWith(".apk"));
        assertEquals(1, files.length);
        assertArrayEquals(apk, Files.readAllBytes(files[0].toPath()));
    }

    @Test
    public void pushLightsTheDotAndAnEmptyNoticeTotalClearsIt() {
        // Removes every approval notice (type 3), so the server's unread total is empty and the
        // dot can go out again at the end.
        for (Iterator<?> it = server.store().table("notices").iterator(); it.hasNext(); ) {
            if (((JsonObject) it.next()).get("noticeType").getAsInt() == 3) it.remove();
        }
        MainActivity main = signIn();
        // The push registration id the app holds must reach the server as the user's
        // registrationID.
        String id = JPushInterface.getRegistrationID(main);
        waitFor(() -> server.store().user("1001").has("registrationID"));
        assertEquals(id, server.store().user("1001").get("registrationID").getAsString());
        View dot = main.findViewById(R.id.mIvRedPoint);
        // the receiver is registered once the app has read the server's answer
        waitFor(() -> shadowOf(main.getApplication()).hasReceiverForIntent(new Intent(PushReceiver.ACTOIN_NOTIFY_PUSH_MESSAGE)));

        // Shaped as a push-library custom message for this package, with a body text.
        Intent push = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory(main.getPackageName())
                .putExtra(JPushInterface.EXTRA_MESSAGE, "新的审批");
        main.sendBroadcast(push);
        // The push alone lights the dot.
        waitFor(() -> dot.getVisibility() == View.VISIBLE);

        // With no type-3 notices left, the notice total the app fetches is empty and the dot hides
        // again.
        waitFrames(() -> dot.getVisibility() == View.GONE);
    }

    @Test
    public void casUserSwitchesCompanyFromHome() {
        // A non-empty openId binds the user for single sign-on, and the test then expects the
        // company selector to show.
        server.store().user("1001").addProperty("openId", "cas-1001");
        // A deep copy of the first company under id 2 gives the user a second company to switch
        // to; adding the same object would also change the first one.
        JsonObject other = server.store().table("companies").get(0).getAsJsonObject().deepCopy();
        other.addProperty("id", "2");
        other.addProperty("abbreviation", "示例物流");
        server.store().table("companies").add(other);

        MainActivity main = signIn();
        // Without this the finished login screen would stay resumed alongside home.
        destroyFinished();
        // the exchange at start (getCasToken, groupCasLogin) has ended when no loading dialog shows
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        String before = BaseConstants.TOKEN;
        // The token held after start still belongs to user 1001.
        assertEquals("1001", server.store().userByToken(before).get("id").getAsString());
        View select = main.findViewById(R.id.mTvSelectCompany);
        assertEquals(View.VISIBLE, select.getVisibility());

        click(select);
        // Row 1 is the copied company 示例物流, id 2, added second to the table.
        tap(item(dialog().findViewById(R.id.mRvList), 1));
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        // The exchange returns a new token, which is written to spToken and still maps to 1001;
        // the title and spCompanyId follow the chosen company.
        assertNotEquals(before, BaseConstants.TOKEN);
        assertEquals(BaseConstants.TOKEN, SharePreUtils.getInstance().getString("spToken"));
        assertEquals("1001", server.store().userByToken(BaseConstants.TOKEN).get("id").getAsString());
        assertEquals("示例物流", ((TextView) main.findViewById(R.id.mTvMyComp)).getText().toString());
        assertEquals("2", SharePreUtils.getInstance().getString("spCompanyId"));

        // the account loses its single sign-on binding: the server refuses the next exchange
        server.store().user("1001").addProperty("openId", "");
        // Row 0 picks the first company; the refused exchange shows 没有权限 and hides the selector.
        click(select);
        tap(item(dialog().findViewById(R.id.mRvList), 0));
        waitForToast("没有权限");
        waitFor(() -> select.getVisibility() == View.GONE);
    }

    @Test
    public void homeCountsReloadAfterTheCompanyExchangeAtStartFails() {
        server.store().user("1001").addProperty("openId", "cas-1001");
        SharePreUtils.getInstance().putInt("isFirst", 1);
        LoginActivity login = logIn("zhangsan", "123456");
        // The login screen finishes once the server accepts; home is not open yet.
        waitFor(login::isFinishing);
        // the account loses its single sign-on binding before home opens: the exchange at start is refused
        server.store().user("1001").addProperty("openId", "");
        // next() brings up home only after the binding was removed, so its start-up exchange is
        // refused.
        MainActivity main = next(login, MainActivity.class);
        waitForToast("没有权限");
        // One second of main-looper time lets delayed work posted after the refusal run; then
        // every pending request is allowed to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitForRequests();

        // From now on the stub answers clueNumber with 7 for every user.
        server.counter("clueNumber", u -> 7);
        // Leaving the task tab and coming back makes home reload its counts; the clue badge
        // showing 7 proves the reload still works after the failed exchange.
        click(main.findViewById(R.id.mLLMine));
        click(main.findViewById(R.id.mLLTask));
        waitFor(() -> text(main, R.id.mTvCluesPoint).equals("7"));
    }

    @Test
    public void expiredSessionReturnsToLogin() {
        MainActivity main = signIn();
        // Invalidates the token on the server only; the app still holds it.
        server.store().logout(BaseConstants.TOKEN);
        // Switching tabs makes a request with the dead token, and its answer sends the app back to
        // login.
        click(main.findViewById(R.id.mLLMine));
        click(main.findViewById(R.id.mLLTask));
        waitFor(main::isFinishing);
        next(main, LoginActivity.class);
        // Both the stored and the in-memory token are cleared.
        assertEquals("", SharePreUtils.getInstance().getString("spToken"));
        assertEquals("", BaseConstants.TOKEN);
    }

    @Test
    public void logOutEndsTheSessionAndOpensLogin() {
        MainActivity main = signIn();
        // Kept to check afterwards that the server forgot it.
        String token = BaseConstants.TOKEN;
        click(main.findViewById(R.id.mLLMine));
        click(main.findViewById(R.id.mBtnExit));
        waitForToast("退出登录成功");
        assertTrue(main.isFinishing());
        next(main, LoginActivity.class);
        assertNull(server.store().userByToken(token));
        // spToken and spBaseHttp are cleared, while spUserData stays non-empty after logout.
        assertEquals("", SharePreUtils.getInstance().getString("spToken"));
        assertEquals("", SharePreUtils.getInstance().getString("spBaseHttp"));
        assertNotEquals("", SharePreUtils.getInstance().getString("spUserData"));
    }

    /** Destroys the screens that have finished (here the login screen), as Android does once the next one shows. */
    private static void destroyFinished() {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Only resumed activities are looked at, and those not finishing are skipped; pause, stop
        // and destroy are called in that order, as the lifecycle requires.
        for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (!a.isFinishing()) continue;
            instrumentation.callActivityOnPause(a);
            instrumentation.callActivityOnStop(a);
            instrumentation.callActivityOnDestroy(a);
        }
        // Runs the main-looper work that the lifecycle calls posted.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
