/*
 * Exercises the receivable screens and their approval flow against the test server. Lists are
 * opened by tab, from the main screen, or from a contract or customer, and the create form is
 * filled through choice dialogs and a person picker. Details screens approve, reject, revoke or
 * resubmit. Each action is checked in the stored crm.receivables row through its checkStatus and
 * checkUserId: 0 pending, 1 approved, 2 rejected and 4 revoked, as the assertions show.
 * addReceivable seeds extra rows together with their approval log, and openReceivable finds a row
 * by searching its number on a given tab.
 */
package com.raltevex.work.ui.customer;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.raltevex.work.MainActivity;
import com.raltevex.work.R;
import com.raltevex.work.ui.customer.contract.ContractActivity;
import com.raltevex.work.ui.customer.contract.ContractApproveRecordActivity;
import com.raltevex.work.ui.customer.contract.ContractDetailsActivity;
import com.raltevex.work.ui.customer.customer.CustomerDetailsActivity;
import com.raltevex.work.ui.customer.customer.CustomerListActivity;
import com.raltevex.work.ui.customer.receivable.ReceivableActivity;
import com.raltevex.work.ui.customer.receivable.ReceivableCreateActivity;
import com.raltevex.work.ui.customer.receivable.ReceivableDetailsActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J89–J91: receivables are listed (all, of a customer, of a contract), created, approved, rejected, revoked and resubmitted. */
public class ReceivableTest extends CrmSalesTestCase {

    @Test
    public void listsMyReceivablesAndSearchesTheOnesIReview() {
        // Tab 0 lists the user's own receivables; tab 2 lists the ones waiting for the user's
        // review.
        ReceivableActivity receivables = openCrm(4, ReceivableActivity.class);
        waitForRows(shownList(receivables), R.id.mTvPayBackNum, "HK-2024-001");
        tab(receivables, 2);
        RecyclerView toReview = shownList(receivables);
        waitForRows(toReview, R.id.mTvPayBackNum, "HK-2024-002");
        type(receivables.findViewById(R.id.mEtSearch), "HK-2024-002");
        waitForRows(toReview, R.id.mTvPayBackNum, "HK-2024-002");
        click(item(toReview, 0));
        ReceivableDetailsActivity details = next(receivables, ReceivableDetailsActivity.class);
        // A details screen opened from the review tab labels its submit button for approval, and
        // that label is how the test knows it is in review mode.
        waitFor(() -> "通过".equals(text(details, R.id.mTvSubmit)));
        // 我的 searches its own scene: the receivable to review is not mine
        tab(receivables, 0);
        // No names are given, so an empty list is expected: the search text is still in the box
        // and now applies to tab 0, where that receivable does not appear.
        waitForRows(shownList(receivables), R.id.mTvPayBackNum);
    }

    @Test
    public void loadsTheNextPageAndSearchesFromPageOne() {
        // The format gives numbers "HK-2025-101" to "HK-2025-120", all approved. With the seeded
        // "HK-2024-001" that makes 21 own rows across two pages.
        for (int i = 1; i <= 20; i++) addReceivable(String.format("HK-2025-1%02d", i), 1);
        ReceivableActivity receivables = openCrm(4, ReceivableActivity.class);
        RecyclerView mine = shownList(receivables);
        waitFor(() -> rows(mine, R.id.mTvPayBackNum).size() == 20);
        pullUpAfterARefusedPage(mine, "crm/app/CrmReceivables/queryPageList");
        waitFor(() -> rows(mine, R.id.mTvPayBackNum).size() == 21);
        // The seeded receivable is expected last, at index 20, so it comes only with the second
        // page.
        assertEquals("HK-2024-001", rows(mine, R.id.mTvPayBackNum).get(20));
        // "HK-2024" also matches the receivable under review, but only the seeded one is among the
        // user's own, so one row shows.
        type(receivables.findViewById(R.id.mEtSearch), "HK-2024");
        waitForRows(mine, R.id.mTvPayBackNum, "HK-2024-001");
    }

