package com.raltevex.work.ui.business;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.raltevex.work.AppTestCase;
import com.raltevex.work.MainActivity;
import com.raltevex.work.R;

import stubs.server.Store;

import static org.junit.Assert.fail;

/** Opens the ERP screens as the user does and reads their expandable detail sections. */
public abstract class ErpTestCase extends AppTestCase {

    /** Taps item of the work-bench group 业务管理系统 and opens the screen it starts. */
    protected <T extends Activity> T fromWorkbench(MainActivity main, int item, Class<T> screen) {
        tapWorkbench(main, 0, item);
        return next(main, screen);
    }

    /** Taps a to-do shortcut of the home tab (shown first) and opens the screen it starts. */
    protected <T extends Activity> T fromHome(MainActivity main, int shortcut, Class<T> screen) {
        click(main.findViewById(shortcut));
        return next(main, screen);
    }

    /** Expands the detail section with this title, lays the list out and returns the section's body. */
    protected static View section(Activity details, String title) {
        ExpandableListView list = details.findViewById(R.id.mELPDView);
        waitFor(() -> list.getExpandableListAdapter() != null);
        ExpandableListAdapter a = list.getExpandableListAdapter();
        for (int g = 0; g < a.getGroupCount(); g++) {
            if (!title.equals(a.getGroup(g))) continue;
            list.expandGroup(g);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 40000);
            int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, 0));
            return list.getChildAt(flat - list.getFirstVisiblePosition());
        }
        fail("no section " + title);
        return null;
    }

    /** Types the opinion and picks the next step (by position) in the 审核操作 section. */
    protected static void decide(Activity details, String opinion, int nextStep) {
        View audit = section(details, "审核操作");
        type(audit.findViewById(R.id.mEtOption), opinion);
        click(item(audit.findViewById(R.id.rv_process), nextStep));
    }

    protected static int rows(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** A record of the stand-in server's ERP store, e.g. record("erp.offers", "id", "BP202404001"). */
    protected JsonObject record(String table, String key, String value) {
        return Store.find(server.store().table(table), key, value);
    }
}
