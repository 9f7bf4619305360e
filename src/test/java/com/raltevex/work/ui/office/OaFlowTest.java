/*
 * Plays the applicant on the seal form: choosing approvers and copy recipients, attaching files,
 * submitting, browsing the history tabs, cancelling, reminding, withdrawing and resubmitting. It
 * checks each result in the store's oaExamines records through applications(). Paging and
 * recreation checks are repeated over the twenty history screens in HISTORIES, after
 * onlyMyApplications() refills the table with the user's own copies. examineAs() lets other users
 * act on an application through the server's HTTP API while the app is open. The seed's first seal
 * application sits at index 0, so an application submitted by a test is read at index 1 or at the
 * end.
 */
package com.raltevex.work.ui.office;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.raltevex.work.MainActivity;
import com.raltevex.work.R;
import com.raltevex.work.ui.common.PreviewFileActivity;
import com.raltevex.work.ui.office.administrative.car.CarHistoryActivity;
import com.raltevex.work.ui.office.administrative.chapter.ChapterActivity;
import com.raltevex.work.ui.office.administrative.chapter.ChapterDetailsActivity;
import com.raltevex.work.ui.office.administrative.chapter.ChapterHistoryActivity;
import com.raltevex.work.ui.office.administrative.hotel.HotelHistoryActivity;
import com.raltevex.work.ui.office.administrative.items.ItemsHistoryActivity;
import com.raltevex.work.ui.office.administrative.meeting.MeetingHistoryActivity;
import com.raltevex.work.ui.office.administrative.purchase.PurchaseHistoryActivity;
import com.raltevex.work.ui.office.administrative.qualification.QualificationHistoryActivity;
import com.raltevex.work.ui.office.administrative.sign.SignHistoryActivity;
import com.raltevex.work.ui.office.financial.cost.CostHistoryActivity;
import com.raltevex.work.ui.office.financial.payment.PayMentHistoryActivity;
import com.raltevex.work.ui.office.financial.rebates.RebatesHistoryActivity;
import com.raltevex.work.ui.office.financial.request_type.RequestTypeHistoryActivity;
import com.raltevex.work.ui.office.personnel.card.CardHistoryActivity;
import com.raltevex.work.ui.office.personnel.departure.DepartureHistoryActivity;
import com.raltevex.work.ui.office.personnel.leave.LeaveHistoryActivity;
import com.raltevex.work.ui.office.personnel.muddleheaded.MuddleheadedHistoryActivity;
import com.raltevex.work.ui.office.personnel.overtime.OverTimeHistoryActivity;
import com.raltevex.work.ui.office.personnel.positive.PositiveHistoryActivity;
import com.raltevex.work.ui.office.personnel.recruitment.RecruitmentHistoryActivity;
import com.raltevex.work.ui.office.personnel.trip.TripHistoryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The applicant's side of the shared OA flow (J23–J26, J29–J31), on the seal form 用章 (001). */
public class OaFlowTest extends OaScreens {

