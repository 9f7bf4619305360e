/*
 * Drives each payment form from the 付款申请 chooser: openPayment picks a chooser position, next()
 * catches the activity that opens, and the UI helpers fill it in. Each test commits, or saves and
 * then commits, and waits on expectSubmitted. It then reads the newest row of
 * PayMentHistoryActivity and the record returned by lastStored(). Positions 0 and 5 open
 * PaymentCodeActivity, 1 and 2 open PaymentRefundActivity, 3 and 4 open
 * PaymentFreightReverseActivity, and 6 opens PayMentActivity. The payment-type tests first wait
 * for BaseConstants.mPaymentTypeList to be filled before they open the form.
 */
package com.raltevex.work.ui.office.financial;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.work.MainActivity;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.OaFormTestCase;
import com.raltevex.work.ui.office.financial.payment.PayMentHistoryActivity;
import com.raltevex.work.ui.office.financial.payment.PayMentActivity;
import com.raltevex.work.ui.office.financial.payment.PaymentCodeActivity;
import com.raltevex.work.ui.office.financial.payment.PaymentFreightReverseActivity;
import com.raltevex.work.ui.office.financial.payment.PaymentRefundActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** J56–J63: the payment family opened from the 付款申请 chooser, and its drafts. */
public class PaymentFormsTest extends OaFormTestCase {

    /**
     * Position 0 opens the code form as 抄码返款申请 with a single detail line. That line's price of
     * 2600.5 must come back unchanged as the total "2600.5", and as its written form "贰仟陆佰元伍角整".
     * The total is therefore taken from the line as it is typed.
     */
    @Test
    public void appliesForCodeCopyRebate() {
        MainActivity main = signIn();
        openPayment(main, 0);
        PaymentCodeActivity form = next(main, PaymentCodeActivity.class);
        assertEquals("抄码返款申请", text(form, R.id.mTvType));
        click(form.findViewById(R.id.mLlPaymentTime));
        pickDate(2024, 5, 20);
        // Detail lines exist only after mTvAddDetails is clicked, and item(..., 0) then reaches
        // that first and only line.
        click(form.findViewById(R.id.mTvAddDetails));
        View line = item(form.findViewById(R.id.mItemRv), 0);
        click(line.findViewById(R.id.mLlSalesman));
        pickPeople(form, "赵六");
        // The line is looked up again after the people picker closes, so the typing goes to
        // whatever view is bound at position 0 at that moment, not to a reference taken before the
        // picker.
        line = item(form.findViewById(R.id.mItemRv), 0);
        type(line.findViewById(R.id.mEtCustomer), "示例食品有限公司");
        type(line.findViewById(R.id.mEtPrice), "2600.5");
        type(line.findViewById(R.id.mEtCollection), "示例食品有限公司");
        type(line.findViewById(R.id.mEtBank), "示例银行");
        type(line.findViewById(R.id.mEtBankAcc), "6222000000000012");
        type(line.findViewById(R.id.mEtInAcc), "6222000000000013");
        type(line.findViewById(R.id.mEtSaleNo), "XS-001");
        attachFile(form, line.findViewById(R.id.mTvUpload));
        assertEquals("2600.5", text(form, R.id.mTvTotal));
        assertEquals("贰仟陆佰元伍角整", text(form, R.id.mTvTotalA));
        click(form.findViewById(R.id.mTvCommit));
        expectSubmitted(form);
        // A successful commit is expected to move on to the history list. The new entry is read at
        // position 0, with the salesman in mTvValue6 and the customer in mTvValue7.
        View row = item(shownList(next(form, PayMentHistoryActivity.class)), 0);
        assertEquals("赵六", text(row, R.id.mTvValue6));
        assertEquals("示例食品有限公司", text(row, R.id.mTvValue7));
        JsonObject stored = lastStored();
        assertEquals("026", stored.get("code").getAsString());
        // Per-line fields sit inside subItemList, one object per detail line. The picked salesman
        // is sent as saleUserId "1004" on the line, not on the top-level record.
        JsonObject sub = stored.getAsJsonArray("subItemList").get(0).getAsJsonObject();
        assertEquals("1004", sub.get("saleUserId").getAsString());
        assertEquals("XS-001", sub.get("salespersonBillNumber").getAsString());
    }

