/*
 * Fills each administrative form opened from the work-bench grid and submits it. It then follows
 * the history screen the submit opens to its first 我的申请 row, and from there to the details screen
 * behind that row, checking that the entered values come back in both. Each test runs the same
 * chain: openOffice, pickers and typing, submit, next for the history, firstApplication, a click
 * on the row, next for the details, and a wait until the details have loaded. One helper fills the
 * car form for two tests, and one of those first empties the car form's approval steps on the
 * server.
 */
package com.raltevex.work.ui.office.administrative;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.administrative.car.CarActivity;
import com.raltevex.work.ui.office.administrative.car.CarDetailsActivity;
import com.raltevex.work.ui.office.administrative.car.CarHistoryActivity;
import com.raltevex.work.ui.office.administrative.chapter.ChapterActivity;
import com.raltevex.work.ui.office.administrative.chapter.ChapterDetailsActivity;
import com.raltevex.work.ui.office.administrative.chapter.ChapterHistoryActivity;
import com.raltevex.work.ui.office.administrative.hotel.HotelActivity;
import com.raltevex.work.ui.office.administrative.hotel.HotelDetailsActivity;
import com.raltevex.work.ui.office.administrative.hotel.HotelHistoryActivity;
import com.raltevex.work.ui.office.administrative.items.ItemsActivity;
import com.raltevex.work.ui.office.administrative.items.ItemsDetailsActivity;
import com.raltevex.work.ui.office.administrative.items.ItemsHistoryActivity;
import com.raltevex.work.ui.office.administrative.meeting.MeetingActivity;
import com.raltevex.work.ui.office.administrative.meeting.MeetingDetailsActivity;
import com.raltevex.work.ui.office.administrative.meeting.MeetingHistoryActivity;
import com.raltevex.work.ui.office.administrative.purchase.PurchaseActivity;
import com.raltevex.work.ui.office.administrative.purchase.PurchaseDetailsActivity;
import com.raltevex.work.ui.office.administrative.purchase.PurchaseHistoryActivity;
import com.raltevex.work.ui.office.administrative.qualification.QualificationActivity;
import com.raltevex.work.ui.office.administrative.qualification.QualificationDetailsActivity;
import com.raltevex.work.ui.office.administrative.qualification.QualificationHistoryActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** J32–J38: the administrative forms, from the work-bench grid to the application in the form's history and details. */
public class AdminFormsTest extends OaFormTestCase {

    @Test
    public void sealApplicationShowsInHistoryAndDetails() {
        // Picker choices are made by position: entry 1 of the seal-holder list and entry 2 of the
        // seal types, which is read back as 财务专用章 in the details.
        ChapterActivity form = openOffice(0, ChapterActivity.class);
        click(form.findViewById(R.id.mLLSelectMain));
        chooseInList(1);
        click(form.findViewById(R.id.mLLSelectDate));
        pickDate(2024, 5, 20);
        click(form.findViewById(R.id.mLLSelectType));
        chooseInList(2);
        type(form.findViewById(R.id.mEtUnit), "示例贸易有限公司");
        type(form.findViewById(R.id.mEtFileName), "年度框架合同");
        type(form.findViewById(R.id.mEtCount), "3");
        type(form.findViewById(R.id.mEtReason), "合同签署");
        type(form.findViewById(R.id.mEtNo), "YZ-2024-009");
        submit(form);

        ChapterHistoryActivity history = next(form, ChapterHistoryActivity.class);
        View row = firstApplication(history);
        // The form never asks for the applicant, so this first column comes from the signed-in
        // account. A fresh application is listed as 待审批.
        assertEquals("张三", text(row, R.id.mTvValue1));
        assertEquals("示例贸易有限公司", text(row, R.id.mTvValue2));
        // The day picked with month 5 comes back zero-padded, in yyyy-MM-dd form.
        assertEquals("2024-05-20", text(row, R.id.mTvValue3));
        assertEquals("待审批", text(row, R.id.mTvStatus));

        click(row);
        ChapterDetailsActivity details = next(history, ChapterDetailsActivity.class);
        // Details load after the screen opens, so the test waits for the registration number
        // before it reads any field.
        waitFor(() -> !text(details, R.id.mTvNo).isEmpty());
        assertEquals("YZ-2024-009", text(details, R.id.mTvNo));
        assertEquals("财务专用章", text(details, R.id.mTvType));
        assertEquals("年度框架合同", text(details, R.id.mTvFileName));
        assertEquals("3", text(details, R.id.mTvCount));
        assertEquals("合同签署", text(details, R.id.mTvReason));
        // No department was chosen on the seal form, so this value must come from the signed-in
        // user.
        assertEquals("综合管理部", text(details, R.id.mTvDepartment));
    }

