/*
 * Submits each petition form reached through the 签呈 chooser, each with an uploaded attachment. It
 * checks the application in the shared petition history and in that form's own details screen.
 * openSign picks the chooser entry by position, and attach uploads a file and waits for both its
 * row and its toast. submitted turns a submit into the first 我的申请 row, and details clicks that row
 * and waits for the approval number. Every form, whatever its details class, opens the same
 * SignHistoryActivity after submit.
 */
package com.raltevex.work.ui.office.administrative;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raltevex.work.R;
import com.raltevex.work.ui.office.administrative.sign.SignActivity;
import com.raltevex.work.ui.office.administrative.sign.SignAddActivity;
import com.raltevex.work.ui.office.administrative.sign.SignAddDetailsActivity;
import com.raltevex.work.ui.office.administrative.sign.SignAllActivity;
import com.raltevex.work.ui.office.administrative.sign.SignAllDetailsActivity;
import com.raltevex.work.ui.office.administrative.sign.SignColdActivity;
import com.raltevex.work.ui.office.administrative.sign.SignColdDetailsActivity;
import com.raltevex.work.ui.office.administrative.sign.SignDetailsActivity;
import com.raltevex.work.ui.office.administrative.sign.SignHistoryActivity;
import com.raltevex.work.ui.office.administrative.sign.SignOtherActivity;
import com.raltevex.work.ui.office.administrative.sign.SignOtherDetailsActivity;
import com.raltevex.work.ui.office.administrative.sign.SignTransferActivity;
import com.raltevex.work.ui.office.administrative.sign.SignTransferDetailsActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** J39–J44: the petition forms of the 签呈 chooser, each to its own history list and details screen. */
public class SignFormsTest extends OaFormTestCase {

    @Test
    public void creditSaleOutOfStock() throws Exception {
        SignActivity form = openSign(0, SignActivity.class);
        type(form.findViewById(R.id.mEtCustomerName), "示例食品有限公司");
        click(form.findViewById(R.id.mLLSelectDate));
        pickDate(2024, 8, 15);
        type(form.findViewById(R.id.mEtPrice), "20000");
        type(form.findViewById(R.id.mTvContent), "月底回款");
        // Every petition here gets an attachment before it is submitted; the general petition is
        // refused without one.
        attach(form, "合同.pdf");
        View row = submitted(form);
        // mTvValue2 in the history row shows a different field per form. It holds the customer for
        // credit sales, cold storage and added payers, and the content for other outbound,
        // transfer and general petitions.
        assertEquals("示例食品有限公司", text(row, R.id.mTvValue2));

        SignDetailsActivity details = details(row, SignDetailsActivity.class);
        assertEquals("示例食品有限公司", text(details, R.id.mTvCustomerName));
        assertEquals("2024-08-15", text(details, R.id.mTvDate));
        assertEquals("20000", text(details, R.id.mTvPrice));
        assertEquals("月底回款", text(details, R.id.mTvContent));
    }

    @Test
    public void otherOutOfStock() throws Exception {
        SignOtherActivity form = openSign(1, SignOtherActivity.class);
        click(form.findViewById(R.id.mLLOutType));
        // chooseInList returns the label tapped, so entry 1 is confirmed here before the details
        // show it again as the type.
        assertEquals("赠品出库", chooseInList(1));
        click(form.findViewById(R.id.mLLSelectDate));
        pickDate(2024, 8, 16);
        type(form.findViewById(R.id.mTvContent), "展会赠品");
        // Text typed into mEtDesc comes back in the details' mTvRemark, here and in the
        // cold-storage and transfer tests.
        type(form.findViewById(R.id.mEtDesc), "二十箱");
        attach(form, "清单.xlsx");
        View row = submitted(form);
        assertEquals("展会赠品", text(row, R.id.mTvValue2));

        SignOtherDetailsActivity details = details(row, SignOtherDetailsActivity.class);
        assertEquals("赠品出库", text(details, R.id.mTvType));
        assertEquals("2024-08-16", text(details, R.id.mTvDate));
        assertEquals("二十箱", text(details, R.id.mTvRemark));
    }

