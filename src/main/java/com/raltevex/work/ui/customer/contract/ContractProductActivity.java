/*
 * Shows and edits the products on a contract as a list of rows, each with standard price, selling
 * price, quantity, discount and subtotal, plus a header discount rate and a discounted total. The
 * working model comes from a server query by contract id when the launch intent carries the update
 * request code, or else from a parcelable "productmodel" extra. More rows come back from a product
 * picker started for result. Row edits write into the row model held in mList, then showMoney sums
 * the subtotals and applies the header rate. Submit returns the model as the "productmodel" result
 * and finishes.
 */
package com.raltevex.work.ui.customer.contract;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.base.adapter.CommonAdapter;
import com.raltevex.lib_base.base.adapter.CommonViewHolder;
import com.raltevex.lib_base.dialog.ConfirmDialog;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.model.customer.ContractProductModel;
import com.raltevex.lib_base.model.product.ProductModel;
import com.raltevex.lib_base.utils.L;
import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ContractProductActivity extends BaseActivity {


    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvBarRight)
    TextView mTvBarRight;
    @BindView(R.id.mRvContractProductView)
    SwipeRecyclerView mRvContractProductView;
    @BindView(R.id.mLlEmpty)
    LinearLayout mLlEmpty;
    @BindView(R.id.mLlNum)
    LinearLayout mLlNum;
    @BindView(R.id.mTvNum)
    TextView mTvNum;
    @BindView(R.id.mLlDiscountRate)
    LinearLayout mLlDiscountRate;
    @BindView(R.id.mTvDiscountRate)
    EditText mTvDiscountRate;
    @BindView(R.id.mLlMoney)
    LinearLayout mLlMoney;
    @BindView(R.id.mTvMoney)
    TextView mTvMoney;
    @BindView(R.id.mTvSubmit)
    TextView mTvSubmit;
    @BindView(R.id.mTvCancel)
    TextView mTvCancel;

    public static final int REQUESTCODE_PRODUCT_NEW = 100;
    /**
     * Request code for the product picker opened from the bar-right button; onActivityResult
     * handles only results with this code.
     */
    private static final int REQUESTCODE_PRODUCT = 1001;
    /**
     * When the "requestCode" extra equals this and the contract id is nonzero, initView loads the
     * products from the server instead of using the passed model.
     */
    public static final int REQUESTCODE_PRODUCT_UPDATE = 101;
    private CommonAdapter<ContractProductModel.ListBean> mAdapter;
    /**
     * Backing list of the adapter, copied from contractProductModel.list in initListView and
     * shrunk at the same index on delete. showMoney sums subtotals from this list, not from the
     * model.
     */
    private List<ContractProductModel.ListBean> mList = new ArrayList<>();
    /**
     * True for the whole of initListView and while a discount or selling-price watcher runs. Those
     * two watchers return early when it is set, so text written by one of them into the other
     * field does not start a second calculation.
     */
    private boolean isInput = false;
    /**
     * Stays 0 when the extra is absent, because Bundle.getInt returns 0 for a missing key.
     */
    private int mContractId;
    /**
     * The model that is shown, edited and returned on submit. It is replaced by the server result
     * or by the "productmodel" extra.
     */
    private ContractProductModel contractProductModel = new ContractProductModel();

    /**
     * Only contractId is put, so initView reads requestCode as 0 and the screen starts from the
     * default empty model, not from the server.
     */
    public static void launch(Context context, int contractId) {
        Intent intent = new Intent(context, ContractProductActivity.class);
        intent.putExtra("contractId", contractId);
        context.startActivity(intent);
    }

    /**
     * Read from the launch intent's extras; it only decides whether initView queries the server.
     */
    private int requestCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_product;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("查看产品");
        mTvBarRight.setText("添加");
        mContractId = getIntent().getExtras().getInt("contractId");
        requestCode = getIntent().getExtras().getInt("requestCode");
        // The extra replaces the default empty model only when present, so contractProductModel is
        // never set to null here.
        if (getIntent().getParcelableExtra("productmodel") != null) {
            contractProductModel = getIntent().getParcelableExtra("productmodel");
        }
        //查看产品的接口
        if (mContractId != 0 && requestCode == REQUESTCODE_PRODUCT_UPDATE) {
            // On this path the views are shown later, from the success callback.
            queryProductById();
        } else {
            // An empty model list shows the empty placeholder and hides the count, rate and money
            // rows.
            initViewVisibility(contractProductModel);
        }
        // This watcher also fires when initListView writes the rate text, so discountRate is
        // normalised each time the list is rebuilt.
        mTvDiscountRate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty or unreadable rate, or one of 100 or more, is stored as "0.0" and shows the
                // undiscounted total. Otherwise money = total * (100 - rate) / 100; for example
                // 1000 at rate 10 gives 900.0.
                double rate = parseRate(s.toString());
                if (Double.isNaN(rate) || rate >= 100) {
                    contractProductModel.discountRate = "0.0";
                } else {
                    contractProductModel.discountRate = s.toString();
                }
                showMoney();
            }
        });
    }


    /**
     * 查看/编辑合同->产品
     */
    private void queryProductById() {
        HttpManager.getInstance()
                .contractProduct(
                        mContractId, 0, new OnOACallBackListener<ContractProductModel>("crm/app/CrmContract/qureyProductListByContractId", ContractProductActivity.this) {
                            @Override
                            public void onSuccess(String msg, ContractProductModel data) {
                                // On success the server model replaces the working model as a
                                // whole and the views are rebuilt from it.
                                if (requestCode == REQUESTCODE_PRODUCT_UPDATE) {
                                    contractProductModel = data;
                                    initViewVisibility(data);
                                }
                            }
                        }
                );
    }

    /**
     * 解析数据
     */
    private void parseContractProductModelData(ContractProductModel data) {
        contractProductModel.discountRate = TextUtils.isEmpty(data.discountRate) ? "0" : data.discountRate;
        for (int i = 0; i < data.list.size(); i++) {
            ContractProductModel.ListBean listBean = data.list.get(i);
            boolean isContain = false;
            for (int j = 0; j < contractProductModel.list.size(); j++) {
                if (contractProductModel.list.get(j).productName.equals(listBean.productName)) {
                    isContain = true;
                    break;
                }
            }
            if (!isContain) {
                //产品名称	productName
                //分类	categoryName
                //单位	unit
                //标准价格	price
                //销售价格	salesPrice
                //数量	num
                //折扣	discount
                //小计	subtotal
                contractProductModel.list.add(listBean);
                if (TextUtils.isEmpty(contractProductModel.totalPrice)) {
                    contractProductModel.totalPrice = String.valueOf(listBean.subtotal);
                } else {
                    contractProductModel.totalPrice = String.valueOf(Double.valueOf(contractProductModel.totalPrice)
                            + listBean.subtotal);
                }
            }
        }
        double _total = formatData(Double.valueOf(contractProductModel.totalPrice) * (100 - Double.valueOf(contractProductModel.discountRate)) / 100);
        contractProductModel.totalPrice = String.valueOf(_total);
    }

    /**
     * The parameter hides the field of the same name; callers pass either the field itself or the
     * fresh server model just stored in it.
     */
    private void initViewVisibility(ContractProductModel contractProductModel) {
        if (contractProductModel == null || contractProductModel.list.size()==0) {
            mRvContractProductView.setVisibility(View.GONE);
            mLlEmpty.setVisibility(View.VISIBLE);
            mLlNum.setVisibility(View.GONE);
            mLlDiscountRate.setVisibility(View.GONE);
            mLlMoney.setVisibility(View.GONE);
        } else {
            mRvContractProductView.setVisibility(View.VISIBLE);
            mLlEmpty.setVisibility(View.GONE);
            mLlNum.setVisibility(View.VISIBLE);
            mLlDiscountRate.setVisibility(View.VISIBLE);
            mLlMoney.setVisibility(View.VISIBLE);
            initListView(contractProductModel);
        }

    }

    /**
     * Builds a new adapter on every call. isInput stays true until the adapter is set, so the row
     * watchers ignore text changes made meanwhile.
     */
    private void initListView(ContractProductModel contractProductModel) {
        mList.clear();
        mList.addAll(contractProductModel.list);
        isInput = true;
        mTvNum.setText(contractProductModel.list.size() + "种");
        // Setting this text fires the header watcher, which stores the rate and writes a freshly
        // computed sum into mTvMoney. The next line then overwrites mTvMoney with the model's
        // stored totalPrice, so the stored total is what gets shown.
        mTvDiscountRate.setText(contractProductModel.discountRate == null ? "0" : contractProductModel.discountRate);
        mTvMoney.setText(contractProductModel.totalPrice);
        mRvContractProductView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommonAdapter<>(mList, new CommonAdapter.OnBindDataListener<ContractProductModel.ListBean>() {
            @Override
            public void onBindViewHolder(ContractProductModel.ListBean model, CommonViewHolder viewHolder, int type, int position) {
                // Every bind replaces the watchers on the row's fields. All of them write through to
                // this row's model and then recompute the header total.
                detachRowWatcher((EditText) viewHolder.getView(R.id.mEtDiscount));
                detachRowWatcher((EditText) viewHolder.getView(R.id.mTvNum));
                detachRowWatcher((EditText) viewHolder.getView(R.id.mTvSellingPrice));
                // Row numbers shown to the user start at 1.
                viewHolder.setText(R.id.mTVIndex, String.valueOf(position + 1));
                viewHolder.setText(R.id.mTvProdectName, model.productName);
                viewHolder.setText(R.id.mTvProductType, model.categoryName);
                viewHolder.setText(R.id.mTvUnit, String.valueOf(model.unit));
                viewHolder.setText(R.id.mTvStandardPrice, model.price);
                viewHolder.setText(R.id.mTvSellingPrice, model.salesPrice);
                viewHolder.setText(R.id.mTvNum, String.valueOf(model.num));
                viewHolder.setText(R.id.mEtDiscount, String.valueOf(model.discount));
                viewHolder.setText(R.id.mTvTotal, "¥" + model.subtotal);

                viewHolder.getView(R.id.mIvDelete).setOnClickListener(view -> {
                    new ConfirmDialog(ContractProductActivity.this, () -> {
                        // The item is taken out of mList and out of the model list at the same
                        // index before the adapter is notified, which keeps the two lists aligned.
                        mList.remove(viewHolder.getAdapterPosition());
                        //同时删除对象
                        ContractProductActivity.this.contractProductModel.list.remove(viewHolder.getAdapterPosition());
                        mAdapter.notifyDataSetChanged();
                        ContractProductActivity.this.mTvNum.setText(ContractProductActivity.this.contractProductModel.list.size() + "种");
                        // Recomputes the money from the shortened mList and stores it as
                        // totalPrice.
                        updateAll();

                    }).show();

                });
                EditText mEtDiscount = (EditText) viewHolder.getView(R.id.mEtDiscount);
                // This local is the row's quantity field; it hides the activity's count label of
                // the same name inside this method.
                EditText mTvNum = (EditText) viewHolder.getView(R.id.mTvNum);
                EditText mTvSellingPrice = (EditText) viewHolder.getView(R.id.mTvSellingPrice);
                // A discount edit recomputes the selling price and subtotal from the standard
                // price. cale writes the selling-price field, and isInput stops that field's
                // watcher from deriving the discount back from it.
                attachRowWatcher(mEtDiscount, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (isInput) return;
                        isInput = true;
                        String staPrice = model.price;
                        String caleNum = mTvNum.getText().toString();
                        String caleDiscount = s.toString();
                        cale(staPrice, caleNum, caleDiscount, viewHolder, model);

                        isInput = false;
                    }
                });
                // This watcher has no isInput check. Neither cale nor caleDiscount writes the
                // quantity field, so a quantity edit does not feed back into itself.
                attachRowWatcher(mTvNum, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        String staPrice = model.price;
                        String caleNum = s.toString();
                        String caleDiscount = mEtDiscount.getText().toString();
                        cale(staPrice, caleNum, caleDiscount, viewHolder, model);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                // The reverse direction: a typed selling price derives the discount percentage.
                attachRowWatcher(mTvSellingPrice, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (isInput) return;
                        isInput = true;
                        String staPrice = model.price;
                        String caleNum = mTvNum.getText().toString();
                        String calePrice = s.toString();
                        caleDiscount(staPrice, caleNum, calePrice, viewHolder, model);

                        isInput = false;
                    }
                });
            }

            // Selling price = standard × (100 − discount) / 100 and subtotal = selling × quantity,
            // both rounded to two places. For example, standard 200, discount 10 and quantity 3
            // give 180.0 and 540.0. An empty standard price leaves the row unchanged. An
            // unreadable number is logged and counts as 0.
            private void cale(String staPrice, String caleNum, String caleDiscount, CommonViewHolder viewHolder, ContractProductModel.ListBean model) {
                if (TextUtils.isEmpty(staPrice)) return;
                double staPrice_ = 0d;
                double caleDiscount_ = 0d;
                try {
                    staPrice_ = Double.parseDouble(staPrice);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                int caleNum_ = 0;
                if (!TextUtils.isEmpty(caleNum)) {
                    try {
                        caleNum_ = Integer.parseInt(caleNum);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (!TextUtils.isEmpty(caleDiscount)) {
                    try {
                        caleDiscount_ = Double.parseDouble(caleDiscount);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                L.i("staPrice:" + staPrice_);
                L.i("caleDiscount:" + caleDiscount_);
                L.i("caleNum:" + caleNum_);

                double payMoney = (staPrice_ * (100 - caleDiscount_)) / 100;
                L.i("payMoney:" + payMoney);

                viewHolder.setText(R.id.mTvSellingPrice, "" + formatData(payMoney));
                viewHolder.setText(R.id.mTvTotal, "" + formatData(caleNum_ * payMoney));
                model.num = caleNum_;
                model.salesPrice = "" + formatData(payMoney);
                model.discount = caleDiscount_;
                model.subtotal = formatData(payMoney * caleNum_);
                // The same model object is stored back at the row's position, so mList and the
                // model list keep sharing the row.
                mList.set(viewHolder.getAdapterPosition(), model);
                updateAll();
            }

            // Discount = (standard − selling) × 100 / standard. For example, standard 200 and
            // selling 150 give 25.0, and with quantity 2 the subtotal is 300.0. A standard price
            // of 0 keeps the row's current discount, which avoids dividing by zero.
            private void caleDiscount(String staPrice, String caleNum, String calePrice, CommonViewHolder viewHolder, ContractProductModel.ListBean model) {
                if (TextUtils.isEmpty(staPrice)) return;
                double staPrice_ = 0d;
                double calePrice_ = 0d;
                try {
                    staPrice_ = Double.parseDouble(staPrice);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                int caleNum_ = 0;
                if (!TextUtils.isEmpty(caleNum)) {
                    try {
                        caleNum_ = Integer.parseInt(caleNum);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (!TextUtils.isEmpty(calePrice)) {
                    try {
                        calePrice_ = Double.parseDouble(calePrice);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                L.i("staPrice:" + staPrice_);
                L.i("calePrice:" + calePrice_);
                L.i("caleNum:" + caleNum_);

                double payMoney = staPrice_ == 0 ? model.discount : ((staPrice_ - calePrice_) * 100) / staPrice_;
                L.i("payMoney:" + payMoney);

                viewHolder.setText(R.id.mEtDiscount, "" + formatData(payMoney));
                viewHolder.setText(R.id.mTvTotal, "" + formatData(calePrice_ * caleNum_));
                model.num = caleNum_;
                // The typed text is stored as the selling price unrounded, while cale stores the
                // rounded value.
                model.salesPrice = calePrice;
                model.discount = formatData(payMoney);
                model.subtotal = formatData(calePrice_ * caleNum_);
                mList.set(viewHolder.getAdapterPosition(), model);
                updateAll();


            }

            @Override
            public int getLayoutId(int type) {
                return R.layout.layout_contract_product_item;
            }
        });
        mRvContractProductView.setAdapter(mAdapter);
        isInput = false;
    }

    /**
     * Pre-discount sum of all row subtotals; showMoney resets and refills it on each call.
     */
    private double total = 0;

    /**
     * Shows the money and stores it as totalPrice. totalPrice is taken from the displayed, rounded
     * text, so the stored value matches the screen.
     */
    private void updateAll() {
        showMoney();
        contractProductModel.totalPrice = mTvMoney.getText().toString();
    }

    /**
     * Sums every row subtotal, then applies the header rate, treating an empty or unreadable rate,
     * or one of 100 or more, as no discount.
     */
    private void showMoney() {
        // The reset keeps repeated calls from adding the same subtotals twice.
        total = 0d;
        for (int i = 0; i < mList.size(); i++) {
            ContractProductModel.ListBean model = mList.get(i);
            total += model.subtotal;
        }
        double rate = parseRate(mTvDiscountRate.getText().toString());
        if (Double.isNaN(rate) || rate >= 100) {
            mTvMoney.setText(String.valueOf(formatData(total)));
        } else {
            mTvMoney.setText(String.valueOf(formatData((total *
                    ((100 - rate)) / 100))));
        }
    }

    @OnClick({R.id.mLLBarRight, R.id.mTvSubmit, R.id.mTvCancel})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            // Opens the picker in select mode. The ids of the current products are passed only
            // when there are any, so the picker can tell which are already chosen.
            case R.id.mLLBarRight:
                intent = new Intent(this, ContractProductListActivity.class);
                intent.putExtra("selectStatus",true);
                List<Integer> id_list = new ArrayList<>();
                if (contractProductModel.list != null && contractProductModel.list.size() > 0) {
                    for (int i = 0; i < contractProductModel.list.size(); i++) {
                        id_list.add(contractProductModel.list.get(i).productId);
                    }
                    intent.putIntegerArrayListExtra("id_list", (ArrayList<Integer>) id_list);
                }
                startActivityForResult(intent, REQUESTCODE_PRODUCT);
                break;
            case R.id.mTvCancel:
                finish();
                break;
            case R.id.mTvSubmit:
                //数据回传到合同产品页
                intent = new Intent();
                // Total and rate are both read from the displayed text. The rate is the raw field
                // content, not the value the header watcher stored.
                contractProductModel.totalPrice = mTvMoney.getText().toString();
                contractProductModel.discountRate = mTvDiscountRate.getText().toString();

                intent.putExtra("productmodel", contractProductModel);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful picker result is handled; other results leave the model untouched.
        if (resultCode == RESULT_OK && requestCode == REQUESTCODE_PRODUCT) {
            //选择的产品
            List<ContractProductModel.ListBean> newList = new ArrayList<>();
            double total_ = 0d;
            // The model's list is rebuilt from the picked products alone, so earlier rows that
            // were not picked again are dropped.
            List<ProductModel.ListBean> result_list = data.getParcelableArrayListExtra("product_list");
            for (int i = 0; i < result_list.size(); i++) {
                ProductModel.ListBean item = result_list.get(i);
                ContractProductModel.ListBean mListBean = new ContractProductModel.ListBean();
                mListBean.unit = item.unitValue;
                mListBean.categoryName = item.categoryName;
                mListBean.batchId = item.batchId;
                mListBean.price = String.valueOf(item.price);
                mListBean.productId = item.productId;
                mListBean.num = item.productNum;
                // A picker discount of 0 means full price; otherwise, for example, price 100 and
                // discount 20 give a selling price of 80.0.
                double salesPrice = item.discount == 0 ? item.price : item.price * (double) (100 - item.discount) / 100;
                mListBean.salesPrice = String.valueOf(salesPrice);
                mListBean.discount = Double.parseDouble(String.valueOf(item.discount));
                mListBean.productName = item.name;
                // A row whose product name matches an existing row keeps that row's quantity,
                // discount and selling price. The match is by name, not by product id.
                for (int j = 0; j < contractProductModel.list.size(); j++) {
                    //设置默认值
                    if (contractProductModel.list.get(j).productName.equals(item.name)) {
                        mListBean.num = contractProductModel.list.get(j).num;
                        mListBean.discount = contractProductModel.list.get(j).discount;
                        mListBean.salesPrice = TextUtils.isEmpty(contractProductModel.list.get(j).salesPrice)
                                ? "0" : contractProductModel.list.get(j).salesPrice;
                    }
                }

                // For example, selling price 80.0 and quantity 3 give a subtotal of 240.0.
                mListBean.subtotal = formatData(Double.parseDouble(mListBean.salesPrice) * mListBean.num);
                total_ += mListBean.subtotal;
                newList.add(mListBean);

            }
            contractProductModel.list = newList;
            // The header rate is applied to the new sum without rounding; for example, a sum of
            // 240 at rate 10 gives 216.0.
            if (TextUtils.isEmpty(contractProductModel.discountRate)) {
                contractProductModel.totalPrice = String.valueOf(total_);
            } else {
                contractProductModel.totalPrice = String.valueOf(total_ *
                        (100 - Double.parseDouble(contractProductModel.discountRate)) / 100);
            }
            initViewVisibility(contractProductModel);
            // initViewVisibility already built a new adapter when the list is non-empty, so this
            // notify reaches the new adapter, or the old one when the list came back empty.
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Rounds half-up to two decimals; for example, 12.3456 becomes 12.35. new BigDecimal(double)
     * takes the exact binary value of the double, so rounding works from that value rather than
     * from its printed form.
     */
    private double formatData(double data) {
        BigDecimal b = new BigDecimal(data);
        return b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Returns NaN instead of throwing for empty or non-numeric text, since Double.parseDouble
     * throws NumberFormatException on both.
     */
    private double parseRate(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /**
     * Rows are recycled, so the watcher left by the previous bind is found through the tag and
     * removed. Without this, old watchers would keep writing into the model of the row previously
     * shown in this view.
     */
    private void detachRowWatcher(EditText editText) {
        Object watcher = editText.getTag(editText.getId());
        if (watcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) watcher);
        }
    }

    /**
     * The watcher is stored under the view's own id as the tag key, which is what detachRowWatcher
     * reads on the next bind.
     */
    private void attachRowWatcher(EditText editText, TextWatcher watcher) {
        editText.setTag(editText.getId(), watcher);
        editText.addTextChangedListener(watcher);
    }
}