    @Test
    public void listsTheReceivablesOfAContractAndOfACustomer() {
        // One sign-in serves both lists: this overload of openCrm starts from the given main
        // screen instead of signing in again.
        MainActivity main = signInCrm();
        ContractActivity contracts = openCrm(main, 3, ContractActivity.class);
        RecyclerView list = shownList(contracts);
        waitForRows(list, R.id.mTvSerialNumber, "HT-2024-001");
        click(item(list, 0));
        ContractDetailsActivity contract = next(contracts, ContractDetailsActivity.class);
        waitFor(() -> "HT-2024-001".equals(text(contract, R.id.mTvValueNo)));
        // The contract shows the amount received before its receivables are listed.
        assertEquals("50000.00", text(contract, R.id.mTvValueReceivedMoney));
        click(contract.findViewById(R.id.mTvPayackInfo));
        ReceivableActivity ofContract = next(contract, ReceivableActivity.class);
        waitForRows(shownList(ofContract), R.id.mTvPayBackNum, "HK-2024-001", "HK-2024-002");

        CustomerListActivity customers = openCrm(main, 1, CustomerListActivity.class);
        RecyclerView rows = shownList(customers);
        waitForRows(rows, R.id.mTvName, "华东冷链食品有限公司");
        click(item(rows, 0));
        CustomerDetailsActivity customer = next(customers, CustomerDetailsActivity.class);
        click(customer.findViewById(R.id.mTvPayackInfo));
        ReceivableActivity ofCustomer = next(customer, ReceivableActivity.class);
        // The same two receivables belong to the contract and to its customer, so both lists show
        // them.
        waitForRows(shownList(ofCustomer), R.id.mTvPayBackNum, "HK-2024-001", "HK-2024-002");
    }

    @Test
    public void createsAReceivableForAContractOfTheChosenCustomer() {
        ReceivableActivity receivables = openCrm(4, ReceivableActivity.class);
        click(receivables.findViewById(R.id.mLLBarRight));
        ReceivableCreateActivity form = next(receivables, ReceivableCreateActivity.class);
        click(form.findViewById(R.id.mLlSelCustomer));
        // The contract dialog offers contracts of the chosen customer, and picking one fills in
        // its number.
        chooseInDialog("华东冷链食品有限公司");
        click(form.findViewById(R.id.mLlSelContract));
        chooseInDialog("2024 年度牛肉供货合同");
        assertEquals("HT-2024-001", text(form, R.id.mTvContractNum));
        click(form.findViewById(R.id.mLlSelType));
        chooseInDialog("承兑汇票");
        type(form.findViewById(R.id.mEtReceivableNum), "HK-2025-003");
        type(form.findViewById(R.id.mEtReturnMoney), "20000");
        type(form.findViewById(R.id.mEtStages), "3");
        click(form.findViewById(R.id.mLlContacts));
        pickPerson(form, "李四");
        click(form.findViewById(R.id.save));
        waitForToast("提交审核成功");
        assertTrue(form.isFinishing());
        // The new row must hold customer 21 and contract 61, picked through their names, and the
        // picked reviewer's id. It is stored pending, with status 0.
        JsonObject stored = crmRow("receivables", "number", "HK-2025-003");
        assertNotNull(stored);
        assertEquals(21, stored.get("customerId").getAsInt());
        assertEquals(61, stored.get("contractId").getAsInt());
        assertEquals(20000.0, stored.get("money").getAsDouble(), 0.001);
        assertEquals("承兑汇票", stored.get("paymentMethod").getAsString());
        // The number of stages is stored as a string, not as a number.
        assertEquals("3", stored.get("planNum").getAsString());
        assertEquals(1002, stored.get("checkUserId").getAsInt());
        assertEquals(0, stored.get("checkStatus").getAsInt());

        // The list behind the form is searched again so that the new row can be seen in it.
        type(receivables.findViewById(R.id.mEtSearch), "HK-2025");
        waitForRows(shownList(receivables), R.id.mTvPayBackNum, "HK-2025-003");
    }

    @Test
    public void aNewReceivableNeedsNumberAContractAndFirstACustomer() {
        ReceivableActivity receivables = openCrm(4, ReceivableActivity.class);
        click(receivables.findViewById(R.id.mLLBarRight));
        ReceivableCreateActivity form = next(receivables, ReceivableCreateActivity.class);
        int before = server.store().table("crm.receivables").size();
        click(form.findViewById(R.id.save));
        waitForToast("请输入回款编号");
        type(form.findViewById(R.id.mEtReceivableNum), "HK-2025-004");
        click(form.findViewById(R.id.save));
        waitForToast("请输入合同编号");
        click(form.findViewById(R.id.mLlSelContract));
        waitForToast("请先选择客户");
        assertFalse(form.isFinishing());
        assertEquals(before, server.store().table("crm.receivables").size());
    }

