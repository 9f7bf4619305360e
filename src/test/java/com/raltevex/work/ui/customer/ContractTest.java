/*
 * Drives the contract screens through Robolectric as the seed user and checks both what they show
 * and what the server's store keeps. Each test opens the 合同 entry of the work bench (position 3)
 * through openCrm or openContract, works the list, form, product or details screen, then reads the
 * stored row back with crmRow. addContract seeds extra contracts with a chosen checkStatus and a
 * matching approval log, so the details screen offers the action under test: 0 gives 撤销审核, 4 gives
 * 提交审核 and 作废. Tab 0 lists the user's own contracts and tab 3 those waiting for the user's
 * approval.
 */
package com.raltevex.work.ui.customer;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Dialog;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raltevex.work.R;
import com.raltevex.work.ui.customer.contract.ContractActivity;
import com.raltevex.work.ui.customer.contract.ContractApproveRecordActivity;
import com.raltevex.work.ui.customer.contract.ContractDetailsActivity;
import com.raltevex.work.ui.customer.contract.ContractNewCreateActivity;
import com.raltevex.work.ui.customer.contract.ContractProductActivity;
import com.raltevex.work.ui.customer.contract.ContractProductListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J82–J88: contracts are listed, searched, created, submitted, approved, revoked and voided. */
public class ContractTest extends CrmSalesTestCase {

    @Test
    public void listsMyContractsAndTheOnesIApproveAndSearchesThem() {
        // The seeded contract HT-2024-001 is the only row the first tab lists.
        ContractActivity contracts = openCrm(3, ContractActivity.class);
        waitForRows(shownList(contracts), R.id.mTvSerialNumber, "HT-2024-001");
        // tab also waits for the loads the switch starts, so the next wait reads the approve list
        // and not a stale one.
        tab(contracts, 3);
        RecyclerView toApprove = shownList(contracts);
        waitForRows(toApprove, R.id.mTvSerialNumber, "HT-2024-002");
        // A contract waiting for approval shows 未审核 as its process state.
        assertEquals("未审核", text(item(toApprove, 0), R.id.mTvProcess));

        type(contracts.findViewById(R.id.mEtSearch), "牛肉");
        // Given no names, this waits for the list to hold no rows: nothing to approve matches 牛肉.
        waitForRows(toApprove, R.id.mTvName);
        // every tab searches: 我的's answer to 牛肉 lands before 羊肉卷 is asked
        waitForRequests();
        type(contracts.findViewById(R.id.mEtSearch), "羊肉卷");
        // 羊肉卷 matches the name of HT-2024-002, so it comes back as the only row.
        waitForRows(toApprove, R.id.mTvName, "羊肉卷季度采购合同");
        // 我的 searches its own scene: the contract to approve is not mine
        tab(contracts, 0);
        waitForRows(shownList(contracts), R.id.mTvName);
    }

    @Test
    public void loadsTheNextPageAndSearchesFromPageOne() {
        // Twenty extra contracts, HT-2025-101 to HT-2025-120 by the %02d format, fill the first
        // page so that the seeded HT-2024-001 falls to the second.
        for (int i = 1; i <= 20; i++) addContract(String.format("HT-2025-1%02d", i), "分批供货合同" + i, 1, 1002);
        ContractActivity contracts = openCrm(3, ContractActivity.class);
        RecyclerView mine = shownList(contracts);
        // The first page stops at 20 rows, one short of all 21 contracts.
        waitFor(() -> rows(mine, R.id.mTvSerialNumber).size() == 20);
        pullUpAfterARefusedPage(mine, "crm/app/CrmContract/queryPageList");
        waitFor(() -> rows(mine, R.id.mTvSerialNumber).size() == 21);
        // Pulling up appends the second page, whose single row is the seeded contract, at index
        // 20.
        assertEquals("HT-2024-001", rows(mine, R.id.mTvSerialNumber).get(20));
        // Searching HT-2024 starts again from page one: the list then holds only HT-2024-001 and
        // none of the 21 rows loaded before.
        type(contracts.findViewById(R.id.mEtSearch), "HT-2024");
        waitForRows(mine, R.id.mTvSerialNumber, "HT-2024-001");
    }

