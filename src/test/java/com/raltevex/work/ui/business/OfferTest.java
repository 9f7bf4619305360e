package com.raltevex.work.ui.business;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltevex.work.MainActivity;
import com.raltevex.work.R;
import com.raltevex.work.ui.business.bp.BPDetailsActivity;
import com.raltevex.work.ui.business.bp.BPManagerActivity;
import com.raltevex.work.ui.business.redemption.ApproveDetailsActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J99 browse offers, J100 review and approve or reject an offer, J101 approval records. */
public class OfferTest extends ErpTestCase {

    @Test
    public void approvesAnOfferFromMyToDoAndShowsTheRecord() {
        MainActivity main = signIn();
        // Work-bench item 4 opens the full offer list: all 4 seeded offers, with the search bar
        // shown.
        BPManagerActivity all = fromWorkbench(main, 4, BPManagerActivity.class);
        RecyclerView allList = all.findViewById(R.id.rvList);
        waitFor(() -> rows(allList) == 4);
        assertEquals(View.VISIBLE, all.findViewById(R.id.mLL_Search).getVisibility());

        // The home shortcut opens the same activity, but it lists only the one offer waiting on
        // this user and hides the search bar.
        BPManagerActivity todo = fromHome(main, R.id.mLLBP, BPManagerActivity.class);
        RecyclerView todoList = todo.findViewById(R.id.rvList);
        waitFor(() -> rows(todoList) == 1);
        assertEquals(View.GONE, todo.findViewById(R.id.mLL_Search).getVisibility());
        View row = item(todoList, 0);
        assertEquals("AU-239", text(row, R.id.mTv4));
        assertEquals("业务审核", text(row, R.id.mTvProcess));

        click(row);
        BPDetailsActivity details = next(todo, BPDetailsActivity.class);
        assertEquals("Pacific Meat Pty Ltd", text(section(details, "报盘信息"), R.id.mTv4));
        View tax = section(details, "进口关税/增值税税率信息");
        assertEquals("12%", text(tax, R.id.mTvM4));
        assertEquals("9%", text(tax, R.id.mTvM9));
        // decide taps next step 0. The step row is then read again to check that the tapped step
        // is the one marked with the highlight colour.
        decide(details, "价格合适", 0);
        View step = item(section(details, "审核操作").findViewById(R.id.rv_process), 0);
        assertEquals("总经理审批", text(step, R.id.mTvTypeName));
        assertEquals(details.getResources().getColor(R.color.color_42a3ed), ((TextView) step.findViewById(R.id.mTvTypeName)).getCurrentTextColor());
        click(details.findViewById(R.id.mTvCommit));
        waitForToast("操作成功");
        assertTrue(details.isFinishing());
        // Approving moves the offer from offer-1, the value the rejection test sees before acting,
        // to offer-2.
        assertEquals("offer-2", record("erp.offers", "id", "BP202404001").get("processId").getAsString());

        // J101: reopened, the offer waits on the manager and its 审批详情 lists my decision
        click(item(allList, 2));
        // The full list opened at the start is still there, so its row 2 is tapped again without a
        // new search or reload.
        BPDetailsActivity again = next(all, BPDetailsActivity.class);
        View audit = section(again, "审核操作");
        assertEquals("总经理审批", text(audit, R.id.mTvValueTheme));
        assertEquals(View.GONE, again.findViewById(R.id.mLlStatus).getVisibility());
        click(audit.findViewById(R.id.mTvValueDetails));
        ApproveDetailsActivity records = next(again, ApproveDetailsActivity.class);
        View rec = item(records.findViewById(R.id.mRvApproveView), 0);
        assertEquals("张三", text(rec, R.id.mTvApproveName));
        assertEquals("业务审核：审批通过，转到总经理审批", text(rec, R.id.mTvContent));
        assertEquals("价格合适", text(rec, R.id.mTvRemark));
    }

    @Test
    public void searchesOffersWithTheTypedText() {
        BPManagerActivity all = fromWorkbench(signIn(), 4, BPManagerActivity.class);
        RecyclerView list = all.findViewById(R.id.rvList);
        waitFor(() -> rows(list) == 4);
        EditText search = all.findViewById(R.id.mEtSearch);
        type(search, "UY");
        // Typing alone does not filter; the IME search action sends the query, and "UY" narrows
        // the four offers to one.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(list) == 1);
        assertEquals("UY-145", text(item(list, 0), R.id.mTv4));
        assertEquals("乌拉圭", text(item(list, 0), R.id.mTv5));
        type(search, "ZZ-9");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // rows is 0 here and not -1, because the adapter already exists and simply holds no match.
        waitFor(() -> rows(list) == 0);
        // No search action follows the cleared text, yet the list goes back to 4 rows, so emptying
        // the field reloads by itself.
        type(search, "");
        waitFor(() -> rows(list) == 4);
    }

    @Test
    public void needsAnOpinionAndARejectedOfferLeavesMyToDo() {
        MainActivity main = signIn();
        BPManagerActivity todo = fromHome(main, R.id.mLLBP, BPManagerActivity.class);
        click(item(todo.findViewById(R.id.rvList), 0));
        BPDetailsActivity details = next(todo, BPDetailsActivity.class);
        section(details, "审核操作");
        click(details.findViewById(R.id.mTvRejected));
        // Rejecting with an empty opinion only shows the toast; the store's processId stays
        // offer-1.
        waitForToast("请输入审批意见");
        assertEquals("offer-1", record("erp.offers", "id", "BP202404001").get("processId").getAsString());

        decide(details, "价格偏高", 0);
        click(details.findViewById(R.id.mTvRejected));
        waitForToast("操作成功");
        assertEquals("rejected", record("erp.offers", "id", "BP202404001").get("processId").getAsString());
        // A fresh to-do list after the rejection shows its tips view and zero rows, so a rejected
        // offer no longer waits on the user.
        BPManagerActivity after = fromHome(main, R.id.mLLBP, BPManagerActivity.class);
        waitFor(() -> after.findViewById(R.id.mLLTips).getVisibility() == View.VISIBLE);
        assertEquals(0, rows(after.findViewById(R.id.rvList)));
    }
}