    /**
     * Position 5 reuses PaymentCodeActivity under the title 付冷藏费申请, with cold-store fields on each
     * line. Two lines priced 1000000 and 1320.1 make the history amount "￥1001320.1". The row
     * shows the plain sum, with no grouping separators, and a seven-figure total comes through
     * whole.
     */
    @Test
    public void appliesToPayColdStorageFee() {
        MainActivity main = signIn();
        openPayment(main, 5);
        PaymentCodeActivity form = next(main, PaymentCodeActivity.class);
        assertEquals("付冷藏费申请", text(form, R.id.mTvType));
        click(form.findViewById(R.id.mLlPaymentTime));
        pickDate(2024, 5, 21);
        for (String price : new String[]{"1000000", "1320.1"}) {
            click(form.findViewById(R.id.mTvAddDetails));
            RecyclerView lines = form.findViewById(R.id.mItemRv);
            // Index itemCount-1 reaches the line just appended, so the second pass fills a new
            // line instead of overwriting the first one.
            View line = item(lines, lines.getAdapter().getItemCount() - 1);
            type(line.findViewById(R.id.mEtPrice), price);
            type(line.findViewById(R.id.mEtCold), "一号冷库");
            type(line.findViewById(R.id.mEtContent), "五月冷藏费");
            type(line.findViewById(R.id.mEtCollection), "示例冷链有限公司");
            type(line.findViewById(R.id.mEtBank), "示例银行");
            type(line.findViewById(R.id.mEtBankAcc), "6222000000000014");
            attachFile(form, line.findViewById(R.id.mTvUpload));
        }
        click(form.findViewById(R.id.mTvCommit));
        expectSubmitted(form);
        View row = item(shownList(next(form, PayMentHistoryActivity.class)), 0);
        assertEquals("￥1001320.1", text(row, R.id.mTvValue2));
        assertEquals("2024-05-21", text(row, R.id.mTvValue3));
        JsonObject stored = lastStored();
        assertEquals("031", stored.get("code").getAsString());
        // Only the first line's coldName is checked, so the stored lines are expected to keep the
        // order in which they were added.
        assertEquals("一号冷库", stored.getAsJsonArray("subItemList").get(0).getAsJsonObject().get("coldName").getAsString());
    }

    /** Fills the deposit-return / return-refund form (chooser 1 or 2) and submits it. */
    private PaymentRefundActivity submitRefund(int position, String amount) {
        // Fills every field shared by the deposit-return and return-refund variants, then commits.
        // The form is returned so that the caller can read its labels and follow it on to the
        // history list.
        MainActivity main = signIn();
        openPayment(main, position);
        PaymentRefundActivity form = next(main, PaymentRefundActivity.class);
        click(form.findViewById(R.id.mLlPaymentTime));
        pickDate(2024, 5, 22);
        click(form.findViewById(R.id.mLlSalesman));
        pickPeople(form, "赵六");
        type(form.findViewById(R.id.mEtCustomer), "示例食品有限公司");
        // The amount goes in as text, so the caller's string reaches the history row as typed:
        // "1000000.01" shows as "￥1000000.01".
        type(form.findViewById(R.id.mTvPaymentPrice), amount);
        type(form.findViewById(R.id.mEtCollection), "示例食品有限公司");
        type(form.findViewById(R.id.mEtBank), "示例银行");
        type(form.findViewById(R.id.mEtBankAcc), "6222000000000015");
        type(form.findViewById(R.id.mEtSaleNo), "XS-002");
        attachFile(form, form.findViewById(R.id.mTvUpload));
        click(form.findViewById(R.id.mTvCommit));
        expectSubmitted(form);
        return form;
    }

    /**
     * Position 1 is 定金返还申请. Because this form has no detail lines, the picked salesman is stored
     * as a top-level saleUserId "1004", not inside subItemList.
     */
    @Test
    public void appliesToReturnDeposit() {
        PaymentRefundActivity form = submitRefund(1, "1000000.01");
        assertEquals("定金返还申请", text(form, R.id.mTvType));
        View row = item(shownList(next(form, PayMentHistoryActivity.class)), 0);
        assertEquals("￥1000000.01", text(row, R.id.mTvValue2));
        assertEquals("赵六", text(row, R.id.mTvValue6));
        assertEquals("示例食品有限公司", text(row, R.id.mTvValue7));
        JsonObject stored = lastStored();
        assertEquals("027", stored.get("code").getAsString());
        assertEquals("1004", stored.get("saleUserId").getAsString());
    }