    @Test
    public void createsAContractWithAProductForApproval() {
        ContractActivity contracts = openCrm(3, ContractActivity.class);
        // The bar's right button opens the new-contract form.
        click(contracts.findViewById(R.id.mLLBarRight));
        ContractNewCreateActivity form = next(contracts, ContractNewCreateActivity.class);
        type(form.findViewById(R.id.mTvValueNo), "HT-2025-009");
        type(form.findViewById(R.id.mTvValueName), "冻品年度框架合同");
        click(form.findViewById(R.id.mLlCustomer));
        // The customer comes from a list dialog; chooseInDialog also waits for the requests the
        // choice starts before the next picker is used.
        chooseInDialog("华东冷链食品有限公司");
        click(form.findViewById(R.id.mLlBusiness));
        // Each of these fields opens a TransferActivity; pickPerson taps the name and hands the
        // result back to the form.
        pickPerson(form, "王建国");
        click(form.findViewById(R.id.mLlCompanyUser));
        pickPerson(form, "张三");
        click(form.findViewById(R.id.ll_contacts));
        pickPerson(form, "李四");

        // pickLambRolls returns on the product screen with 新西兰羊肉卷 as the first chosen row.
        ContractProductActivity products = pickLambRolls(form);
        RecyclerView chosen = products.findViewById(R.id.mRvContractProductView);
        type((EditText) item(chosen, 0).findViewById(R.id.mTvNum), "100");
        // 100 units come to 5500.0, a price of 55 each; the total follows the quantity as it is
        // typed.
        assertEquals("5500.0", text(products, R.id.mTvMoney));
        click(products.findViewById(R.id.mTvSubmit));
        // The product screen's result carries the 5500.0 total back into the form's money field.
        returnResult(form, products);
        assertEquals("5500.0", text(form, R.id.mTvValueMoney));

        click(form.findViewById(R.id.save));
        waitForToast("提交审核成功");
        // A saved contract goes straight to approval and the form closes.
        assertTrue(form.isFinishing());
        JsonObject stored = crmRow("contracts", "num", "HT-2025-009");
        assertNotNull(stored);
        assertEquals("冻品年度框架合同", stored.get("name").getAsString());
        // Customer 21 is 华东冷链食品有限公司, the name chosen in the dialog.
        assertEquals(21, stored.get("customerId").getAsInt());
        assertEquals(1002, stored.get("checkUserId").getAsInt());
        assertEquals(31, stored.get("contactsId").getAsInt());
        assertEquals(1001, stored.get("companyUserId").getAsInt());
        // checkStatus 0 marks the contract pending approval, the same state
        // revokesMyPendingContract seeds.
        assertEquals(0, stored.get("checkStatus").getAsInt());
        assertEquals(5500.0, stored.get("money").getAsDouble(), 0.001);
        JsonObject product = stored.getAsJsonArray("product").get(0).getAsJsonObject();
        assertEquals(42, product.get("productId").getAsInt());
        assertEquals(100, product.get("num").getAsInt());

        // The list behind the form is searched to show that the new contract is listed there.
        type(contracts.findViewById(R.id.mEtSearch), "冻品");
        waitForRows(shownList(contracts), R.id.mTvSerialNumber, "HT-2025-009");
    }