    @Test
    public void qualificationApplicationForAnotherDepartment() {
        QualificationActivity form = openOffice(2, QualificationActivity.class);
        click(form.findViewById(R.id.mLLSelectDepartment));
        // chooseInTree returns the label it tapped. Child 1 of the first branch is a department
        // other than the one the seal details show for the user, and the details later show this
        // chosen one.
        assertEquals("财务部", chooseInTree(0, 1));
        type(form.findViewById(R.id.mEtQualificationName), "安全生产许可证");
        click(form.findViewById(R.id.mLLSelectDate));
        pickDate(2024, 6, 3);
        click(form.findViewById(R.id.mLLSelectType));
        chooseInList(1);
        type(form.findViewById(R.id.fileNumber), "2");
        type(form.findViewById(R.id.mEtqualificationPurpose), "投标");
        submit(form);

        QualificationHistoryActivity history = next(form, QualificationHistoryActivity.class);
        View row = firstApplication(history);
        assertEquals("安全生产许可证", text(row, R.id.mTvValue2));
        assertEquals("2024-06-03", text(row, R.id.mTvValue3));

        click(row);
        QualificationDetailsActivity details = next(history, QualificationDetailsActivity.class);
        waitFor(() -> !text(details, R.id.qualificationName).isEmpty());
        assertEquals("财务部", text(details, R.id.mTvDepartment));
        assertEquals("资质证书", text(details, R.id.mTvType));
        assertEquals("2", text(details, R.id.fileNumber));
        assertEquals("投标", text(details, R.id.qualificationPurpose));
    }

    @Test
    public void purchaseRequestKeepsItsGoods() {
        PurchaseActivity form = openOffice(3, PurchaseActivity.class);
        // Two rows are added so the details can show that order is kept: the second saved goods
        // row must be the second one entered.
        addGoods(form, "打印纸", "10");
        addGoods(form, "墨盒", "2");
        type(form.findViewById(R.id.mTvPurpose), "日常办公");
        submit(form);

        PurchaseHistoryActivity history = next(form, PurchaseHistoryActivity.class);
        View row = firstApplication(history);
        assertEquals("申购申请", text(row, R.id.mTvType));
        assertEquals("日常办公", text(row, R.id.mTvValue2));

        click(row);
        PurchaseDetailsActivity details = next(history, PurchaseDetailsActivity.class);
        RecyclerView goodsList = details.findViewById(R.id.mItemRv);
        // The details list fills in after loading, so the wait needs more than one row before
        // index 1 is read.
        waitFrames(() -> goodsList.getAdapter().getItemCount() > 1);
        View goods = item(goodsList, 1);
        assertEquals("墨盒", text(goods, R.id.mTvGoodName));
        assertEquals("2", text(goods, R.id.mTvGoodNum));
        assertEquals("日常办公", text(details, R.id.mTvPurpose));
    }

    @Test
    public void officeItemsRequestShowsInHistoryAndDetails() {
        ItemsActivity form = openOffice(4, ItemsActivity.class);
        addGoods(form, "签字笔", "5");
        type(form.findViewById(R.id.mTvPurpose), "新员工入职");
        submit(form);

        ItemsHistoryActivity history = next(form, ItemsHistoryActivity.class);
        View row = firstApplication(history);
        assertEquals("新员工入职", text(row, R.id.mTvValue2));

        click(row);
        ItemsDetailsActivity details = next(history, ItemsDetailsActivity.class);
        RecyclerView goodsList = details.findViewById(R.id.mItemRv);
        waitFrames(() -> goodsList.getAdapter().getItemCount() > 0);
        View goods = item(goodsList, 0);
        assertEquals("签字笔", text(goods, R.id.mTvGoodName));
        assertEquals("5", text(goods, R.id.mTvGoodNum));
    }

    @Test
    public void companyCarApplicationShowsInHistoryAndDetails() {
        CarHistoryActivity history = submitCarApplication();
        View row = firstApplication(history);
        assertEquals("客户拜访", text(row, R.id.mTvValue2));

        click(row);
        CarDetailsActivity details = next(history, CarDetailsActivity.class);
        waitFor(() -> !text(details, R.id.mTvStartDate).isEmpty());
        // pickDate given an hour and a minute yields a time shown to the minute with no seconds.
        // The meeting form below shows seconds because its picker is given them.
        assertEquals("2024-07-02 08:30", text(details, R.id.mTvStartDate));
        assertEquals("2024-07-02 17:30", text(details, R.id.mTvEndDate));
        assertEquals("1天", text(details, R.id.mEtCarLong));
        assertEquals("商务车", text(details, R.id.mTvCarType));
    }

    @Test
    public void carApplicationWithoutApprovalStepsIsSent() {
        // this run's server defines no approval steps for the car form
        server.store().seed().getAsJsonObject("definitions").add("oaExamine_006", new JsonArray());
        assertEquals("客户拜访", text(firstApplication(submitCarApplication()), R.id.mTvValue2));
    }

    /** Fills 用车申请 (2024-07-02 08:30 to 17:30, 1天, 客户拜访, 商务车), submits it and returns the history it opens. */
    private CarHistoryActivity submitCarApplication() {
        CarActivity form = openOffice(5, CarActivity.class);
        click(form.findViewById(R.id.mLLSelectStartDate));
        pickDate(2024, 7, 2, 8, 30);
        click(form.findViewById(R.id.mLLSelectEndDate));
        pickDate(2024, 7, 2, 17, 30);
        type(form.findViewById(R.id.mEtCarLong), "1天");
        type(form.findViewById(R.id.mEtCarInfo), "客户拜访");
        // Entry 1 of this type list is read back as 商务车 in the details.
        click(form.findViewById(R.id.mLLSelectType));
        chooseInList(1);
        submit(form);
        return next(form, CarHistoryActivity.class);
    }