    /**
     * Position 2 uses the same refund form, but labels the sale-number field 销货单据编号. Its value is
     * stored as a top-level salespersonBillNumber, and 720.5 shows as "￥720.5" with no padding to
     * two decimals.
     */
    @Test
    public void appliesForReturnRefund() {
        PaymentRefundActivity form = submitRefund(2, "720.5");
        assertEquals("销货单据编号", text(form, R.id.mTvSaleNo));
        View row = item(shownList(next(form, PayMentHistoryActivity.class)), 0);
        assertEquals("￥720.5", text(row, R.id.mTvValue2));
        JsonObject stored = lastStored();
        assertEquals("028", stored.get("code").getAsString());
        assertEquals("XS-002", stored.get("salespersonBillNumber").getAsString());
    }

    /**
     * Position 3 opens PaymentFreightReverseActivity as 付运费申请 and takes the draft route: mTvSave
     * first, then the draft row in history reopens the same form, which is then committed.
     */
    @Test
    public void appliesToPayFreight() {
        MainActivity main = signIn();
        openPayment(main, 3);
        PaymentFreightReverseActivity form = next(main, PaymentFreightReverseActivity.class);
        assertEquals("付运费申请", text(form, R.id.mTvType));
        click(form.findViewById(R.id.mLlPaymentTime));
        pickDate(2024, 5, 23);
        click(form.findViewById(R.id.mLlSalesman));
        pickPeople(form, "赵六");
        type(form.findViewById(R.id.mEtContent), "五月运费");
        type(form.findViewById(R.id.mTvPaymentPrice), "1880.4");
        type(form.findViewById(R.id.mEtCollection), "示例物流有限公司");
        type(form.findViewById(R.id.mEtBank), "示例银行");
        type(form.findViewById(R.id.mEtBankAcc), "6222000000000016");
        attachFile(form, form.findViewById(R.id.mTvUpload));
        // Saving is also awaited with expectSubmitted and also lands on PayMentHistoryActivity,
        // where the draft is the first row.
        click(form.findViewById(R.id.mTvSave));
        expectSubmitted(form);
        PayMentHistoryActivity drafts = next(form, PayMentHistoryActivity.class);
        click(item(shownList(drafts), 0));
        PaymentFreightReverseActivity reopened = next(drafts, PaymentFreightReverseActivity.class);
        // The reopened form fills its fields after it opens, so the test waits until mEtContent
        // shows the saved text before it reads the price or commits.
        waitFor(() -> "五月运费".equals(text(reopened, R.id.mEtContent)));
        assertEquals("1880.4", text(reopened, R.id.mTvPaymentPrice));
        click(reopened.findViewById(R.id.mTvCommit));
        expectSubmitted(reopened);
        View row = item(shownList(next(reopened, PayMentHistoryActivity.class)), 0);
        assertEquals("￥1880.4", text(row, R.id.mTvValue2));
        assertEquals("赵六", text(row, R.id.mTvValue6));
        JsonObject stored = lastStored();
        assertEquals("029", stored.get("code").getAsString());
        // The content typed before saving survives the save, the reopen and the commit, and is
        // stored under content.
        assertEquals("五月运费", stored.get("content").getAsString());
    }

    /**
     * Position 4 reuses the freight form as 倒款申请 with the salesman row GONE, so no person is
     * picked.
     */
    @Test
    public void appliesForTransferBack() {
        MainActivity main = signIn();
        openPayment(main, 4);
        PaymentFreightReverseActivity form = next(main, PaymentFreightReverseActivity.class);
        assertEquals("倒款申请", text(form, R.id.mTvType));
        assertEquals(View.GONE, form.findViewById(R.id.mLlSalesman).getVisibility());
        click(form.findViewById(R.id.mLlPaymentTime));
        pickDate(2024, 5, 24);
        type(form.findViewById(R.id.mEtContent), "货款倒回");
        type(form.findViewById(R.id.mTvPaymentPrice), "1234567.89");
        type(form.findViewById(R.id.mEtCollection), "示例贸易有限公司");
        type(form.findViewById(R.id.mEtBank), "示例银行");
        type(form.findViewById(R.id.mEtBankAcc), "6222000000000017");
        attachFile(form, form.findViewById(R.id.mTvUpload));
        click(form.findViewById(R.id.mTvCommit));
        expectSubmitted(form);
        View row = item(shownList(next(form, PayMentHistoryActivity.class)), 0);
        assertEquals("￥1234567.89", text(row, R.id.mTvValue2));
        JsonObject stored = lastStored();
        assertEquals("030", stored.get("code").getAsString());
        // has() checks that the key is absent altogether, not merely empty.
        assertEquals(false, stored.has("saleUserId"));
    }

