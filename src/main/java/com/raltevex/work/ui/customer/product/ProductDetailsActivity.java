/*
 * Shows one product, lets the user edit and save it, and switches its on-shelf state. initView
 * reads productId and categoryId from the intent extras and starts two requests, one for the
 * product and one for the category list. When the product arrives, its fields fill the form, and
 * the shelf dialog is built from its status. mProductDetailModel and mUpperLowerView therefore
 * exist only after that response. updateProduct sends the edited fields back through addProduct;
 * the bar-right click opens the dialog, whose confirm button sends updateStatus.
 */
package com.raltevex.work.ui.customer.product;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.lib_base.dialog.DialogManager;
import com.raltevex.lib_base.dialog.DialogView;
import com.raltevex.lib_base.dialog.SelectDialog;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.common.CommonNullBean;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.model.product.ProductCategoryModel;
import com.raltevex.lib_base.model.product.ProductDetailModel;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.R;
import com.raltevex.work.ui.customer.clues.OperationRecordActivity;
import com.raltevex.work.ui.customer.contract.ContractFileActivity;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailsActivity extends BaseActivity {
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvBarRight)
    TextView mTvBarRight;


    @BindView(R.id.mEtName)
    EditText mEtName;
    @BindView(R.id.mTvProductType)
    TextView mTvProductType;
    @BindView(R.id.mEtProductNum)
    EditText mEtProductNum;
    @BindView(R.id.mEtPrice)
    EditText mEtPrice;
    @BindView(R.id.mEtDescription)
    EditText mEtDescription;
    @BindView(R.id.mTvStatus)
    TextView mTvStatus;

    @BindView(R.id.mTvUnit)
    TextView mTvUnit;
    @BindView(R.id.mTvValueCreatUserName)
    TextView mTvValueCreatUserName;
    @BindView(R.id.mTvValueCreatTime)
    TextView mTvValueCreatTime;
    @BindView(R.id.mTvValueOwnerUserName)
    TextView mTvValueOwnerUserName;
    @BindView(R.id.mTvValueUpdateTime)
    TextView mTvValueUpdateTime;
    /**
     * Null until queryProductById succeeds; updateProduct and the attachment click both read
     * batchId from this model.
     */
    private ProductDetailModel mProductDetailModel;
    private ImageView mIvClose;
    private TextView mTvContent;
    private TextView mBtnSubmit;
    private TextView mBtnCancel;
    /**
     * Rebuilt by every initDialog call; the bar-right click shows whichever instance was built
     * last.
     */
    private DialogView mUpperLowerView;
    /**
     * The product's current shelf status as a number; initDialog reads it, and a successful status
     * update overwrites it.
     */
    private int status;
    /**
     * productId keeps -1 when there are no extras; with extras but no "productId" key, getInt
     * returns 0. postStatus is the value the confirm button sends, and it starts at 0.
     */
    private int productId = -1,postStatus;
    /**
     * Starts with the categoryId extra, and the category picker can replace it; updateProduct
     * sends this value, not any id from the loaded model.
     */
    private String categoryId="";
    private List<ProductCategoryModel> categoryList=new ArrayList<>();

    @BindView(R.id.mLLDetails)
    LinearLayout mLLDetails;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_details;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("产品详情");

        mTvBarRight.setText("上架/下架");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The extras id is used for the product query, the operation record and the status
            // update; updateProduct uses the loaded model's id instead.
            productId = bundle.getInt("productId", 0);
            categoryId=bundle.getString("categoryId");
            queryProductById(productId);
        }
        // The category request runs whether or not extras exist, so the category picker can fill
        // even when no product is loaded.
        queryCategory();
    }
    private void initListView(ProductDetailModel data) {
        // Storing the numeric status comes first so that initDialog can read it; the status text
        // field shows isShelf instead.
        this.status = data.status;
        mEtName.setText(data.name);
        mTvProductType.setText(data.categoryName);
        mEtProductNum.setText(data.num);
        mEtPrice.setText(data.price);
        mEtDescription.setText(data.description);
        mTvStatus.setText(data.isShelf);

        mTvUnit.setText(data.unitValue);
        // Appending an empty string turns the value into a String, whatever the field's type is.
        mTvValueCreatUserName.setText(data.createUserName+"");
        mTvValueCreatTime.setText(data.createTime);
        mTvValueOwnerUserName.setText(data.ownerUserName+"");
        mTvValueUpdateTime.setText(data.createTime);
    }

    private void queryProductById(int productId) {
        HttpManager.getInstance().queryProductById(productId,
                new OnOACallBackListener<ProductDetailModel>("crm/app/CrmProduct/queryById", this) {
                    @Override
                    public void onSuccess(String method, ProductDetailModel entity) {
                        mProductDetailModel=entity;
                        initListView(entity);
                        // initDialog chooses its text and postStatus from this.status, which
                        // initListView has just set.
                        initDialog();
                    }
                });
    }
    @OnClick({R.id.mTvDetails, R.id.mTvOperatioRrecord, R.id.mTvFile, R.id.mTvCancel, R.id.mTvSubmit, R.id.mLlSelStatus,R.id.mLlSelType,R.id.mLlSelUnit,R.id.mLLBarRight})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLLBarRight:
                // mUpperLowerView is assigned only in initDialog, which runs after the product
                // loads, so this click needs the product response first.
                DialogManager.getInstance().show(mUpperLowerView);
                break;
            case R.id.mTvSubmit:
                updateProduct();
                break;
            case R.id.mLlSelUnit:
                // The unit picker passes 7 and the shared BaseConstants.mCrmProductList, and
                // writes the chosen text into the unit label that updateProduct sends.
                new SelectDialog().selectCRMList(7,this, BaseConstants.mCrmProductList, (text) -> {
                    mTvUnit.setText(text);
                });
                break;
            case R.id.mLlSelStatus:
                new SelectDialog().selectCRMList(6,this, BaseConstants.mCrmProductList, (text) -> {
                    mTvStatus.setText(text);
                });
                break;
            case R.id.mLlSelType:
                new SelectDialog().selectCRMList(this, categoryList, (categoryModel, id) -> {
                    // A null model falls back to the first loaded category, as on the create
                    // screen.
                    if (categoryModel==null){
                        categoryId=  String.valueOf(categoryList.get(0).categoryId);
                        mTvProductType.setText(categoryList.get(0).name);
                    }else{
                        categoryId=  id;
                        mTvProductType.setText(categoryModel.name);
                    }
                });
                break;
            case R.id.mTvCancel:
                finish();
                break;
            case R.id.mTvDetails:
                // Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE, so the
                // section toggles between shown and gone.
                mLLDetails.setVisibility(mLLDetails.getVisibility()==View.VISIBLE?View.GONE:View.VISIBLE);
                break;
            //附件管理
            case R.id.mTvFile:
                // This uses the batch id of the loaded model, so it depends on queryProductById
                // having succeeded.
                ContractFileActivity.launch(ProductDetailsActivity.this, mProductDetailModel.batchId);
                break;
            //操作记录
            case R.id.mTvOperatioRrecord:
                // This passes 4 and the extras productId to the record screen.
                OperationRecordActivity.launch(this,4,productId);
                break;
        }
    }
    public void updateProduct(){

        String name=mEtName.getText().toString();
        String productType=mTvProductType.getText().toString();
        String productNum=mEtProductNum.getText().toString();
        String price=mEtPrice.getText().toString();
        // As on the create screen, an unparsable price is cleared so that the check below rejects
        // it, and priceNum stays 0.
        double priceNum=0;
        if (!TextUtils.isEmpty(price))
            try {
                priceNum=Double.parseDouble(price);
            } catch (NumberFormatException e) {
                price="";
            }
        String description=mEtDescription.getText().toString();
        // The form fields are read first, but nothing is sent until a product has loaded; before
        // that, the method returns without a toast.
        if (mProductDetailModel == null) return;
        String batchId= mProductDetailModel.batchId;
        int productId= mProductDetailModel.productId;
        String unit=mTvUnit.getText().toString();
        String productTypeTitle=mTvProductType.getText().toString();
        String status=mTvStatus.getText().toString();

        // All four required fields share one generic toast, unlike the create screen's separate
        // prompts.
        if (TextUtils.isEmpty(name)||TextUtils.isEmpty(productType)||TextUtils.isEmpty(productNum)||TextUtils.isEmpty(price)){
            ToastUtils.showToast(this,"请完善信息",0);
        }else {
            // Passing false together with the loaded batchId and productId makes this the update
            // form of the request the create screen uses.
            HttpManager.getInstance().addProduct(false,name,categoryId,productNum, priceNum, description,batchId,productId,unit,productTypeTitle,status,new OnOACallBackListener<CommonNullBean>("crm/app/CrmProduct/saveAndUpdate",this) {
                @Override
                public void onSuccess(String method, CommonNullBean entity) {
                    // Success shows only a toast; the screen stays open and does not reload the
                    // product.
                    ToastUtils.showToast(ProductDetailsActivity.this,"保存成功",0);
                }
            });
        }
    }
    private void queryCategory() {
        HttpManager.getInstance().productCategory("tree", new OnOACallBackListener<List<ProductCategoryModel>>("crm/app/CrmProductCategory/queryList",this) {
            @Override
            public void onSuccess(String method, List<ProductCategoryModel> entity) {
                categoryList.addAll(entity);
            }
        });
    }
    private void initDialog() {
        // Each call inflates a new dialog through DialogManager and wires fresh listeners, so the
        // newest instance carries the current texts and postStatus.
        mUpperLowerView = DialogManager.getInstance().initView(this, R.layout.layout_select_confirm);
        mUpperLowerView.setCanceledOnTouchOutside(true);
        mIvClose = mUpperLowerView.findViewById(R.id.mIvClose);
        mTvContent = mUpperLowerView.findViewById(R.id.mTvContent);
        mBtnSubmit = mUpperLowerView.findViewById(R.id.btnSubmit);
        mBtnCancel = mUpperLowerView.findViewById(R.id.btnCancel);
        // Status 0 sets postStatus to 1, and status 1 sets it to 0. Any other value leaves
        // postStatus and the content text as they were, and the buttons keep the layout's styling.
        if (status == 0) {
            postStatus=1;
            mTvContent.setText("确定要上架这些产品吗？");
            mBtnSubmit.setBackground(getResources().getDrawable(R.drawable.img_card_blue));
            mBtnSubmit.setTextColor(getResources().getColor(R.color.white));
            mBtnCancel.setBackground(getResources().getDrawable(R.drawable.img_mine_exit_bg));
            mBtnCancel.setTextColor(getResources().getColor(R.color.color_EA2700));
        } else if (status == 1) {
            postStatus=0;
            mTvContent.setText("确定要下架这些产品吗？");
            mBtnSubmit.setBackground(getResources().getDrawable(R.drawable.img_mine_exit_bg));
            mBtnSubmit.setTextColor(getResources().getColor(R.color.color_EA2700));
            mBtnCancel.setBackground(getResources().getDrawable(R.drawable.img_card_blue));
            mBtnCancel.setTextColor(getResources().getColor(R.color.white));
        }
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogManager.getInstance().hide(mUpperLowerView);
            }
        });
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogManager.getInstance().hide(mUpperLowerView);
            }
        });
        // The confirm button sends the extras productId, not the loaded model's id.
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpManager.getInstance().updateStatus(productId,postStatus,new OnOACallBackListener<CommonNullBean>("crm/app/CrmProduct/updateStatus",ProductDetailsActivity.this) {
                    @Override
                    public void onSuccess(String method, CommonNullBean entity) {
                        // After success status and the shown shelf text take the sent value and
                        // the dialog is rebuilt, so confirming again sends the opposite value.
                        ToastUtils.showToast(ProductDetailsActivity.this,postStatus==1?"上架成功":"下架成功",0);
                        DialogManager.getInstance().hide(mUpperLowerView);
                        status = postStatus;
                        mTvStatus.setText(postStatus == 1 ? "上架" : "下架");
                        initDialog();
                    }
                });
                // The dialog closes as soon as the request is sent, before any reply; on success
                // it is hidden again and then rebuilt.
                DialogManager.getInstance().hide(mUpperLowerView);
            }
        });
    }
}
