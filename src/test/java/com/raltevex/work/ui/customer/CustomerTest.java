/*
 * Drives the customer list, form, details, transfer, team, contacts and contracts screens as the
 * seed user 1001 and checks each against the server's store. Tests reach a customer either from
 * the work-bench entry (position 1) or through openCustomer, which searches the list and opens the
 * first row. Most checks use the seeded customer 21, 华东冷链食品有限公司, and read stored fields back with
 * crmRow; after a child screen closes, backTo pauses and resumes the parent so its list loads
 * again.
 */
package com.raltevex.work.ui.customer;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;
import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.lib_base.model.customer.CustomerModel;
import com.raltevex.work.MainActivity;
import com.raltevex.work.R;
import com.raltevex.work.ui.customer.clues.TransferActivity;
import com.raltevex.work.ui.customer.contact.ContactNewCreateActivity;
import com.raltevex.work.ui.customer.contract.ContractDetailsActivity;
import com.raltevex.work.ui.customer.contract.ContractNewCreateActivity;
import com.raltevex.work.ui.customer.contract.ContractTeamActivity;
import com.raltevex.work.ui.customer.customer.CustomerContactsActivity;
import com.raltevex.work.ui.customer.customer.CustomerContractActivity;
import com.raltevex.work.ui.customer.customer.CustomerDetailsActivity;
import com.raltevex.work.ui.customer.customer.CustomerListActivity;
import com.raltevex.work.ui.customer.customer.NewCustomerActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J73–J78 and the customer transfer of J68: customers are listed, created, edited and show their team, contacts and contracts. */
public class CustomerTest extends CrmTestCase {

    @Test
    public void listsCustomersByTabAndSearch() {
        MainActivity main = signInCrm();
        openCrm(main, 1);
        CustomerListActivity customers = next(main, CustomerListActivity.class);
        RecyclerView mine = shownList(customers);
        waitFor(() -> rows(mine, R.id.mTvName).contains("华东冷链食品有限公司"));
        // The first tab lists only the user's own customers, so another owner's 海港进出口贸易公司 stays
        // out.
        assertFalse(rows(mine, R.id.mTvName).contains("海港进出口贸易公司"));

        ((SlidingTabLayout) customers.findViewById(R.id.slTabLayout)).setCurrentTab(1);
        RecyclerView involved = shownList(customers);
        waitForRows(involved, R.id.mTvName, "鑫源餐饮管理有限公司");
        // 鑫源餐饮管理有限公司 is the only involved customer and shows 未成交.
        assertEquals("未成交", text(item(involved, 0), R.id.mTvStatus));
        // made again by the system, each tab keeps its own scene
        CustomerListActivity again = recreate(customers);
        waitForRows(shownList(again), R.id.mTvName, "鑫源餐饮管理有限公司");

        ((SlidingTabLayout) customers.findViewById(R.id.slTabLayout)).setCurrentTab(0);
        // The loads started by switching back to tab 0 must end first, so the search does not race
        // them.
        waitForRequests();
        // A mobile number is searched: 13800000013 is the 手机 of 华东冷链食品有限公司, as the details test
        // shows.
        type(customers.findViewById(R.id.mEtSearch), "13800000013");
        RecyclerView found = shownList(customers);
        waitForRows(found, R.id.mTvName, "华东冷链食品有限公司");
        assertEquals("已成交", text(item(found, 0), R.id.mTvStatus));
    }

    @Test
    public void loadsMoreAndSearchesFromPageOne() {
        // Twenty new customers fill the first page of 20, pushing the seeded 华东冷链食品有限公司 to index
        // 20 on the second.
        for (int i = 1; i <= 20; i++) addRecord("customers", "customerId", "customerName", "测试客户" + i, "dealStatus", "0");
        MainActivity main = signInCrm();
        openCrm(main, 1);
        CustomerListActivity customers = next(main, CustomerListActivity.class);
        RecyclerView mine = shownList(customers);
        waitFor(() -> mine.getAdapter().getItemCount() == 20);
        pullUpAfterARefusedPage(mine, "crm/app/CrmCustomer/queryPageList");
        waitFor(() -> rows(mine, R.id.mTvName).size() == 21);
        assertEquals("华东冷链食品有限公司", rows(mine, R.id.mTvName).get(20));

        // Pending page loads end before typing, so the search does not race them.
        waitForRequests();
        type(customers.findViewById(R.id.mEtSearch), "华东");
        // The search starts over from page one, leaving just the one row.
        waitForRows(mine, R.id.mTvName, "华东冷链食品有限公司");
    }