    /**
     * Position 6 opens the general PayMentActivity. An amount of 12000 yields the written form
     * "壹万贰仟元整" and the history row "￥12000", with no decimals added.
     */
    @Test
    public void appliesForGeneralPayment() {
        MainActivity main = signIn();
        // The payment-type list in BaseConstants fills after sign-in. Waiting for it ensures that
        // chooseInList(2), and the title read at index 2 afterwards, refer to loaded entries.
        waitFor(() -> !BaseConstants.mPaymentTypeList.isEmpty());
        openPayment(main, 6);
        PayMentActivity form = next(main, PayMentActivity.class);
        type(form.findViewById(R.id.mEtPaymentReason), "办公室租金");
        type(form.findViewById(R.id.mTvPaymentPrice), "12000");
        assertEquals("壹万贰仟元整", text(form, R.id.mTvPaymentPriceA));
        click(form.findViewById(R.id.mLlPaymentType));
        chooseInList(2);
        click(form.findViewById(R.id.mLlPaymentTime));
        pickDate(2024, 5, 25);
        type(form.findViewById(R.id.mEtCollection), "示例物业有限公司");
        attachFile(form, form.findViewById(R.id.mTvUpload));
        click(form.findViewById(R.id.mTvCommit));
        expectSubmitted(form);
        View row = item(shownList(next(form, PayMentHistoryActivity.class)), 0);
        assertEquals("￥12000", text(row, R.id.mTvValue2));
        assertEquals("2024-05-25", text(row, R.id.mTvValue3));
        JsonObject stored = lastStored();
        assertEquals("032", stored.get("code").getAsString());
        assertEquals("办公室租金", stored.get("paymentReason").getAsString());
        // costType_dictText must equal the title at index 2 of the same shared list that the
        // chooser showed.
        assertEquals(BaseConstants.mPaymentTypeList.get(2).title, stored.get("costType_dictText").getAsString());
    }

    /**
     * A draft holding only a reason and a payee is saved with taskStatus 0 and paymentPrice 0,
     * since no amount was typed. It is then reopened from history, completed and committed.
     */
    @Test
    public void savesPaymentDraftAndSubmitsItFromTheDraftRow() {
        MainActivity main = signIn();
        waitFor(() -> !BaseConstants.mPaymentTypeList.isEmpty());
        openPayment(main, 6);
        PayMentActivity form = next(main, PayMentActivity.class);
        type(form.findViewById(R.id.mEtPaymentReason), "设备维修");
        type(form.findViewById(R.id.mEtCollection), "示例维修有限公司");
        click(form.findViewById(R.id.mTvSave));
        expectSubmitted(form);
        JsonObject draft = lastStored();
        assertEquals(0, draft.get("taskStatus").getAsInt());
        assertEquals(0, draft.get("paymentPrice").getAsDouble(), 0);

        PayMentHistoryActivity history = next(form, PayMentHistoryActivity.class);
        click(item(shownList(history), 0));
        PayMentActivity reopened = next(history, PayMentActivity.class);
        waitFor(() -> "设备维修".equals(text(reopened, R.id.mEtPaymentReason)));
        assertEquals("示例维修有限公司", text(reopened, R.id.mEtCollection));
        // A form reopened from a draft hides mTvBarRight.
        assertEquals(View.GONE, reopened.findViewById(R.id.mTvBarRight).getVisibility());
        type(reopened.findViewById(R.id.mTvPaymentPrice), "650");
        click(reopened.findViewById(R.id.mLlPaymentType));
        chooseInList(1);
        click(reopened.findViewById(R.id.mLlPaymentTime));
        pickDate(2024, 5, 26);
        attachFile(reopened, reopened.findViewById(R.id.mTvUpload));
        click(reopened.findViewById(R.id.mTvCommit));
        expectSubmitted(reopened);
        JsonObject sent = lastStored();
        // The committed record keeps the draft's id and moves to taskStatus 1, so the commit turns
        // the draft into the submitted record.
        assertEquals(draft.get("id").getAsString(), sent.get("id").getAsString());
        assertEquals(1, sent.get("taskStatus").getAsInt());
        assertEquals("设备维修", sent.get("paymentReason").getAsString());
        // After the save and the commit, the oaExamines table holds exactly one more entry than
        // seedCount().
        assertEquals(1, server.store().table("oaExamines").size() - seedCount());
    }

    /**
     * Counts the entries in the seed's oaSubmissions array, the baseline subtracted from the
     * current size of oaExamines.
     */
    private int seedCount() {
        return server.store().seed().getAsJsonArray("oaSubmissions").size();
    }
}
