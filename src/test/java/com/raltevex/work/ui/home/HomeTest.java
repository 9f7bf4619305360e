/*
 * Exercises the home page after login against the server's oaExamines and notices tables. It
 * covers the pending counts and the announcement bar, how a refresh reacts to changed data, the
 * three to-do lists and their detail screens, paging, the review record filters, and the OA
 * permission. home() is the shared starting point: it waits until the counts are visible and no
 * request is in flight, so a test can then change server rows without racing a load.
 * application(code) finds the row a test changes or compares against.
 */
package com.raltevex.work.ui.home;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.raltevex.work.AppTestCase;
import com.raltevex.work.MainActivity;
import com.raltevex.work.R;
import com.raltevex.work.ui.notice.NoticeDetailsActivity;
import com.raltevex.work.ui.office.AddressBookActivity;
import com.raltevex.work.ui.office.administrative.car.CarDetailsActivity;
import com.raltevex.work.ui.office.administrative.sign.SignDetailsActivity;
import com.raltevex.work.ui.office.financial.cost.CostDetailsActivity;
import com.raltevex.work.ui.office.personnel.leave.LeaveDetailsActivity;
import com.raltevex.work.ui.record.OAReviewRecordActivity;
import com.raltevex.work.ui.task.OATaskActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J11–J14: the home page (TaskFragment) counts, announcement bar, OA to-do lists and review records. */
public class HomeTest extends AppTestCase {

    /** The home page after login, once its counts (posted 500 ms after resume) have arrived. */
    private MainActivity home() {
        MainActivity main = signIn();
        // 600 ms covers the 500 ms delay before the counts are requested.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitFor(() -> main.findViewById(R.id.mTvAdministrativePoint).getVisibility() == View.VISIBLE);
        // a second count load may still be on its way, and the tests change the server's data next
        waitForRequests();
        return main;
    }

