package com.raltevex.work.ui.office.administrative;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.raltevex.work.AppTestCase;
import com.raltevex.work.MainActivity;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.AddressBookActivity;

import org.junit.After;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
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
        tapWorkbench(main, 2, index);
    }

    /** 签呈 → the chooser's entry at the position. */
    protected <T extends Activity> T openSign(int position, Class<T> form) {
        tapOffice(1);
        tap(item(dialog().findViewById(R.id.mRvList), position));
        return next(main, form);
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

    /** Picks a file in the system chooser the form's attachment block opens, and waits for its upload. */
    protected static void attach(Activity form, String name) throws Exception {
        RecyclerView files = form.findViewById(R.id.mRvFiles);
        int before = files.getAdapter().getItemCount();
        int toasts = toasts().size();
        click(form.findViewById(R.id.mTvUpload));
        chooseFile(form, name);
        waitFrames(() -> files.getAdapter().getItemCount() == before + 1 && toasted(toasts, "上传成功"));
    }

    /** Opens the address book a form started, taps the person and hands the choice back to the form. */
    protected static void pickPerson(Activity form, String name) {
        AddressBookActivity book = next(form, AddressBookActivity.class);
        pick(book, name);
        returnResult(form, book);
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
