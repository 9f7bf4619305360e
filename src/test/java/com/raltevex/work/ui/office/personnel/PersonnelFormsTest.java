/*
 * Walks the personnel forms opened through openOffice: leave (8), overtime via fillOvertime, trip
 * (10), recruitment (11), regularization (12), resignation (13), internal transfer (14) and missed
 * clock-in (15). Each form is filled through the UI helpers, committed and awaited with
 * expectSubmitted. The newest history row and lastStored() are then checked. Dictionary lists in
 * BaseConstants are awaited before any chooser that reads them. Three tests relaunch a stored
 * record with examineId and from=2 to check reopening or resending it; two of them also call
 * waitForRequests before committing again.
 */
package com.raltevex.work.ui.office.personnel;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.work.MainActivity;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.OaFormTestCase;
import com.raltevex.work.ui.office.personnel.card.CardActivity;
import com.raltevex.work.ui.office.personnel.card.CardHistoryActivity;
import com.raltevex.work.ui.office.personnel.departure.DepartureActivity;
import com.raltevex.work.ui.office.personnel.departure.DepartureHistoryActivity;
import com.raltevex.work.ui.office.personnel.leave.LeaveActivity;
import com.raltevex.work.ui.office.personnel.leave.LeaveHistoryActivity;
import com.raltevex.work.ui.office.personnel.muddleheaded.MuddleheadedActivity;
import com.raltevex.work.ui.office.personnel.muddleheaded.MuddleheadedHistoryActivity;
import com.raltevex.work.ui.office.personnel.overtime.OverTimeActivity;
import com.raltevex.work.ui.office.personnel.overtime.OverTimeHistoryActivity;
import com.raltevex.work.ui.office.personnel.positive.PositiveActivity;
import com.raltevex.work.ui.office.personnel.positive.PositiveHistoryActivity;
import com.raltevex.work.ui.office.personnel.recruitment.RecruitmentActivity;
import com.raltevex.work.ui.office.personnel.recruitment.RecruitmentHistoryActivity;
import com.raltevex.work.ui.office.personnel.trip.TripActivity;
import com.raltevex.work.ui.office.personnel.trip.TripHistoryActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** J45–J52: the personnel forms of the work-bench, each filled, submitted and found in 我的申请. */
public class PersonnelFormsTest extends OaFormTestCase {

    /**
     * Leave from 09:00 to 17:30 on the same day gives a duration of "8.5", that is 8 hours 30
     * minutes written as decimal hours. The history row repeats 年假 and 8.5, and startTime is
     * stored as "2024-05-06 09:00:00".
     */
    @Test
    public void appliesForLeave() {
        MainActivity main = signIn();
        // The leave-type list must be loaded before chooseInList(0) runs; its first entry is the
        // 年假 later seen in the history row.
        waitFor(() -> !BaseConstants.mDictLeaveTypeList.isEmpty());
        openOffice(main, 8);
        LeaveActivity form = next(main, LeaveActivity.class);
        // The remaining annual leave appears some time after the form opens, so the test waits for
        // the text before asserting "年假剩余5天".
        waitFor(() -> !text(form, R.id.tv_year_day).isEmpty());
        assertEquals("年假剩余5天", text(form, R.id.tv_year_day));
        click(form.findViewById(R.id.mLLSelectType));
        chooseInList(0);
        click(form.findViewById(R.id.mLLSelectStartDate));
        pickDate(2024, 5, 6, 9, 0, 0);
        click(form.findViewById(R.id.mLLSelectEndDate));
        pickDate(2024, 5, 6, 17, 30, 0);
        assertEquals("8.5", text(form, R.id.mEtLeaveLong));
        type(form.findViewById(R.id.mEtReason), "回老家");
        click(form.findViewById(R.id.mTvCommit));
        expectSubmitted(form);
        View row = item(shownList(next(form, LeaveHistoryActivity.class)), 0);
        assertEquals("年假", text(row, R.id.mTvValue2));
        assertEquals("8.5", text(row, R.id.mTvValue3));
        JsonObject stored = lastStored();
        assertEquals("2024-05-06 09:00:00", stored.get("startTime").getAsString());
        assertEquals("回老家", stored.get("leaveReason").getAsString());
    }

