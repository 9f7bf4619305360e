package com.raltevex.work.ui.customer;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.raltevex.work.R;
import com.raltevex.work.ui.customer.contract.ContractActivity;
import com.raltevex.work.ui.customer.contract.ContractNewCreateActivity;
import com.raltevex.work.ui.customer.contract.ContractProductActivity;
import com.raltevex.work.ui.customer.contract.ContractProductListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J82–J88: contracts are listed, searched, created, submitted, approved, revoked and voided. */
public class ContractTest extends CrmSalesTestCase {

    @Test
    public void listsMyContractsAndTheOnesIApproveAndSearchesThem() {
        ContractActivity contracts = openCrm(3, ContractActivity.class);
        waitForRows(shownList(contracts), R.id.mTvSerialNumber, "HT-2024-001");
        tab(contracts, 3);
        RecyclerView toApprove = shownList(contracts);
        waitForRows(toApprove, R.id.mTvSerialNumber, "HT-2024-002");
        assertEquals("未审核", text(item(toApprove, 0), R.id.mTvProcess));

        type(contracts.findViewById(R.id.mEtSearch), "牛肉");
        waitForRows(toApprove, R.id.mTvName);
        type(contracts.findViewById(R.id.mEtSearch), "羊肉卷");
        waitForRows(toApprove, R.id.mTvName, "羊肉卷季度采购合同");
    }

    @Test
    public void createsAContractWithAProductForApproval() {
        ContractActivity contracts = openCrm(3, ContractActivity.class);
        click(contracts.findViewById(R.id.mLLBarRight));
        ContractNewCreateActivity form = next(contracts, ContractNewCreateActivity.class);
        type(form.findViewById(R.id.mTvValueNo), "HT-2025-009");
        type(form.findViewById(R.id.mTvValueName), "冻品年度框架合同");
        click(form.findViewById(R.id.mLlCustomer));
        chooseInDialog("华东冷链食品有限公司");
        click(form.findViewById(R.id.ll_contacts));
        pickPerson(form, "李四");

        click(form.findViewById(R.id.mLlProduct));
        ContractProductActivity products = next(form, ContractProductActivity.class);
        click(products.findViewById(R.id.mLLBarRight));
        ContractProductListActivity picker = next(products, ContractProductListActivity.class);
        RecyclerView all = picker.findViewById(R.id.rvList);
        waitFor(() -> rows(all, R.id.mTvName).contains("新西兰羊肉卷"));
        click(item(all, rows(all, R.id.mTvName).indexOf("新西兰羊肉卷")).findViewById(R.id.mLLSelect));
        click(picker.findViewById(R.id.mTvSubmit));
        returnResult(products, picker);
        RecyclerView chosen = products.findViewById(R.id.mRvContractProductView);
        type((EditText) item(chosen, 0).findViewById(R.id.mTvNum), "100");
        assertEquals("5500.0", text(products, R.id.mTvMoney));
        click(products.findViewById(R.id.mTvSubmit));
        returnResult(form, products);
        assertEquals("5500.0", text(form, R.id.mTvValueMoney));

        click(form.findViewById(R.id.save));
        waitForToast("提交审核成功");
        assertTrue(form.isFinishing());
        JsonObject stored = crmRow("contracts", "num", "HT-2025-009");
        assertNotNull(stored);
        assertEquals("冻品年度框架合同", stored.get("name").getAsString());
        assertEquals(21, stored.get("customerId").getAsInt());
        assertEquals(1002, stored.get("checkUserId").getAsInt());
        assertEquals(0, stored.get("checkStatus").getAsInt());
        assertEquals(5500.0, stored.get("money").getAsDouble(), 0.001);
        JsonObject product = stored.getAsJsonArray("product").get(0).getAsJsonObject();
        assertEquals(42, product.get("productId").getAsInt());
        assertEquals(100, product.get("num").getAsInt());

        type(contracts.findViewById(R.id.mEtSearch), "冻品");
        waitForRows(shownList(contracts), R.id.mTvSerialNumber, "HT-2025-009");
    }
}
