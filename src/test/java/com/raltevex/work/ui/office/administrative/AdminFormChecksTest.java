/*
 * Drives each form to its commit button with one required entry still missing and checks that the
 * form refuses. The expected toast appears, the activity keeps running, and the server's
 * oaExamines table holds no application with that form's code for the signed-in user. refused
 * clicks commit and waits for the toast, press sends raw key events so the field's key handling
 * applies, and mine counts stored rows. Forms with row lists pause the frame clock before a row is
 * added.
 */
package com.raltevex.work.ui.office.administrative;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.administrative.chapter.ChapterActivity;
import com.raltevex.work.ui.office.administrative.hotel.HotelActivity;
import com.raltevex.work.ui.office.administrative.purchase.PurchaseActivity;
import com.raltevex.work.ui.office.administrative.sign.SignAllActivity;
import com.raltevex.work.ui.office.administrative.sign.SignColdActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The input checks the administrative and petition forms make before they submit, once per rule. */
public class AdminFormChecksTest extends OaFormTestCase {

    @Test
    public void requiredFieldsAreAskedForOneByOneInScreenOrder() {
        // Each submit is refused with the message for the first empty field in screen order.
        // Filling that field moves the refusal on to the next one, until the registration number,
        // which is never filled.
        ChapterActivity form = openOffice(0, ChapterActivity.class);
        refused(form, "请选择用印主体");
        click(form.findViewById(R.id.mLLSelectMain));
        chooseInList(0);
        refused(form, "请选择用印日期");
        click(form.findViewById(R.id.mLLSelectDate));
        pickDate(2024, 5, 20);
        refused(form, "请选择印章类型");
        click(form.findViewById(R.id.mLLSelectType));
        chooseInList(0);
        refused(form, "请输入报送单位");
        type(form.findViewById(R.id.mEtUnit), "示例贸易有限公司");
        refused(form, "请输入文件名称");
        type(form.findViewById(R.id.mEtFileName), "合同");
        refused(form, "请输入用章次数");
        // the count is read as a whole number: the field takes digits only
        press(form.findViewById(R.id.mEtCount), KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_PERIOD, KeyEvent.KEYCODE_5);
        // Of the keys 1, period and 5, only the digits land.
        assertEquals("15", text(form, R.id.mEtCount));
        refused(form, "请输入用印事由");
        type(form.findViewById(R.id.mEtReason), "盖章");
        refused(form, "请输入登记编号");
        // Zero for code 001 shows that none of the refused attempts reached the server's store.
        assertEquals(0, mine("001"));
    }

    @Test
    public void goodsListsNeedRowsWithNameAndQuantity() {
        PurchaseActivity form = openOffice(3, PurchaseActivity.class);
        type(form.findViewById(R.id.mTvPurpose), "日常办公");
        refused(form, "请添加申购明细");
        // The goods list lays itself out again on every frame, so the clock is paused before a row
        // is added and frames then run one at a time.
        frameByFrame();
        click(form.findViewById(R.id.mTvAddGood));
        waitFrames(() -> true);
        View row = item(form.findViewById(R.id.mItemRv), 0);
        type(row.findViewById(R.id.mTvGoodName), "打印纸");
        // A row with a name but no quantity gets the single message that covers both name and
        // quantity.
        refused(form, "请输入物品名称和数量");
        assertEquals(0, mine("004"));
    }

    @Test
    public void hotelStaysMustBeAddedAndComplete() {
        HotelActivity form = openOffice(7, HotelActivity.class);
        type(form.findViewById(R.id.mEtHotel), "示例大酒店");
        type(form.findViewById(R.id.mTvCustomerContact), "王经理");
        refused(form, "请添加入住明细");
        frameByFrame();
        click(form.findViewById(R.id.mTvAddDetails));
        waitFrames(() -> true);
        View stay = item(form.findViewById(R.id.mItemRv), 0);
        click(stay.findViewById(R.id.mLLStayStartDate));
        pickDate(2024, 7, 1);
        click(stay.findViewById(R.id.mLLStayEndDate));
        pickDate(2024, 7, 2);
        type(stay.findViewById(R.id.mTvPrice), "300");
        // priced and dated, but nobody named for the stay
        refused(form, "请完善入住信息");
        assertEquals(0, mine("018"));
    }

    @Test
    public void petitionsNeedAnAttachment() {
        SignAllActivity form = openSign(5, SignAllActivity.class);
        type(form.findViewById(R.id.mTvContent), "申请调整办公区");
        refused(form, "请上传附件");
        assertEquals(0, mine("034"));
    }

    @Test
    public void coldStorageReductionRowsNeedASalesmanAndAnAmount() {
        SignColdActivity form = openSign(2, SignColdActivity.class);
        frameByFrame();
        click(form.findViewById(R.id.mTvAddDetails));
        waitFrames(() -> true);
        RecyclerView rows = form.findViewById(R.id.mItemRv);
        type(item(rows, 0).findViewById(R.id.mEtCustomer), "示例冷链有限公司");
        // With the customer already typed, the refusal can only name the empty salesman.
        refused(form, "请选择销售人员");
        click(item(rows, 0).findViewById(R.id.mLlSalesman));
        pickPerson(form, "赵六");
        // The row is fetched again after the address book hands back its choice, rather than
        // reusing the earlier view.
        View row = item(rows, 0);
        type(row.findViewById(R.id.mEtReason), "长期合作");
        refused(form, "请输入减免金额");
        assertEquals(0, mine("023"));
    }

    /** Submits and expects the form to stay open with the toast. */
    private static void refused(android.app.Activity form, String toast) {
        // Clears the toasts Robolectric has recorded, so the wait below has to be met by this
        // click's toast.
        ShadowToast.reset();
        click(form.findViewById(R.id.mTvCommit));
        waitForToast(toast);
        assertFalse(form.isFinishing());
    }

    /** Key presses, as typed on a keyboard into the focused field. */
    private static void press(EditText field, int... keys) {
        field.requestFocus();
        for (int key : keys) {
            // Each key gets a down event and an up event sent straight to the field, so its key
            // listener sees real key codes instead of text set directly.
            field.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
            field.onKeyUp(key, new KeyEvent(KeyEvent.ACTION_UP, key));
        }
    }

    /** How many applications of the form the signed-in user has stored. */
    private int mine(String code) {
        int n = 0;
        // Rows of every form and user share this table. The count keeps only rows whose code
        // matches and whose applicantUserId is 1001, the id the signed-in user's submissions
        // carry.
        for (JsonElement e : server.store().table("oaExamines")) {
            if (code.equals(e.getAsJsonObject().get("code").getAsString())
                    && "1001".equals(e.getAsJsonObject().get("applicantUserId").getAsString())) n++;
        }
        return n;
    }
}
