/*
 * Plays the approver on the car application waiting at its first step: it approves, rejects or
 * transfers it, then checks the application's _flow in the stub store. waitingForMe() goes from
 * the workbench to the details screen and waits until the progress block is built, since myRow()
 * and the transfer controls live inside it. operator() reads
 * _flow.steps[step].stepOperatorList[position]. In these tests an operator's status is 1 after
 * agreeing, 2 after rejecting and 4 after transferring.
 */
package com.raltevex.work.ui.office;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.administrative.car.CarActivity;
import com.raltevex.work.ui.office.administrative.car.CarDetailsActivity;
import com.raltevex.work.ui.office.administrative.car.CarHistoryActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The approver's side of the shared OA flow (J27, J28), on the seed's car application (用车, 006) of 孙七 that waits
 * for me (张三) at its first step, before 周八.
 */
public class OaApprovalTest extends OaScreens {

    @Test
    public void approvesWithAnExtraCopy() {
        CarDetailsActivity details = waitingForMe();
        // Opened from 待审批 (index 1): the approval panel and the 提醒 add link show.
        assertEquals(View.VISIBLE, details.findViewById(R.id.mLLOA).getVisibility());
        // layout_bottom_remind stays hidden for an approver.
        assertEquals(View.GONE, details.findViewById(R.id.layout_bottom_remind).getVisibility());
        type(details.findViewById(R.id.mEtDescExamine), "同意用车");
        // The 提醒 + 添加 link opens a dialog for adding a copy recipient with a remark.
        click(text(details.findViewById(R.id.mLlRemind), "+ 添加"));
        Dialog remind = dialog();
        click(remind.findViewById(R.id.mTvSel));
        AddressBookActivity book = next(details, AddressBookActivity.class);
        pick(book, "王五");
        // Delivers the address book's result to details; the dialog stays open and shows the
        // chosen name.
        returnResult(details, book);
        assertEquals("王五", ((TextView) remind.findViewById(R.id.mTvCopyUser)).getText().toString());
        type(remind.findViewById(R.id.mEtRemark), "请安排司机");
        click(remind.findViewById(R.id.mTvConfirm));
        text(details.findViewById(R.id.mLlRemind), "提醒（1）");

        // mTvSuccess submits the opinion and the extra copy together.
        click(details.findViewById(R.id.mTvSuccess));
        waitFor(details::isFinishing);
        waitForToast("操作成功");
        JsonObject flow = carApplication().getAsJsonObject("_flow");
        JsonObject me = operator(flow, 0, 0);
        assertEquals(1, me.get("status").getAsInt());
        assertEquals("同意用车", me.get("remarks").getAsString());
        // The extra copy lands in copyUserTwoDtoList, with 王五's id 1003 and the remark.
        JsonObject copy = flow.getAsJsonArray("copyUserTwoDtoList").get(0).getAsJsonObject();
        assertEquals("1003", copy.get("copyUserIds").getAsString());
        assertEquals("请安排司机", copy.get("copyUserTwoRemark").getAsString());
        // The application moves on to the second step (周八).
        assertEquals(1, flow.get("current").getAsInt());
        // taskStatus stays 1 while the application waits at step index 1.
        assertEquals(1, carApplication().get("taskStatus").getAsInt());
    }

    @Test
    public void rejectsWithAnOpinion() {
        CarDetailsActivity details = waitingForMe();
        type(details.findViewById(R.id.mEtDescExamine), "时间冲突");
        click(details.findViewById(R.id.mTvFail));
        waitFor(details::isFinishing);
        JsonObject app = carApplication();
        // Rejection ends the application with taskStatus 3, and the operator gets status 2 with
        // the opinion as remarks.
        assertEquals(3, app.get("taskStatus").getAsInt());
        assertEquals(2, operator(app.getAsJsonObject("_flow"), 0, 0).get("status").getAsInt());
        assertEquals("时间冲突", operator(app.getAsJsonObject("_flow"), 0, 0).get("remarks").getAsString());
    }

