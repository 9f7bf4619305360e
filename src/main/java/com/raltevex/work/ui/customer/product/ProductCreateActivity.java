/*
 * Runs the screen for creating a product. initView starts an asynchronous category fetch that
 * fills categoryList. The category picker reads that list and sets categoryId; the unit and status
 * pickers write their choice straight into their text fields. The save click reads every field,
 * checks the required ones in a fixed order and sends a single addProduct request. The screen
 * closes only when that request succeeds.
 */
package com.raltevex.work.ui.customer.product;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.lib_base.dialog.SelectDialog;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.common.CommonNullBean;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.model.product.ProductCategoryModel;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.R;

import java.util.ArrayList;
import java.util.List;

public class ProductCreateActivity extends BaseActivity {
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    @BindView(R.id.mEtName)
    EditText mEtName;
    @BindView(R.id.mTvProductType)
    TextView mTvProductType;
    @BindView(R.id.mLlSelType)
    LinearLayout mLlSelType;
    @BindView(R.id.mEtProductNum)
    EditText mEtProductNum;
    @BindView(R.id.mEtPrice)
    EditText mEtPrice;
    @BindView(R.id.mEtUnit)
    TextView mEtUnit;
    @BindView(R.id.mEtDescription)
    EditText mEtDescription;
    @BindView(R.id.mTvStatus)
    TextView mTvStatus;
    @BindView(R.id.mLlSelStatus)
    LinearLayout mLlSelStatus;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.cancel)
    TextView cancel;
    /**
     * Stays empty until the category response arrives, and only the category picker reads it, so
     * opening that picker early shows whatever has loaded so far.
     */
    private List<ProductCategoryModel> categoryList = new ArrayList<>();
    /**
     * Only the category picker assigns this, and save sends it as the category id; if nothing is
     * picked, the empty string is sent.
     */
    private String categoryId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_create;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("新建产品");
        queryCategory();
    }

    private void queryCategory() {
        HttpManager.getInstance().productCategory("tree", new OnOACallBackListener<List<ProductCategoryModel>>("crm/app/CrmProductCategory/queryList",this) {
            @Override
            public void onSuccess(String method, List<ProductCategoryModel> entity) {
                // addAll appends rather than replaces, so every successful response adds its
                // entries to what is already in the list.
                categoryList.addAll(entity);
            }
        });
    }


    @OnClick({R.id.mLlSelStatus,R.id.cancel, R.id.save,R.id.mLlSelType,R.id.mLlSelUnit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mLlSelUnit:
                // The unit picker passes 7 and the shared BaseConstants.mCrmProductList to
                // SelectDialog, and writes the chosen text into the unit field. Save later sends
                // that text as-is.
                new SelectDialog().selectCRMList(7,this, BaseConstants.mCrmProductList, (text) -> {
                    mEtUnit.setText(text);
                });
                break;
            case R.id.mLlSelStatus:
                new SelectDialog().selectCRMList(6,this, BaseConstants.mCrmProductList, (text) -> {
                    mTvStatus.setText(text);
                });
                break;
            case R.id.mLlSelType:
                // The picker calls back with a category model and its id as a String; the id is
                // stored for the request and the name is shown.
                new SelectDialog().selectCRMList(this, categoryList, (categoryModel, id) -> {
                    // A null model falls back to the first loaded category, so both the stored id
                    // and the label come from categoryList.get(0).
                    if (categoryModel == null) {
                        categoryId = String.valueOf(categoryList.get(0).categoryId);
                        mTvProductType.setText(categoryList.get(0).name);
                    } else {
                        categoryId = id;
                        mTvProductType.setText(categoryModel.name);
                    }
                });
                break;
            case R.id.save:
                String name = mEtName.getText().toString();
                String productType = mTvProductType.getText().toString();
                String productNum = mEtProductNum.getText().toString();
                String price = mEtPrice.getText().toString();
                // A price that does not parse is cleared so that the price check below rejects it;
                // "12.5" sends 12.5, while "abc" becomes "" and shows the price prompt.
                double priceNum = 0;
                if (!TextUtils.isEmpty(price)) {
                    try {
                        priceNum = Double.parseDouble(price);
                    } catch (NumberFormatException e) {
                        price = "";
                    }
                }
                String description = mEtDescription.getText().toString();
                String unit = mEtUnit.getText().toString();
                String productTypeTitle = mTvProductType.getText().toString();
                String status = mTvStatus.getText().toString();
                // Only the first failing check shows a toast; with both name and price empty, only
                // the name prompt appears.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast(this, "请输入产品名称");
                } else if (TextUtils.isEmpty(productType)) {
                    ToastUtils.showToast(this, "请选择产品类型");
                } else if (TextUtils.isEmpty(productNum)) {
                    ToastUtils.showToast(this, "请输入产品编码");
                } else if (TextUtils.isEmpty(price)) {
                    ToastUtils.showToast(this, "请输入产品价格");
                } else {
                    // Here the first argument is true, the batch id is "" and the id is 0, whereas
                    // the details screen passes false with a loaded batch id and product id. The
                    // category label is sent both as productType's text and as productTypeTitle.
                    HttpManager.getInstance().addProduct(true,name, categoryId, productNum, priceNum, description,"",0,unit,productTypeTitle,status, new OnOACallBackListener<CommonNullBean>("crm/app/CrmProduct/saveAndUpdate",this) {
                        @Override
                        public void onSuccess(String method, CommonNullBean entity) {
                            ToastUtils.showToast(ProductCreateActivity.this, "保存成功", 0);
                            // Finishing happens only inside onSuccess, so a failed request leaves
                            // the screen open with the entered values intact.
                            finish();
                        }
                    });
                }
                break;
            case R.id.cancel:
                finish();
                break;
        }
    }
}
