package com.raltevex.work.ui.customer;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.work.AppTestCase;
import com.raltevex.work.MainActivity;
import com.raltevex.work.R;
import com.raltevex.work.ui.customer.clues.CluesActivity;
import com.raltevex.work.ui.customer.clues.CluesDetailsActivity;
import com.raltevex.work.ui.customer.customer.CustomerDetailsActivity;
import com.raltevex.work.ui.customer.customer.CustomerListActivity;



import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Helpers for the CRM tests: the work-bench group 客户管理系统, tab lists, pickers, files and the server's CRM tables. */
public abstract class CrmTestCase extends AppTestCase {

    /** Signs in and waits until the CRM scenes and field lists of J5 have arrived. */
    protected MainActivity signInCrm() {
        MainActivity main = signIn();
        waitFor(() -> BaseConstants.mCrmCluesList.size() > 5 && BaseConstants.mCrmCustomerList.size() > 6
                && BaseConstants.mCrmContactsList.size() > 10 && BaseConstants.SCENE_ID.SCENE_CUSTOMER_CLUES_3 != 2
                && BaseConstants.SCENE_ID.SCENE_CUSTOMER_2 != 1 && BaseConstants.SCENE_ID.SCENE_CUSTOMER_CONTACTS_2 != 1
                && BaseConstants.mContractCoutomerList.size() > 0);
        return main;
    }

    /** Taps an entry of the work-bench group 客户管理系统 (PlatformFragment group 1: 0 线索 1 客户 2 联系人 …). */
    protected static void openCrm(MainActivity main, int position) {
        tapWorkbench(main, 1, position);
    }

    /** Picks the entry at each step of the JD city picker stand-in (province, city, district). */
    protected static void pickCity(int... positions) {
        ListView list = views(dialog().getWindow().getDecorView(), ListView.class).get(0);
        for (int p : positions) {
            list.performItemClick(null, p, p);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    /** The server's CRM table (leads, customers, contacts, records, actions, files …). */
    protected JsonArray crm(String table) {
        return server.store().table("crm." + table);
    }

    /** The record of the CRM table whose field has that value, or null. */
    protected JsonObject crmRow(String table, String field, Object value) {
        for (JsonElement e : crm(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && String.valueOf(value).equals(o.get(field).getAsString())) return o;
        }
        return null;
    }

    /** Adds a record owned by the seed user (zhangsan, CRM user 1001) to a CRM table, as the server would keep it. */
    protected JsonObject addRecord(String table, String idKey, String... fields) {
        JsonObject r = new JsonObject();
        int id = (int) server.store().nextId();
        r.addProperty(idKey, id);
        for (int i = 0; i + 1 < fields.length; i += 2) r.addProperty(fields[i], fields[i + 1]);
        r.addProperty("ownerUserId", 1001);
        r.addProperty("createUserId", 1001);
        r.addProperty("createTime", "2026-01-05 09:00:00");
        r.addProperty("updateTime", "2026-01-05 09:00:00");
        r.addProperty("batchId", "batch" + id);
        JsonArray members = new JsonArray();
        JsonObject owner = new JsonObject();
        owner.addProperty("userId", 1001);
        owner.addProperty("groupRole", "负责人");
        owner.addProperty("power", "负责人权限");
        members.add(owner);
        r.add("members", members);
        crm(table).add(r);
        return r;
    }

    protected static int id(JsonObject record, String key) {
        return record.get(key).getAsInt();
    }

    /** Returns to a screen that another one covered: pause and resume it, as Android does when the top one closes. */
    protected static void backTo(Activity screen) {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, screen, "performResume",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, false),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(String.class, "back"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Signs in, opens 线索 from the work bench, searches the name and opens the first row. */
    protected CluesDetailsActivity openClue(String name) {
        MainActivity main = signInCrm();
        openCrm(main, 0);
        return openSearched(next(main, CluesActivity.class), name, R.id.mTvName, CluesDetailsActivity.class, R.id.mEtName);
    }

    /** Signs in, opens 客户 from the home shortcut, searches the name and opens the first row. */
    protected CustomerDetailsActivity openCustomer(String name) {
        MainActivity main = signInCrm();
        click(main.findViewById(R.id.mLLCustomer));
        return openSearched(next(main, CustomerListActivity.class), name, R.id.mTvName, CustomerDetailsActivity.class, R.id.mEtName);
    }

    /**
     * Types the text into the list screen's search box, waits until the tab on show lists just that row (text in view
     * rowId), opens it and waits until the details screen shows the text in view detailsId.
     */
    protected static <T extends Activity> T openSearched(FragmentActivity screen, String text, int rowId, Class<T> details, int detailsId) {
        type(screen.findViewById(R.id.mEtSearch), text);
        RecyclerView list = shownList(screen);
        waitForRows(list, rowId, text);
        click(item(list, 0));
        T opened = next(screen, details);
        waitFor(() -> text.equals(text(opened, detailsId)));
        return opened;
    }

    /** The input in the same row as the label with that text, as a user finds a form field. */
    protected static TextView besideLabel(Activity screen, String label) {
        TextView found = besideLabel(screen.getWindow().getDecorView(), label);
        assertNotNull("no field labelled " + label, found);
        return found;
    }

    private static TextView besideLabel(View v, String label) {
        if (!(v instanceof ViewGroup)) return null;
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            if (c instanceof TextView && !(c instanceof android.widget.EditText) && label.contentEquals(((TextView) c).getText())) {
                for (int j = i + 1; j < g.getChildCount(); j++) {
                    if (g.getChildAt(j) instanceof android.widget.EditText) return (TextView) g.getChildAt(j);
                }
            }
            TextView inner = besideLabel(c, label);
            if (inner != null) return inner;
        }
        return null;
    }
}