    @Test
    public void approvesAReceivableWithTheRemarkTypedInTheDialog() {
        // Tab 2 is used because only a receivable under review can be approved.
        ReceivableDetailsActivity details = openReceivable(openCrm(4, ReceivableActivity.class), 2, "HK-2024-002");
        click(details.findViewById(R.id.mTvSubmit));
        Dialog approve = dialog();
        type(approve.findViewById(R.id.mTvRemark), "款已到账");
        click(approve.findViewById(R.id.mTvSubmit));
        waitForToast("操作成功");
        assertTrue(details.isFinishing());
        // Status 1 marks the receivable approved. The existing log 604 is expected to carry the
        // same status and the remark typed in the dialog.
        assertEquals(1, crmRow("receivables", "number", "HK-2024-002").get("checkStatus").getAsInt());
        JsonObject log = crmRow("examineLogs", "logId", 604);
        assertEquals(1, log.get("examineStatus").getAsInt());
        assertEquals("款已到账", log.get("remarks").getAsString());
    }

    @Test
    public void passesAReceivableOnToTheNextReviewerOnlyWhenTicked() {
        ReceivableDetailsActivity details = openReceivable(openCrm(4, ReceivableActivity.class), 2, "HK-2024-002");
        click(details.findViewById(R.id.mTvSubmit));
        Dialog approve = dialog();
        // A next reviewer is picked and then ticked. Because the box is ticked, the receivable
        // stays pending (0) and passes to user 1006 instead of being approved.
        click(approve.findViewById(R.id.mTvSelectNextUser));
        pickPerson(details, "周八");
        click(approve.findViewById(R.id.mIsSelectNextUser));
        click(approve.findViewById(R.id.mTvSubmit));
        waitForToast("操作成功");
        JsonObject stored = crmRow("receivables", "number", "HK-2024-002");
        assertEquals(0, stored.get("checkStatus").getAsInt());
        assertEquals(1006, stored.get("checkUserId").getAsInt());
    }

    @Test
    public void rejectsAReceivable() {
        ReceivableDetailsActivity details = openReceivable(openCrm(4, ReceivableActivity.class), 2, "HK-2024-002");
        // On a receivable under review, the cancel button is the reject action, and it takes no
        // dialog. Status 2 is stored.
        assertEquals("拒绝", text(details, R.id.mTvCancel));
        click(details.findViewById(R.id.mTvCancel));
        waitForToast("操作成功");
        assertEquals(2, crmRow("receivables", "number", "HK-2024-002").get("checkStatus").getAsInt());
    }

    @Test
    public void revokesMyPendingReceivableAndSubmitsItAgainToAnotherApprover() {
        // Status 0 with the signed-in user as owner makes this a pending receivable of the user's
        // own, found on tab 0.
        addReceivable("HK-2025-010", 0);
        ReceivableActivity receivables = openCrm(4, ReceivableActivity.class);
        ReceivableDetailsActivity details = openReceivable(receivables, 0, "HK-2025-010");
        assertEquals("撤销审核", text(details, R.id.mTvSubmit));
        click(details.findViewById(R.id.mTvSubmit));
        waitForToast("撤销成功");
        assertTrue(details.isFinishing());
        // A revoked receivable is stored with status 4, and its details screen closes.
        assertEquals(4, crmRow("receivables", "number", "HK-2025-010").get("checkStatus").getAsInt());

        // The search text typed by openReceivable still narrows tab 0 to this one receivable, so
        // row 0 is it.
        click(item(shownList(receivables), 0));
        ReceivableDetailsActivity again = next(receivables, ReceivableDetailsActivity.class);
        assertEquals("提交审核", text(again, R.id.mTvSubmit));
        // The form opens with the earlier reviewer filled in. Picking another person below moves
        // the review to user 1004, and the new amount and stage count are saved with it.
        waitFor(() -> "李四".equals(text(again, R.id.mTvContacts)));
        click(again.findViewById(R.id.mLlContacts));
        pickPerson(again, "赵六");
        type(again.findViewById(R.id.mEtReturnMoney), "12000");
        type(again.findViewById(R.id.mEtStages), "2");
        click(again.findViewById(R.id.mTvSubmit));
        waitForToast("提交审核成功");
        JsonObject stored = crmRow("receivables", "number", "HK-2025-010");
        assertEquals(0, stored.get("checkStatus").getAsInt());
        assertEquals(1004, stored.get("checkUserId").getAsInt());
        assertEquals(12000.0, stored.get("money").getAsDouble(), 0.001);
        assertEquals("2", stored.get("planNum").getAsString());
    }

