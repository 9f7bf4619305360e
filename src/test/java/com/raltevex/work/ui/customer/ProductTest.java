/*
 * Exercises the product screens: the shelf tabs and search of the list, the create form with its
 * category tree and choice dialogs, editing on the details screen, and putting a product on or off
 * the shelf through a confirm dialog. Each check reads the stored crm.products row, where status 1
 * is on the shelf and 0 is off, and then checks what the list or details screen shows. Products
 * are opened by searching on the tab on show, so callers switch tabs before calling openProduct.
 */
package com.raltevex.work.ui.customer;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.raltevex.work.R;
import com.raltevex.work.ui.customer.product.ProductCreateActivity;
import com.raltevex.work.ui.customer.product.ProductDetailsActivity;
import com.raltevex.work.ui.customer.product.ProductListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J92–J95: products are listed by shelf state, searched, created, edited and put on or off the shelf. */
public class ProductTest extends CrmSalesTestCase {

    @Test
    public void listsProductsOnAndOffTheShelfAndSearchesThem() {
        ProductListActivity products = openCrm(5, ProductListActivity.class);
        RecyclerView onShelf = shownList(products);
        // Two products start on the shelf; typing in the search box below cuts the list to the one
        // whose name matches.
        waitForRows(onShelf, R.id.mTvName, "新西兰羊肉卷", "澳洲谷饲牛腩");
        type(products.findViewById(R.id.mEtSearch), "牛");
        waitForRows(onShelf, R.id.mTvName, "澳洲谷饲牛腩");
        // Tab 1 is the off-shelf list, holding a product that tab 0 does not show.
        tab(products, 1);
        waitForRows(shownList(products), R.id.mTvName, "巴西牛百叶");
        // made again by the system, the off-shelf tab still lists what is off the shelf
        ProductListActivity again = recreate(products);
        // The recreated activity starts on its first tab, so tab 1 is chosen again before its list
        // is read.
        tab(again, 1);
        waitForRows(shownList(again), R.id.mTvName, "巴西牛百叶");
    }

    @Test
    public void loadsTheNextPageAndSearchesFromPageOne() {
        // Nineteen added products with status 1, plus the two already on the shelf, make 21 rows:
        // 20 on the first page and 1 on the next.
        for (int i = 1; i <= 19; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("productId", server.store().nextId());
            p.addProperty("name", "测试产品" + i);
            p.addProperty("categoryId", 12);
            p.addProperty("num", "CS-" + i);
            p.addProperty("price", 10);
            p.addProperty("status", 1);
            p.addProperty("ownerUserId", 1001);
            server.store().table("crm.products").add(p);
        }
        ProductListActivity products = openCrm(5, ProductListActivity.class);
        RecyclerView onShelf = shownList(products);
        // Rows are counted by their name views, so the test waits until 20 names are bound, not
        // just 20 adapter items.
        waitFor(() -> rows(onShelf, R.id.mTvName).size() == 20);
        pullUpAfterARefusedPage(onShelf, "crm/app/CrmProduct/queryPageList");
        waitFor(() -> rows(onShelf, R.id.mTvName).size() == 21);
        // The seeded product is expected last, at index 20, which means it arrives on the second
        // page.
        assertEquals("澳洲谷饲牛腩", rows(onShelf, R.id.mTvName).get(20));
        type(products.findViewById(R.id.mEtSearch), "澳洲");
        // The search result has a single row rather than 21 rows, so the search reloads from page
        // one instead of adding to the pages already loaded.
        waitForRows(onShelf, R.id.mTvName, "澳洲谷饲牛腩");
    }

    @Test
    public void createsAProductInTheTappedCategory() {
        ProductListActivity products = openCrm(5, ProductListActivity.class);
        click(products.findViewById(R.id.mLLBarRight));
        ProductCreateActivity form = next(products, ProductCreateActivity.class);
        type(form.findViewById(R.id.mEtName), "阿根廷牛腱");
        click(form.findViewById(R.id.mLlSelType));
        // Tree position (0, 1) has to resolve to category 12; the label shown is checked here and
        // the stored id below.
        chooseInTree(0, 1);
        assertEquals("去骨牛肉", text(form, R.id.mTvProductType));
        type(form.findViewById(R.id.mEtProductNum), "NJ-005");
        type(form.findViewById(R.id.mEtPrice), "75.5");
        click(form.findViewById(R.id.mLlSelUnit));
        chooseInDialog("箱");
        click(form.findViewById(R.id.mLlSelStatus));
        // Choosing the off-shelf state in the dialog stores status 0, and that is why the new
        // product is found on tab 1 afterwards.
        chooseInDialog("下架");
        click(form.findViewById(R.id.save));
        waitForToast("保存成功");
        assertTrue(form.isFinishing());
        JsonObject stored = crmRow("products", "num", "NJ-005");
        assertNotNull(stored);
        assertEquals("阿根廷牛腱", stored.get("name").getAsString());
        assertEquals(12, stored.get("categoryId").getAsInt());
        // Price is a decimal, so it is compared within 0.001: the typed "75.5" is stored as 75.5.
        assertEquals(75.5, stored.get("price").getAsDouble(), 0.001);
        assertEquals("箱", stored.get("unitValue").getAsString());
        assertEquals(0, stored.get("status").getAsInt());

        tab(products, 1);
        type(products.findViewById(R.id.mEtSearch), "阿根廷");
        RecyclerView offShelf = shownList(products);
        waitForRows(offShelf, R.id.mTvName, "阿根廷牛腱");
        // The list row shows the category label too, not only the name.
        assertEquals("去骨牛肉", text(item(offShelf, 0), R.id.mTvProductType));
    }