    @Test
    public void coldStorageFeeReductionPerSalesman() throws Exception {
        SignColdActivity form = openSign(2, SignColdActivity.class);
        frameByFrame();
        click(form.findViewById(R.id.mTvAddDetails));
        waitFrames(() -> true);
        RecyclerView rows = form.findViewById(R.id.mItemRv);
        // The salesman is chosen from the address book that the row's own field opens, not typed.
        click(item(rows, 0).findViewById(R.id.mLlSalesman));
        pickPerson(form, "赵六");
        // One frame runs so the returned choice is shown in the row before the row is fetched
        // again and checked.
        waitFrames(() -> true);
        View line = item(rows, 0);
        assertEquals("赵六", text(line, R.id.mTvSalesman));
        type(line.findViewById(R.id.mEtCustomer), "示例冷链有限公司");
        // The amount 1200.5 is stored and shown back as typed, without padding to two decimals.
        type(line.findViewById(R.id.mEtPrice), "1200.5");
        type(line.findViewById(R.id.mEtReason), "长期合作");
        type(form.findViewById(R.id.mEtDesc), "三月账期");
        attach(form, "对账单.pdf");
        submit(form);

        SignHistoryActivity history = next(form, SignHistoryActivity.class);
        View row = firstApplication(history);
        assertEquals("示例冷链有限公司", text(row, R.id.mTvValue2));
        SignColdDetailsActivity details = details(row, SignColdDetailsActivity.class);
        RecyclerView saved = details.findViewById(R.id.mItemRv);
        waitFrames(() -> saved.getAdapter().getItemCount() > 0);
        View first = item(saved, 0);
        assertEquals("赵六", text(first, R.id.mTvSalesman));
        assertEquals("示例冷链有限公司", text(first, R.id.mTvCustomer));
        assertEquals("1200.5", text(first, R.id.mTvPrice));
        assertEquals("长期合作", text(first, R.id.mTvReason));
        assertEquals("三月账期", text(details, R.id.mTvRemark));
        // Exactly one file was uploaded, so the details' file list holds one entry.
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.mRvFiles)).getAdapter().getItemCount());
    }

    @Test
    public void addAPayer() throws Exception {
        SignAddActivity form = openSign(3, SignAddActivity.class);
        type(form.findViewById(R.id.mEtCustomerName), "示例贸易有限公司");
        // The old payer matches the customer while the new payer differs, so the details must keep
        // the two payer fields apart.
        type(form.findViewById(R.id.mEtOldPayer), "示例贸易有限公司");
        type(form.findViewById(R.id.mEtNewPayer), "示例贸易（香港）有限公司");
        type(form.findViewById(R.id.mTvContent), "境外子公司代付");
        attach(form, "委托书.pdf");
        View row = submitted(form);
        assertEquals("示例贸易有限公司", text(row, R.id.mTvValue2));

        SignAddDetailsActivity details = details(row, SignAddDetailsActivity.class);
        assertEquals("示例贸易有限公司", text(details, R.id.mTvOldPayer));
        assertEquals("示例贸易（香港）有限公司", text(details, R.id.mTvNewPayer));
        assertEquals("境外子公司代付", text(details, R.id.mTvContent));
    }

    @Test
    public void transferASalesCustomer() throws Exception {
        SignTransferActivity form = openSign(4, SignTransferActivity.class);
        type(form.findViewById(R.id.mTvContent), "客户转给赵六跟进");
        type(form.findViewById(R.id.mEtDesc), "区域调整");
        attach(form, "交接单.pdf");
        View row = submitted(form);
        assertEquals("客户转给赵六跟进", text(row, R.id.mTvValue2));

        SignTransferDetailsActivity details = details(row, SignTransferDetailsActivity.class);
        assertEquals("客户转给赵六跟进", text(details, R.id.mTvContent));
        assertEquals("区域调整", text(details, R.id.mTvRemark));
    }

    @Test
    public void generalPetition() throws Exception {
        SignAllActivity form = openSign(5, SignAllActivity.class);
        type(form.findViewById(R.id.mTvContent), "申请调整办公区");
        attach(form, "平面图.pdf");
        View row = submitted(form);
        assertEquals("申请调整办公区", text(row, R.id.mTvValue2));

        SignAllDetailsActivity details = details(row, SignAllDetailsActivity.class);
        assertEquals("申请调整办公区", text(details, R.id.mTvContent));
        // The general petition has no person field, so the person shown is the signed-in user, the
        // same name the seal history lists as applicant.
        assertEquals("张三", text(details, R.id.mTvPeople));
    }

    /** Submits the form and returns its row in the 签呈 history it opens. */
    private static View submitted(Activity form) {
        submit(form);
        return firstApplication(next(form, SignHistoryActivity.class));
    }

    /** Opens the row's details screen once its application has loaded. */
    private static <T extends Activity> T details(View row, Class<T> cls) {
        click(row);
        // The row's context is the history activity showing it, so next starts its search from
        // there.
        T details = next((Activity) row.getContext(), cls);
        // Every petition details screen has mTvApprovalNo, so waiting on it lets this one helper
        // serve all six details classes.
        waitFrames(() -> !text(details, R.id.mTvApprovalNo).isEmpty());
        return details;
    }
}
