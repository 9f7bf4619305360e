/*
 * Covers purchase and sales orders: search, approval, rejection, the chosen next step, paging, and
 * the ERP permission check on their entries. Some tests grow a store table with deep copies before
 * sign-in so that a list needs more than one page of 20 rows. loadMore and pullUpAfterARefusedPage
 * then fetch page two. lastDescription reads the opinion saved with the newest approval record,
 * and record reads the order's processId.
 */
package com.raltevex.work.ui.business;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raltevex.work.MainActivity;
import com.raltevex.work.R;
import com.raltevex.work.ui.business.bp.BPManagerActivity;
import com.raltevex.work.ui.business.procurement.ProcurementApprovedDetailsActivity;
import com.raltevex.work.ui.business.procurement.ProcurementManagerActivity;
import com.raltevex.work.ui.business.redemption.RedemptionManagerActivity;
import com.raltevex.work.ui.business.sales.SalesManagerActivity;
import com.raltevex.work.ui.business.sales.SellerDetailsActivity;
import com.raltevex.work.ui.common.PreviewFileActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J102/J103 purchase orders, J104/J105 sales orders, and the ERP permission gate of their entries. */
public class OrderTest extends ErpTestCase {

    /**
     * This takes the last element of approveRecords, so it relies on the newest decision being
     * appended at the end. An empty array would ask for index -1 and throw.
     */
    private String lastDescription(JsonObject order) {
        JsonArray records = order.getAsJsonArray("approveRecords");
        return records.get(records.size() - 1).getAsJsonObject().get("description").getAsString();
    }

    @Test
    public void searchesAndApprovesAPurchaseOrder() {
        MainActivity main = signIn();
        ProcurementManagerActivity list = fromWorkbench(main, 0, ProcurementManagerActivity.class);
        RecyclerView rows = list.findViewById(R.id.rvList);
        // Three purchase orders are seeded; the search below narrows them to the one with this
        // order number.
        waitFor(() -> rows(rows) == 3);
        EditText search = list.findViewById(R.id.mEtSearch);
        type(search, "CG202404001");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(rows) == 1);
        View row = item(rows, 0);
        assertEquals("CG202404001", text(row, R.id.mTvOrderNo));
        assertEquals("采购审核", text(row, R.id.mTvProcess));

