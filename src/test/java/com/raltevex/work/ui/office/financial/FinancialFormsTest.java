/*
 * Fills the reimbursement, payment-advance and customer-rebate forms opened from the work-bench
 * grid and submits them. Each test checks the first row of the history the form opens and the last
 * application stored on the server. Each test signs in through signInWithDicts, which holds until
 * four dictionary lists in BaseConstants are filled. The amount fields are checked twice: once as
 * the uppercase Chinese numeral the form writes while typing, and once with a currency sign in the
 * history row or details.
 */
package com.raltevex.work.ui.office.financial;

import android.view.View;

import com.google.gson.JsonObject;
import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.work.MainActivity;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.OaFormTestCase;
import com.raltevex.work.ui.office.financial.cost.CostActivity;
import com.raltevex.work.ui.office.financial.cost.CostHistoryActivity;
import com.raltevex.work.ui.office.financial.rebates.RebatesActivity;
import com.raltevex.work.ui.office.financial.rebates.RebatesHistoryActivity;
import com.raltevex.work.ui.office.financial.request_type.RequestTypeActivity;
import com.raltevex.work.ui.office.financial.request_type.RequestTypeDetailsActivity;
import com.raltevex.work.ui.office.financial.request_type.RequestTypeHistoryActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** J53–J55: expense reimbursement, payment advance and customer rebate, filled, submitted and found in 我的申请. */
public class FinancialFormsTest extends OaFormTestCase {

    private MainActivity signInWithDicts() {
        MainActivity main = signIn();
        // These lists fill in after sign-in returns, so the forms are opened only once all four
        // hold entries.
        waitFor(() -> !BaseConstants.mCostTypeList.isEmpty() && !BaseConstants.mBillTypeList.isEmpty()
                && !BaseConstants.mBillBelongList.isEmpty() && !BaseConstants.mBumList.isEmpty());
        return main;
    }

    @Test
    public void claimsExpenseReimbursement() {
        MainActivity main = signInWithDicts();
        openOffice(main, 16);
        CostActivity form = next(main, CostActivity.class);
        click(form.findViewById(R.id.mLlCostBum));
        chooseInTree(0, 1);
        click(form.findViewById(R.id.mLlReturnType));
        chooseInList(1);
        type(form.findViewById(R.id.mTvReturnPrice), "3005.50");
        // 3005.50 reads as three thousand, zero, five yuan and five jiao, and ends in 整 because
        // there are no fen.
        assertEquals("叁仟零伍元伍角整", text(form, R.id.mTvReturnPriceA));
        click(form.findViewById(R.id.mLlCostTime));
        pickDate(2024, 4, 20);
        type(form.findViewById(R.id.mEtCostReason), "展会差旅");
        type(form.findViewById(R.id.mTvBillNumber), "4");
        type(form.findViewById(R.id.mEtCollection), "张三");
        type(form.findViewById(R.id.bank), "示例银行");
        type(form.findViewById(R.id.mTvBankAccount), "6222000000000009");
        click(form.findViewById(R.id.mLLInvoice));
        chooseInList(0);
        click(form.findViewById(R.id.mLLAgentPeoples));
        pickPeople(form, "王五");
        click(form.findViewById(R.id.mTvCommit));
        expectSubmitted(form);
        View row = item(shownList(next(form, CostHistoryActivity.class)), 0);
        assertEquals("银行转账", text(row, R.id.mTvValue2));
        // The history row prefixes the amount with the full-width ￥ and keeps both decimals as
        // typed.
        assertEquals("￥3005.50", text(row, R.id.mTvValue3));
        JsonObject stored = lastStored();
        assertEquals("财务部", stored.get("costBum_dictText").getAsString());
        assertEquals("王五", stored.get("agentPeoplesNames").getAsString());
        // applicantUserId ties the stored claim to the signed-in account.
        assertEquals("1001", stored.get("applicantUserId").getAsString());
    }