    @Test
    public void createsACustomerAndRefreshesThePickerList() {
        MainActivity main = signInCrm();
        click(main.findViewById(R.id.mLLCustomer));
        CustomerListActivity customers = next(main, CustomerListActivity.class);
        click(customers.findViewById(R.id.mLLBarRight));
        NewCustomerActivity form = next(customers, NewCustomerActivity.class);
        type(form.findViewById(R.id.mEtName), "北方牧业集团");
        // besideLabel finds the first EditText after the 手机 label in the same row.
        type(besideLabel(form, "手机"), "13911112222");
        type(besideLabel(form, "电话"), "0471-5550000");
        type(form.findViewById(R.id.mEtCusArea), "内蒙古,呼和浩特市,赛罕区");
        click(form.findViewById(R.id.ll_source));
        // Entries go by position: source 3 is 转介绍, industry 0 食品加工, level 1 B（普通客户）, as the stored
        // row confirms.
        chooseInList(3);
        click(form.findViewById(R.id.ll_industry));
        chooseInList(0);
        click(form.findViewById(R.id.ll_level));
        chooseInList(1);
        click(form.findViewById(R.id.save));
        waitForToast("保存成功");
        waitFor(form::isFinishing);
        JsonObject stored = crmRow("customers", "customerName", "北方牧业集团");
        assertNotNull(stored);
        assertEquals("转介绍", stored.get("customerSource").getAsString());
        assertEquals("食品加工", stored.get("customerIndustry").getAsString());
        assertEquals("B（普通客户）", stored.get("customerRank").getAsString());
        assertEquals("内蒙古,呼和浩特市,赛罕区", stored.get("address").getAsString());
        assertEquals("13911112222", stored.get("mobile").getAsString());
        assertEquals("0471-5550000", stored.get("telephone").getAsString());
        // A new customer starts unsold, dealStatus 0.
        assertEquals(0, stored.get("dealStatus").getAsInt());
        boolean cached = false;
        // The customer picker's cache must hold the new name without a fresh sign-in.
        for (CustomerModel.ListBean c : BaseConstants.mContractCoutomerList) cached |= "北方牧业集团".equals(c.customerName);
        assertTrue(cached);

        // After the form closes the list resumes and shows the new customer.
        backTo(customers);
        waitFor(() -> rows(shownList(customers), R.id.mTvName).contains("北方牧业集团"));
    }

    @Test
    public void aNewCustomerNeedsAName() {
        MainActivity main = signInCrm();
        click(main.findViewById(R.id.mLLCustomer));
        CustomerListActivity customers = next(main, CustomerListActivity.class);
        click(customers.findViewById(R.id.mLLBarRight));
        NewCustomerActivity form = next(customers, NewCustomerActivity.class);
        int before = crm("customers").size();
        // Only a phone is typed; a missing name refuses the save with 请完善信息 and stores nothing.
        type(form.findViewById(R.id.mEtPhoneNum), "13911112222");
        click(form.findViewById(R.id.save));
        waitForToast("请完善信息");
        assertEquals(before, crm("customers").size());
    }

    @Test
    public void editsACustomersRegionAndDealStatus() {
        CustomerDetailsActivity details = openCustomer("华东冷链食品有限公司");
        assertEquals("已成交", text(details, R.id.mTvStatus));
        assertEquals("冷链物流", text(details, R.id.mTvIndustry));
        assertEquals("13800000013", besideLabel(details, "手机").getText().toString());
        click(details.findViewById(R.id.ll_status));
        // Status entry 1 stores dealStatus 0, checked below.
        chooseInList(1);
        click(details.findViewById(R.id.mTvCusArea));
        // Takes the first province, city and district in turn.
        pickCity(0, 0, 0);
        String region = text(details, R.id.mTvCusArea);
        // A full region holds exactly two commas; e.g. "a,b,c" is 5 characters and 3 without
        // commas, giving 2.
        assertEquals(2, region.length() - region.replace(",", "").length());
        type(details.findViewById(R.id.mEtValueRemark), "改为季度结算");
        click(details.findViewById(R.id.mTvSubmit));
        waitForToast("保存成功");
        waitFor(details::isFinishing);
        JsonObject stored = crmRow("customers", "customerId", 21);
        assertEquals(0, stored.get("dealStatus").getAsInt());
        assertEquals(region, stored.get("address").getAsString());
        assertEquals("改为季度结算", stored.get("remark").getAsString());
        // Fields left alone keep their seeded values, batchId seedbatch21 included.
        assertEquals("电话咨询", stored.get("customerSource").getAsString());
        assertEquals("冷链物流", stored.get("customerIndustry").getAsString());
        assertEquals("A（重点客户）", stored.get("customerRank").getAsString());
        assertEquals("seedbatch21", stored.get("batchId").getAsString());
    }

    @Test
    public void transfersACustomerAndClosesTheScreen() {
        CustomerDetailsActivity details = openCustomer("华东冷链食品有限公司");
        click(details.findViewById(R.id.mLLBarRight));
        TransferActivity transfer = next(details, TransferActivity.class);
        RecyclerView users = transfer.findViewById(R.id.mRvBookView);
        item(users, 5);
        type(transfer.findViewById(R.id.mEtSearch), "赵");
        waitForRows(users, R.id.mTvName, "赵六");
        click(item(users, 0));
        click(transfer.findViewById(R.id.mTvSave));
        waitForToast("转移成功");
        // A successful transfer closes the picker; the store then has 赵六, user 1004, as owner.
        assertTrue(transfer.isFinishing());
        assertEquals(1004, crmRow("customers", "customerId", 21).get("ownerUserId").getAsInt());
    }

