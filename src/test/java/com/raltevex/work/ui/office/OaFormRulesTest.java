/*
 * Drives the office forms as a user would and checks the rules each enforces before it sends
 * anything: required fields, leave length derived from picked times, the annual-leave hint, detail
 * rows, attachments, amounts written in Chinese capitals, payment row totals, and refusal while
 * the approval process or the server is unavailable. Each test signs in, opens a form by its
 * work-bench grid position through the inherited helpers, then checks toasts and view texts. Tests
 * that must prove nothing was sent compare the size of the server's oaExamines table before and
 * after.
 */
package com.raltevex.work.ui.office;

import android.view.View;

import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.work.MainActivity;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.financial.cost.CostActivity;
import com.raltevex.work.ui.office.financial.payment.PayMentActivity;
import com.raltevex.work.ui.office.financial.payment.PaymentCodeActivity;
import com.raltevex.work.ui.office.personnel.card.CardActivity;
import com.raltevex.work.ui.office.personnel.leave.LeaveActivity;
import com.raltevex.work.ui.office.personnel.overtime.OverTimeActivity;

import org.junit.Test;

import stubs.server.ApiError;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The checks and computed values the personnel and financial forms rest on. */
public class OaFormRulesTest extends OaFormTestCase {

    /**
     * Row count of stored applications; taken before a form opens and compared afterwards, so an
     * unchanged count shows no submission reached the server.
     */
    private int stored() {
        return server.store().table("oaExamines").size();
    }

    @Test
    public void asksForTheFirstMissingFieldAndSendsNothing() {
        MainActivity main = signIn();
        // The type chooser lists the leave-type dictionary, so choosing row 1 needs it loaded
        // first.
        waitFor(() -> !BaseConstants.mDictLeaveTypeList.isEmpty());
        int before = stored();
        openOffice(main, 8);
        LeaveActivity form = next(main, LeaveActivity.class);
        // Each press of commit names only the first missing field, in the order type, start time,
        // end time, reason; the test fills one field per round to walk that order.
        click(form.findViewById(R.id.mTvCommit));
        expectToast("请选择请假类型");
        click(form.findViewById(R.id.mLLSelectType));
        chooseInList(1);
        click(form.findViewById(R.id.mTvCommit));
        expectToast("请选择请假开始时间");
        click(form.findViewById(R.id.mLLSelectStartDate));
        pickDate(2024, 5, 6, 9, 0, 0);
        click(form.findViewById(R.id.mTvCommit));
        expectToast("请选择请假结束时间");
        click(form.findViewById(R.id.mLLSelectEndDate));
        pickDate(2024, 5, 6, 12, 0, 0);
        click(form.findViewById(R.id.mTvCommit));
        expectToast("请输入请假事由");
        // After every refusal the form stays open and the stored count is unchanged.
        assertFalse(form.isFinishing());
        assertEquals(before, stored());
    }

    @Test
    public void leaveLengthIsTheHoursBetweenCutToATenth() {
        MainActivity main = signIn();
        openOffice(main, 8);
        LeaveActivity form = next(main, LeaveActivity.class);
        click(form.findViewById(R.id.mLLSelectStartDate));
        pickDate(2024, 5, 6, 9, 0, 0);
        click(form.findViewById(R.id.mLLSelectEndDate));
        pickDate(2024, 5, 6, 9, 20, 0);
        // 09:00 to 09:20 is 20/60 = 0.333 hours, shown as 0.3.
        assertEquals("0.3", text(form, R.id.mEtLeaveLong));
        click(form.findViewById(R.id.mLLSelectEndDate));
        pickDate(2024, 5, 6, 9, 42, 0);
        // 09:00 to 09:42 is 42/60 = 0.7 hours.
        assertEquals("0.7", text(form, R.id.mEtLeaveLong));
        click(form.findViewById(R.id.mLLSelectEndDate));
        pickDate(2024, 5, 6, 8, 0, 0);
        // An end before the start, here 08:00 against 09:00, shows 0.0 rather than a negative
        // length.
        assertEquals("0.0", text(form, R.id.mEtLeaveLong));
    }

    @Test
    public void annualLeaveHintCountsTheAnnualLeaveApplied() {
        MainActivity main = signIn();
        waitFor(() -> !BaseConstants.mDictLeaveTypeList.isEmpty());
        openOffice(main, 8);
        LeaveActivity form = next(main, LeaveActivity.class);
        click(form.findViewById(R.id.mLLSelectType));
        // Choosing row 0 reveals the year selector, which appears only for this type.
        chooseInList(0);
        assertEquals(View.VISIBLE, form.findViewById(R.id.mLLSelectYear).getVisibility());
        click(form.findViewById(R.id.mLLSelectStartDate));
        pickDate(2024, 6, 3, 9, 0, 0);
        click(form.findViewById(R.id.mLLSelectEndDate));
        pickDate(2024, 6, 3, 21, 0, 0);
        // The typed 16 replaces the length computed from the picked times, so the typed value is
        // what gets applied.
        type(form.findViewById(R.id.mEtLeaveLong), "16");
        type(form.findViewById(R.id.mEtReason), "休假");
        click(form.findViewById(R.id.mTvCommit));
        expectSubmitted(form);
        openOffice(main, 8);
        LeaveActivity again = next(main, LeaveActivity.class);
        waitFor(() -> !text(again, R.id.tv_year_day).isEmpty());
        // A freshly opened form fetches the hint and reflects the application just stored.
        assertEquals("年假剩余3天", text(again, R.id.tv_year_day));
    }

