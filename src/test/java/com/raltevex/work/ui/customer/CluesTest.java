package com.raltevex.work.ui.customer;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.raltevex.work.MainActivity;
import com.raltevex.work.R;
import com.raltevex.work.ui.customer.clues.CluesActivity;
import com.raltevex.work.ui.customer.clues.CluesDetailsActivity;
import com.raltevex.work.ui.customer.clues.NewCluesActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J64–J67: clues are listed, searched, created, edited and converted into customers. */
public class CluesTest extends CrmTestCase {

    @Test
    public void createsAClueThatTheListFinds() {
        MainActivity main = signIn();
        openCrm(main, 0);
        CluesActivity clues = next(main, CluesActivity.class);
        click(clues.findViewById(R.id.mLLBarRight));
        NewCluesActivity form = next(clues, NewCluesActivity.class);
        type(form.findViewById(R.id.mEtName), "蓝海贸易线索");
        type(form.findViewById(R.id.mEtMobile), "13911112222");
        click(form.findViewById(R.id.mTvSave));
        waitForToast("新建线索成功");
        assertTrue(form.isFinishing());
        JsonObject stored = crmRow("leads", "leadsName", "蓝海贸易线索");
        assertNotNull(stored);
        assertEquals("13911112222", stored.get("mobile").getAsString());

        type(clues.findViewById(R.id.mEtSearch), "蓝海");
        RecyclerView list = shownList(clues);
        waitForRows(list, R.id.mTvName, "蓝海贸易线索");
        click(item(list, 0));
        CluesDetailsActivity details = next(clues, CluesDetailsActivity.class);
        waitFor(() -> "蓝海贸易线索".equals(text(details, R.id.mEtName)));
    }

    @Test
    public void aNewClueNeedsAName() {
        MainActivity main = signIn();
        openCrm(main, 0);
        CluesActivity clues = next(main, CluesActivity.class);
        click(clues.findViewById(R.id.mLLBarRight));
        NewCluesActivity form = next(clues, NewCluesActivity.class);
        int before = crm("leads").size();
        type(form.findViewById(R.id.mEtMobile), "13911112222");
        click(form.findViewById(R.id.mTvSave));
        waitForToast("请完善信息");
        assertEquals(before, crm("leads").size());
    }

    @Test
    public void editsAClueFromTheList() {
        JsonObject lead = addRecord("leads", "leadsId", "leadsName", "北辰物流", "mobile", "13700000000", "isTransform", "0");
        CluesDetailsActivity details = openClue("北辰物流");
        waitFor(() -> "13700000000".equals(text(details, R.id.mEtMobile)));
        type(details.findViewById(R.id.mEtMobile), "13700001111");
        type(details.findViewById(R.id.mEtDesc), "月底前回访");
        click(details.findViewById(R.id.mTvSave));
        waitForToast("保存成功");
        assertTrue(details.isFinishing());
        JsonObject stored = crmRow("leads", "leadsId", id(lead, "leadsId"));
        assertEquals("13700001111", stored.get("mobile").getAsString());
        assertEquals("月底前回访", stored.get("remark").getAsString());
        assertEquals(lead.get("batchId").getAsString(), stored.get("batchId").getAsString());
    }

    @Test
    public void convertsAClueIntoACustomer() {
        JsonObject lead = addRecord("leads", "leadsId", "leadsName", "东方制造", "isTransform", "0");
        CluesDetailsActivity details = openClue("东方制造");
        click(details.findViewById(R.id.mTvToCustomer));
        waitForToast("转化成功");
        assertTrue(details.isFinishing());
        assertEquals(1, crmRow("leads", "leadsId", id(lead, "leadsId")).get("isTransform").getAsInt());
        JsonObject customer = crmRow("customers", "customerName", "东方制造");
        assertNotNull(customer);
        assertEquals(1001, customer.get("ownerUserId").getAsInt());
    }
}