    @Test
    public void meetingRoomBookingShowsTheRoom() {
        MeetingActivity form = openOffice(6, MeetingActivity.class);
        click(form.findViewById(R.id.mLLSelectType));
        assertEquals("二号会议室", chooseInList(1));
        click(form.findViewById(R.id.mLLSelectStartDate));
        pickDate(2024, 7, 1, 9, 0, 0);
        click(form.findViewById(R.id.mLLSelectEndDate));
        pickDate(2024, 7, 1, 11, 0, 0);
        type(form.findViewById(R.id.mEtNumber), "8");
        // The attendees are typed as one comma-separated string and come back unchanged in the
        // history row.
        type(form.findViewById(R.id.mEtMeetingPeople), "张三,李四");
        submit(form);

        MeetingHistoryActivity history = next(form, MeetingHistoryActivity.class);
        View row = firstApplication(history);
        assertEquals("二号会议室", text(row, R.id.mTvValue1));
        assertEquals("张三,李四", text(row, R.id.mTvValue2));

        click(row);
        MeetingDetailsActivity details = next(history, MeetingDetailsActivity.class);
        waitFor(() -> !text(details, R.id.mTvStartDate).isEmpty());
        assertEquals("二号会议室", text(details, R.id.mTvMeetingRoomName));
        assertEquals("2024-07-01 09:00:00", text(details, R.id.mTvStartDate));
        assertEquals("2024-07-01 11:00:00", text(details, R.id.mTvEndDate));
        assertEquals("8", text(details, R.id.mEtNumber));
    }

    @Test
    public void hotelBookingTotalsItsStays() {
        HotelActivity form = openOffice(7, HotelActivity.class);
        type(form.findViewById(R.id.mEtHotel), "示例大酒店");
        type(form.findViewById(R.id.mTvCustomerContact), "王经理");
        frameByFrame();
        click(form.findViewById(R.id.mTvAddDetails));
        waitFrames(() -> true);
        View stay = item(form.findViewById(R.id.mItemRv), 0);
        type(stay.findViewById(R.id.mTvUserName), "刘客户");
        type(stay.findViewById(R.id.stayEnterpriseName), "示例食品有限公司");
        type(stay.findViewById(R.id.mTvStayUserPost), "采购总监");
        click(stay.findViewById(R.id.mLLstayHouseType));
        assertEquals("双人床", chooseInList(1));
        click(stay.findViewById(R.id.mLLStayStartDate));
        pickDate(2024, 7, 1);
        click(stay.findViewById(R.id.mLLStayEndDate));
        pickDate(2024, 7, 3);
        type(stay.findViewById(R.id.mTvPrice), "300");
        type(stay.findViewById(R.id.mTvOtherPrice), "50");
        // The stay runs from one picked day to a day two later, so mTvStayDays is 2. The total
        // 650.0 matches 2 × 300 plus the 50 in other charges, printed as a decimal.
        assertEquals("2", text(stay, R.id.mTvStayDays));
        assertEquals("650.0", text(form, R.id.mTvTotal));
        submit(form);

        HotelHistoryActivity history = next(form, HotelHistoryActivity.class);
        View row = firstApplication(history);
        assertEquals("示例大酒店", text(row, R.id.mTvValue2));

        click(row);
        HotelDetailsActivity details = next(history, HotelDetailsActivity.class);
        RecyclerView stays = details.findViewById(R.id.mItemRv);
        waitFrames(() -> stays.getAdapter().getItemCount() > 0);
        View saved = item(stays, 0);
        assertEquals("刘客户", text(saved, R.id.mTvUserName));
        assertEquals("双人床", text(saved, R.id.mTvRoomType));
        assertEquals("2024-07-03", text(saved, R.id.mTvStayEndDate));
        // The booking has a single stay, so the stay's subtotal equals the form's total.
        assertEquals("650.0", text(saved, R.id.mTvPricSubtotal));
        assertEquals("王经理", text(details, R.id.mTvCustomerContact));
        assertEquals("650.0", text(details, R.id.mTvTotal));
    }

    /** 添加 a goods row and fill its name and quantity; the form lays out once to take the row's input. */
    private static void addGoods(android.app.Activity form, String name, String number) {
        // The clock is paused again for every row added; otherwise the goods list would lay out
        // back to back and the main looper would never idle.
        frameByFrame();
        click(form.findViewById(R.id.mTvAddGood));
        waitFrames(() -> true);
        RecyclerView list = form.findViewById(R.id.mItemRv);
        // The new row is the last one in the adapter, so count − 1 reaches it however many goods
        // were added before.
        View row = item(list, list.getAdapter().getItemCount() - 1);
        type(row.findViewById(R.id.mTvGoodName), name);
        type(row.findViewById(R.id.mTvGoodNum), number);
    }
}