    /**
     * The history row shows the duration as "3.0", with one decimal, and the end time is stored in
     * the same "yyyy-MM-dd HH:mm:ss" form as the leave start time.
     */
    @Test
    public void appliesForOvertime() {
        MainActivity main = signIn();
        OverTimeActivity form = fillOvertime(main);
        click(form.findViewById(R.id.mTvCommit));
        expectSubmitted(form);
        View row = item(shownList(next(form, OverTimeHistoryActivity.class)), 0);
        assertEquals("上线", text(row, R.id.mTvValue2));
        assertEquals("3.0", text(row, R.id.mTvValue3));
        assertEquals("2024-05-11 12:00:00", lastStored().get("endTime").getAsString());
    }

    /**
     * From 06-03 08:00 to 06-04 20:00 is 36 hours, shown as "36" without a decimal, unlike the
     * leave form's "8.5" and the overtime form's "3.0". Entry 1 of the trip-type list is 境外出差.
     */
    @Test
    public void appliesForBusinessTrip() {
        MainActivity main = signIn();
        waitFor(() -> !BaseConstants.mDictTripTypeList.isEmpty());
        openOffice(main, 10);
        TripActivity form = next(main, TripActivity.class);
        click(form.findViewById(R.id.mLLSelectType));
        chooseInList(1);
        click(form.findViewById(R.id.mLLSelectStartDate));
        pickDate(2024, 6, 3, 8, 0, 0);
        click(form.findViewById(R.id.mLLSelectEndDate));
        pickDate(2024, 6, 4, 20, 0, 0);
        type(form.findViewById(R.id.mEtReason), "拜访客户");
        click(form.findViewById(R.id.mTvCommit));
        expectSubmitted(form);
        View row = item(shownList(next(form, TripHistoryActivity.class)), 0);
        assertEquals("境外出差", text(row, R.id.mTvValue2));
        assertEquals("36", text(row, R.id.mTvValue3));
        assertEquals("拜访客户", lastStored().get("travelReason").getAsString());
    }

    /**
     * Entry 1 of the job-type list is stored as recruitType_dictText 校园招聘, and a date picked
     * without a time is stored as "2024-07-01".
     */
    @Test
    public void requestsRecruitment() {
        MainActivity main = signIn();
        waitFor(() -> !BaseConstants.mJobTypeList.isEmpty());
        openOffice(main, 11);
        RecruitmentActivity form = next(main, RecruitmentActivity.class);
        type(form.findViewById(R.id.mETrecruitPost), "Java工程师");
        click(form.findViewById(R.id.layoutJobType));
        chooseInList(1);
        type(form.findViewById(R.id.mEtUnit), "3");
        click(form.findViewById(R.id.mLLSelectDate));
        pickDate(2024, 7, 1);
        type(form.findViewById(R.id.mEtRecruitDuty), "后端开发");
        type(form.findViewById(R.id.mEtRecruitRequirement), "三年经验");
        click(form.findViewById(R.id.mTvCommit));
        expectSubmitted(form);
        View row = item(shownList(next(form, RecruitmentHistoryActivity.class)), 0);
        assertEquals("Java工程师", text(row, R.id.mTvValue2));
        assertEquals("3", text(row, R.id.mTvValue3));
        JsonObject stored = lastStored();
        assertEquals("校园招聘", stored.get("recruitType_dictText").getAsString());
        assertEquals("2024-07-01", stored.get("expectTime").getAsString());

        // a record with no job type opens again without an error, and asks for one before it is sent
        stored.remove("recruitType");
        stored.remove("recruitType_dictText");
        // Reopens the stored record by its id with from set to 2, the same extras that every
        // resend in this class uses.
        Intent again = new Intent().putExtra("examineId", stored.get("id").getAsString()).putExtra("from", 2);
        RecruitmentActivity resent = launch(RecruitmentActivity.class, again);
        waitFor(() -> "后端开发".equals(text(resent, R.id.mEtRecruitDuty)));
        // The last toast is still 申请成功 from the first submit, so reopening the record raised no
        // toast of its own.
        assertEquals("申请成功", lastToast());
        click(resent.findViewById(R.id.mTvCommit));
        // With no job type set, the commit stops at the 请选择岗位类型 prompt instead of sending.
        expectToast("请选择岗位类型");
    }