    @Test
    public void theOrderRateDiscountsTheUndiscountedTotal() {
        ContractActivity contracts = openCrm(3, ContractActivity.class);
        click(contracts.findViewById(R.id.mLLBarRight));
        ContractNewCreateActivity form = next(contracts, ContractNewCreateActivity.class);
        ContractProductActivity products = pickLambRolls(form);
        // Rate 10 on 100 units at 55: 5500.0 less 10% gives 4950.0.
        type(products.findViewById(R.id.mTvDiscountRate), "10");
        type((EditText) item(products.findViewById(R.id.mRvContractProductView), 0).findViewById(R.id.mTvNum), "100");
        assertEquals("4950.0", text(products, R.id.mTvMoney));
        // 20% off the 5500.0 of the rows, not off the 4950.0 shown
        type(products.findViewById(R.id.mTvDiscountRate), "20");
        // A rate compounded on the shown total would give 3960.0 instead.
        assertEquals("4400.0", text(products, R.id.mTvMoney));
    }

    @Test
    public void editsARevokedContractAndSubmitsItAgain() {
        // A revoked contract (checkStatus 4) is editable and can be submitted again.
        addContract("HT-2025-020", "冷库租赁合同", 4, 1002);
        ContractDetailsActivity details = openContract(0, "HT-2025-020");
        assertEquals("提交审核", text(details, R.id.mTvSubmit));
        // The order date seeded by addContract must survive the edit, as the stored check below
        // confirms.
        assertEquals("2024-12-20 00:00:00", text(details, R.id.mTvValueOrderTime));
        type(details.findViewById(R.id.mTvValueName), "冷库租赁合同（续签）");
        click(details.findViewById(R.id.mLLAuditPeople));
        pickPerson(details, "赵六");
        click(details.findViewById(R.id.mTvSubmit));
        waitForToast("提交审核成功");
        assertTrue(details.isFinishing());
        JsonObject stored = crmRow("contracts", "num", "HT-2025-020");
        assertEquals("冷库租赁合同（续签）", stored.get("name").getAsString());
        assertEquals(0, stored.get("checkStatus").getAsInt());
        // Submitting resets checkStatus to 0 and stores the newly picked approver, 赵六 being user
        // 1004.
        assertEquals(1004, stored.get("checkUserId").getAsInt());
        assertEquals("2024-12-20 00:00:00", stored.get("orderDate").getAsString());
    }

    @Test
    public void approvesAContractWithARemark() {
        // Tab 3 lists contracts waiting for the user's approval, so the details screen offers 通过
        // and 拒绝.
        ContractDetailsActivity details = openContract(3, "HT-2024-002");
        assertEquals("通过", text(details, R.id.mTvSubmit));
        click(details.findViewById(R.id.mTvSubmit));
        // 通过 opens a remark dialog with its own mTvSubmit, separate from the details screen's
        // button.
        type(dialog().findViewById(R.id.mTvRemark), "同意签约");
        click(dialog().findViewById(R.id.mTvSubmit));
        waitForToast("审核成功");
        assertTrue(details.isFinishing());
        // Approval sets the contract to 1 and marks its seeded log 602 approved, keeping the
        // remark.
        assertEquals(1, crmRow("contracts", "num", "HT-2024-002").get("checkStatus").getAsInt());
        JsonObject log = crmRow("examineLogs", "logId", 602);
        assertEquals(1, log.get("examineStatus").getAsInt());
        assertEquals("同意签约", log.get("remarks").getAsString());
    }

    @Test
    public void passesAContractOnToTheNextApprover() {
        ContractDetailsActivity details = openContract(3, "HT-2024-002");
        click(details.findViewById(R.id.mTvSubmit));
        Dialog approve = dialog();
        // Choosing a next approver in the dialog passes the contract on instead of closing the
        // approval.
        click(approve.findViewById(R.id.mTvSelectNextUser));
        // The picker is looked up as started by the details screen, which owns the dialog.
        pickPerson(details, "周八");
        assertEquals("周八", text(approve.findViewById(R.id.mTvSelectNextUser), R.id.mTvSelectNextUser));
        click(approve.findViewById(R.id.mTvSubmit));
        waitForToast("审核成功");
        JsonObject stored = crmRow("contracts", "num", "HT-2024-002");
        // The contract stays pending at 0 while checkUserId moves to 周八's id 1006.
        assertEquals(0, stored.get("checkStatus").getAsInt());
        assertEquals(1006, stored.get("checkUserId").getAsInt());
    }

