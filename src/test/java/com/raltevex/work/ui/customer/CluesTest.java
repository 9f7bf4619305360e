/*
 * Covers the CRM clue screens against the test server's CRM store. The tests sign in with CRM
 * rights, open the clue list, and move between its three tabs: mine, an empty one and converted.
 * They search, page, create, edit and convert clues, and check each result both on screen and in
 * the stored leads or customers rows. The last test removes the user's CRM authority and checks
 * that no customer screen is started.
 */
package com.raltevex.work.ui.customer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;
import com.raltevex.work.MainActivity;
import com.raltevex.work.R;
import com.raltevex.work.ui.customer.clues.CluesActivity;
import com.raltevex.work.ui.customer.clues.CluesDetailsActivity;
import com.raltevex.work.ui.customer.clues.NewCluesActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J64–J67: clues are listed by tab, searched, created, edited and converted into customers. */
public class CluesTest extends CrmTestCase {

    @Test
    public void listsCluesByTabAndSearch() {
        MainActivity main = signInCrm();
        click(main.findViewById(R.id.mLLClues));
        CluesActivity clues = next(main, CluesActivity.class);
        RecyclerView mine = shownList(clues);
        // The 我的 tab lists the user's own clue but not a clue that belongs to someone else.
        waitFor(() -> rows(mine, R.id.mTvName).contains("盛达肉类批发部"));
        assertFalse(rows(mine, R.id.mTvName).contains("城南火锅连锁"));

        ((SlidingTabLayout) clues.findViewById(R.id.slTabLayout)).setCurrentTab(1);
        // On tab 1 the fragment may not exist yet, so the wait checks for it before looking for
        // its empty tip.
        waitFor(() -> shownFragment(clues) != null
                && shownFragment(clues).getView().findViewById(R.id.mLLTips).getVisibility() == View.VISIBLE);
        assertEquals(0, shownList(clues).getAdapter().getItemCount());

        ((SlidingTabLayout) clues.findViewById(R.id.slTabLayout)).setCurrentTab(2);
        waitForRows(shownList(clues), R.id.mTvName, "华东冷链食品有限公司");
        // made again by the system, the tab keeps its own scene
        CluesActivity again = recreate(clues);
        ((SlidingTabLayout) again.findViewById(R.id.slTabLayout)).setCurrentTab(0);
        ((SlidingTabLayout) again.findViewById(R.id.slTabLayout)).setCurrentTab(2);
        waitForRows(shownList(again), R.id.mTvName, "华东冷链食品有限公司");

        ((SlidingTabLayout) clues.findViewById(R.id.slTabLayout)).setCurrentTab(0);
        // Loads still pending from the tab switches are let finish first, so the rows checked next
        // come from the search.
        waitForRequests();
        // A mobile number is typed as the search, and the clue is found by its phone.
        type(clues.findViewById(R.id.mEtSearch), "13800000011");
        RecyclerView found = shownList(clues);
        waitForRows(found, R.id.mTvName, "盛达肉类批发部");
        assertEquals("展会", text(item(found, 0), R.id.mTvSource));
        click(item(found, 0));
        CluesDetailsActivity details = next(clues, CluesDetailsActivity.class);
        waitFor(() -> "盛达肉类批发部".equals(text(details, R.id.mEtName)));

        // 已转化 searches its own scene: the clue searched under 我的 was never converted
        ((SlidingTabLayout) clues.findViewById(R.id.slTabLayout)).setCurrentTab(2);
        // Without names, the wait expects the list to show no rows.
        waitForRows(shownList(clues), R.id.mTvName);

        // under 我的, a search that finds nothing shows the tip, and the emptied box lists all again
        ((SlidingTabLayout) clues.findViewById(R.id.slTabLayout)).setCurrentTab(0);
        View tips = shownFragment(clues).getView().findViewById(R.id.mLLTips);
        type(clues.findViewById(R.id.mEtSearch), "无此线索");
        // The wait for no rows comes before the tip check, so the tip is checked once the empty
        // search result is shown.
        waitForRows(mine, R.id.mTvName);
        assertEquals(View.VISIBLE, tips.getVisibility());
        type(clues.findViewById(R.id.mEtSearch), "");
        waitFor(() -> rows(mine, R.id.mTvName).size() > 1 && tips.getVisibility() == View.GONE);
    }

    @Test
    public void aPageThatFailedToLoadComesWithTheNextPullUp() {
        // Twenty extra leads fill the first page of 20, which pushes the seeded clue 盛达肉类批发部 onto
        // the next page.
        for (int i = 1; i <= 20; i++) addRecord("leads", "leadsId", "leadsName", "测试线索" + i, "isTransform", "0");
        MainActivity main = signInCrm();
        click(main.findViewById(R.id.mLLClues));
        RecyclerView mine = shownList(next(main, CluesActivity.class));
        waitFor(() -> mine.getAdapter().getItemCount() == 20);
        pullUpAfterARefusedPage(mine, "crm/app/CrmLeads/queryPageList");
        assertTrue(rows(mine, R.id.mTvName).contains("盛达肉类批发部"));
    }

