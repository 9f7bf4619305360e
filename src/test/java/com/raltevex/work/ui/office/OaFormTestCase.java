package com.raltevex.work.ui.office;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raltevex.work.AppTestCase;
import com.raltevex.work.MainActivity;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.personnel.overtime.OverTimeActivity;


import java.io.IOException;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Helpers for the OA form tests: the work-bench grid, pickers, the history list and the server's stored applications. */
public abstract class OaFormTestCase extends AppTestCase {

    /** Taps an entry of the work-bench group 办公管理系统 (PlatformFragment group 2). */
    protected static void openOffice(MainActivity main, int position) {
        click(main.findViewById(R.id.mLLPlatform));
        ExpandableListView tree = main.findViewById(R.id.mPlatformTreeView);
        assertTrue("work-bench not shown", tree.isShown());
        tree.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        tree.layout(0, 0, 1080, 20000);
        View office = null;
        for (int i = 0; i < tree.getChildCount(); i++) {
            if (tree.getChildAt(i).findViewById(R.id.mLLItem19) != null) office = tree.getChildAt(i);
        }
        assertNotNull("办公管理系统 not listed", office);
        click(office.findViewById(main.getResources().getIdentifier("mLLItem" + position, "id", main.getPackageName())));
    }

    /** Opens 加班 (grid entry 9) and fills it: 2024-05-11 09:00 to 12:00, reason 上线. */
    protected static OverTimeActivity fillOvertime(MainActivity main) {
        openOffice(main, 9);
        OverTimeActivity form = next(main, OverTimeActivity.class);
        click(form.findViewById(R.id.mLLSelectStartDate));
        pickDate(2024, 5, 11, 9, 0, 0);
        click(form.findViewById(R.id.mLLSelectEndDate));
        pickDate(2024, 5, 11, 12, 0, 0);
        type(form.findViewById(R.id.mEtReason), "上线");
        return form;
    }

    /** Opens 付款申请 (grid entry 18) and taps the chooser row at the position. */
    protected static void openPayment(MainActivity main, int position) {
        openOffice(main, 18);
        tap(item(dialog().findViewById(R.id.mRvList), position));
    }

    /** Taps the upload button, answers the file picker with a new text file and waits for the upload. */
    protected static void attachFile(Activity form, View upload) {
        View box = upload;
        while (box.findViewById(R.id.mRvFiles) == null) box = (View) box.getParent();
        RecyclerView files = box.findViewById(R.id.mRvFiles);
        int before = files.getAdapter().getItemCount();
        click(upload);
        try {
            chooseFile(form, "voucher.txt");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // the file's entry, not the toast: an earlier test's toast timer may show 上传成功 again
        waitFor(() -> files.getAdapter().getItemCount() > before);
        expectToast("上传成功");
    }

    /**
     * Waits until the form closes after a successful submit and checks its toast (a toast alone may be one a timer of an
     * earlier test shows again).
     */
    protected static void expectSubmitted(Activity form) {
        try {
            waitFor(form::isFinishing);
        } catch (AssertionError e) {
            throw new AssertionError("form not submitted, last toast: " + lastToast());
        }
        expectToast("申请成功");
    }

    /** Waits for the toast, naming the toast shown instead when it does not come. */
    protected static void expectToast(String text) {
        try {
            waitForToast(text);
        } catch (AssertionError e) {
            throw new AssertionError("expected toast " + text + ", last toast: " + lastToast());
        }
    }

    /** The last application the server stored. */
    protected JsonObject lastStored() {
        JsonArray all = server.store().table("oaExamines");
        assertNotNull(all);
        return all.get(all.size() - 1).getAsJsonObject();
    }

    /** Picks people by name in the address book the form opened, saves, and hands the result back to the form. */
    protected static void pickPeople(Activity form, String... names) {
        Intent request = nextStarted(form);
        assertNotNull("no address book opened", request);
        AddressBookActivity book = launch(AddressBookActivity.class, request);
        pick(book, names);
        returnResult(form, book);
    }
}
