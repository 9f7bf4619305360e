package com.raltevex.work.ui.customer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.work.AppTestCase;
import com.raltevex.work.MainActivity;
import com.raltevex.work.R;

import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Helpers for the CRM tests: the work-bench group 客户管理系统, tab lists, pickers, files and the server's CRM tables. */
public abstract class CrmTestCase extends AppTestCase {

    /** Signs in and waits until the CRM scenes and field lists of J5 have arrived. */
    protected MainActivity signInCrm() {
        MainActivity main = signIn();
        waitFor(() -> BaseConstants.mCrmCluesList.size() > 5 && BaseConstants.mCrmCustomerList.size() > 6
                && BaseConstants.mCrmContactsList.size() > 10);
        return main;
    }

    /** Taps an entry of the work-bench group 客户管理系统 (PlatformFragment group 1: 0 线索 1 客户 2 联系人 …). */
    protected static void openCrm(MainActivity main, int position) {
        click(main.findViewById(R.id.mLLPlatform));
        ExpandableListView tree = main.findViewById(R.id.mPlatformTreeView);
        View row = tree.getExpandableListAdapter().getChildView(1, 0, true, null, tree);
        click(row.findViewById(main.getResources().getIdentifier("mLLItem" + position, "id", main.getPackageName())));
    }

    /** The list (rvList) of the tab on show. */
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

    /** Waits until the list shows exactly these texts (view id of each row), in order. */
    protected static void waitForRows(RecyclerView list, int id, String... texts) {
        waitFor(() -> rows(list, id).equals(java.util.Arrays.asList(texts)));
    }

    protected static List<String> rows(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        if (list.getAdapter() == null) return out;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.add(text(item(list, i), id));
        return out;
    }

    /** Taps the row of the latest list dialog (SelectDialog lists). */
    protected static void chooseInList(int position) {
        click(item(dialog().findViewById(R.id.mListView), position));
    }

    /** Sets the wheels of the open date picker (year, month, day, hour, minute, second) and confirms. */
    protected static void pickDate(int... values) {
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels);
        for (int i = 0; i < values.length; i++) wheels.get(i).setValue(values[i]);
        click(picker.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    private static void collect(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Picks the entry at each step of the JD city picker stand-in (province, city, district). */
    protected static void pickCity(int... positions) {
        ListView list = findList(dialog().getWindow().getDecorView());
        for (int p : positions) {
            list.performItemClick(null, p, p);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    private static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    /** Answers the file chooser the screen opened last with a small file of that name. */
    protected static File chooseFile(Activity screen, String name) throws IOException {
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertNotNull("no file chooser opened", chooser);
        File f = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(("content of " + name).getBytes(StandardCharsets.UTF_8));
        }
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return f;
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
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
}