    @Test
    public void theApproversRejectionRejectsTheContractWithoutVoidingIt() {
        ContractDetailsActivity details = openContract(3, "HT-2024-002");
        assertEquals("拒绝", text(details, R.id.mTvCancel));
        click(details.findViewById(R.id.mTvCancel));
        waitForToast("操作成功");
        assertTrue(details.isFinishing());
        assertEquals(2, crmRow("contracts", "num", "HT-2024-002").get("checkStatus").getAsInt());
        // Rejection stores 2 on both the contract and its log; the voided state 6 is not used.
        assertEquals(2, crmRow("examineLogs", "logId", 602).get("examineStatus").getAsInt());
    }

    @Test
    public void revokesMyPendingContract() {
        addContract("HT-2025-021", "冻品代储合同", 0, 1002);
        ContractDetailsActivity details = openContract(0, "HT-2025-021");
        // The user's own pending contract shows 撤销审核 in place of 提交审核.
        assertEquals("撤销审核", text(details, R.id.mTvSubmit));
        click(details.findViewById(R.id.mTvSubmit));
        waitForToast("撤销成功");
        assertTrue(details.isFinishing());
        // Revoking sets checkStatus 4, the state editsARevokedContract starts from.
        assertEquals(4, crmRow("contracts", "num", "HT-2025-021").get("checkStatus").getAsInt());
    }

    @Test
    public void voidsARevokedContract() {
        addContract("HT-2025-022", "样品试用合同", 4, 1002);
        ContractDetailsActivity details = openContract(0, "HT-2025-022");
        // mTVAbolish voids the contract, setting checkStatus 6.
        click(details.findViewById(R.id.mTVAbolish));
        waitForToast("作废成功");
        assertTrue(details.isFinishing());
        assertEquals(6, crmRow("contracts", "num", "HT-2025-022").get("checkStatus").getAsInt());
    }

    @Test
    public void showsAnApprovedContractsProductsAndApprovalHistory() {
        ContractDetailsActivity details = openContract(0, "HT-2024-001");
        // An approved contract hides the operate bar, so no approval action is offered.
        assertEquals(View.GONE, details.findViewById(R.id.mLLOperate).getVisibility());
        click(details.findViewById(R.id.mTvProductInfo));
        ContractProductActivity products = next(details, ContractProductActivity.class);
        waitForRows(products.findViewById(R.id.mRvContractProductView), R.id.mTvProdectName, "澳洲谷饲牛腩");
        // A single product line is counted as 1种.
        assertEquals("1种", text(products.findViewById(R.id.mLlNum), R.id.mTvNum));

        click(details.findViewById(R.id.mTvApprovalHistory));
        ContractApproveRecordActivity history = next(details, ContractApproveRecordActivity.class);
        RecyclerView steps = history.findViewById(R.id.mRvApproveView);
        waitForRows(steps, R.id.mTvApproveName, "李四");
        // The first history step is the approval by 李四.
        assertEquals("审核通过", text(item(steps, 0), R.id.mTvContent));
    }

    @Test
    public void aNewContractNeedsNumberNameAndCustomer() {
        ContractActivity contracts = openCrm(3, ContractActivity.class);
        click(contracts.findViewById(R.id.mLLBarRight));
        ContractNewCreateActivity form = next(contracts, ContractNewCreateActivity.class);
        // Row count before saving, compared at the end to show that no refused save stored
        // anything.
        int before = server.store().table("crm.contracts").size();
        click(form.findViewById(R.id.save));
        // Checks run number, name, customer in that order, one toast per save; each is reached
        // only once the field before it is filled.
        waitForToast("请输入合同编号");
        type(form.findViewById(R.id.mTvValueNo), "HT-2025-030");
        click(form.findViewById(R.id.save));
        waitForToast("请输入合同名称");
        type(form.findViewById(R.id.mTvValueName), "冻品合同");
        click(form.findViewById(R.id.save));
        waitForToast("请输入客户名称");
        // The form stays open after every refusal.
        assertFalse(form.isFinishing());
        assertEquals(before, server.store().table("crm.contracts").size());
    }

