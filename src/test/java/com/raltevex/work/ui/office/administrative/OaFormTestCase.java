package com.raltevex.work.ui.office.administrative;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.ExpandableListView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.raltevex.work.AppTestCase;
import com.raltevex.work.MainActivity;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.AddressBookActivity;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers for driving the OA forms of the work-bench: the grid, the pickers and the form's history. */
abstract class OaFormTestCase extends AppTestCase {

    protected MainActivity main;

    /** Signs in, opens the 工作台 tab and taps item {@code index} of the 办公管理系统 group. */
    protected <T extends Activity> T openOffice(int index, Class<T> form) {
        tapOffice(index);
        return next(main, form);
    }

    protected void tapOffice(int index) {
        if (main == null) main = signIn();
        click(main.findViewById(R.id.mLLPlatform));
        ExpandableListView tree = main.findViewById(R.id.mPlatformTreeView);
        View row = tree.getExpandableListAdapter().getChildView(2, 0, true, null, tree);
        int id = main.getResources().getIdentifier("mLLItem" + index, "id", main.getPackageName());
        click(row.findViewById(id));
    }

    /** 签呈 → the chooser's entry at the position. */
    protected <T extends Activity> T openSign(int position, Class<T> form) {
        tapOffice(1);
        tap(item(dialog().findViewById(R.id.mRvList), position));
        return next(main, form);
    }

    /** Clicks the row at the position of the latest list dialog (SelectDialog lists). */
    protected static String choose(int position) {
        View row = item(dialog().findViewById(R.id.mListView), position);
        String text = ((TextView) row.findViewById(R.id.mTvSelectText)).getText().toString();
        click(row);
        return text;
    }

    /** Picks a child of the department tree dialog. */
    protected static String chooseDepartment(int group, int child) {
        ExpandableListView tree = dialog().findViewById(R.id.mSelectView);
        waitFor(() -> tree.getExpandableListAdapter().getGroupCount() > group);
        View row = tree.getExpandableListAdapter().getChildView(group, child, false, null, tree);
        String text = ((TextView) row.findViewById(R.id.mTvSelectText)).getText().toString();
        click(row);
        return text;
    }

    /** Sets the wheels of the date picker dialog (year, month, day[, hour, minute[, second]]) and confirms. */
    protected static void pickDate(int... values) {
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels);
        for (int i = 0; i < values.length; i++) {
            if (i == 2) wheels.get(i).setMaxValue(31);
            wheels.get(i).setValue(values[i]);
        }
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    /** The first row of the history's 我的申请 tab, where a submitted form lands, once it has loaded. */
    protected static View firstApplication(Activity history) {
        ViewPager pager = history.findViewById(R.id.vpPager);
        assertEquals(2, pager.getCurrentItem());
        Fragment tab = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2);
        waitFrames(() -> tab.getView() != null);
        RecyclerView rows = tab.getView().findViewById(R.id.rvList);
        waitFrames(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        return item(rows, 0);
    }

    /** Submits the form and waits until it has shown 申请成功 and opened its history. */
    protected static void submit(Activity form) {
        int before = toasts().size();
        click(form.findViewById(R.id.mTvCommit));
        // the form toasts and opens its history in the same callback
        waitFrames(() -> toasted(before, "申请成功"));
    }

    /**
     * Whether this test's app has shown this toast since the count given (toasts repeat on a timer, so the latest may be
     * another, or an earlier test's).
     */
    protected static boolean toasted(int since, String text) {
        List<Toast> shown = toasts();
        for (int i = since; i < shown.size(); i++) {
            View view = shown.get(i).getView();
            TextView label = view == null ? null : view.findViewById(com.raltevex.lib_base.R.id.tv_ls_toast);
            if (label != null && view.getContext().getApplicationContext() == RuntimeEnvironment.getApplication()
                    && text.contentEquals(label.getText())) return true;
        }
        return false;
    }

    protected static List<Toast> toasts() {
        return shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
    }

    /** Picks a file in the system chooser the form's attachment block opens, and waits for its upload. */
    protected static void attach(Activity form, String name) throws Exception {
        File file = new File(form.getCacheDir(), name);
        Files.write(file.toPath(), ("内容 " + name).getBytes(StandardCharsets.UTF_8));
        click(form.findViewById(R.id.mTvUpload));
        Intent chooser = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        RecyclerView files = form.findViewById(R.id.mRvFiles);
        int before = files.getAdapter().getItemCount();
        int toasts = toasts().size();
        shadowOf(form).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitFrames(() -> files.getAdapter().getItemCount() == before + 1 && toasted(toasts, "上传成功"));
    }

    /** Opens the address book a form started, taps the person and hands the choice back to the form. */
    protected static void pickPerson(Activity form, String name) {
        AddressBookActivity book = next(form, AddressBookActivity.class);
        RecyclerView list = book.findViewById(R.id.mRvBookView);
        waitFrames(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        boolean found = false;
        for (int i = 0; i < list.getAdapter().getItemCount() && !found; i++) {
            View row = item(list, i);
            if (name.equals(text(row, R.id.mTvName))) {
                click(row);
                found = true;
            }
        }
        assertTrue("no " + name + " in the address book", found);
        click(book.findViewById(R.id.mTvSave));
        shadowOf(form).receiveResult(book.getIntent(), shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
        waitFrames(() -> true);
    }

    /**
     * Pauses the frame clock, for screens that lay themselves out again on every frame (the goods lists scroll on
     * each layout pass): with frames run back to back the main looper would never go idle. Use {@link #waitFrames}
     * from then on.
     */
    protected static void frameByFrame() {
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Takes the test's windows off the screen and lets their last frame run before the frame clock runs free again:
     * a frame still scheduled when the test ends would keep the next test from getting any.
     */
    @After
    public void frameClockBack() {
        if (!ShadowChoreographer.isPaused()) return;
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            // activity windows only; a dialog still showing is closed by its own screen
            if (((WindowManager.LayoutParams) root.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                windows.removeView(root, true);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        ShadowChoreographer.setPaused(false);
    }
}
