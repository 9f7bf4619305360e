package com.raltevex.work.ui.customer;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.work.MainActivity;
import com.raltevex.work.R;
import com.raltevex.work.ui.customer.clues.TransferActivity;



/** Helpers for the contract, receivable, product and daily-report tests (work-bench group 客户管理系统). */
public abstract class CrmSalesTestCase extends CrmTestCase {

    /** Signs in as zhangsan and waits for the CRM scenes, fields and cached customers of J5. */
    @Override
    protected MainActivity signInCrm() {
        MainActivity main = signIn();
        waitFor(() -> BaseConstants.SCENE_ID.SCENE_CUSTOMER_CONTRACT_1 > 100 && BaseConstants.SCENE_ID.SCENE_CUSTOMER_RECEIVABLE_3 > 100
                && BaseConstants.SCENE_ID.SCENE_CUSTOMER_PRODUCT_2 > 400 && BaseConstants.mDailySceneList.size() > 2
                && BaseConstants.mCrmContractList.size() > 0 && BaseConstants.mCrmReceivableList.size() > 7
                && BaseConstants.mCrmProductList.size() > 7 && BaseConstants.mContractCoutomerList.size() > 0);
        return main;
    }

    /** Signs in and taps an entry of 客户管理系统 on the work bench (1 客户, 3 合同, 4 回款, 5 产品, 6 日报). */
    protected <T extends Activity> T openCrm(int position, Class<T> screen) {
        return openCrm(signInCrm(), position, screen);
    }

    protected static <T extends Activity> T openCrm(MainActivity main, int position, Class<T> screen) {
        openCrm(main, position);
        return next(main, screen);
    }

    /** Taps the tab with that index of the screen's SlidingTabLayout. */
    protected static void tab(Activity screen, int index) {
        SlidingTabLayout tabs = screen.findViewById(R.id.slTabLayout);
        click((View) tabs.getTitleView(index).getParent());
        // The tab index is set while the pager scrolls, which needs drawing that Robolectric does not do.
        tabs.setCurrentTab(index);
        // the tab loads its list (more than once as it comes on show): a search typed next must not race those loads
        waitForRequests();
    }

    /** Taps the row of the latest list dialog (SelectDialog lists) that shows the text. */
    protected static void chooseInDialog(String text) {
        RecyclerView list = dialog().findViewById(R.id.mListView);
        waitFor(() -> rows(list, R.id.mTvSelectText).contains(text));
        click(item(list, rows(list, R.id.mTvSelectText).indexOf(text)));
        // a choice may load the next picker's rows (a customer's contracts)
        waitForRequests();
    }

    /**
     * Answers the person picker (TransferActivity) the screen opened last: taps the person and 确定, then hands the
     * result back to the screen.
     */
    protected static void pickPerson(Activity from, String name) {
        TransferActivity picker = next(from, TransferActivity.class);
        pick(picker, name);
        returnResult(from, picker);
    }

}
