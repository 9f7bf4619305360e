package com.raltevex.work.ui.customer;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.work.AppTestCase;
import com.raltevex.work.MainActivity;
import com.raltevex.work.R;
import com.raltevex.work.ui.customer.clues.TransferActivity;

import java.util.Arrays;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Helpers for the contract, receivable, product and daily-report tests (work-bench group 客户管理系统). */
public abstract class CrmSalesTestCase extends AppTestCase {

    /** Signs in as zhangsan and waits for the CRM scenes, fields and cached customers of J5. */
    protected MainActivity signInCrm() {
        MainActivity main = signIn();
        waitFor(() -> BaseConstants.SCENE_ID.SCENE_CUSTOMER_CONTRACT_1 > 100 && BaseConstants.SCENE_ID.SCENE_CUSTOMER_RECEIVABLE_3 > 100
                && BaseConstants.SCENE_ID.SCENE_CUSTOMER_PRODUCT_2 > 400 && BaseConstants.mDailySceneList.size() > 2
                && BaseConstants.mCrmContractList.size() > 0 && BaseConstants.mCrmReceivableList.size() > 7
                && BaseConstants.mCrmProductList.size() > 7 && BaseConstants.mContractCoutomerList.size() > 0);
        return main;
    }

    /** Signs in and taps an entry of 客户管理系统 on the work bench (1 客户, 3 合同, 4 回款, 5 产品, 6 日报). */
    protected <T extends Activity> T openCrm(int position, Class<T> screen) {
        return openCrm(signInCrm(), position, screen);
    }

    protected static <T extends Activity> T openCrm(MainActivity main, int position, Class<T> screen) {
        click(main.findViewById(R.id.mLLPlatform));
        ExpandableListView tree = main.findViewById(R.id.mPlatformTreeView);
        View row = tree.getExpandableListAdapter().getChildView(1, 0, true, null, tree);
        click(row.findViewById(main.getResources().getIdentifier("mLLItem" + position, "id", main.getPackageName())));
        return next(main, screen);
    }

    /** Taps the tab with that index of the screen's SlidingTabLayout. */
    protected static void tab(Activity screen, int index) {
        SlidingTabLayout tabs = screen.findViewById(R.id.slTabLayout);
        click((View) tabs.getTitleView(index).getParent());
        // The tab index is set while the pager scrolls, which needs drawing that Robolectric does not do.
        tabs.setCurrentTab(index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list of the tab on show. */
    protected static RecyclerView shownList(FragmentActivity screen) {
        waitFor(() -> shownFragment(screen) != null);
        return shownFragment(screen).getView().findViewById(R.id.rvList);
    }

    private static Fragment shownFragment(FragmentActivity screen) {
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

    /** Taps the row of the latest list dialog (SelectDialog lists) that shows the text. */
    protected static void chooseInDialog(String text) {
        RecyclerView list = dialog().findViewById(R.id.mListView);
        waitFor(() -> rows(list, R.id.mTvSelectText).contains(text));
        click(item(list, rows(list, R.id.mTvSelectText).indexOf(text)));
        // a choice may load the next picker's rows (a customer's contracts)
        waitForRequests();
    }

    /**
     * Answers the person picker (TransferActivity) the screen opened last: taps the person and 确定, then hands the
     * result back to the screen.
     */
    protected static void pickPerson(Activity from, String name) {
        TransferActivity picker = next(from, TransferActivity.class);
        RecyclerView list = picker.findViewById(R.id.mRvBookView);
        waitFor(() -> rows(list, R.id.mTvName).contains(name));
        click(item(list, rows(list, R.id.mTvName).indexOf(name)));
        click(picker.findViewById(R.id.mTvSave));
        returnResult(from, picker);
    }

    /** Hands the result that a picker screen set when it closed back to the screen that opened it. */
    protected static void returnResult(Activity from, Activity picker) {
        waitFor(picker::isFinishing);
        shadowOf(from).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The record of the server's CRM table ("contracts", "receivables" …) whose field has that value, or null. */
    protected JsonObject crmRow(String table, String field, Object value) {
        for (JsonElement e : server.store().table("crm." + table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && String.valueOf(value).equals(o.get(field).getAsString())) return o;
        }
        return null;
    }
}
