/*
 * Opens the message centre from home and checks its two tabs against the stub server's notices
 * table: approval messages (noticeType 3, addressed through _to) and announcements. Helpers find a
 * tab's fragment view by class and read titles from a list. Other helpers read the store's own
 * records to see which notices the app marked read in _readBy. Tests that change the notices table
 * do so before messages() signs in, so the app loads the changed data.
 */
package com.raltevex.work.ui.notice;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.raltevex.work.AppTestCase;
import com.raltevex.work.MainActivity;
import com.raltevex.work.R;
import com.raltevex.work.ui.common.PreviewFileActivity;
import com.raltevex.work.ui.office.personnel.leave.LeaveDetailsActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import stubs.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J18–J19: the message centre — approval messages and announcements. */
public class NoticeTest extends AppTestCase {

    /** The message centre opened from the home title bar. */
    private NoticeListActivity messages() {
        MainActivity main = signIn();
        // The right side of home's title bar opens the message centre.
        click(main.findViewById(R.id.mLLBarRight));
        return next(main, NoticeListActivity.class);
    }

    private static View tab(NoticeListActivity notices, Class<? extends Fragment> cls) {
        // Returns the view of the first fragment of the given class and fails the test with an
        // AssertionError if the activity holds none.
        for (Fragment f : notices.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Walks adapter positions 0 to count-1, reading mTvTitle from each.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.add(text(item(list, i), R.id.mTvTitle));
        return out;
    }

    private List<JsonObject> messagesTo(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.store().table("notices")) {
            JsonObject m = e.getAsJsonObject();
            // Only type-3 notices with a _to field equal to userId count; all others are skipped.
            if (m.get("noticeType").getAsInt() == 3 && m.has("_to") && userId.equals(m.get("_to").getAsString())) out.add(m);
        }
        return out;
    }

    private static boolean readBy(JsonObject notice, String userId) {
        // Checks the JSON text of _readBy for the quoted id: ["1001","1002"] contains "1001" with
        // its quotes, so an id 10010 would not match 1001.
        return notice.has("_readBy") && notice.getAsJsonArray("_readBy").toString().contains("\"" + userId + "\"");
    }

    @Test
    public void approvalMessagesAreAllReadAndOpenTheirApproval() {
        NoticeListActivity notices = messages();
        assertEquals("消息", text(notices.getWindow().getDecorView(), R.id.mTvTitle));
        View msgTab = tab(notices, NoticeMsgFragement.class);
        RecyclerView list = msgTab.findViewById(R.id.mRvNoticeView);
        // The seed holds five approval messages for this user.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        List<String> titles = titles(list);
        assertTrue(titles.containsAll(List.of("待审批：请假申请", "待审批：费用报销", "待审批：用车申请", "待审批：销赊出库", "抄送：用章申请")));
        // Listing the messages is enough for the app to mark every one of them read on the server.
        waitFor(() -> messagesTo("1001").stream().allMatch(m -> readBy(m, "1001")));

        // The row is looked up by title, since this test does not fix the list order.
        View leave = item(list, titles.indexOf("待审批：请假申请"));
        assertEquals("赵六提交的请假申请等待您审批", text(leave, R.id.mTvContent));
        click(leave);
        LeaveDetailsActivity details = next(notices, LeaveDetailsActivity.class);
        // The message opens the leave screen with index 2 and status 1.
        assertEquals(2, details.getIntent().getIntExtra("index", 0));
        assertEquals(1, details.getIntent().getIntExtra("status", 0));
        // The reason appears only after the screen has loaded the leave record.
        waitFor(() -> "家中有事".equals(text(details.getWindow().getDecorView(), R.id.mEtReason)));
    }

    @Test
    public void noApprovalMessagesShowsTheTip() {
        JsonArray all = server.store().table("notices");
        // Walks from the end, so removing an entry does not shift the ones still to be checked.
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).getAsJsonObject().get("noticeType").getAsInt() == 3) all.remove(i);
        }
        View msgTab = tab(messages(), NoticeMsgFragement.class);
        waitFor(() -> "没有审批消息数据".equals(text(msgTab, R.id.mTvNoMsg)));
        assertEquals(View.VISIBLE, msgTab.findViewById(R.id.mTvNoMsg).getVisibility());
    }

    @Test
    public void announcementsSearchAndOpenMarkingOnlyThatOneRead() {
        // Gives announcement n2 an attachment so that its details offer the file link.
        Store.find(server.store().table("notices"), "anntId", "n2").addProperty("fileUrl", "docs/launch.pdf");
        NoticeListActivity notices = messages();
        ((ViewPager) notices.findViewById(R.id.vpPager)).setCurrentItem(1);
        View annTab = tab(notices, NoticeAnnouncementFragement.class);
        RecyclerView list = annTab.findViewById(R.id.mRvNoticeView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(List.of("关于清明节放假安排的通知", "办公系统移动端上线公告"), titles(list));
        assertEquals("高", text(item(list, 0), R.id.mTvPriority));
        assertEquals("通知", text(item(list, 0), R.id.mTvMsgText));
        assertEquals("公告", text(item(list, 1), R.id.mTvMsgText));

        EditText search = annTab.findViewById(R.id.mEtSearch);
        type(search, "不存在的");
        // The search runs on the keyboard's search action, not on typing.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> "没有当前数据".equals(text(annTab, R.id.mTvNoMsg)));
        assertEquals(0, list.getAdapter().getItemCount());
        // Clearing the box brings back the full list without a search action.
        type(search, "");
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        type(search, "上线");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Only 办公系统移动端上线公告 contains 上线.
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        click(item(list, 0));
        NoticeDetailsActivity details = next(notices, NoticeDetailsActivity.class);
        View root = details.getWindow().getDecorView();
        assertEquals("办公系统移动端上线公告", text(root, R.id.mTvNoticeTitle));
        assertEquals("公告", text(root, R.id.mTvNoticeType));
        assertEquals("中", text(root, R.id.mTvNoticeStatus));
        assertEquals("李四", text(root, R.id.mTvPushPeople));
        assertEquals("综合管理部", text(root, R.id.mTvDepartment));
        // The content keeps its four leading spaces.
        assertEquals("    移动办公平台已上线，审批、打卡、客户管理均可在手机上完成。", text(root, R.id.mTvNoticeContent));
        JsonObject n1 = Store.find(server.store().table("notices"), "anntId", "n1");
        JsonObject n2 = Store.find(server.store().table("notices"), "anntId", "n2");
        // Opening n2 marks it read on the server, while n1, which was only listed, stays unread.
        waitFor(() -> readBy(n2, "1001"));
        assertFalse(readBy(n1, "1001"));

        click(details.findViewById(R.id.tv_look_file));
        // The file link passes the stored fileUrl to the preview screen.
        assertEquals("docs/launch.pdf", next(details, PreviewFileActivity.class).getIntent().getStringExtra("url"));
    }
}
