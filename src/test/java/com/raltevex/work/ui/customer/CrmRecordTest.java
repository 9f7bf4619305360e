/*
 * Exercises the record screens shared by CRM clues and customers: transfer to another owner,
 * follow-up records with a contact and an attachment, the operation log and file uploads. Each
 * test seeds its own record with addRecord, owned by user 1001, opens it by search through
 * openClue or openCustomer, then checks toasts, screens and the rows crmRow reads from the
 * server's store.
 */
package com.raltevex.work.ui.customer;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.raltevex.work.R;
import com.raltevex.work.ui.common.PreviewFileActivity;
import com.raltevex.work.ui.customer.clues.CluesDetailsActivity;
import com.raltevex.work.ui.customer.clues.OperationRecordActivity;
import com.raltevex.work.ui.customer.clues.TrackingRecordActivity;
import com.raltevex.work.ui.customer.clues.TransferActivity;
import com.raltevex.work.ui.customer.contract.ContractFileActivity;
import com.raltevex.work.ui.customer.contract.ContractNewFollowUpActivity;
import com.raltevex.work.ui.customer.customer.CustomerDetailsActivity;

import org.junit.Test;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J68–J72: transfer to another owner, follow-up records, the operation log and attachments of a CRM record. */
public class CrmRecordTest extends CrmTestCase {

    @Test
    public void transfersAClueAndTheLogShowsIt() {
        JsonObject lead = addRecord("leads", "leadsId", "leadsName", "南山建材", "isTransform", "0");
        CluesDetailsActivity details = openClue("南山建材");
        click(details.findViewById(R.id.mLLBarRight));
        TransferActivity transfer = next(details, TransferActivity.class);
        RecyclerView users = transfer.findViewById(R.id.mRvBookView);
        item(users, 5);
        click(transfer.findViewById(R.id.mTvSave));
        // 确定 with nobody chosen is refused with a toast and nothing is stored.
        waitForToast("请选择责任人");

        // Searching 李 narrows the user list to 李四 alone.
        type(transfer.findViewById(R.id.mEtSearch), "李");
        waitForRows(users, R.id.mTvName, "李四");
        click(item(users, 0));
        click(transfer.findViewById(R.id.mTvSave));
        waitForToast("转移成功");
        // 李四 is user 1002, now stored as the lead's owner.
        assertEquals(1002, crmRow("leads", "leadsId", id(lead, "leadsId")).get("ownerUserId").getAsInt());

        click(details.findViewById(R.id.mTvOperatioRrecord));
        OperationRecordActivity log = next(details, OperationRecordActivity.class);
        RecyclerView rows = log.findViewById(R.id.mRvOperationView);
        // The operation log records the owner change with both names.
        waitForRows(rows, R.id.mTvContent, "将线索负责人由 张三 变更为 李四");
        // The change is logged under 张三, the signed-in user who made it.
        assertEquals("张三", text(item(rows, 0), R.id.mTvOperationName));
    }

    @Test
    public void addsAFollowUpWithAContactAndAPhoto() throws IOException {
        JsonObject customer = addRecord("customers", "customerId", "customerName", "华兴电子", "dealStatus", "0");
        // The contact is tied to the new customer by its id, so it shows in the contact picker.
        addRecord("contacts", "contactsId", "name", "王经理", "customerId", customer.get("customerId").getAsString());
        CustomerDetailsActivity details = openCustomer("华兴电子");
        click(details.findViewById(R.id.mIvFollowUpRecord));
        TrackingRecordActivity records = next(details, TrackingRecordActivity.class);
        click(records.findViewById(R.id.mLLBarRight));
        ContractNewFollowUpActivity form = next(records, ContractNewFollowUpActivity.class);
        click(form.findViewById(R.id.ll_sel_category));
        // Entry 3 of the category list is 见面拜访, as the list row shows below.
        chooseInList(3);
        type(form.findViewById(R.id.et_content), "上门沟通报价");
        click(form.findViewById(R.id.ll_sel_contacts));
        TransferActivity picker = next(form, TransferActivity.class);
        click(item(picker.findViewById(R.id.mRvBookView), 0));
        click(picker.findViewById(R.id.mTvSave));
        returnResult(form, picker);
        assertEquals("王经理", text(form, R.id.tv_contacts));
        click(form.findViewById(R.id.mTvUpload));
        // The upload must succeed before saving, or the form refuses with 请上传附件, as the next test
        // shows.
        chooseFile(form, "现场.jpg");
        waitForToast("上传成功");
        click(form.findViewById(R.id.save));
        waitForToast("发布成功");
        assertTrue(form.isFinishing());

        // Pausing and resuming the record list makes it load again and show the new record.
        backTo(records);
        RecyclerView list = records.findViewById(R.id.mRvContractFollowView);
        waitForRows(list, R.id.mTvContent, "上门沟通报价");
        assertEquals("王经理", text(item(list, 0), R.id.mTvContacts));
        assertEquals("张三", text(item(list, 0), R.id.mTvFollower));
        assertEquals("见面拜访", text(item(list, 0), R.id.mTvType));
        // A row with an attachment shows 查看, which opens the file preview.
        assertEquals("查看", text(item(list, 0), R.id.mTvFile));
        click(item(list, 0).findViewById(R.id.mTvFile));
        next(records, PreviewFileActivity.class);
    }

    @Test
    public void aFollowUpNeedsContentAndAnAttachment() {
        addRecord("leads", "leadsId", "leadsName", "西城商贸", "isTransform", "0");
        CluesDetailsActivity details = openClue("西城商贸");
        click(details.findViewById(R.id.mIvFollowUpRecord));
        TrackingRecordActivity records = next(details, TrackingRecordActivity.class);
        click(records.findViewById(R.id.mLLBarRight));
        ContractNewFollowUpActivity form = next(records, ContractNewFollowUpActivity.class);
        int before = crm("records").size();
        click(form.findViewById(R.id.save));
        // Content is checked before the attachment, one toast per save.
        waitForToast("请输入记录内容");
        type(form.findViewById(R.id.et_content), "电话未接通");
        click(form.findViewById(R.id.save));
        waitForToast("请上传附件");
        // Neither refused save adds to the records table.
        assertEquals(before, crm("records").size());
    }

    @Test
    public void uploadsAnAttachmentToTheClue() throws IOException {
        JsonObject lead = addRecord("leads", "leadsId", "leadsName", "远航船务", "isTransform", "0");
        CluesDetailsActivity details = openClue("远航船务");
        click(details.findViewById(R.id.mTvFile));
        ContractFileActivity files = next(details, ContractFileActivity.class);
        click(files.findViewById(R.id.mLLBarRight));
        chooseFile(files, "合作意向.pdf");
        waitForToast("上传成功");
        RecyclerView list = files.findViewById(R.id.rvList);
        waitForRows(list, R.id.mTvFileName, "合作意向.pdf");
        assertEquals("张三", text(item(list, 0), R.id.mTvUserName));
        // the batch comes whole: pulling up adds no copy
        loadMore(list);
        waitForRequests();
        waitForRows(list, R.id.mTvFileName, "合作意向.pdf");
        // The file is stored under the lead's batchId, the "batch" + id value addRecord gave it.
        assertEquals(lead.get("batchId").getAsString(), crmRow("files", "name", "合作意向.pdf").get("batchId").getAsString());
    }
}