    /**
     * The person picked is 王五 and the department comes from tree entry (0, 1). The probation start
     * and end dates appear as plain dates in mTvValue2 and mTvValue3, and the remark is stored as
     * probationSummary.
     */
    @Test
    public void appliesForRegularization() {
        MainActivity main = signIn();
        openOffice(main, 12);
        PositiveActivity form = next(main, PositiveActivity.class);
        click(form.findViewById(R.id.mLLSelectPeople));
        pickPeople(form, "王五");
        click(form.findViewById(R.id.mLLSelectDepartment));
        chooseInTree(0, 1);
        click(form.findViewById(R.id.mLLSelectStartDate));
        pickDate(2024, 2, 1);
        click(form.findViewById(R.id.mLLSelectEndDate));
        pickDate(2024, 5, 1);
        type(form.findViewById(R.id.mTvRemark), "试用期工作总结");
        click(form.findViewById(R.id.mTvCommit));
        expectSubmitted(form);
        View row = item(shownList(next(form, PositiveHistoryActivity.class)), 0);
        assertEquals("2024-02-01", text(row, R.id.mTvValue2));
        assertEquals("2024-05-01", text(row, R.id.mTvValue3));
        JsonObject stored = lastStored();
        assertEquals("试用期工作总结", stored.get("probationSummary").getAsString());

        // sent again from the record, it stays 王五's in 财务部
        Intent again = new Intent().putExtra("examineId", stored.get("id").getAsString()).putExtra("from", 2);
        PositiveActivity resent = launch(PositiveActivity.class, again);
        waitFor(() -> "试用期工作总结".equals(text(resent, R.id.mTvRemark)));
        // the steps the record was sent with must have come back before it is sent again
        waitForRequests();
        click(resent.findViewById(R.id.mTvCommit));
        expectSubmitted(resent);
        // The resent record keeps applicant "1003" and department "102", the same values the
        // transfer test stores after picking 王五, whose department shows as 财务部.
        assertEquals("1003", lastStored().get("applicantUserId").getAsString());
        assertEquals("102", lastStored().get("applicantUserBum").getAsString());
    }

    /**
     * Join and last-day pickers include a time, so the history row shows the full "2024-06-30
     * 18:00:00". The handover person is stored by name, as the string 李四.
     */
    @Test
    public void appliesToResign() {
        MainActivity main = signIn();
        openOffice(main, 13);
        DepartureActivity form = next(main, DepartureActivity.class);
        click(form.findViewById(R.id.mLLSelectJoinDate));
        pickDate(2021, 3, 1, 9, 0, 0);
        click(form.findViewById(R.id.mLLSelectEndDate));
        pickDate(2024, 6, 30, 18, 0, 0);
        type(form.findViewById(R.id.mEtQuitType), "个人发展");
        click(form.findViewById(R.id.mLLHandoverPeoples));
        pickPeople(form, "李四");
        type(form.findViewById(R.id.mEtNotWorkContent), "月度报表");
        click(form.findViewById(R.id.mTvCommit));
        expectSubmitted(form);
        View row = item(shownList(next(form, DepartureHistoryActivity.class)), 0);
        assertEquals("2024-06-30 18:00:00", text(row, R.id.mTvValue2));
        assertEquals("个人发展", text(row, R.id.mTvValue3));
        JsonObject stored = lastStored();
        assertEquals("李四", stored.get("handoverPeoples").getAsString());
        assertEquals("月度报表", stored.get("notWorkContent").getAsString());
    }