    @Test
    public void transfersTheApproval() {
        CarDetailsActivity details = waitingForMe();
        chooseTransfer(details, "王五");
        // With a transfer chosen, mTvSuccess sends the transfer instead of an approval.
        click(details.findViewById(R.id.mTvSuccess));
        waitFor(details::isFinishing);
        JsonObject flow = carApplication().getAsJsonObject("_flow");
        // The first operator is marked 4, with transId 1003 (王五).
        assertEquals(4, operator(flow, 0, 0).get("status").getAsInt());
        assertEquals("1003", operator(flow, 0, 0).get("transId").getAsString());
        // 王五 now holds the first step; it has not moved on.
        assertEquals("1003", operator(flow, 0, 1).get("operatorUserId").getAsString());
        assertEquals(0, flow.get("current").getAsInt());
    }

    @Test
    public void approvesNormallyAfterTheTransferIsRemoved() {
        CarDetailsActivity details = waitingForMe();
        chooseTransfer(details, "王五");
        // Deleting the transfer on my row before submitting turns the click back into an ordinary
        // approval.
        click(myRow(details).findViewById(R.id.mIvDel));
        assertEquals(View.GONE, myRow(details).findViewById(R.id.mRlTransfer).getVisibility());
        click(details.findViewById(R.id.mTvSuccess));
        waitFor(details::isFinishing);
        JsonObject flow = carApplication().getAsJsonObject("_flow");
        assertEquals(1, operator(flow, 0, 0).get("status").getAsInt());
        // Unlike after a transfer, no operator was added to step 0.
        assertEquals(1, flow.getAsJsonArray("steps").get(0).getAsJsonObject().getAsJsonArray("stepOperatorList").size());
        assertEquals(1, flow.get("current").getAsInt());
    }

    /** Opens the car application waiting for me: 工作台 → 用车申请 → 历史 → 待审批 → its row. */
    private CarDetailsActivity waitingForMe() {
        CarActivity form = workbench(signIn(), "用车申请", CarActivity.class);
        click(form.findViewById(R.id.mLLBarRight));
        CarHistoryActivity history = next(form, CarHistoryActivity.class);
        // The first row of 待审批 is 孙七's car application.
        View row = item(tab(history, "待审批", 0), 0);
        assertEquals("孙七", text(row, R.id.mTvValue1));
        click(row);
        CarDetailsActivity details = next(history, CarDetailsActivity.class);
        // index 1 marks that the details were opened from 待审批.
        assertEquals(1, details.getIntent().getIntExtra("index", 0));
        waitFor(() -> ((ViewGroup) details.findViewById(R.id.mLlProcess)).getChildCount() > 0);
        return details;
    }

    /** 转交 on my own operator row, picking one colleague. */
    private static void chooseTransfer(CarDetailsActivity details, String name) {
        click(myRow(details).findViewById(R.id.mBtnTransfer));
        AddressBookActivity book = next(details, AddressBookActivity.class);
        pick(book, name);
        returnResult(details, book);
        // The chosen name and the transfer block appear on my row before anything is sent.
        assertEquals(name, text(myRow(details), R.id.mTvTransUser));
        assertEquals(View.VISIBLE, myRow(details).findViewById(R.id.mRlTransfer).getVisibility());
    }

    /** My (张三's) operator row in the first step of the progress. */
    private static View myRow(CarDetailsActivity details) {
        View process = ((ViewGroup) details.findViewById(R.id.mLlProcess)).getChildAt(0);
        // Finds the TextView showing 张三 in step row 0 and climbs two parents to the operator row
        // that holds its buttons.
        return (View) text(stepRow(process, 0), "张三").getParent().getParent();
    }

    private static JsonObject operator(JsonObject flow, int step, int position) {
        // Gson throws if step or position lies past the end of its array.
        JsonArray ops = flow.getAsJsonArray("steps").get(step).getAsJsonObject().getAsJsonArray("stepOperatorList");
        return ops.get(position).getAsJsonObject();
    }

    private JsonObject carApplication() {
        // The first 006 record in the store is the seed's car application.
        return applications("006").get(0);
    }
}