    @Test
    public void choosesApproversAndCopyRecipients() {
        // Child 0 of mLlProcess is the process block whose step rows are indexed below.
        ChapterActivity form = sealForm(signIn());
        View process = ((ViewGroup) form.findViewById(R.id.mLlProcess)).getChildAt(0);
        // Step 1 comes with its default approver 李四: remove him, add 王五 from all users.
        click(((View) text(stepRow(process, 0), "李四").getParent()).findViewById(R.id.mIvDel));
        // Tapping a step's content opens the recent-approvers picker, which in turn reaches all
        // users.
        click(stepRow(process, 0).findViewById(R.id.mRlContent));
        HistoryAddressBookActivity history = next(form, HistoryAddressBookActivity.class);
        click(history.findViewById(R.id.layout_all_user));
        AddressBookActivity all = next(history, AddressBookActivity.class);
        pick(all, "王五");
        // Results pass back in order: from all users to the picker, then from the picker to the
        // form.
        returnResult(history, all);
        returnResult(form, history);
        text(stepRow(process, 0), "王五");

        // The copy step (last group), shown with its "+": 王五 is now in my approval history; copy to 赵六 and 孙七 from all users.
        assertTrue("copy row hidden", stepRow(process, 2).findViewById(R.id.mRlContent).isShown());
        click(stepRow(process, 2).findViewById(R.id.mRlContent));
        HistoryAddressBookActivity recent = next(form, HistoryAddressBookActivity.class);
        // 王五, chosen a moment ago, must show up in the recent list.
        waitFor(() -> findText(layout(recent), "王五") != null);
        history = recent;
        click(history.findViewById(R.id.layout_all_user));
        all = next(history, AddressBookActivity.class);
        pick(all, "赵六", "孙七");
        returnResult(history, all);
        returnResult(form, history);
        // The shown order is not the order of picking.
        assertEquals("[孙七, 赵六]", names(stepRow(process, 2)).toString());

        fillSealForm(form, "示例科技有限公司", "2");
        click(form.findViewById(R.id.mTvCommit));
        waitFor(form::isFinishing);
        waitForToast("申请成功");
        // The form hands intValue 2 to the history it opens, the same value used to open 我的申请
        // elsewhere in this class.
        assertEquals(2, next(form, ChapterHistoryActivity.class).getIntent().getIntExtra("intValue", 0));

        List<JsonObject> apps = applications("001");
        JsonObject app = apps.get(apps.size() - 1);
        JsonArray steps = app.getAsJsonObject("_flow").getAsJsonArray("steps");
        // The copy row is not saved as a step: only the two approval steps are stored, and the
        // second keeps its default 周八.
        assertEquals(2, steps.size());
        assertEquals("王五", operators(steps.get(0).getAsJsonObject()));
        assertEquals("周八", operators(steps.get(1).getAsJsonObject()));
        // Copy recipients are saved as one comma-joined id string.
        assertEquals("1005,1004", app.get("copyUserJson").getAsString());
    }

    @Test
    public void stepPickerKeepsEachPersonOnceAndRemovesByPosition() {
        ChapterActivity form = sealForm(signIn());
        View process = ((ViewGroup) form.findViewById(R.id.mLlProcess)).getChildAt(0);
        click(stepRow(process, 0).findViewById(R.id.mRlContent));
        HistoryAddressBookActivity history = next(form, HistoryAddressBookActivity.class);
        // Saving with nobody chosen shows 请选择 and keeps the picker open.
        click(history.findViewById(R.id.mTvSave));
        waitForToast("请选择");
        assertFalse(history.isFinishing());
        click(history.findViewById(R.id.layout_all_user));
        AddressBookActivity all = next(history, AddressBookActivity.class);
        pick(all, "李四", "孙七");
        returnResult(history, all);
        returnResult(form, history);
        assertEquals("[李四, 孙七]", names(stepRow(process, 0)).toString());
        // × on the second person removes 孙七, not 李四.
        click(((View) text(stepRow(process, 0), "孙七").getParent()).findViewById(R.id.mIvDel));
        assertEquals("[李四]", names(stepRow(process, 0)).toString());
    }

    /** The people shown in a step row of the form's process block. */
    private static List<String> names(View stepRow) {
        RecyclerView people = stepRow.findViewById(R.id.mRvStepUser);
        List<String> out = new ArrayList<>();
        // Only children that hold an mTvName are counted as people; all others are skipped.
        for (int i = 0; i < people.getChildCount(); i++) {
            TextView name = people.getChildAt(i).findViewById(R.id.mTvName);
            if (name != null) out.add(name.getText().toString());
        }
        return out;
    }