    /**
     * Scans the oaExamines table by its code field and returns the row object held in the store,
     * so changes made to it show up in later server responses. An unknown code fails the test with
     * that code in the message.
     */
    private JsonObject application(String code) {
        for (JsonElement e : server.store().table("oaExamines")) {
            if (code.equals(e.getAsJsonObject().get("code").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no application " + code);
    }

    @Test
    public void homeShowsPendingCountsAndLatestAnnouncement() {
        MainActivity main = home();
        View root = main.getWindow().getDecorView();
        assertEquals("2", text(root, R.id.mTvAdministrativePoint));
        assertEquals("1", text(root, R.id.mTvPersonnelPoint));
        assertEquals("1", text(root, R.id.mTvFinancialPoint));
        // the announcements arrive with their own request
        waitFor(() -> "关于清明节放假安排的通知".equals(text(root, R.id.mTvAnnouncement)));

        click(main.findViewById(R.id.mLLNotice));
        NoticeDetailsActivity details = next(main, NoticeDetailsActivity.class);
        assertEquals("关于清明节放假安排的通知", text(details.getWindow().getDecorView(), R.id.mTvNoticeTitle));
        assertEquals("周八", text(details.getWindow().getDecorView(), R.id.mTvPushPeople));
        JsonObject n1 = Store.find(server.store().table("notices"), "anntId", "n1");
        // Opening the notice records user 1001 in its _readBy array on the server. The has() check
        // covers the array not existing yet.
        waitFor(() -> n1.has("_readBy") && n1.getAsJsonArray("_readBy").toString().contains("1001"));
    }

    @Test
    public void refreshHidesZeroCountsCapsLargeOnesAndHidesAnEmptyNoticeBar() {
        MainActivity main = home();
        // the finance item is approved elsewhere, 100 more personnel items arrive, the announcements are withdrawn
        application("014").addProperty("taskStatus", 2);
        JsonArray all = server.store().table("oaExamines");
        JsonObject leave = application("008");
        for (int i = 0; i < 100; i++) {
            // deepCopy makes each copy a separate object, and only its id is changed.
            JsonObject copy = leave.deepCopy();
            copy.addProperty("id", "copy" + i);
            all.add(copy);
        }
        JsonArray notices = server.store().table("notices");
        // Walks from the end so that removing an element does not shift the ones still to be
        // visited.
        for (int i = notices.size() - 1; i >= 0; i--) {
            if (notices.get(i).getAsJsonObject().get("noticeType").getAsInt() == 1) notices.remove(i);
        }

        ((SmartRefreshLayout) main.findViewById(R.id.srl_layout)).autoRefresh();
        // the header's pull and rebound animations run before onRefresh: the clock has to move
        waitFrames(() -> main.findViewById(R.id.mTvFinancialPoint).getVisibility() == View.GONE
                && main.findViewById(R.id.mLLNotice).getVisibility() == View.GONE
                && "•••".equals(text(main.getWindow().getDecorView(), R.id.mTvPersonnelPoint)));
        // None of the changes touch the administrative group, so its count stays 2.
        assertEquals("2", text(main.getWindow().getDecorView(), R.id.mTvAdministrativePoint));
    }

    @Test
    public void pendingListsOpenTheApprovalDetails() {
        MainActivity main = home();
        click(main.findViewById(R.id.mLLAdministrative));
        OATaskActivity task = next(main, OATaskActivity.class);
        assertEquals("行政待办", text(task.getWindow().getDecorView(), R.id.mTvTitle));
        RecyclerView list = task.findViewById(R.id.rvList);
        View first = item(list, 0);
        assertEquals("销赊出库", text(first, R.id.mTvType));
        assertEquals("待审批", text(first, R.id.mTvStatus));
        assertEquals("赵六", text(first, R.id.mTvValue1));
        assertEquals("用车申请", text(item(list, 1), R.id.mTvType));
        assertEquals(2, list.getAdapter().getItemCount());
        click(item(list, 0));
        SignDetailsActivity sign = next(task, SignDetailsActivity.class);
        // The detail screen receives the tapped row's id as examineId, plus index 1.
        assertEquals(application("021").get("id").getAsString(), sign.getIntent().getStringExtra("examineId"));
        assertEquals(1, sign.getIntent().getIntExtra("index", 0));
        waitFor(() -> "示例食品有限公司".equals(text(sign.getWindow().getDecorView(), R.id.mTvCustomerName)));

        // Each to-do list is opened again from the main activity, and the first row of each one
        // leads to that group's detail screen.
        click(main.findViewById(R.id.mLLPersonnel));
        OATaskActivity personnel = next(main, OATaskActivity.class);
        assertEquals("人事待办", text(personnel.getWindow().getDecorView(), R.id.mTvTitle));
        click(item(personnel.findViewById(R.id.rvList), 0));
        next(personnel, LeaveDetailsActivity.class);

        click(main.findViewById(R.id.mLLFinancial));
        OATaskActivity finance = next(main, OATaskActivity.class);
        assertEquals("财务待办", text(finance.getWindow().getDecorView(), R.id.mTvTitle));
        click(item(finance.findViewById(R.id.rvList), 0));
        next(finance, CostDetailsActivity.class);
    }

    @Test
    public void pendingAndRecordListsAskAgainForAPageThatFailedToLoad() {
        // Twenty copies of the 006 car request, each with a fresh server id, give the
        // administrative lists more rows than one page. The pending list holds 22 items but first
        // shows 20. The record list first shows its header plus 20 rows.
        for (int i = 0; i < 20; i++) {
            JsonObject car = application("006").deepCopy();
            car.addProperty("id", String.valueOf(server.store().nextId()));
            server.store().table("oaExamines").add(car);
        }
        MainActivity main = home();
        click(main.findViewById(R.id.mLLAdministrative));
        RecyclerView pending = next(main, OATaskActivity.class).findViewById(R.id.rvList);
        waitFor(() -> pending.getAdapter().getItemCount() == 20);
        pullUpAfterARefusedPage(pending, "oa_boot/app/api/upcoming/upcomingList");
        click(main.findViewById(R.id.mLLRecordAdministrative));
        RecyclerView records = next(main, OAReviewRecordActivity.class).findViewById(R.id.rvList);
        waitFor(() -> records.getAdapter().getItemCount() == 21);
        pullUpAfterARefusedPage(records, "oa_boot/app/api/examineSelect/getOperatorDetailList");
    }

    /** The row types a review record list shows (position 0 is its search and filter header). */
    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) out.add(text(item(list, i), R.id.mTvType));
        return out;
    }

    /** Opens a filter of the review record header and picks the entry with that title. */
    private static void pick(View filter, String title) {
        click(filter);
        // Looks through the options in the dialog the filter opens and clicks the first one whose
        // mTvSelectText equals the title.
        RecyclerView options = dialog().findViewById(R.id.mListView);
        for (int i = 0; i < options.getAdapter().getItemCount(); i++) {
            if (title.equals(text(item(options, i), R.id.mTvSelectText))) {
                click(item(options, i));
                return;
            }
        }
        throw new AssertionError("no option " + title);
    }

    @Test
    public void reviewRecordsFilterBySearchTimeTypeStatusAndApprover() {
        // Dating 001 in 2020 puts it outside 最近一周, so the time filter below drops its 用章申请 row and
        // the count goes from 4 to 3.
        application("001").addProperty("createTime", "2020-01-02 09:00:00");
        MainActivity main = home();
        click(main.findViewById(R.id.mLLRecordAdministrative));
        OAReviewRecordActivity record = next(main, OAReviewRecordActivity.class);
        RecyclerView list = record.findViewById(R.id.rvList);
        // Counts include the header row, so 4 means three records.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(List.of("用章申请", "销赊出库", "用车申请"), rows(list));

        EditText search = record.findViewById(R.id.mEtSearch);
        type(search, "赵六");
        // Only the 销赊出库 record matches 赵六, which leaves the header plus one row.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(List.of("销赊出库"), rows(list));
        type(search, "");
        // emptying the box lists the unfiltered records again
        waitFor(() -> list.getAdapter().getItemCount() == 4);

        pick(record.findViewById(R.id.mLLReviewTime), "最近一周");
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(List.of("销赊出库", "用车申请"), rows(list));

        // The type filter keeps the time filter: of the two remaining records, only 用车申请 is left.
        pick(record.findViewById(R.id.mLLReviewType), "用车申请");
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(List.of("用车申请"), rows(list));

        // No remaining 用车申请 record is rejected, so only the header is left. Switching to 待审批
        // brings the car record back.
        pick(record.findViewById(R.id.mLLReviewStatus), "驳回");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        pick(record.findViewById(R.id.mLLReviewStatus), "待审批");
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(List.of("用车申请"), rows(list));
        // Position 1 is the first record after the header.
        click(item(list, 1));
        CarDetailsActivity car = next(record, CarDetailsActivity.class);
        assertEquals(application("006").get("id").getAsString(), car.getIntent().getStringExtra("examineId"));
        assertEquals(1, car.getIntent().getIntExtra("index", 0));

        // approver 李四 has no part in the 用车 chain
        click(record.findViewById(R.id.mLLReviewPeople));
        AddressBookActivity book = next(record, AddressBookActivity.class);
        RecyclerView people = book.findViewById(R.id.mRvBookView);
        // The picker lists the server's 6 users.
        waitFor(() -> people.getAdapter().getItemCount() == 6);
        pick(book, "李四");
        returnResult(record, book);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The chosen approver's name is shown on the filter.
        assertEquals("李四", text(record.getWindow().getDecorView(), R.id.mTvReviewPeople));
    }

    @Test
    public void oaToDoListsNeedTheOaPermissionButRecordsDoNot() {
        // The flag is set on the stored user before home() signs in.
        server.store().user("1001").getAsJsonObject("appAuthority").addProperty("oaAuthority", false);
        MainActivity main = home();
        // Clears the activities started so far, so the assertNull below sees only what the finance
        // click starts.
        shadowOf(main).clearNextStartedActivities();
        click(main.findViewById(R.id.mLLFinancial));
        waitForToast("您没有使用权限，请联系管理员开通");
        assertNull(shadowOf(main).getNextStartedActivity());
        // The record entry of the same group still opens without the permission.
        click(main.findViewById(R.id.mLLRecordFinancial));
        next(main, OAReviewRecordActivity.class);
    }
}