    @Test
    public void submitsARejectedReceivableAgain() {
        // A rejected receivable (status 2) is resubmitted without changing the reviewer. It goes
        // back to pending with the same user 1002.
        addReceivable("HK-2025-011", 2);
        ReceivableDetailsActivity details = openReceivable(openCrm(4, ReceivableActivity.class), 0, "HK-2025-011");
        assertEquals("提交审核", text(details, R.id.mTvSubmit));
        waitFor(() -> "李四".equals(text(details, R.id.mTvContacts)));
        click(details.findViewById(R.id.mTvSubmit));
        waitForToast("提交审核成功");
        JsonObject stored = crmRow("receivables", "number", "HK-2025-011");
        assertEquals(0, stored.get("checkStatus").getAsInt());
        assertEquals(1002, stored.get("checkUserId").getAsInt());
    }

    @Test
    public void showsTheApprovalHistoryOfAnApprovedReceivable() {
        ReceivableDetailsActivity details = openReceivable(openCrm(4, ReceivableActivity.class), 0, "HK-2024-001");
        // An approved receivable shows no approve, reject or revoke buttons, but its approval
        // history can still be opened.
        assertEquals(View.GONE, details.findViewById(R.id.mLLOperate).getVisibility());
        click(details.findViewById(R.id.mTvApprovalHistory));
        ContractApproveRecordActivity history = next(details, ContractApproveRecordActivity.class);
        RecyclerView steps = history.findViewById(R.id.mRvApproveView);
        waitForRows(steps, R.id.mTvApproveName, "李四");
        // The single step lists the reviewer, with the text that the review passed.
        assertEquals("审核通过", text(item(steps, 0), R.id.mTvContent));
    }

    /** Goes to the tab of 回款, searches the number and opens its row. */
    private static ReceivableDetailsActivity openReceivable(ReceivableActivity receivables, int tab, String number) {
        // Tab and search must both be set, because each tab searches its own scene. Callers pass 0
        // for their own receivables and 2 for those to review.
        tab(receivables, tab);
        return openSearched(receivables, number, R.id.mTvPayBackNum, ReceivableDetailsActivity.class, R.id.mEtReceivableNum);
    }

    /** A receivable of zhangsan's on contract 61 for lisi to review, with its approval record. */
    private void addReceivable(String number, int checkStatus) {
        // Two fresh ids are drawn: one for the receivable and one for its approval record, which
        // the log below refers to.
        int id = (int) server.store().nextId(), recordId = (int) server.store().nextId();
        JsonObject r = new JsonObject();
        r.addProperty("receivablesId", id);
        r.addProperty("number", number);
        r.addProperty("customerId", 21);
        r.addProperty("contractId", 61);
        r.addProperty("money", 10000);
        r.addProperty("returnTime", "2025-02-01 00:00:00");
        r.addProperty("paymentMethod", "现金");
        r.addProperty("checkStatus", checkStatus);
        r.addProperty("checkUserId", 1002);
        r.addProperty("examineRecordId", recordId);
        // The batch id is derived from the receivable id, for example id 900 gives "batch900", so
        // every seeded row gets its own batch.
        r.addProperty("batchId", "batch" + id);
        r.addProperty("ownerUserId", 1001);
        r.addProperty("createUserId", 1001);
        r.addProperty("createTime", "2025-01-20 09:00:00");
        server.store().table("crm.receivables").add(r);
        // The log links to the record by recordId and names the same reviewer as checkUserId. Its
        // status 0 leaves the review step open.
        JsonObject log = new JsonObject();
        log.addProperty("logId", server.store().nextId());
        log.addProperty("recordId", recordId);
        log.addProperty("userId", 1002);
        log.addProperty("examineStatus", 0);
        server.store().table("crm.examineLogs").add(log);
    }
}