    @Test
    public void createsAClueWithItsSourceAndNextContact() {
        MainActivity main = signInCrm();
        openCrm(main, 0);
        CluesActivity clues = next(main, CluesActivity.class);
        click(clues.findViewById(R.id.mLLBarRight));
        NewCluesActivity form = next(clues, NewCluesActivity.class);
        type(form.findViewById(R.id.mEtName), "蓝海贸易");
        type(form.findViewById(R.id.mEtMobile), "13911112222");
        click(form.findViewById(R.id.mLLSelectSource));
        // Source option 3 is stored as 转介绍, and industry option 1 as 餐饮.
        chooseInList(3);
        click(form.findViewById(R.id.mLLSelectIndustry));
        chooseInList(1);
        click(form.findViewById(R.id.mLLSelectDate));
        // The picked date and time are stored as nextTime in the form 2026-05-20 09:30:00.
        pickDate(2026, 5, 20, 9, 30, 0);
        click(form.findViewById(R.id.mTvSave));
        waitForToast("新建线索成功");
        assertTrue(form.isFinishing());
        JsonObject stored = crmRow("leads", "leadsName", "蓝海贸易");
        assertNotNull(stored);
        assertEquals("13911112222", stored.get("mobile").getAsString());
        assertEquals("转介绍", stored.get("laiyuan").getAsString());
        assertEquals("餐饮", stored.get("customerIndustry").getAsString());
        assertEquals("2026-05-20 09:30:00", stored.get("nextTime").getAsString());

        backTo(clues);
        waitFor(() -> rows(shownList(clues), R.id.mTvName).contains("蓝海贸易"));
    }

    @Test
    public void aNewClueNeedsAName() {
        MainActivity main = signInCrm();
        openCrm(main, 0);
        CluesActivity clues = next(main, CluesActivity.class);
        click(clues.findViewById(R.id.mLLBarRight));
        NewCluesActivity form = next(clues, NewCluesActivity.class);
        // The row count is taken first so the test can show that a clue without a name adds no
        // lead.
        int before = crm("leads").size();
        type(form.findViewById(R.id.mEtMobile), "13911112222");
        click(form.findViewById(R.id.mTvSave));
        waitForToast("请完善信息");
        assertFalse(form.isFinishing());
        assertEquals(before, crm("leads").size());
    }

    @Test
    public void editsAClueAndKeepsItsOtherOptions() {
        CluesDetailsActivity details = openClue("盛达肉类批发部");
        assertEquals("展会", text(details, R.id.mTvSource));
        type(details.findViewById(R.id.mEtMobile), "13700001111");
        click(details.findViewById(R.id.mLLSelectLevel));
        chooseInList(0);
        click(details.findViewById(R.id.mTvSave));
        waitForToast("保存成功");
        assertTrue(details.isFinishing());
        // Lead 11 is the seeded 盛达 clue; level option 0 becomes A（重点客户）, while the source,
        // industry and batchId fields the form did not touch keep their values.
        JsonObject stored = crmRow("leads", "leadsId", 11);
        assertEquals("13700001111", stored.get("mobile").getAsString());
        assertEquals("A（重点客户）", stored.get("customerRank").getAsString());
        assertEquals("展会", stored.get("laiyuan").getAsString());
        assertEquals("批发零售", stored.get("customerIndustry").getAsString());
        assertEquals("seedbatch11", stored.get("batchId").getAsString());
    }

    @Test
    public void convertsAClueIntoACustomer() {
        CluesDetailsActivity details = openClue("盛达肉类批发部");
        click(details.findViewById(R.id.mTvToCustomer));
        waitForToast("转化成功");
        assertTrue(details.isFinishing());
        // Converting marks the lead with isTransform 1 and creates a customer owned by user 1001
        // that takes its source from the clue.
        assertEquals(1, crmRow("leads", "leadsId", 11).get("isTransform").getAsInt());
        JsonObject customer = crmRow("customers", "customerName", "盛达肉类批发部");
        assertNotNull(customer);
        assertEquals(1001, customer.get("ownerUserId").getAsInt());
        assertEquals("展会", customer.get("customerSource").getAsString());
    }

    @Test
    public void crmScreensNeedTheCrmAuthority() {
        // With crmAuthority false, the CRM entry only shows the refusal toast.
        server.store().user("1001").getAsJsonObject("appAuthority").addProperty("crmAuthority", false);
        MainActivity main = signIn();
        openCrm(main, 0);
        waitForToast("您没有使用权限，请联系管理员开通");
        click(main.findViewById(R.id.mLLCustomer));
        // Every activity started from the main screen is drained, and none may be a customer
        // screen; intents without a component are allowed.
        for (android.content.Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertTrue(started.toString(), started.getComponent() == null
                    || !started.getComponent().getClassName().contains(".ui.customer."));
        }
    }
}