    /** Opens 合同, goes to the tab, searches the contract number and opens its row. */
    private ContractDetailsActivity openContract(int tab, String num) {
        // Each call signs in afresh through openCrm, so it starts from the work bench.
        ContractActivity contracts = openCrm(3, ContractActivity.class);
        tab(contracts, tab);
        // The details screen counts as loaded only once mTvValueNo shows the searched number.
        return openSearched(contracts, num, R.id.mTvSerialNumber, ContractDetailsActivity.class, R.id.mTvValueNo);
    }

    /** A contract of zhangsan's for customer 21 in the server's store, with its approval record. */
    private void addContract(String num, String name, int checkStatus, int checkUserId) {
        // The contract id and its examine record id are separate store ids; the log below draws a
        // third.
        int id = (int) server.store().nextId(), recordId = (int) server.store().nextId();
        JsonObject c = new JsonObject();
        c.addProperty("contractId", id);
        c.addProperty("num", num);
        c.addProperty("name", name);
        // Customer 21, contact 31 and company user 1001 match what a contract made in the form
        // stores.
        c.addProperty("customerId", 21);
        c.addProperty("contactsId", 31);
        c.addProperty("companyUserId", 1001);
        c.addProperty("orderDate", "2024-12-20 00:00:00");
        c.addProperty("startTime", "2025-01-01 00:00:00");
        c.addProperty("endTime", "2025-12-31 00:00:00");
        c.addProperty("money", 8000);
        c.addProperty("checkStatus", checkStatus);
        c.addProperty("checkUserId", checkUserId);
        c.addProperty("examineRecordId", recordId);
        // batchId uses the same "batch" + id form as addRecord.
        c.addProperty("batchId", "batch" + id);
        c.addProperty("ownerUserId", 1001);
        c.addProperty("createUserId", 1001);
        c.addProperty("createTime", "2025-01-01 09:00:00");
        JsonArray members = new JsonArray();
        JsonObject owner = new JsonObject();
        owner.addProperty("userId", 1001);
        owner.addProperty("groupRole", "负责人");
        members.add(owner);
        c.add("members", members);
        server.store().table("crm.contracts").add(c);
        JsonObject log = new JsonObject();
        log.addProperty("logId", server.store().nextId());
        log.addProperty("recordId", recordId);
        log.addProperty("userId", checkUserId);
        // A revoked contract's log is marked 4 too; any other status seeds a log still waiting at
        // 0, e.g. checkStatus 0 or 1 both give 0.
        log.addProperty("examineStatus", checkStatus == 4 ? 4 : 0);
        server.store().table("crm.examineLogs").add(log);
    }

    /** Opens the form's product screen and picks 新西兰羊肉卷 from the product list. */
    private static ContractProductActivity pickLambRolls(ContractNewCreateActivity form) {
        click(form.findViewById(R.id.mLlProduct));
        ContractProductActivity products = next(form, ContractProductActivity.class);
        // The product screen's bar button opens the full product list.
        click(products.findViewById(R.id.mLLBarRight));
        ContractProductListActivity picker = next(products, ContractProductListActivity.class);
        RecyclerView all = picker.findViewById(R.id.rvList);
        // The row is found by name, not position, once the list has loaded it.
        waitFor(() -> rows(all, R.id.mTvName).contains("新西兰羊肉卷"));
        click(item(all, rows(all, R.id.mTvName).indexOf("新西兰羊肉卷")).findViewById(R.id.mLLSelect));
        click(picker.findViewById(R.id.mTvSubmit));
        // Hands the picker's result back so the chosen product appears on the product screen.
        returnResult(products, picker);
        return products;
    }

}