    @Test
    public void requestsPaymentAdvance() {
        MainActivity main = signInWithDicts();
        openOffice(main, 17);
        RequestTypeActivity form = next(main, RequestTypeActivity.class);
        click(form.findViewById(R.id.mLlCostBum));
        chooseInTree(0, 2);
        click(form.findViewById(R.id.mLlReturnType));
        chooseInList(0);
        type(form.findViewById(R.id.mTvReturnPrice), "780.35");
        // With fen present, 780.35 ends in 伍分, five fen, instead of 整.
        assertEquals("柒佰捌拾元叁角伍分", text(form, R.id.mTvReturnPriceA));
        click(form.findViewById(R.id.mLlCostTime));
        pickDate(2024, 4, 22);
        type(form.findViewById(R.id.mEtCostReason), "采购预付款");
        type(form.findViewById(R.id.mTvBillNumber), "2");
        type(form.findViewById(R.id.mEtCollection), "示例贸易有限公司");
        type(form.findViewById(R.id.bank), "示例银行");
        type(form.findViewById(R.id.mTvBankAccount), "6222000000000010");
        click(form.findViewById(R.id.mLLInvoice));
        chooseInList(1);
        click(form.findViewById(R.id.mLlInvoiceBelong));
        chooseInList(0);
        click(form.findViewById(R.id.mEtAgentPeoplesLL));
        pickPeople(form, "赵六");
        click(form.findViewById(R.id.mTvCommit));
        expectSubmitted(form);
        RequestTypeHistoryActivity history = next(form, RequestTypeHistoryActivity.class);
        View row = item(shownList(history), 0);
        assertEquals("现金", text(row, R.id.mTvValue3));
        assertEquals("￥780.35", text(row, R.id.mTvValue4));
        click(row);
        // The details screen uses the half-width ¥, unlike the full-width ￥ in the history row.
        assertEquals("¥780.35", text(next(history, RequestTypeDetailsActivity.class), R.id.mTvReturnPrice));
        JsonObject stored = lastStored();
        assertEquals("销售部", stored.get("costBum_dictText").getAsString());
        // This form stores the picked person under agentPeoples, while the reimbursement keeps the
        // name in agentPeoplesNames.
        assertEquals("赵六", stored.get("agentPeoples").getAsString());
    }

    @Test
    public void appliesForCustomerRebate() {
        MainActivity main = signInWithDicts();
        openOffice(main, 19);
        RebatesActivity form = next(main, RebatesActivity.class);
        click(form.findViewById(R.id.mLlCostBum));
        chooseInTree(0, 2);
        type(form.findViewById(R.id.mEtCustomerName), "示例食品有限公司");
        click(form.findViewById(R.id.mLLAccountManager));
        pickPeople(form, "赵六");
        // A seven-digit amount with two decimals appears in the history row exactly as typed, with
        // no thousands separators.
        type(form.findViewById(R.id.mTvCostPrice), "1234567.89");
        type(form.findViewById(R.id.mEtCostReason), "年度返利");
        click(form.findViewById(R.id.mLlCostTime));
        pickDate(2024, 4, 25);
        type(form.findViewById(R.id.mTvBillNumber), "1");
        type(form.findViewById(R.id.mEtCollection), "示例食品有限公司");
        type(form.findViewById(R.id.bank), "示例银行");
        type(form.findViewById(R.id.mTvBankAccount), "6222000000000011");
        click(form.findViewById(R.id.mLLInvoice));
        chooseInList(0);
        // Of the three financial forms, only the rebate adds an attachment before it is committed.
        attachFile(form, form.findViewById(R.id.mTvUpload));
        click(form.findViewById(R.id.mTvCommit));
        expectSubmitted(form);
        View row = item(shownList(next(form, RebatesHistoryActivity.class)), 0);
        assertEquals("示例食品有限公司", text(row, R.id.mTvValue1));
        assertEquals("￥1234567.89", text(row, R.id.mTvValue3));
        assertEquals("2024-04-25", text(row, R.id.mTvValue4));
        JsonObject stored = lastStored();
        assertEquals("赵六", stored.get("customerId").getAsString());
        assertEquals("103", stored.get("costBum").getAsString());
    }
}