    /**
     * Picking 王五 as applicant fills the department 财务部. Picking 赵六 as the one transferred fills
     * his original department, position and entry date after a lookup, so each step waits for its
     * text.
     */
    @Test
    public void appliesForInternalTransfer() {
        MainActivity main = signIn();
        waitFor(() -> !BaseConstants.mMuddleReasonList.isEmpty() && !BaseConstants.mBumList.isEmpty());
        openOffice(main, 14);
        MuddleheadedActivity form = next(main, MuddleheadedActivity.class);
        click(form.findViewById(R.id.mLLSelectPeople));
        pickPeople(form, "王五");
        waitFor(() -> "财务部".equals(text(form, R.id.mTvDepartment)));
        click(form.findViewById(R.id.mLLMuddleName));
        pickPeople(form, "赵六");
        waitFor(() -> !text(form, R.id.mTvOriginalDepartment).isEmpty());
        assertEquals("销售部", text(form, R.id.mTvOriginalDepartment));
        assertEquals("销售经理", text(form, R.id.mTvOriginalPostion));
        assertEquals("2020-08-17", text(form, R.id.mTvOnboarding));
        type(form.findViewById(R.id.mEtOriginalSalary), "8000");
        click(form.findViewById(R.id.mLLNewDepartment));
        chooseInTree(0, 1);
        type(form.findViewById(R.id.mTvNewPostion), "财务专员");
        type(form.findViewById(R.id.mEtNewSalary), "9000");
        click(form.findViewById(R.id.mLLReason));
        chooseInList(1);
        click(form.findViewById(R.id.mTvCommit));
        expectSubmitted(form);
        View row = item(shownList(next(form, MuddleheadedHistoryActivity.class)), 0);
        assertEquals("工作需要", text(row, R.id.mTvValue2));
        JsonObject stored = lastStored();
        assertEquals("1003", stored.get("applicantUserId").getAsString());
        assertEquals("102", stored.get("applicantUserBum").getAsString());
        assertEquals("赵六", stored.get("realName").getAsString());
        // originalBumId "103" goes with the 销售部 shown. adjustmentBum "102", from tree entry (0,
        // 1), matches the applicant department of 王五 in 财务部.
        assertEquals("103", stored.get("originalBumId").getAsString());
        assertEquals("102", stored.get("adjustmentBum").getAsString());
        assertEquals("财务专员", stored.get("adjustmentPost").getAsString());

        // sent again from the record, it is still 赵六's transfer from his entry date
        Intent again = new Intent().putExtra("examineId", stored.get("id").getAsString()).putExtra("from", 2);
        MuddleheadedActivity resent = launch(MuddleheadedActivity.class, again);
        // Waits until the reopened fields are filled, then checks that the person transferred and
        // his entry date still show.
        waitFor(() -> "财务专员".equals(text(resent, R.id.mTvNewPostion)));
        assertEquals("赵六", text(resent, R.id.mTvMuddleName));
        assertEquals("2020-08-17", text(resent, R.id.mTvOnboarding));
        // the steps the record was sent with must have come back before it is sent again
        waitForRequests();
        click(resent.findViewById(R.id.mTvCommit));
        expectSubmitted(resent);
        assertEquals("赵六", lastStored().get("realName").getAsString());
        // The resend keeps entryTime as it was on the first submit, 2020-08-17, which is also the
        // entry date shown for 赵六 when he was first picked.
        assertEquals("2020-08-17", lastStored().get("entryTime").getAsString());
    }

    /**
     * A correction line exists only after mTvAddCard is clicked. The history row names 张三 in
     * mTvValue1 although no person was picked. punchCardTime is stored time first, as "09:00:00
     * 2024-05-08", the reverse of the date-first order used by the other forms.
     */
    @Test
    public void appliesForMissedClockInCorrection() {
        MainActivity main = signIn();
        openOffice(main, 15);
        CardActivity form = next(main, CardActivity.class);
        click(form.findViewById(R.id.mTvAddCard));
        View line = item(form.findViewById(R.id.mItemRv), 0);
        click(line.findViewById(R.id.mLLDate));
        pickDate(2024, 5, 8, 9, 0, 0);
        type(line.findViewById(R.id.mTvCardReason), "忘记打卡");
        click(form.findViewById(R.id.mTvCommit));
        expectSubmitted(form);
        View row = item(shownList(next(form, CardHistoryActivity.class)), 0);
        assertEquals("张三", text(row, R.id.mTvValue1));
        JsonObject card = lastStored().getAsJsonArray("mendCardList").get(0).getAsJsonObject();
        assertEquals("09:00:00 2024-05-08", card.get("punchCardTime").getAsString());
        assertEquals("忘记打卡", card.get("punchCardRemark").getAsString());
    }
}
