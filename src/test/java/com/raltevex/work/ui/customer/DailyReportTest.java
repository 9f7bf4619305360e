/*
 * Drives the daily report screens against the test server: a form is filled with superiors, eight
 * entries and files, then committed, and the result is checked in the stored crm.dailies row and
 * on the history and detail screens. Each test opens the form with openCrm and reaches the history
 * either from the finished form or from its bar button. The shared ENTRIES array fixes the order
 * in which entry fields are typed and validated. The tests also rely on reports already in the
 * store, both sent and received.
 */
package com.raltevex.work.ui.customer;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.raltevex.work.R;
import com.raltevex.work.ui.customer.dayup.DayUpActivity;
import com.raltevex.work.ui.customer.dayup.DayUpHistoryActivity;
import com.raltevex.work.ui.customer.dayup.DayUpInfoActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J96–J98: daily reports are submitted to superiors with attachments, listed by scene and read. */
public class DailyReportTest extends CrmSalesTestCase {

    /**
     * Index i here matches texts[i] in the first test and messages[i] in the second, so this order
     * must stay the form's order of validation.
     */
    private static final int[] ENTRIES = {R.id.mEt1, R.id.mEt2, R.id.mEt3, R.id.mEt4, R.id.mEt5, R.id.mEt6, R.id.mEt7, R.id.mEt8};

    @Test
    public void submitsADailyReportWithAnAttachmentAndReadsItInTheHistory() throws Exception {
        // Superiors are picked one at a time, and the picker is opened again for each person.
        DayUpActivity form = openCrm(6, DayUpActivity.class);
        click(form.findViewById(R.id.mLlContacts));
        pickPerson(form, "李四");
        click(form.findViewById(R.id.mLlContacts));
        pickPerson(form, "周八");
        // Both people must be listed in the order picked before any typing starts.
        waitForRows(form.findViewById(R.id.mRvPeople), R.id.mTvName, "李四", "周八");
        String[] texts = {"牛腩 1000kg", "羊肉卷 300kg", "城南火锅", "海港进出口", "冷库出库 1 柜", "鑫源第二笔", "无", "上海"};
        for (int i = 0; i < ENTRIES.length; i++) type(form.findViewById(ENTRIES[i]), texts[i]);
        LinearLayout files = form.findViewById(R.id.mLLFiles);
        RecyclerView uploaded = files.findViewById(R.id.mRvFiles);
        // Each pick has to add exactly one row before the next file is chosen. The deletion below
        // relies on that: it removes row 0, which is the draft picked first.
        for (String name : new String[]{"草稿.pdf", "拜访记录.pdf"}) {
            int before = uploaded.getAdapter().getItemCount();
            click(files.findViewById(R.id.mTvUpload));
            chooseFile(form, name);
            waitFor(() -> uploaded.getAdapter().getItemCount() == before + 1);
        }
        // the draft is deleted before the report goes: it is not sent
        click(item(uploaded, 0).findViewById(R.id.mIvDel));

        // Commit is expected to toast, finish the form and store one row, which is looked up by
        // its first entry.
        click(form.findViewById(R.id.mTvCommit));
        waitForToast("添加成功");
        assertTrue(form.isFinishing());
        JsonObject stored = crmRow("dailies", "dealToday", "牛腩 1000kg");
        assertNotNull(stored);
        // The superiors are stored as one comma-joined string of user ids, in the order they were
        // picked.
        assertEquals("1002,1006", stored.get("superiorUserId").getAsString());
        assertEquals("羊肉卷 300kg", stored.get("shipsentToday").getAsString());
        assertEquals("城南火锅", stored.get("customersToday").getAsString());
        assertEquals("海港进出口", stored.get("customersTomorrow").getAsString());
        assertEquals("冷库出库 1 柜", stored.get("streamTomorrow").getAsString());
        assertEquals("鑫源第二笔", stored.get("collectionTomorrow").getAsString());
        assertEquals("上海", stored.get("travelTomorrow").getAsString());

        // The history is taken from the finished form rather than from the bar button that the
        // other tests use.
        DayUpHistoryActivity history = next(form, DayUpHistoryActivity.class);
        RecyclerView mine = shownList(history);
        // Two rows by the same person: the report already stored and the one just sent.
        waitForRows(mine, R.id.mTvPeople, "张三", "张三");
        click(item(mine, 0));
        DayUpInfoActivity info = next(history, DayUpInfoActivity.class);
        waitFor(() -> "牛腩 1000kg".equals(text(info, R.id.mEt1)));
        assertEquals("鑫源第二笔", text(info, R.id.mEt6));
        assertEquals("李四,周八", text(info, R.id.mTvOwner));
        RecyclerView attached = ((LinearLayout) info.findViewById(R.id.mLLFiles)).findViewById(R.id.mRvFiles);
        // Only one file of the two uploaded arrives with the report, because the draft was deleted
        // first.
        assertEquals(1, attached.getAdapter().getItemCount());
    }

