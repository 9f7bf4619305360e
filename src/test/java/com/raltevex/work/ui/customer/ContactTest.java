/*
 * Covers the CRM contact screens: listing, search per tab, creating a contact for a picked
 * customer, editing, transfer and paging. openContacts signs in and opens CRM entry 2, and
 * openContact also opens one contact's details by its shown name. Each test checks both the screen
 * and the stored contacts row, including fields the form leaves alone. customerPosition finds a
 * customer's row in the picker dialog by its text rather than a fixed index.
 */
package com.raltevex.work.ui.customer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;
import com.raltevex.work.MainActivity;
import com.raltevex.work.R;
import com.raltevex.work.ui.customer.clues.TransferActivity;
import com.raltevex.work.ui.customer.contact.ContactDetailsActivity;
import com.raltevex.work.ui.customer.contact.ContactNewCreateActivity;
import com.raltevex.work.ui.customer.contact.ContactsActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J79–J81 and the contact transfer of J68: contacts are listed, searched, created for a customer and edited. */
public class ContactTest extends CrmTestCase {

    @Test
    public void listsAndSearchesContacts() {
        ContactsActivity contacts = openContacts();
        RecyclerView mine = shownList(contacts, R.id.mRvCusBookView);
        // The seeded contacts are 王建国, whose post is 采购经理, and 赵强, and both show on the 我的 tab.
        waitForRows(mine, R.id.mTvName, "王建国", "赵强");
        assertEquals("采购经理", text(item(mine, 0), R.id.mTvDesc));

        // Pending loads are let finish first, so the rows checked next come from the search for 赵.
        waitForRequests();
        type(contacts.findViewById(R.id.mEtSearch), "赵");
        waitForRows(mine, R.id.mTvName, "赵强");
        click(item(mine, 0));
        ContactDetailsActivity details = next(contacts, ContactDetailsActivity.class);
        waitFor(() -> "赵强".equals(text(details, R.id.mEtName)));
        assertEquals("华东冷链食品有限公司", text(details, R.id.mCustomerName));

        // 下属的 searches its own scene, where no contact has 赵 in it
        ((SlidingTabLayout) contacts.findViewById(R.id.slTabLayout)).setCurrentTab(1);
        waitForRows(shownList(contacts, R.id.mRvCusBookView), R.id.mTvName);

        // the emptied box lists every contact again, also once the system has made the screen again
        type(contacts.findViewById(R.id.mEtSearch), "");
        waitForRows(mine, R.id.mTvName, "王建国", "赵强");
        // After recreation, tab 0 again lists both contacts with the empty search.
        ContactsActivity again = recreate(contacts);
        ((SlidingTabLayout) again.findViewById(R.id.slTabLayout)).setCurrentTab(0);
        waitForRows(shownList(again, R.id.mRvCusBookView), R.id.mTvName, "王建国", "赵强");
    }

    @Test
    public void createsAContactForAPickedCustomer() {
        ContactsActivity contacts = openContacts();
        click(contacts.findViewById(R.id.mLLBarRight));
        ContactNewCreateActivity form = next(contacts, ContactNewCreateActivity.class);
        type(form.findViewById(R.id.mEtName), "钱进");
        type(form.findViewById(R.id.mEtMobile), "13600000002");
        type(form.findViewById(R.id.mEtPost), "总经理");
        click(form.findViewById(R.id.mLlCustomer));
        // The customer's row is looked up by name because its index depends on the order of the
        // cached list.
        int haigang = customerPosition("海港进出口贸易公司");
        chooseInList(haigang);
        click(form.findViewById(R.id.mLlSex));
        // Sex option 1 is stored as 女, and decision option 0 is stored as 是.
        chooseInList(1);
        click(form.findViewById(R.id.mLlDecision));
        chooseInList(0);
        click(form.findViewById(R.id.save));
        waitForToast("保存成功");
        assertTrue(form.isFinishing());
        JsonObject stored = crmRow("contacts", "name", "钱进");
        assertNotNull(stored);
        // Customer 23 is the picked 海港进出口贸易公司.
        assertEquals(23, stored.get("customerId").getAsInt());
        assertEquals("13600000002", stored.get("mobile").getAsString());
        assertEquals("女", stored.get("sex").getAsString());
        assertEquals("是", stored.get("isDecision").getAsString());

        backTo(contacts);
        waitFor(() -> rows(shownList(contacts, R.id.mRvCusBookView), R.id.mTvName).contains("钱进"));
    }

    @Test
    public void aNewContactNeedsANameAndAPhone() {
        ContactsActivity contacts = openContacts();
        click(contacts.findViewById(R.id.mLLBarRight));
        ContactNewCreateActivity form = next(contacts, ContactNewCreateActivity.class);
        int before = crm("contacts").size();
        // Only the telephone is filled in, so the missing name is reported first.
        type(form.findViewById(R.id.mEtTelephone), "13600000002");
        click(form.findViewById(R.id.save));
        waitForToast("请输入姓名");
        type(form.findViewById(R.id.mEtName), "钱进");
        // With a name but an empty mobile, a filled-in telephone does not count as a phone, and no
        // contact is stored.
        type(form.findViewById(R.id.mEtMobile), "");
        type(form.findViewById(R.id.mEtTelephone), "13600000003");
        click(form.findViewById(R.id.save));
        waitForToast("请输入手机号");
        assertEquals(before, crm("contacts").size());
    }