    @Test
    public void detailRowsMustBeAddedAndComplete() {
        MainActivity main = signIn();
        openOffice(main, 15);
        CardActivity card = next(main, CardActivity.class);
        click(card.findViewById(R.id.mTvCommit));
        // With no detail row added, commit is refused before any row is checked.
        expectToast("请添加未打卡明细");
        click(card.findViewById(R.id.mTvAddCard));
        View line = item(card.findViewById(R.id.mItemRv), 0);
        click(line.findViewById(R.id.mLLDate));
        pickDate(2024, 5, 8, 9, 0, 0);
        // A row that has only its date still fails, because time and reason are both required.
        click(card.findViewById(R.id.mTvCommit));
        expectToast("请输入未打卡时间和事由");
        assertFalse(card.isFinishing());
    }

    @Test
    public void attachmentIsRequiredToSubmit() throws Exception {
        MainActivity main = signIn();
        waitFor(() -> !BaseConstants.mPaymentTypeList.isEmpty());
        int before = stored();
        openPayment(main, 6);
        PayMentActivity form = next(main, PayMentActivity.class);
        type(form.findViewById(R.id.mEtPaymentReason), "办公室租金");
        type(form.findViewById(R.id.mTvPaymentPrice), "12000");
        click(form.findViewById(R.id.mLlPaymentType));
        chooseInList(0);
        click(form.findViewById(R.id.mLlPaymentTime));
        pickDate(2024, 5, 25);
        type(form.findViewById(R.id.mEtCollection), "示例物业有限公司");
        // a refused upload closes its progress and says why
        server.route("oa_boot/app/api/common/upload", c -> {
            throw new ApiError(500, "文件过大");
        });
        click(form.findViewById(R.id.mTvUpload));
        chooseFile(form, "voucher.txt");
        // Waiting for the server's message first ensures the failed upload has finished before the
        // dialog is checked.
        waitForToast("文件过大");
        assertFalse(dialog().isShowing());
        click(form.findViewById(R.id.mTvCommit));
        // The refused upload attached nothing, so commit asks for an attachment even though every
        // other field is filled.
        expectToast("请上传附件");
        assertFalse(form.isFinishing());
        assertEquals(before, stored());
    }

    @Test
    public void amountsAreWrittenInChineseCapitals() {
        MainActivity main = signIn();
        openOffice(main, 16);
        CostActivity form = next(main, CostActivity.class);
        // Each pair is input then expected capitals: zeros inside the number read as one 零, 整
        // closes amounts ending in yuan or jiao but not fen, and empty input clears the text.
        String[][] cases = {{"1005.30", "壹仟零伍元叁角整"}, {"0.05", "伍分"}, {"10050", "壹万零伍拾元整"},
                {"1.05", "壹元零伍分"}, {"", ""}};
        for (String[] c : cases) {
            type(form.findViewById(R.id.mTvReturnPrice), c[0]);
            // The input is the assertion message, so a failure names the case.
            assertEquals(c[0], c[1], text(form, R.id.mTvReturnPriceA));
        }
    }

    @Test
    public void paymentRowsAddUpAndEachKeepsItsSalesman() {
        MainActivity main = signIn();
        openPayment(main, 0);
        PaymentCodeActivity form = next(main, PaymentCodeActivity.class);
        click(form.findViewById(R.id.mTvAddDetails));
        // Two rows, so the salesman can be set on one row and checked on the other.
        click(form.findViewById(R.id.mTvAddDetails));
        View second = item(form.findViewById(R.id.mItemRv), 1);
        click(second.findViewById(R.id.mLlSalesman));
        pickPeople(form, "李四");
        type(item(form.findViewById(R.id.mItemRv), 0).findViewById(R.id.mEtPrice), "100.5");
        type(item(form.findViewById(R.id.mItemRv), 1).findViewById(R.id.mEtPrice), "20");
        // The total follows the typed row prices: 100.5 + 20 = 120.5.
        assertEquals("120.5", text(form, R.id.mTvTotal));
        assertEquals("壹佰贰拾元伍角整", text(form, R.id.mTvTotalA));
        // Picking for the second row leaves the first row's salesman empty.
        assertEquals("", text(item(form.findViewById(R.id.mItemRv), 0), R.id.mTvSalesman));
        assertEquals("李四", text(item(form.findViewById(R.id.mItemRv), 1), R.id.mTvSalesman));
        click(form.findViewById(R.id.mLlPaymentTime));
        pickDate(2024, 5, 20);
        click(form.findViewById(R.id.mTvCommit));
        // That empty salesman on row 0 blocks the submit.
        expectToast("请选择销售人员");
    }

    @Test
    public void waitsForTheApprovalProcessBeforeSubmitting() {
        // Routed before sign-in, so the approval-process request fails from the start.
        server.route("oa_boot/app/api/taskStep/getFirstDefinition", c -> {
            throw new ApiError(500, "流程未就绪");
        });
        MainActivity main = signIn();
        int before = stored();
        OverTimeActivity form = fillOvertime(main);
        click(form.findViewById(R.id.mTvCommit));
        // Without a loaded approval process, commit waits and stores nothing.
        expectToast("审批流程加载中，请稍后");
        assertFalse(form.isFinishing());
        assertEquals(before, stored());
    }

    @Test
    public void failedSubmitKeepsTheFormAndSaysWhy() throws Exception {
        MainActivity main = signIn();
        OverTimeActivity form = fillOvertime(main);
        // Stopped only after the form is filled, so loading succeeds and just the submit meets a
        // dead connection.
        server.stop();
        server = StandInServer.start(0); // another port: the app's server is gone
        click(form.findViewById(R.id.mTvCommit));
        // A network failure keeps the form open with its entries, reporting the failure as a
        // toast.
        expectToast("网络连接失败");
        assertFalse(form.isFinishing());
    }
}