    @Test
    public void showsTheCustomersTeam() {
        CustomerDetailsActivity details = openCustomer("华东冷链食品有限公司");
        click(details.findViewById(R.id.mTvTeams));
        ContractTeamActivity team = next(details, ContractTeamActivity.class);
        RecyclerView members = team.findViewById(R.id.mRvContractTeamView);
        // The team lists 张三 then 赵六, owner first.
        waitForRows(members, R.id.mTvRealName, "张三", "赵六");
        assertEquals("负责人", text(item(members, 0), R.id.mTvGroupRole));
        // 赵六 sits on the team with read-only power.
        assertEquals("只读", text(item(members, 1), R.id.mTvPower));
    }

    @Test
    public void addsAContactFromTheCustomersContacts() {
        CustomerDetailsActivity details = openCustomer("华东冷链食品有限公司");
        click(details.findViewById(R.id.mTvCustomer));
        CustomerContactsActivity contacts = next(details, CustomerContactsActivity.class);
        RecyclerView list = contacts.findViewById(R.id.mRvBookView);
        waitForRows(list, R.id.mTvName, "王建国", "赵强");

        click(contacts.findViewById(R.id.mLLBarRight));
        ContactNewCreateActivity form = next(contacts, ContactNewCreateActivity.class);
        // A form opened from a customer's contacts comes filled with that customer.
        assertEquals("华东冷链食品有限公司", text(form, R.id.mCustomerName));
        type(form.findViewById(R.id.mEtName), "孙丽");
        type(form.findViewById(R.id.mEtMobile), "13600000001");
        click(form.findViewById(R.id.save));
        waitForToast("保存成功");
        assertTrue(form.isFinishing());
        // The new contact is stored under customer 21.
        assertEquals(21, crmRow("contacts", "name", "孙丽").get("customerId").getAsInt());

        backTo(contacts);
        // The list loads again on return, with 孙丽 ahead of the two existing contacts.
        waitForRows(list, R.id.mTvName, "孙丽", "王建国", "赵强");
    }

    @Test
    public void keepsTheSearchWhenReturningFromANewContact() {
        CustomerDetailsActivity details = openCustomer("华东冷链食品有限公司");
        click(details.findViewById(R.id.mTvCustomer));
        CustomerContactsActivity contacts = next(details, CustomerContactsActivity.class);
        RecyclerView list = contacts.findViewById(R.id.mRvBookView);
        waitForRows(list, R.id.mTvName, "王建国", "赵强");
        type(contacts.findViewById(R.id.mEtSearch), "赵");
        // Searching 赵 filters the contacts down to 赵强.
        waitForRows(list, R.id.mTvName, "赵强");

        click(contacts.findViewById(R.id.mLLBarRight));
        ContactNewCreateActivity form = next(contacts, ContactNewCreateActivity.class);
        type(form.findViewById(R.id.mEtName), "赵敏");
        type(form.findViewById(R.id.mEtMobile), "13600000004");
        click(form.findViewById(R.id.save));
        waitForToast("保存成功");
        backTo(contacts);
        // The filter survives the return: the reload lists 赵强 and the new 赵敏 but not 王建国.
        waitForRows(list, R.id.mTvName, "赵强", "赵敏");
    }

    @Test
    public void showsTheCustomersContracts() {
        CustomerDetailsActivity details = openCustomer("华东冷链食品有限公司");
        click(details.findViewById(R.id.mTvContract));
        CustomerContractActivity contracts = next(details, CustomerContractActivity.class);
        RecyclerView list = contracts.findViewById(R.id.rvList);
        waitForRows(list, R.id.mTvName, "2024 年度牛肉供货合同");
        // The customer's contract shows 审核通过.
        assertEquals("审核通过", text(item(list, 0), R.id.mTvProcess));
        click(item(list, 0));
        // The intent the tap started is read back without running the details screen, so its
        // extras can be checked.
        Intent opened = shadowOf(contracts).getNextStartedActivity();
        assertEquals(ContractDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The details screen is handed contractId 61.
        assertEquals(61, opened.getIntExtra("contractId", 0));

        click(contracts.findViewById(R.id.mLLBarRight));
        Intent create = shadowOf(contracts).getNextStartedActivity();
        assertEquals(ContractNewCreateActivity.class.getName(), create.getComponent().getClassName());
        // Creating a contract from here passes customerId 21 and the name, so the form starts with
        // this customer.
        assertEquals(21, create.getIntExtra("customerId", 0));
        assertEquals("华东冷链食品有限公司", create.getStringExtra("clientName"));
    }
}