    @Test
    public void attachesFilesAndPreviewsThem() throws Exception {
        ChapterActivity form = sealForm(signIn());
        View files = ((ViewGroup) form.findViewById(R.id.mLLFiles)).getChildAt(0);
        // Each attach call waits for its upload, so the list holds both files in order.
        attach(form, files, "草稿.pdf", "draft");
        attach(form, files, "合同.pdf", "%PDF-1.4 contract");
        RecyclerView list = files.findViewById(R.id.mRvFiles);
        assertEquals(2, list.getAdapter().getItemCount());
        // × on 附件1 drops the draft; the contract becomes 附件1.
        click(item(list, 0).findViewById(R.id.mIvDel));
        assertEquals(1, list.getAdapter().getItemCount());
        // Labels are numbered by position, so the surviving file takes the first number.
        assertEquals("附件1", ((TextView) item(list, 0).findViewById(R.id.mIvFile)).getText().toString());

        // Tapping it opens the OA preview (J109) of the uploaded file.
        click(item(list, 0));
        // The click starts the preview, whose intent is read from the shadow.
        Intent preview = shadowOf(form).getNextStartedActivity();
        assertEquals(PreviewFileActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(PreviewFileActivity.OA_TYPE, preview.getIntExtra("type", 0));
        String url = preview.getStringExtra("url");
        // The preview's url resolves in the store to the contract's bytes, the file that survived
        // the delete.
        assertEquals("%PDF-1.4 contract", new String(server.store().uploadByUrl(url).data, StandardCharsets.UTF_8));

        fillSealForm(form, "示例科技有限公司", "1");
        click(form.findViewById(R.id.mTvCommit));
        waitFor(form::isFinishing);
        waitForToast("申请成功");
        List<JsonObject> apps = applications("001");
        // The submitted application's fileUrl is that same url.
        assertEquals(url, apps.get(apps.size() - 1).get("fileUrl").getAsString());
    }

    @Test
    public void browsesApplicationsByTab() {
        ChapterActivity form = sealForm(signIn());
        click(form.findViewById(R.id.mLLBarRight));
        ChapterHistoryActivity history = next(form, ChapterHistoryActivity.class);
        // 李四's seal application copies me: it is under 抄送我的, pending.
        View row = item(tab(history, "抄送我的", 3), 0);
        assertEquals("待审批", text(row, R.id.mTvStatus));
        assertEquals("李四", text(row, R.id.mTvValue1));
        assertEquals("示例科技有限公司", text(row, R.id.mTvValue2));
        assertEquals("2024-04-02", text(row, R.id.mTvValue3));
        click(row);
        ChapterDetailsActivity details = next(history, ChapterDetailsActivity.class);
        // Opened from 抄送我的, the details get index 4.
        assertEquals(4, details.getIntent().getIntExtra("index", 0));
        waitFor(() -> "采购合同".equals(text(details.getWindow().getDecorView(), R.id.mTvFileName)));
    }

    @Test
    public void cancelsOneOfMyApplications() {
        ChapterHistoryActivity history = submitSeal(signIn(), "示例科技有限公司", "1");
        // Index 0 is the seed application, so the one just submitted is at index 1.
        String id = applications("001").get(1).get("id").getAsString();
        RecyclerView mine = tab(history, "我的申请", 2);
        View row = item(mine, 0);
        assertEquals("张三", text(row, R.id.mTvValue1));
        click(row.findViewById(R.id.mTvCancelRecord));
        confirm();
        waitFor(() -> mine.getAdapter().getItemCount() == 0);
        // Cancelling deletes the record from the store, unlike withdrawing, which keeps it with
        // taskStatus 4.
        assertNull(application(id));
    }

    @Test
    public void returningToTheHistoryReloadsItsFirstPage() {
        MainActivity main = signIn();
        // 21 seal applications of mine: one page of 20 and one more.
        for (int i = 0; i < 21; i++) {
            // Copies of the seed application with fresh ids and 1001 as applicant become mine;
            // with 20 rows per page, 21 of them need two pages.
            JsonObject copy = applications("001").get(0).deepCopy();
            copy.addProperty("id", String.valueOf(server.store().nextId()));
            copy.addProperty("applicantUserId", "1001");
            server.store().table("oaExamines").add(copy);
        }
        ActivityController<ChapterHistoryActivity> screen = Robolectric.buildActivity(ChapterHistoryActivity.class,
                new Intent(main, ChapterHistoryActivity.class).putExtra("intValue", 2)).setup();
        RecyclerView mine = tab(screen.get(), "我的申请", 2);
        waitFor(() -> mine.getAdapter().getItemCount() == 20);
        loadMore(mine);
        waitFor(() -> mine.getAdapter().getItemCount() == 21);
        // Back from a record's details, the list starts again from page 1 and pages on from there.
        screen.pause().resume();
        waitForRequests();
        // Page 1 replaced the 21 loaded rows, and loading more reaches 21 again, so the page
        // counter was reset as well.
        assertEquals(20, mine.getAdapter().getItemCount());
        loadMore(mine);
        waitFor(() -> mine.getAdapter().getItemCount() == 21);
    }

    /** Each history screen, the form code its 我的申请 lists, and the category (id) it opens with. */
    private static final Object[][] HISTORIES = {{ChapterHistoryActivity.class, "001", 0}, {QualificationHistoryActivity.class, "003", 0},
            {PurchaseHistoryActivity.class, "004", 0}, {ItemsHistoryActivity.class, "005", 0}, {CarHistoryActivity.class, "006", 0},
            {MeetingHistoryActivity.class, "007", 0}, {LeaveHistoryActivity.class, "008", 0}, {OverTimeHistoryActivity.class, "009", 0},
            {TripHistoryActivity.class, "010", 0}, {RecruitmentHistoryActivity.class, "011", 0}, {PositiveHistoryActivity.class, "012", 0},
            {DepartureHistoryActivity.class, "013", 0}, {CostHistoryActivity.class, "014", 0}, {RequestTypeHistoryActivity.class, "015", 0},
            {RebatesHistoryActivity.class, "017", 0}, {HotelHistoryActivity.class, "018", 0}, {MuddleheadedHistoryActivity.class, "019", 0},
            {CardHistoryActivity.class, "020", 0}, {SignHistoryActivity.class, "022", 1}, {PayMentHistoryActivity.class, "027", 1}};

    /** Empties the store and adds count applications of mine to each history's form, copied to nobody. */
    private void onlyMyApplications(int count) {
        // The template is copied before the table is emptied, which would remove it; clearing
        // copyUsers keeps the copies out of 抄送我的.
        JsonObject seal = applications("001").get(0).deepCopy();
        seal.getAsJsonObject("_flow").add("copyUsers", new JsonArray());
        JsonArray all = server.store().table("oaExamines");
        while (all.size() > 0) all.remove(0);
        for (Object[] history : HISTORIES) {
            for (int i = 0; i < count; i++) {
                JsonObject mine = seal.deepCopy();
                // With count 21 and 20 histories this adds 420 records, each with its own id, its
                // history's code and the matching examineType, such as code 006 with
                // oaExamine_006.
                mine.addProperty("id", String.valueOf(server.store().nextId()));
                mine.addProperty("code", (String) history[1]);
                mine.addProperty("examineType", "oaExamine_" + history[1]);
                mine.addProperty("applicantUserId", "1001");
                all.add(mine);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static FragmentActivity myApplications(Object[] history) {
        // Opens the history on 我的申请 (intValue 2), with its category as the id extra: 0 for most
        // screens and 1 for the 022 and 027 ones.
        return launch((Class<FragmentActivity>) history[0], new Intent().putExtra("intValue", 2).putExtra("id", (int) history[2]));
    }

    @Test
    public void everyHistoryKeepsItsTabsWhenTheSystemMakesItAgain() {
        signIn();
        // only 我的申请 lists an application of mine copied to nobody
        onlyMyApplications(1);
        for (Object[] history : HISTORIES) {
            FragmentActivity screen = myApplications(history);
            waitFor(() -> shownList(screen).getAdapter().getItemCount() == 1);
            // The screen is recreated, and its shown list must again hold the one application.
            FragmentActivity again = recreate(screen);
            waitFor(() -> shownList(again).getAdapter().getItemCount() == 1);
        }
    }

    @Test
    public void everyHistoryAsksAgainForAPageThatFailedToLoad() {
        signIn();
        // 21 per form: one full page of 20 and one more.
        onlyMyApplications(21);
        for (Object[] history : HISTORIES) {
            RecyclerView mine = shownList(myApplications(history));
            waitFor(() -> mine.getAdapter().getItemCount() == 20);
            // Each history pages through its own endpoint, built from the form code, such as
            // examineSelect/examine001List for the seal history.
            pullUpAfterARefusedPage(mine, "oa_boot/app/api/examineSelect/examine" + history[1] + "List");
        }
    }

    @Test
    public void showsDetailsAndProgressOfMyApplication() {
        ChapterHistoryActivity history = submitSeal(signIn(), "示例贸易有限公司", "3");
        click(item(tab(history, "我的申请", 2), 0));
        ChapterDetailsActivity details = next(history, ChapterDetailsActivity.class);
        View screen = details.getWindow().getDecorView();
        // Waits for both the progress block and the loaded count of 3.
        waitFor(() -> ((ViewGroup) details.findViewById(R.id.mLlProcess)).getChildCount() > 0
                && "3".equals(text(screen, R.id.mTvCount)));
        assertEquals("示例贸易有限公司", text(screen, R.id.mTvMain));
        assertEquals("公章", text(screen, R.id.mTvType));
        View process = ((ViewGroup) details.findViewById(R.id.mLlProcess)).getChildAt(0);
        // The steps show their default approvers, 李四 and then 周八.
        text(process, "部门负责人审批");
        text(process, "总经理审批");
        text(stepRow(process, 0), "李四");
        text(stepRow(process, 1), "周八");
        // My own pending application: remind and withdraw, no approval panel; 我的申请 hides the reminders.
        assertEquals(View.VISIBLE, details.findViewById(R.id.mTvRemindHandle).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.mTvCancle).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.mLLOA).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.mLlRemind).getVisibility());
    }

    @Test
    public void remindsTheApprover() {
        ChapterDetailsActivity details = myPendingDetails();
        click(details.findViewById(R.id.mTvRemindHandle));
        // The server records a 催办 notice to 李四 (1002).
        waitFor(() -> ShadowToast.showedToast("催办成功"));
        assertTrue(noticeTitles("1002").contains("催办：用章申请"));
    }

    @Test
    public void withdrawsAPendingApplication() {
        ChapterDetailsActivity details = myPendingDetails();
        click(details.findViewById(R.id.mTvCancle));
        waitFor(details::isFinishing);
        assertTrue(ShadowToast.showedToast("撤销成功"));
        // Withdrawing keeps the record, with taskStatus 4.
        assertEquals(4, applications("001").get(1).get("taskStatus").getAsInt());
    }

    @Test
    public void resubmitsAWithdrawnApplication() {
        ChapterDetailsActivity details = myPendingDetails();
        click(details.findViewById(R.id.mTvCancle));
        waitFor(details::isFinishing);
        // Opened again, the withdrawn application offers 重新发起 only.
        ChapterDetailsActivity again = launch(ChapterDetailsActivity.class, details.getIntent());
        waitFor(() -> again.findViewById(R.id.mTvCancle).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, again.findViewById(R.id.mTvCommitAgin).getVisibility());
        click(again.findViewById(R.id.mTvCommitAgin));
        ChapterActivity form = next(again, ChapterActivity.class);
        // from 2 makes the form prefill the old values and hide the bar's right text.
        assertEquals(2, form.getIntent().getIntExtra("from", 0));
        waitFor(() -> "3".equals(text(form.getWindow().getDecorView(), R.id.mEtCount)));
        assertEquals("示例贸易有限公司", text(form.getWindow().getDecorView(), R.id.mTvMain));
        assertEquals(View.GONE, form.findViewById(R.id.mTvBarRight).getVisibility());

        click(form.findViewById(R.id.mTvCommit));
        waitFor(form::isFinishing);
        List<JsonObject> apps = applications("001");
        // Resubmitting adds a third record beside the seed and the withdrawn one; it goes back to
        // taskStatus 1 with the same subject, count, registerId and first approver.
        assertEquals(3, apps.size());
        JsonObject resubmitted = apps.get(2);
        assertEquals(1, resubmitted.get("taskStatus").getAsInt());
        assertEquals("示例贸易有限公司", resubmitted.get("useSubjectId_dictText").getAsString());
        assertEquals(3, resubmitted.get("useSealNumber").getAsInt());
        assertEquals("YZ-01", resubmitted.get("registerId").getAsString());
        assertEquals("李四", operators(resubmitted.getAsJsonObject("_flow").getAsJsonArray("steps").get(0).getAsJsonObject()));
    }

    @Test
    public void onceTheApproversActTheApplicationCanNoLongerBeCancelledOrWithdrawn() throws Exception {
        MainActivity main = signIn();
        submitSeal(main, "示例贸易有限公司", "3");
        String id = applications("001").get(1).get("id").getAsString();
        // 李四 agrees as the first approver through the API.
        examineAs("1002", id, 1);
        // 李四 agreed: 我的申请 no longer offers 取消, and the progress shows his step done.
        ChapterActivity form = sealForm(main);
        click(form.findViewById(R.id.mLLBarRight));
        ChapterHistoryActivity history = next(form, ChapterHistoryActivity.class);
        View row = item(tab(history, "我的申请", 2), 0);
        assertEquals("待审批", text(row, R.id.mTvStatus));
        assertEquals(View.GONE, row.findViewById(R.id.mTvCancelRecord).getVisibility());
        click(row);
        ChapterDetailsActivity details = next(history, ChapterDetailsActivity.class);
        waitFor(() -> ((ViewGroup) details.findViewById(R.id.mLlProcess)).getChildCount() > 0);
        View process = ((ViewGroup) details.findViewById(R.id.mLlProcess)).getChildAt(0);
        assertEquals("· 已同意", text((View) text(process, "部门负责人审批").getParent(), R.id.mTvStatus));
        // 周八 rejects while my screen is open: withdrawing now shows the server's refusal and keeps the screen.
        examineAs("1006", id, 2);
        click(details.findViewById(R.id.mTvCancle));
        // The refusal arrives as a toast and the details stay open; the record stays rejected with
        // taskStatus 3.
        waitForToast("该申请不在审批中，不能撤销");
        assertFalse(details.isFinishing());
        assertEquals(3, application(id).get("taskStatus").getAsInt());
    }

    /** Another user approves (1) or rejects (2) through the server's API, as their own app would. */
    private void examineAs(String userId, String examineId, int stepStatus) throws Exception {
        // Logs the user in on the store directly to get a token for the request header.
        String token = server.store().login(server.store().user(userId));
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "oa_boot/app/api/taskStep/submitDefinitionTask").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        c.setRequestProperty("groupAppAccessToken", token);
        // The JSON body is built by hand, such as {"examineId":"42","remark":"","stepStatus":1}.
        c.getOutputStream().write(("{\"examineId\":\"" + examineId + "\",\"remark\":\"\",\"stepStatus\":" + stepStatus + "}")
                .getBytes(StandardCharsets.UTF_8));
        // Reading the response completes the request; a code of 0 in the returned JSON marks
        // success.
        assertTrue(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"code\":0"));
    }

    /** Submits a seal application (示例贸易有限公司, 3 times) and opens its details from 我的申请. */
    private ChapterDetailsActivity myPendingDetails() {
        ChapterHistoryActivity history = submitSeal(signIn(), "示例贸易有限公司", "3");
        click(item(tab(history, "我的申请", 2), 0));
        ChapterDetailsActivity details = next(history, ChapterDetailsActivity.class);
        // A count of 3 shows that the record has loaded.
        waitFor(() -> "3".equals(text(details.getWindow().getDecorView(), R.id.mTvCount)));
        return details;
    }

    private List<String> noticeTitles(String userId) {
        List<String> titles = new ArrayList<>();
        for (JsonElement e : server.store().table("notices")) {
            JsonObject m = e.getAsJsonObject();
            // Titles are read from the store's titile field, for notices addressed to the user
            // through _to.
            if (m.has("_to") && userId.equals(m.get("_to").getAsString())) titles.add(m.get("titile").getAsString());
        }
        return titles;
    }

    /** Picks a file in the system chooser the attachment block opens, and waits for its upload. */
    private static void attach(ChapterActivity form, View files, String name, String content) throws Exception {
        File file = new File(form.getCacheDir(), name);
        // The file is written into the cache dir for the chooser to hand back.
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        // The count taken before the upload lets the wait expect exactly one more row.
        int before = ((RecyclerView) files.findViewById(R.id.mRvFiles)).getAdapter().getItemCount();
        click(files.findViewById(R.id.mTvUpload));
        chooseFile(form, file);
        waitForToast("上传成功");
        waitFor(() -> ((RecyclerView) files.findViewById(R.id.mRvFiles)).getAdapter().getItemCount() == before + 1);
    }

    private static String operators(JsonObject step) {
        StringBuilder names = new StringBuilder();
        for (JsonElement e : step.getAsJsonArray("stepOperatorList")) {
            // Joins operator names with commas, so operators 李四 and 王五 give 李四,王五.
            if (names.length() > 0) names.append(",");
            names.append(e.getAsJsonObject().get("operatorUserNames").getAsString());
        }
        return names.toString();
    }
}