        click(row);
        ProcurementApprovedDetailsActivity details = next(list, ProcurementApprovedDetailsActivity.class);
        assertEquals("PA-2024-021", text(section(details, "采购单信息"), R.id.mTvValueCode));
        // the order has no contract file: its preview says so and closes (J109)
        click(section(details, "采购单信息").findViewById(R.id.mTvValueContractFile));
        PreviewFileActivity preview = next(details, PreviewFileActivity.class);
        waitForToast("地址为空");
        assertTrue(preview.isFinishing());
        decide(details, "同意采购", 0);
        click(details.findViewById(R.id.mTvCommit));
        waitForToast("操作成功");
        assertTrue(details.isFinishing());
        JsonObject order = record("erp.purchaseOrders", "orderNo", "CG202404001");
        assertEquals("purchase-2", order.get("processId").getAsString());
        // The opinion typed in decide is stored as the description of the order's newest approval
        // record.
        assertEquals("同意采购", lastDescription(order));
    }

    @Test
    public void purchaseListLoadsTheNextPage() {
        // Twenty copies named CG20250 to CG202519 are added to the 3 seeded orders, 23 in all. The
        // first page stops at 20, and page two brings the other 3.
        for (int i = 0; i < 20; i++) {
            JsonObject copy = record("erp.purchaseOrders", "orderNo", "CG202404001").deepCopy();
            copy.addProperty("orderNo", "CG2025" + i);
            server.store().table("erp.purchaseOrders").add(copy);
        }
        MainActivity main = signIn();
        ProcurementManagerActivity list = fromWorkbench(main, 0, ProcurementManagerActivity.class);
        RecyclerView rows = list.findViewById(R.id.rvList);
        waitFor(() -> rows(rows) == 20);
        // The helper is given the list's request path. The final count of 23 shows that page two
        // still arrives after the refused request.
        pullUpAfterARefusedPage(rows, "erp_boot/app/api/purchaseOrder/list");
        waitFor(() -> rows(rows) == 23);
    }

    @Test
    public void salesRedemptionAndOfferListsAskAgainForAPageThatFailedToLoad() {
        MainActivity main = signIn();
        // Each row holds a work-bench item, the screen it opens, its store table and its list
        // request path.
        Object[][] lists = {{1, SalesManagerActivity.class, "erp.sellerOrders", "erp_boot/app/api/sellerOrder/list"},
                {2, RedemptionManagerActivity.class, "erp.redemptionOrders", "erp_boot/app/api/redemptionOrder/list"},
                {4, BPManagerActivity.class, "erp.offers", "erp_boot/app/offer/list"}};
        for (Object[] list : lists) {
            JsonArray table = server.store().table((String) list[2]);
            // Twenty deep copies of the first record give each list more than one page, so every
            // screen has a page two to fetch. The copies do not share one JsonObject with the
            // original.
            for (int i = 0; i < 20; i++) table.add(table.get(0).deepCopy());
            // The array holds Object, so the class needs an unchecked cast to Class<Activity>.
            @SuppressWarnings("unchecked")
            Activity screen = fromWorkbench(main, (int) list[0], (Class<Activity>) list[1]);
            RecyclerView rows = screen.findViewById(R.id.rvList);
            waitFor(() -> rows(rows) == 20);
            pullUpAfterARefusedPage(rows, (String) list[3]);
        }
    }

    @Test
    public void purchaseSearchAfterLoadMoreStartsAtTheFirstPage() {
        for (int i = 0; i < 20; i++) {
            JsonObject copy = record("erp.purchaseOrders", "orderNo", "CG202404001").deepCopy();
            copy.addProperty("orderNo", "CG2025" + i);
            server.store().table("erp.purchaseOrders").add(copy);
        }
        ProcurementManagerActivity list = fromWorkbench(signIn(), 0, ProcurementManagerActivity.class);
        RecyclerView rows = list.findViewById(R.id.rvList);
        waitFor(() -> rows(rows) == 20);
        loadMore(rows);
        waitFor(() -> rows(rows) == 23);
        EditText search = list.findViewById(R.id.mEtSearch);
        type(search, "CG2025");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // "CG2025" matches only the 20 added copies. Twenty rows prove the search asks again from
        // page one; a search that kept page two would show 0 rows.
        waitFor(() -> rows(rows) == 20);
    }

    @Test
    public void approvesASalesOrderFromMyToDo() {
        MainActivity main = signIn();
        SalesManagerActivity todo = fromHome(main, R.id.mLLSales, SalesManagerActivity.class);
        RecyclerView rows = todo.findViewById(R.id.rvList);
        // Only one sales order waits on the user, and its row shows the order number and the
        // customer.
        waitFor(() -> rows(rows) == 1);
        View row = item(rows, 0);
        assertEquals("XS202404001", text(row, R.id.mTvValue2));
        assertEquals("鑫源餐饮管理有限公司", text(row, R.id.mTvValue3));

        click(row);
        SellerDetailsActivity details = next(todo, SellerDetailsActivity.class);
        assertEquals("销售审核", text(section(details, "审核操作"), R.id.mTvValueTheme));
        decide(details, "已核对", 0);
        click(details.findViewById(R.id.mTvCommit));
        waitForToast("操作成功");
        assertTrue(details.isFinishing());
        JsonObject order = record("erp.sellerOrders", "sellerNo", "XS202404001");
        assertEquals("seller-2", order.get("processId").getAsString());
        assertEquals("已核对", lastDescription(order));
    }

    @Test
    public void theTappedNextStepIsShownAndSent() {
        MainActivity main = signIn();
        SalesManagerActivity todo = fromHome(main, R.id.mLLSales, SalesManagerActivity.class);
        click(item(todo.findViewById(R.id.rvList), 0));
        SellerDetailsActivity details = next(todo, SellerDetailsActivity.class);
        // Next step 1 is 审批完成. Committing it sets processId to done, not seller-2 as step 0 does
        // in the test above.
        decide(details, "已核对", 1);
        View step = item(section(details, "审核操作").findViewById(R.id.rv_process), 1);
        assertEquals("审批完成", text(step, R.id.mTvTypeName));
        assertEquals(details.getResources().getColor(R.color.color_42a3ed), ((TextView) step.findViewById(R.id.mTvTypeName)).getCurrentTextColor());
        click(details.findViewById(R.id.mTvCommit));
        waitForToast("操作成功");
        assertEquals("done", record("erp.sellerOrders", "sellerNo", "XS202404001").get("processId").getAsString());
    }

    @Test
    public void purchaseNeedsAnOpinionEvenToReject() {
        MainActivity main = signIn();
        ProcurementManagerActivity todo = fromHome(main, R.id.mLLProcurement, ProcurementManagerActivity.class);
        click(item(todo.findViewById(R.id.rvList), 0));
        ProcurementApprovedDetailsActivity details = next(todo, ProcurementApprovedDetailsActivity.class);
        section(details, "审核操作");
        click(details.findViewById(R.id.mTvRejected));
        // As with offers, rejecting a purchase order without an opinion only shows a toast; the
        // rejection goes through once the opinion is typed.
        waitForToast("请输入审批意见");
        decide(details, "价格偏高", 0);
        click(details.findViewById(R.id.mTvRejected));
        waitForToast("操作成功");
        assertEquals("rejected", record("erp.purchaseOrders", "orderNo", "CG202404001").get("processId").getAsString());
    }

    @Test
    public void entriesRefuseAUserWithoutTheErpFlag() {
        // The purchase and sales flags are turned off in the store before sign-in, so the
        // signed-in user lacks both.
        JsonObject erp = record("users", "username", "zhangsan").getAsJsonObject("appAuthority").getAsJsonObject("erpAuthority");
        erp.addProperty("purchase", false);
        erp.addProperty("sales", false);
        MainActivity main = signIn();
        while (shadowOf(main).getNextStartedActivity() != null) ; // the permission request at start
        click(main.findViewById(R.id.mLLSales));
        waitForToast("您没有使用权限，请联系管理员开通");
        assertNull(shadowOf(main).getNextStartedActivity());
        // Clears the toasts recorded so far, so the next wait passes only on a new toast from the
        // work-bench tap.
        ShadowToast.reset();
        // Work-bench group 0, item 0 is the purchase list opened in the first test; it is refused
        // in the same way.
        tapWorkbench(main, 0, 0);
        waitForToast("您没有使用权限，请联系管理员开通");
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