    @Test
    public void aDailyReportNeedsASuperiorAndEveryEntry() {
        DayUpActivity form = openCrm(6, DayUpActivity.class);
        // Counting the table before and after shows that none of the refused commits stored
        // anything.
        int before = server.store().table("crm.dailies").size();
        click(form.findViewById(R.id.mTvCommit));
        waitForToast("请选择提交上级");
        click(form.findViewById(R.id.mLlContacts));
        pickPerson(form, "李四");
        String[] messages = {"今日成交不能为空", "今日发货不能为空", "今日拜访客户不能为空", "明日计划沟通不能为空",
                "明日出库计划不能为空", "明日回款计划不能为空", "今日出差情况不能为空", "明日出差计划不能为空"};
        // Each commit stops at the first empty entry, which is then filled, so the next commit
        // stops one entry later. The last entry is filled but never committed, so the form stays
        // open.
        for (int i = 0; i < ENTRIES.length; i++) {
            click(form.findViewById(R.id.mTvCommit));
            waitForToast(messages[i]);
            type(form.findViewById(ENTRIES[i]), "有");
        }
        assertFalse(form.isFinishing());
        assertEquals(before, server.store().table("crm.dailies").size());
    }

    @Test
    public void aPageThatFailedToLoadComesWithTheNextPullUp() {
        // Twenty extra reports, together with those already stored, fill more than one page: the
        // first load shows 20 rows and the count only reaches 21 after the pull-up.
        for (int i = 1; i <= 20; i++) addRecord("dailies", "dailyId", "superiorUserId", "1002");
        DayUpActivity form = openCrm(6, DayUpActivity.class);
        click(form.findViewById(R.id.mLLBarRight));
        RecyclerView mine = shownList(next(form, DayUpHistoryActivity.class));
        waitFor(() -> mine.getAdapter().getItemCount() == 20);
        pullUpAfterARefusedPage(mine, "crm/app/CrmDaily/queryPageList");
        waitFor(() -> mine.getAdapter().getItemCount() == 21);
    }

    @Test
    public void readsAReportSentToMe() {
        DayUpActivity form = openCrm(6, DayUpActivity.class);
        click(form.findViewById(R.id.mLLBarRight));
        DayUpHistoryActivity history = next(form, DayUpHistoryActivity.class);
        waitForRows(shownList(history), R.id.mTvPeople, "张三");
        // Tab 1 is the received scene, which lists a different sender than tab 0.
        tab(history, 1);
        RecyclerView received = shownList(history);
        waitForRows(received, R.id.mTvPeople, "赵六");
        // made again by the system, the tab keeps its own scene
        DayUpHistoryActivity again = recreate(history);
        waitForRows(shownList(again), R.id.mTvPeople, "赵六");
        // The row clicked is from the list shown before the activity was made again.
        click(item(received, 0));
        DayUpInfoActivity info = next(history, DayUpInfoActivity.class);
        waitFor(() -> "鑫源餐饮 羊肉卷 500kg".equals(text(info, R.id.mEt1)));
        assertEquals("赵六", text(info, R.id.mTvCommitPeople));
        assertEquals("冷库出库 2 柜", text(info, R.id.mEt5));
        assertEquals("杭州", text(info, R.id.mEt8));
        assertEquals("张三", text(info, R.id.mTvOwner));
    }
}
