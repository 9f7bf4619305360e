package com.raltevex.work.ui.office;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.work.AppTestCase;
import com.raltevex.work.MainActivity;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.administrative.chapter.ChapterActivity;
import com.raltevex.work.ui.office.administrative.chapter.ChapterHistoryActivity;


import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Screen steps shared by the OA flow tests: the work-bench grid, the seal form, the people pickers. */
abstract class OaScreens extends AppTestCase {

    /** Lays the whole window out on a tall screen, so lists build every row. */
    static View layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
        return root;
    }

    static View layout(Activity activity) {
        return layout(activity.getWindow().getDecorView());
    }

    /** The shown text view with exactly this text, or null. */
    static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static TextView text(View root, String text) {
        TextView view = findText(layout(root), text);
        assertNotNull("no view shows " + text, view);
        return view;
    }

    /** Clicks the nearest clickable view around the text. */
    static void clickText(View root, String text) {
        View view = text(root, text);
        while (!view.isClickable()) view = (View) view.getParent();
        click(view);
    }

    /** Opens a work-bench item from the home screen's 工作台 tab. */
    static <T extends Activity> T workbench(MainActivity main, String item, Class<T> cls) {
        click(main.findViewById(R.id.mLLPlatform));
        clickText(main.getWindow().getDecorView(), item);
        return next(main, cls);
    }

    /** The row view of a step (group) in a process list: the expanded child below the group. */
    static View stepRow(View processLayout, int group) {
        ExpandableListView list = processLayout.findViewById(R.id.mExpandList);
        layout(processLayout.getRootView());
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, 0));
        return list.getChildAt(flat - list.getFirstVisiblePosition());
    }

    /** Opens the seal form (用章) from the work-bench, once its default flow has loaded. */
    ChapterActivity sealForm(MainActivity main) {
        waitFor(() -> !BaseConstants.mDictMainList.isEmpty() && !BaseConstants.mDictSealList.isEmpty());
        ChapterActivity form = workbench(main, "用章", ChapterActivity.class);
        waitFor(() -> ((ViewGroup) form.findViewById(R.id.mLlProcess)).getChildCount() > 0
                && ((ExpandableListView) form.findViewById(R.id.mExpandList)).getExpandableListAdapter().getGroupCount() > 0);
        return form;
    }

    /** Fills the seal form's required fields through its own pickers and text boxes. */
    static void fillSealForm(ChapterActivity form, String subject, String count) {
        click(form.findViewById(R.id.mLLSelectMain));
        clickText(dialog().getWindow().getDecorView(), subject);
        click(form.findViewById(R.id.mLLSelectType));
        clickText(dialog().getWindow().getDecorView(), "公章");
        click(form.findViewById(R.id.mLLSelectDate));
        confirm();
        type(form.findViewById(R.id.mEtUnit), "示例贸易有限公司");
        type(form.findViewById(R.id.mEtFileName), "年度合同");
        type(form.findViewById(R.id.mEtCount), count);
        type(form.findViewById(R.id.mEtReason), "合同盖章");
        type(form.findViewById(R.id.mEtNo), "YZ-01");
    }

    /** Submits a filled seal form and returns the history screen it opens (tab 我的申请). */
    ChapterHistoryActivity submitSeal(MainActivity main, String subject, String count) {
        ChapterActivity form = sealForm(main);
        fillSealForm(form, subject, count);
        click(form.findViewById(R.id.mTvCommit));
        waitFor(form::isFinishing);
        return next(form, ChapterHistoryActivity.class);
    }

    /** Switches a history screen to a tab by its title and returns that tab's list. */
    static RecyclerView tab(FragmentActivity history, String title, int position) {
        clickText(history.getWindow().getDecorView(), title);
        ViewPager pager = history.findViewById(R.id.vpPager);
        assertEquals(position, pager.getCurrentItem());
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
        return page.getView().findViewById(R.id.rvList);
    }

    /** Confirms the latest AlertDialog (确定). */
    static void confirm() {
        click(((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The stored application with this id. */
    JsonObject application(String id) {
        for (JsonElement e : server.store().table("oaExamines")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** The stored applications of a form code, oldest first. */
    List<JsonObject> applications(String code) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.store().table("oaExamines")) {
            if (code.equals(e.getAsJsonObject().get("code").getAsString())) out.add(e.getAsJsonObject());
        }
        return out;
    }
}
