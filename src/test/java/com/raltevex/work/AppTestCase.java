package com.raltevex.work;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.raltevex.lib_base.base.BaseApp;
import com.raltevex.lib_base.utils.SharePreUtils;
import com.raltevex.lib_base.view.CodeV;
import com.raltevex.work.ui.main.LoginActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.ApiError;
import stubs.server.Handler;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the in-process stand-in server: the app is pointed at it through its own
 * stored base URL (spBaseHttp), which BaseApp.initApp applies.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        SharePreUtils.getInstance().putString("spBaseHttp", server.baseUrl());
        BaseApp.getInstance().initApp();
        // The crash reporter that initApp starts ends the process on an uncaught exception; here that would end the
        // whole test run, so such exceptions are only printed.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.err.println("Uncaught in " + thread.getName());
            e.printStackTrace();
        });
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logs in through the login screen as the seed user and returns the home screen it opens. */
    protected MainActivity signIn() {
        SharePreUtils.getInstance().putInt("isFirst", 1);
        LoginActivity login = logIn("zhangsan", "123456");
        waitFor(login::isFinishing);
        return next(login, MainActivity.class);
    }

    /** Fills the login screen (company, user, password, captcha, agreement) and taps 登录; returns the login screen. */
    protected static LoginActivity logIn(String user, String password) {
        LoginActivity login = launch(LoginActivity.class);
        // the company row is visible before the list arrives; its dialog exists only once the list has loaded
        waitFor(() -> {
            click(login.findViewById(R.id.mRlSelectCompany));
            return dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.mRvList) != null;
        });
        tap(item(dialog().findViewById(R.id.mRvList), 0));
        type(login.findViewById(R.id.mEtUserName), user);
        type(login.findViewById(R.id.mEtPassword), password);
        type(login.findViewById(R.id.mEtCode), CodeV.getInstance().getCode());
        CheckBox agree = login.findViewById(R.id.mChecckAgreement);
        if (!agree.isChecked()) click(agree);
        click(login.findViewById(R.id.mBtnLogin));
        return login;
    }

    /** Runs the main looper until the condition holds (requests answer on background threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent());
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        intent.setClass(BaseApp.getInstance(), cls);
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The screen as Android makes it again after a rotation or a process restore: a new one from its saved state. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T recreate(T screen) {
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(screen, state);
        T again = (T) Robolectric.buildActivity(screen.getClass(), screen.getIntent()).setup(state).get();
        waitForRequests();
        return again;
    }

    /** Opens the activity the given one started last, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = nextStarted(from);
        assertNotNull("no activity started", intent);
        if (!expected.getName().equals(intent.getComponent().getClassName()))
            fail("started " + intent.getComponent().getClassName());
        T screen = launch(expected, intent);
        // a form submitted before its approval flow or pickers have loaded would send them empty
        waitForRequests();
        return screen;
    }

    /** The next intent started, passing over the permission requests MainActivity makes at start. */
    protected static Intent nextStarted(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        return intent;
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at the position of a list, laid out as on a screen. */
    protected static View item(RecyclerView list, int position) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger down and up on the view, for rows that act on touch rather than click. */
    protected static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog shown last, e.g. a DialogView from DialogManager. */
    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static void type(TextView view, String text) {
        view.setText(text);
    }

    /** Taps entry position (mLLItemN) of a work-bench group (PlatformFragment: 0 业务, 1 客户, 2 办公管理系统). */
    protected static void tapWorkbench(MainActivity main, int group, int position) {
        click(main.findViewById(R.id.mLLPlatform));
        ExpandableListView tree = main.findViewById(R.id.mPlatformTreeView);
        View row = tree.getExpandableListAdapter().getChildView(group, 0, true, null, tree);
        click(row.findViewById(main.getResources().getIdentifier("mLLItem" + position, "id", main.getPackageName())));
    }

    /** Hands the result that a picker screen set when it closed back to the screen that opened it. */
    protected static void returnResult(Activity from, Activity picker) {
        waitFor(picker::isFinishing);
        shadowOf(from).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    /** Taps the people named in a people picker (address book, transfer list: rows mTvName) and saves. */
    protected static void pick(Activity picker, String... names) {
        RecyclerView list = picker.findViewById(R.id.mRvBookView);
        for (String name : names) {
            try {
                waitFrames(() -> rows(list, R.id.mTvName).contains(name));
            } catch (AssertionError e) {
                throw new AssertionError("no " + name + " in the list");
            }
            click(item(list, rows(list, R.id.mTvName).indexOf(name)));
        }
        click(picker.findViewById(R.id.mTvSave));
    }

    /**
     * Taps the row of the list dialog on show (SelectDialog lists), once the screen's requests have answered; returns
     * the row's text.
     */
    protected static String chooseInList(int position) {
        waitForRequests();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(R.id.mListView) != null) {
                return choose(item(shown.get(i).findViewById(R.id.mListView), position));
            }
        }
        throw new AssertionError("no list dialog on show");
    }

    /** Picks a child of the tree dialog (departments: group 0 is the company; product categories); returns its text. */
    protected static String chooseInTree(int group, int child) {
        ExpandableListView tree = dialog().findViewById(R.id.mSelectView);
        waitFor(() -> tree.getExpandableListAdapter().getGroupCount() > group);
        return choose(tree.getExpandableListAdapter().getChildView(group, child, false, null, tree));
    }

    /** Clicks a picker row and returns its text (mTvSelectText). */
    private static String choose(View row) {
        TextView label = row.findViewById(R.id.mTvSelectText);
        String text = label == null ? null : label.getText().toString();
        click(row);
        return text;
    }

    /** The list (rvList) of the tab on show. */
    protected static RecyclerView shownList(FragmentActivity screen) {
        return shownList(screen, R.id.rvList);
    }

    protected static RecyclerView shownList(FragmentActivity screen, int listId) {
        waitFor(() -> shownFragment(screen) != null);
        return shownFragment(screen).getView().findViewById(listId);
    }

    protected static Fragment shownFragment(FragmentActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.isMenuVisible() && f.getView() != null) return f;
        }
        return null;
    }

    /** Waits until the rows of the list show exactly these texts (view id of each row), in order. */
    protected static void waitForRows(RecyclerView list, int id, String... texts) {
        try {
            waitFor(() -> rows(list, id).equals(Arrays.asList(texts)));
        } catch (AssertionError e) {
            throw new AssertionError("rows " + rows(list, id) + ", expected " + Arrays.asList(texts));
        }
    }

    /** The text of the app's last toast (ToastView shows it from a timer thread). */
    protected static String lastToast() {
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View view = shown.get(i).getView();
            // ToastView's timer shows a toast again after 10 s, also into a later test: only this test's app counts.
            if (view != null && view.getContext().getApplicationContext() == RuntimeEnvironment.getApplication())
                return ((TextView) view.findViewById(com.raltevex.lib_base.R.id.tv_ls_toast)).getText().toString();
        }
        return null;
    }

    /** Waits until this test's app has shown the toast (a later one, or the same timer showing an older one again, may follow it). */
    protected static void waitForToast(String text) {
        waitFor(() -> toasted(0, text));
    }

    /**
     * Whether this test's app has shown this toast since the count given (toasts repeat on a timer, so the latest may be
     * another, or an earlier test's).
     */
    protected static boolean toasted(int since, String text) {
        List<Toast> shown = toasts();
        for (int i = since; i < shown.size(); i++) {
            View view = shown.get(i).getView();
            if (view != null && view.getContext().getApplicationContext() == RuntimeEnvironment.getApplication()
                    && text.contentEquals(((TextView) view.findViewById(com.raltevex.lib_base.R.id.tv_ls_toast)).getText()))
                return true;
        }
        return false;
    }

    protected static List<Toast> toasts() {
        return shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
    }

    /** Answers the file chooser the screen opened last with a small file of that name. */
    protected static File chooseFile(Activity screen, String name) throws IOException {
        File f = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(("content of " + name).getBytes(StandardCharsets.UTF_8));
        }
        chooseFile(screen, f);
        return f;
    }

    /** Answers the file chooser (ACTION_GET_CONTENT) the screen opened last with the file. */
    protected static void chooseFile(Activity screen, File file) {
        Intent chooser = nextStarted(screen);
        assertNotNull("no file chooser opened", chooser);
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pulls up the refresh layout around the list to load its next page. */
    protected static void loadMore(RecyclerView list) {
        View parent = (View) list.getParent();
        while (!(parent instanceof SmartRefreshLayout)) parent = (View) parent.getParent();
        SmartRefreshLayout layout = (SmartRefreshLayout) parent;
        layout.autoLoadMore();
        for (int i = 0; i < 10; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // the next load-more only starts once this one has finished
        waitFrames(() -> layout.getState() == RefreshState.None);
    }

    /** The server refuses the next page once: the pull-up stops and says why, and the next one brings the page it missed. */
    protected void pullUpAfterARefusedPage(RecyclerView list, String path) {
        int shown = list.getAdapter().getItemCount();
        Handler kept = server.route(path, c -> {
            throw new ApiError(500, "服务繁忙");
        });
        loadMore(list);
        waitForToast("服务繁忙");
        server.route(path, kept);
        loadMore(list);
        waitFor(() -> list.getAdapter().getItemCount() > shown);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The text of the view with this id in each row of the list, laid out in full. */
    protected static List<String> rows(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        if (list.getAdapter() == null) return out;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            out.add(row == null ? null : text(row.itemView, id));
        }
        return out;
    }

    /** Sets the wheels of the open date picker (year, month, day[, hour, minute, second]) and confirms. */
    protected static void pickDate(int... values) {
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> wheels = views(picker.getWindow().getDecorView(), NumberPicker.class);
        for (int i = 0; i < values.length; i++) {
            // the day wheel keeps the current month's length until the month wheel is turned by hand
            if (i == 2) wheels.get(i).setMaxValue(31);
            wheels.get(i).setValue(values[i]);
        }
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // a frame, not only idle: forms on the paused frame clock (frameByFrame) show the date on the next frame
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    /** The views of the type in the tree, in layout order (the inside of a match is not searched). */
    protected static <T> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return out;
    }

    /**
     * Waits until no request is on its way (the stand-in RxVolley runs each on a thread of its pool, also those the app
     * starts without a screen) and no request's loading dialog (LoadingDialog: a ProgressBar) is on show.
     */
    protected static void waitForRequests() {
        waitFrames(() -> {
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                if ("rxvolley-stand-in".equals(t.getName())
                        && (t.getState() == Thread.State.RUNNABLE || t.getState() == Thread.State.BLOCKED)) return false;
            }
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.getWindow() != null && !views(d.getWindow().getDecorView(), ProgressBar.class).isEmpty()) return false;
            }
            return true;
        });
    }

    /**
     * Like waitFor, but moves the clock a frame at a time, as a device would: some screens lay themselves out on every
     * frame, so the main looper would never go idle.
     */
    protected static void waitFrames(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    /**
     * androidx FileProvider keeps the roots it read (the data directory of the first test in this JVM) in a static
     * cache; each test has its own data directory, so the cache is dropped before every test.
     */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Robolectric never destroys the screens of earlier tests, so they stay registered on EventBus's static default
     * instance and would each answer this test's events (one failure toast per old screen): each test gets a new one.
     */
    @Before
    public void freshEventBus() throws Exception {
        java.lang.reflect.Field instance = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