    @Test
    public void editsAContactAndStaysOnIt() {
        ContactDetailsActivity details = openContact("王建国");
        assertEquals("采购经理", text(details, R.id.mEtPost));
        type(details.findViewById(R.id.mEtPost), "采购总监");
        click(details.findViewById(R.id.mLlSex));
        chooseInList(1);
        click(details.findViewById(R.id.mTvSubmit));
        waitForToast("保存成功");
        // A saved edit keeps the details screen open.
        assertFalse(details.isFinishing());
        // Contact 31 is 王建国; the edit changes post and sex, while isDecision, customerId and
        // batchId keep their seeded values.
        JsonObject stored = crmRow("contacts", "contactsId", 31);
        assertEquals("采购总监", stored.get("post").getAsString());
        assertEquals("女", stored.get("sex").getAsString());
        assertEquals("是", stored.get("isDecision").getAsString());
        assertEquals(21, stored.get("customerId").getAsInt());
        assertEquals("seedbatch31", stored.get("batchId").getAsString());
    }

    @Test
    public void transfersAContact() {
        ContactDetailsActivity details = openContact("赵强");
        click(details.findViewById(R.id.mLLBarRight));
        TransferActivity transfer = next(details, TransferActivity.class);
        RecyclerView users = transfer.findViewById(R.id.mRvBookView);
        // The returned row is not used; the call only makes sure the user list has filled before
        // searching.
        item(users, 5);
        // Typing zhou finds 周八, whose user id 1006 becomes contact 33's owner once the transfer is
        // saved.
        type(transfer.findViewById(R.id.mEtSearch), "zhou");
        waitForRows(users, R.id.mTvName, "周八");
        click(item(users, 0));
        click(transfer.findViewById(R.id.mTvSave));
        waitForToast("转移成功");
        assertEquals(1006, crmRow("contacts", "contactsId", 33).get("ownerUserId").getAsInt());
    }

    @Test
    public void theTransferTickStaysWithThePickedPersonWhileSearching() {
        ContactDetailsActivity details = openContact("赵强");
        click(details.findViewById(R.id.mLLBarRight));
        TransferActivity transfer = next(details, TransferActivity.class);
        RecyclerView users = transfer.findViewById(R.id.mRvBookView);
        item(users, 5);
        // 李四 is ticked at row 0; after the search, row 0 holds 周八, whose tick must stay hidden, so
        // the tick follows the person rather than the row.
        assertEquals("李四", text(item(users, 0), R.id.mTvName));
        click(item(users, 0));
        type(transfer.findViewById(R.id.mEtSearch), "zhou");
        waitForRows(users, R.id.mTvName, "周八");
        assertEquals(View.GONE, item(users, 0).findViewById(R.id.iv_selected).getVisibility());
    }

    @Test
    public void loadsTheNextPageBelowTheFirstAndSearchesFromPageOne() {
        // Twenty-one contacts are added to the two seeded ones, which gives 23 in all, with a
        // first page of 20.
        for (int i = 1; i <= 21; i++) addRecord("contacts", "contactsId", "name", "测试联系人" + i, "customerId", "21");
        ContactsActivity contacts = openContacts();
        RecyclerView mine = shownList(contacts, R.id.mRvCusBookView);
        waitFor(() -> mine.getAdapter().getItemCount() == 20);
        pullUpAfterARefusedPage(mine, "crm/app/CrmContacts/queryPageList");
        waitFor(() -> rows(mine, R.id.mTvName).size() == 23);
        assertTrue(rows(mine, R.id.mTvName).containsAll(java.util.Arrays.asList("测试联系人1", "测试联系人21", "王建国", "赵强")));

        waitForRequests();
        // The search is typed after paging, and it must still find 王建国, so the search starts again
        // from page one.
        type(contacts.findViewById(R.id.mEtSearch), "王建");
        waitForRows(mine, R.id.mTvName, "王建国");
    }

    /**
     * CRM entry 2 opens the contact list.
     */
    private ContactsActivity openContacts() {
        MainActivity main = signInCrm();
        openCrm(main, 2);
        return next(main, ContactsActivity.class);
    }

    private ContactDetailsActivity openContact(String name) {
        ContactsActivity contacts = openContacts();
        RecyclerView mine = shownList(contacts, R.id.mRvCusBookView);
        waitFor(() -> rows(mine, R.id.mTvName).contains(name));
        // The contact's row is its index among the shown names, and the details wait until they
        // show that name.
        click(item(mine, rows(mine, R.id.mTvName).indexOf(name)));
        ContactDetailsActivity details = next(contacts, ContactDetailsActivity.class);
        waitFor(() -> name.equals(text(details, R.id.mEtName)));
        return details;
    }

    /** The row of the customer in the cached customer picker list. */
    private static int customerPosition(String name) {
        // The picker dialog's list is searched row by row, and an AssertionError is thrown when no
        // row shows the name.
        RecyclerView list = dialog().findViewById(R.id.mListView);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (name.equals(text(item(list, i), R.id.mTvSelectText))) return i;
        }
        throw new AssertionError(name + " not offered");
    }
}