    @Test
    public void aNewProductNeedsNameTypeCodeAndPrice() {
        ProductListActivity products = openCrm(5, ProductListActivity.class);
        click(products.findViewById(R.id.mLLBarRight));
        ProductCreateActivity form = next(products, ProductCreateActivity.class);
        int before = server.store().table("crm.products").size();
        click(form.findViewById(R.id.save));
        waitForToast("请输入产品名称");
        type(form.findViewById(R.id.mEtName), "牛肋条");
        click(form.findViewById(R.id.save));
        waitForToast("请选择产品类型");
        click(form.findViewById(R.id.mLlSelType));
        // Any category fills the type; position (0, 0) is enough to move validation on to the
        // code.
        chooseInTree(0, 0);
        click(form.findViewById(R.id.save));
        waitForToast("请输入产品编码");
        type(form.findViewById(R.id.mEtProductNum), "NL-006");
        click(form.findViewById(R.id.save));
        waitForToast("请输入产品价格");
        assertFalse(form.isFinishing());
        assertEquals(before, server.store().table("crm.products").size());
    }

    @Test
    public void editsAProductAndKeepsItsCategory() {
        ProductDetailsActivity details = openProduct(openCrm(5, ProductListActivity.class), "新西兰羊肉卷");
        assertEquals("羊肉卷", text(details, R.id.mTvProductType));
        type(details.findViewById(R.id.mEtPrice), "58");
        type(details.findViewById(R.id.mEtDescription), "整箱 10kg");
        click(details.findViewById(R.id.mTvSubmit));
        waitForToast("保存成功");
        // Product 42 is the row opened by name above. Only price and description were typed, so
        // category 21, the unit and status 1 must come back unchanged.
        JsonObject stored = crmRow("products", "productId", 42);
        assertEquals(58.0, stored.get("price").getAsDouble(), 0.001);
        assertEquals("整箱 10kg", stored.get("description").getAsString());
        assertEquals(21, stored.get("categoryId").getAsInt());
        assertEquals("千克", stored.get("unitValue").getAsString());
        assertEquals(1, stored.get("status").getAsInt());
    }

    @Test
    public void takesAProductOffTheShelfAndPutsAnotherOneOn() {
        ProductListActivity products = openCrm(5, ProductListActivity.class);
        ProductDetailsActivity onShelf = openProduct(products, "澳洲谷饲牛腩");
        click(onShelf.findViewById(R.id.mLLBarRight));
        Dialog confirm = dialog();
        assertEquals("确定要下架这些产品吗？", text(confirm.findViewById(R.id.mTvContent), R.id.mTvContent));
        click(confirm.findViewById(R.id.btnSubmit));
        waitForToast("下架成功");
        assertEquals(0, crmRow("products", "productId", 41).get("status").getAsInt());
        // the screen and the next confirm follow the new state
        assertEquals("下架", text(onShelf, R.id.mTvStatus));
        // The bar button now offers the opposite action; cancelling leaves the stored status at 0.
        click(onShelf.findViewById(R.id.mLLBarRight));
        assertEquals("确定要上架这些产品吗？", text(dialog().findViewById(R.id.mTvContent), R.id.mTvContent));
        click(dialog().findViewById(R.id.btnCancel));

        // The list activity is still open under the details screen, so its tab can be switched for
        // the second product.
        tab(products, 1);
        ProductDetailsActivity offShelf = openProduct(products, "巴西牛百叶");
        click(offShelf.findViewById(R.id.mLLBarRight));
        confirm = dialog();
        assertEquals("确定要上架这些产品吗？", text(confirm.findViewById(R.id.mTvContent), R.id.mTvContent));
        click(confirm.findViewById(R.id.btnSubmit));
        waitForToast("上架成功");
        assertEquals(1, crmRow("products", "productId", 43).get("status").getAsInt());
    }

    /** Searches the product on the tab on show and opens its row. */
    private static ProductDetailsActivity openProduct(ProductListActivity products, String name) {
        // Works on whatever tab the list is showing, so a product off the shelf is found only
        // after tab 1 has been chosen.
        return openSearched(products, name, R.id.mTvName, ProductDetailsActivity.class, R.id.mEtName);
    }

}
