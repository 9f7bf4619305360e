/*
 * Fills an expandable list with titled sections of one redemption record. Each group title picks a
 * child layout and holder, and every section reads mChildList.get(0).get(0), whatever the group
 * position. getGroupView draws the title and an arrow for the expanded state. getChildView
 * inflates the matching layout, binds it through a ChildViewHolder class and copies model fields
 * in. The approval section keeps selPos, code, processId and approvalText in the adapter, and the
 * activity reads them back through the getters. setOnClickListener has to run before an empty
 * voucher field is tapped.
 */
package com.raltevex.work.adapter.business;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevex.lib_base.base.BaseApp;
import com.raltevex.lib_base.base.adapter.CommonAdapter;
import com.raltevex.lib_base.base.adapter.CommonViewHolder;
import com.raltevex.lib_base.model.business.NextProcessModel;
import com.raltevex.lib_base.model.business.RedemptionDetailsModel;
import com.raltevex.work.R;
import com.raltevex.work.ui.business.redemption.ApproveDetailsActivity;
import com.raltevex.work.ui.common.PreviewFileActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

/**
 * mChildList needs an entry for every group index, because getChildrenCount indexes it with
 * groupPosition. The section content itself always comes from the first entry of the first inner
 * list.
 */
public class RedemptionDetailsTreeAdapter extends BaseExpandableListAdapter {

    /**
     * The Activity is the Context for inflation, colors and starting other screens, and it is also
     * passed to ImmersionBar.with for the keyboard listener.
     */
    private final Activity mContext;
    private final LayoutInflater inflater;
    //定义组数据
    private final List<String> mGroupList;
    //定义子节点数据
    private final List<List<RedemptionDetailsModel>> mChildList;
    /**
     * Called with the voucher view when that view is tapped while info.payVoucher is empty. It is
     * set through setOnClickListener, and the click calls it without a null check.
     */
    private onItemClick listener;

    /**
     * Callback the activity implements for the voucher upload tap. v is the tapped voucher
     * TextView.
     */
    public interface onItemClick {
        void onItemClick(View v);
    }

    /**
     * Holders of the section drawn last. Each getChildView call replaces the holder for its own
     * section. The click, keyboard and Runnable callbacks created there read these fields when
     * they fire, so they act on the most recently built holder of that section.
     */
    private ChildViewHolder childViewHolder = null;
    private ChildViewHolder1 childViewHolder1 = null;
    private ChildViewHolder2 childViewHolder2 = null;
    private ChildViewHolder3 childViewHolder3 = null;
    private ChildViewHolder4 childViewHolder4 = null;
    private ChildViewHolder5 childViewHolder5 = null;
    private ChildViewHolder6 childViewHolder6 = null;
    private ChildViewHolder7 childViewHolder7 = null;

    /**
     * Keeps the caller's list references rather than copies. Later changes to those lists appear
     * once the list view redraws.
     */
    public RedemptionDetailsTreeAdapter(Activity mContext, List<String> mGroupList, List<List<RedemptionDetailsModel>> mChildList) {
        this.mContext = mContext;
        this.mGroupList = mGroupList;
        this.mChildList = mChildList;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getGroupCount() {
        return mGroupList.size();
    }

    /**
     * Requires mChildList to have an entry at groupPosition. The number of child rows comes from
     * that inner list's size, but every row draws from mChildList.get(0).get(0).
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return mChildList.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroupList.get(groupPosition);
    }

    /**
     * Returns the model at the given indices. getChildView does not use this method and reads
     * mChildList.get(0).get(0) directly.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mChildList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Sum of the group and child positions. For example, group 3, child 1 gives 4.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return groupPosition + childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Reuses convertView and the GroupViewHolder stored in its tag when the list passes a row
     * back. findViewById therefore runs only when a row is first inflated.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder = null;
        if (convertView == null) {
            holder = new GroupViewHolder();
            // With a null parent, the layout params declared on the root of
            // layout_procurement_group are not resolved against parent.
            convertView = inflater.inflate(R.layout.layout_procurement_group, null);
            holder.mTvTitle = convertView.findViewById(R.id.mTvTitle);
            holder.mIvIndex = convertView.findViewById(R.id.mIvIndex);
            // The else branch reads this tag back. Without it, getTag would return null and the
            // holder would be null.
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.mTvTitle.setText(mGroupList.get(groupPosition));
        // The arrow points up while the group is expanded and right while it is collapsed.
        holder.mIvIndex.setImageResource(isExpanded ? R.drawable.img_arrow_top : R.drawable.img_arrow_right);
        return convertView;
    }

    /**
     * Works in two passes over the group title. The first pass inflates that section's layout on
     * every call, ignoring convertView, and stores a new holder in the matching field. The second
     * pass fills that holder from mChildList.get(0).get(0). If a title matches none of the eight
     * strings, neither pass runs and convertView is returned unchanged.
     */
    @SuppressLint("SetTextI18n")
    @SuppressWarnings("all")
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        String string = mGroupList.get(groupPosition);
        if (string.equals("赎单信息")) {
            convertView = inflater.inflate(R.layout.layout_redemption, null);
            childViewHolder = new ChildViewHolder(convertView);
        } else if (string.equals("采购单信息")) {
            convertView = inflater.inflate(R.layout.layout_redemption_1, null);
            childViewHolder1 = new ChildViewHolder1(convertView);
        } else if (string.equals("预付款信息")) {
            convertView = inflater.inflate(R.layout.layout_redemption_2, null);
            childViewHolder2 = new ChildViewHolder2(convertView);
        } else if (string.equals("尾款信息")) {
            convertView = inflater.inflate(R.layout.layout_redemption_3, null);
            childViewHolder3 = new ChildViewHolder3(convertView);
        } else if (string.equals("缴税信息")) {
            convertView = inflater.inflate(R.layout.layout_redemption_4, null);
            childViewHolder4 = new ChildViewHolder4(convertView);
        } else if (string.equals("赎单子项")) {
            convertView = inflater.inflate(R.layout.layout_audit_2, null);
            childViewHolder5 = new ChildViewHolder5(convertView);
        } else if (string.equals("审核操作")) {
            convertView = inflater.inflate(R.layout.layout_audit_15, null);
            childViewHolder6 = new ChildViewHolder6(convertView);
        } else if (string.equals("溢短装信息")) {//溢短
            convertView = inflater.inflate(R.layout.layout_redemption_7, null);
            childViewHolder7 = new ChildViewHolder7(convertView);
        }
        // The redemption section is filled only when redemptionOrderItems has at least one entry.
        // With an empty list, the new layout keeps its default texts and gets no click listeners.
        if (string.equals("赎单信息")) {
            // mChildList.get(0).get(0) must exist, or get throws IndexOutOfBoundsException.
            // redemptionOrderItems must be non-null because size() is called on it.
            RedemptionDetailsModel.InfoBean info = mChildList.get(0).get(0).info;
            List<RedemptionDetailsModel.RedemptionOrderItemsBean> redemptionOrderItems = mChildList.get(0).get(0).redemptionOrderItems;
            if (redemptionOrderItems.size() > 0) {
                RedemptionDetailsModel.RedemptionOrderItemsBean bean = redemptionOrderItems.get(0);
                // The first three values go to setText as they are, so a null one leaves its view
                // empty rather than showing the word null.
                childViewHolder.mMTvValueOrderNo.setText(info.purOrderNo);//采购单号
                childViewHolder.mMTvPurchaseAgreementCodeVo.setText(info.purchaseAgreementCodeVo);//采购协议号
                childViewHolder.mMTvValueRedNo.setText(info.redemptionNo);//赎货编号
                // From here the values pass through String.valueOf. If one of these fields is an
                // object holding null, the view shows the text null.
                childViewHolder.mMTvPrePayDays.setText(String.valueOf(info.prePayDays));//预付款延期天数1
                childViewHolder.mMTvPrePayOverDays.setText(String.valueOf(info.prePayOverDays));//预付款留存天数1
                childViewHolder.mMTvPrePayOverDays1.setText(String.valueOf(info.prePayOverDays1));//预付款留存天数2
                childViewHolder.mMTvPayDays.setText(String.valueOf(info.payDays));//尾款延期天数1
                childViewHolder.mMTvPayOverDays.setText(String.valueOf(info.payOverDays));//尾款延期天数2
                childViewHolder.mMTvPayOverDays1.setText(String.valueOf(info.payOverDays1));//尾款留存天数2
                childViewHolder.mMTvPayTaxDays.setText(String.valueOf(info.payTaxDays));//尾款缴税天数1
                childViewHolder.mMTvPayTaxOverDays.setText(String.valueOf(info.payTaxOverDays));//尾款缴税天数2
                childViewHolder.mMTvPayTaxOverDays1.setText(String.valueOf(info.payTaxOverDays1));//尾款缴税留存天数2
                childViewHolder.mMTvPayPreDays.setText(String.valueOf(info.payPreDays));//尾款天数(起算应付日)
                childViewHolder.mMTvTaxPayDays.setText(String.valueOf(info.taxPayDays));//缴税天数(起算应付日)
                childViewHolder.mMTvRedeLastDays.setText(String.valueOf(info.redeLastDays));//赎单留仓天数(起算应付日)
                childViewHolder.mMTvTariffRate.setText(String.valueOf(info.tariffRate));//关税税率
                childViewHolder.mMTvRedemptionDate.setText(String.valueOf(info.redemptionDate));//赎单日期
                childViewHolder.mMTvRedemptionCount.setText(String.valueOf(info.redemptionCount));//赎单收费天数
                childViewHolder.mMTvRedemptionLastDate.setText(String.valueOf(info.redemptionLastDate));//赎单应付日期
                childViewHolder.mMTvServiceCharge.setText(String.valueOf(info.serviceCharge));//赎单服务费1
                childViewHolder.mMTvServiceCharge1.setText(String.valueOf(info.serviceCharge1));//赎单服务费2
                childViewHolder.mMTvOtherAmount.setText(String.valueOf(info.otherAmount));//赎单其他费用1
                childViewHolder.mMTvOtherAmount1.setText(String.valueOf(info.otherAmount1));//赎单其他费用2
                childViewHolder.mMTvOtherSubAmount.setText(String.valueOf(info.otherSubAmount));//赎单其他费用(减项)1
                childViewHolder.mMTvOtherSubAmount1.setText(String.valueOf(info.otherSubAmount1));//赎单其他费用(减项)2
                childViewHolder.mMTvAgencyFee.setText(String.valueOf(info.agencyFee));//赎单经纪服务费
                childViewHolder.mMTvRedemptionAmount.setText(String.valueOf(info.redemptionAmount));//赎单交易金额
                childViewHolder.mMTvDayRate.setText(String.valueOf(info.dayRate));//费率
                childViewHolder.mMTvRedemptionTypeText.setText(String.valueOf(info.redemptionTypeText));//赎单类型
                childViewHolder.mMTvTotalAmount.setText(String.valueOf(info.totalAmount));//全款金额
                childViewHolder.mMTvCleanAmount.setText(String.valueOf(info.cleanAmount));//扣除赎单费用后的全款金额
                childViewHolder.mTvTradingBankInfoId.setText(String.valueOf(info.tradingBankInfoId));//银行开户姓名
                childViewHolder.mTvBnkAddress.setText(String.valueOf(info.tradingBankInfoId_bankAddress));//开户行
                childViewHolder.mTvBankCard.setText(String.valueOf(info.tradingBankInfoId_bankCard));//支行名称
                childViewHolder.mTvBankNo.setText(String.valueOf(info.tradingBankInfoId_bankNo));//银行卡号
                childViewHolder.mTvReason.setText(String.valueOf(info.reason));//事由
                childViewHolder.tvDealStatusText.setText(String.valueOf(info.dealStatusText));//状态
                childViewHolder.tvPayVoucher.setText(String.valueOf(info.payVoucher));// 付款凭证
                childViewHolder.tvWaterBill.setText(String.valueOf(info.waterBill));// 发票流水单
                // A voucher path opens its preview; with no voucher yet, a tap on the field picks a
                // file to upload (the activity's listener). An empty bill path has no click action.
                if (!TextUtils.isEmpty(info.payVoucher)) {
                    // The lambda captures info, so the preview opens the voucher path as it was
                    // when this row was bound.
                    childViewHolder.tvPayVoucher.setOnClickListener((View v) -> PreviewFileActivity.launcherActivity(mContext, info.payVoucher));
                } else {
                    childViewHolder.tvPayVoucher.setOnClickListener((View v) -> listener.onItemClick(v));
                }
                if (!TextUtils.isEmpty(info.waterBill)) {
                    childViewHolder.tvWaterBill.setOnClickListener((View v) -> PreviewFileActivity.launcherActivity(mContext, info.waterBill));
                }
            }
        } else if (string.equals("采购单信息")) {
            // Requires purchaseInfo to be non-null. orderNo and purchaseAgreementCodeVo are set as
            // they are, and the rest go through String.valueOf.
            RedemptionDetailsModel.PurchaseInfoBean purchaseInfo = mChildList.get(0).get(0).purchaseInfo;
            childViewHolder1.mMTvOrderNo.setText(purchaseInfo.orderNo);//采购编号
            childViewHolder1.mMTvPurchaseAgreementCodeVo.setText(purchaseInfo.purchaseAgreementCodeVo);//虚拟采购协议号
            childViewHolder1.mMTvFunderName.setText(String.valueOf(purchaseInfo.funderName));//资金方
            childViewHolder1.mMTvCompanyName.setText(String.valueOf(purchaseInfo.companyName));//核算主体
            childViewHolder1.mMTvValueCurrencyType.setText(String.valueOf(purchaseInfo.currencyType));//币种
            childViewHolder1.mMTvValueTotal.setText(String.valueOf(purchaseInfo.orderTotalAmount));//采购单总金额
            childViewHolder1.mMTvBindRatio.setText(String.valueOf(purchaseInfo.bindRatio));//绑定汇差比例
            childViewHolder1.mMTvBindPrice.setText(String.valueOf(purchaseInfo.bindPrice));//绑定金额
            childViewHolder1.mMTvBindPriceRMB.setText(String.valueOf(purchaseInfo.bindPriceRMB));//本位币金额
            childViewHolder1.mMEtManagementAmount.setText(String.valueOf(purchaseInfo.managementAmount));//管理费控制金额
            childViewHolder1.mMTvInDate.setText(String.valueOf(purchaseInfo.inDate));//入账日期
        } else if (string.equals("预付款信息")) {
            // Requires purchasePrePayInfo to be non-null. Only the payment date is passed to
            // setText without conversion.
            RedemptionDetailsModel.PurchasePrePayInfoBean purchasePrePayInfo = mChildList.get(0).get(0).purchasePrePayInfo;
            childViewHolder2.mMTvPrepaymentsRatio.setText(String.valueOf(purchasePrePayInfo.prepaymentsRatio));//预付款比例
            childViewHolder2.mMTvPrepaymentsPrice.setText(String.valueOf(purchasePrePayInfo.prepaymentsPrice));//预付款金额
            childViewHolder2.mMTvPrepaymentsRate.setText(String.valueOf(purchasePrePayInfo.prepaymentsRate));//预付款汇率
            childViewHolder2.mMTvRealPrepaymentDate.setText((purchasePrePayInfo.realPrepaymentDate));//预付款实付日期
            // Concatenating with an empty string gives the same text as String.valueOf.
            childViewHolder2.mMTvRealPrepaymentDays.setText(purchasePrePayInfo.realPrepaymentDays + "");//预付款付款天数
        } else if (string.equals("尾款信息")) {
            // Requires purchasePayInfo to be non-null. paymentsDate is set as it is, and the other
            // values through String.valueOf.
            RedemptionDetailsModel.PurchasePayInfoBean purchasePayInfo = mChildList.get(0).get(0).purchasePayInfo;
            childViewHolder3.mTvValueRatio.setText(String.valueOf(purchasePayInfo.paymentsRatio));//尾款比例
            childViewHolder3.mTvValuePrice.setText(String.valueOf(purchasePayInfo.paymentsPrice));//尾款金额
            childViewHolder3.mTvValueRate.setText(String.valueOf(purchasePayInfo.paymentsRate));//尾款汇率
            childViewHolder3.mTvValueDate.setText((purchasePayInfo.paymentsDate));//尾款付款日期
            childViewHolder3.mTvPayDay.setText(String.valueOf(purchasePayInfo.paymentsDays));//尾款收费天数
        } else if (string.equals("缴税信息")) {
            // Requires purchaseTaxInfo to be non-null. It follows the same pattern as the
            // final-payment section, with the date set as it is.
            RedemptionDetailsModel.PurchaseTaxInfoBean purchaseTaxInfo = mChildList.get(0).get(0).purchaseTaxInfo;
            childViewHolder4.mTvValueTotal.setText(String.valueOf(purchaseTaxInfo.totalTaxAmount));//总税金
            childViewHolder4.mTvValueDate.setText((purchaseTaxInfo.taxAmountDate));//税金付款日期
            childViewHolder4.mTvPayDay.setText(String.valueOf(purchaseTaxInfo.taxAmountDays));//税金收费天数
        } else if (string.equals("赎单子项")) {
            // Because this layout manager refuses vertical scrolling, vertical drags move the
            // outer expandable list instead of this nested one.
            childViewHolder5.mGoodsView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // A new CommonAdapter is built on every call over redemptionOrderItems, with one row
            // per item. getLayoutId ignores type, so every row uses layout_redemption_5.
            CommonAdapter adapter = new CommonAdapter<>(mChildList.get(0).get(0).redemptionOrderItems, new CommonAdapter.OnBindDataListener<RedemptionDetailsModel.RedemptionOrderItemsBean>() {
                @Override
                public void onBindViewHolder(RedemptionDetailsModel.RedemptionOrderItemsBean model, CommonViewHolder viewHolder, int type, int position) {
                    viewHolder.setText(R.id.mTvMaterialNoVo, model.materialNoVo);//虚拟物料编码
                    viewHolder.setText(R.id.mTvMaterialId, model.materialId);//实际物料编码
                    viewHolder.setText(R.id.mTvSpurMaterialNo, model.spurMaterialNo);//订单内物料号
                    viewHolder.setText(R.id.mTvPrice, String.valueOf(model.price));//签约单价
                    viewHolder.setText(R.id.mTvPreInStock, String.valueOf(model.preInStock));//预计入库数量
                    viewHolder.setText(R.id.mTvPreInStockWeight, String.valueOf(model.preInStockWeight));//预计入库总重量
                    viewHolder.setText(R.id.mTvQuantity, String.valueOf(model.quantity));//采购工单GSP成交数量
                    viewHolder.setText(R.id.mTvWeight, String.valueOf(model.weight));//重量
                    viewHolder.setText(R.id.mTvRatio, String.valueOf(model.ratio));//绑定汇率
                    viewHolder.setText(R.id.mTvAmount, String.valueOf(model.amount));//货物金额(采购单位币种)
                    viewHolder.setText(R.id.mTvGoodsInterest, String.valueOf(model.goodsInterest));//货款计息
                    viewHolder.setText(R.id.mTvTaxes, String.valueOf(model.taxes));//缴税金额
                    viewHolder.setText(R.id.mTvTaxesInterest, String.valueOf(model.taxesInterest));//缴税计息
                    viewHolder.setText(R.id.mTvTaxesOverInterest, String.valueOf(model.taxesOverInterest));//缴税留仓计息
                    viewHolder.setText(R.id.mTvInvoiceAmount, String.valueOf(model.invoiceAmount));//发票不含税金额
                    viewHolder.setText(R.id.mTvInvoiceAmount1, String.valueOf(model.invoiceAmount1));//发票含税金额
                    viewHolder.setText(R.id.mTvOtherAmount, String.valueOf(model.otherAmount));//其他费用1
                    viewHolder.setText(R.id.mTvTailDiff, String.valueOf(model.tailDiff));//尾款汇差
                    viewHolder.setText(R.id.mTvRedeServiceCharge, String.valueOf(model.redeServiceCharge));//赎单服务费1
                    viewHolder.setText(R.id.mTvRedeServiceCharge1, String.valueOf(model.redeServiceCharge1));//赎单服务费2
                    viewHolder.setText(R.id.mTvRedeOtherAmount, String.valueOf(model.redeOtherAmount));//赎单其他费用1
                    viewHolder.setText(R.id.mTvRedeOtherAmount1, String.valueOf(model.redeOtherAmount1));//赎单其他费用2
                    viewHolder.setText(R.id.mTvRedeAgencyFee, String.valueOf(model.redeAgencyFee));//赎单经纪服务费
                    viewHolder.setText(R.id.mTvCommissionAmount, String.valueOf(model.commissionAmount));//分佣金额
                    viewHolder.setText(R.id.mTvTotalAmount, String.valueOf(model.totalAmount));//全款金额
                    viewHolder.setText(R.id.mTvAllAmount, String.valueOf(model.allAmount));//总赎单金额
                    viewHolder.setText(R.id.mTvCleanInterestAmount, String.valueOf(model.cleanInterestAmount));//扣除赎单费用后的全款金额
                    viewHolder.setText(R.id.mTvCleanInterestOverAmount, String.valueOf(model.cleanInterestOverAmount));//计算赎单留仓计息金额
                    viewHolder.setText(R.id.mTvTransformQuantity, String.valueOf(model.transformQuantity));//发票数量（基本包装）
                    viewHolder.setText(R.id.mTvTransformWeight, String.valueOf(model.transformWeight));//发票重量
                }

                @Override
                public int getLayoutId(int type) {
                    return R.layout.layout_redemption_5;
                }
            });
            childViewHolder5.mGoodsView.setAdapter(adapter);
        } else if (string.equals("溢短装信息")) {//溢短
            // purchaseDiffInfo is the only section model checked for null. When it is absent, both
            // views keep the texts defined in the layout.
            final RedemptionDetailsModel.PurchaseDiffInfoBean purchaseDiffInfo = mChildList.get(0).get(0).purchaseDiffInfo;
            if (purchaseDiffInfo != null) {
                childViewHolder7.mTvOffsetRatio.setText(String.valueOf(purchaseDiffInfo.offsetRatio));//比例
                childViewHolder7.mTvOffsetAmount.setText(String.valueOf(purchaseDiffInfo.offsetAmount));//金额
            }
        } else if (string.equals("审核操作")) {
            // processText must be non-null, because contains is called on it just below.
            childViewHolder6.mTvValueTheme.setText(mChildList.get(0).get(0).processText);//主题
            // Restores the opinion typed earlier, since this EditText is newly inflated on each
            // call. approvalText starts as null, and setText shows that as empty. This runs before
            // the watcher is added, so the restore is not fed back into approvalText.
            childViewHolder6.mEtOption.setText(approvalText);
            // For example, a processText containing 完成 hides both the opinion input and the step
            // picker. The step list still receives an adapter below.
            if (mChildList.get(0).get(0).processText.contains("完成")) {
                childViewHolder6.mLLEtOption.setVisibility(View.GONE);
                childViewHolder6.mLLPprocess.setVisibility(View.GONE);
            } else {
                childViewHolder6.mLLPprocess.setVisibility(View.VISIBLE);
                childViewHolder6.mLLEtOption.setVisibility(View.VISIBLE);
            }
            // Uses the same non-scrolling layout manager as the item list, so the step rows do not
            // take vertical drags from the outer list.
            childViewHolder6.mRvProcess.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // The steps come from nextProcesses. selPos lives in the adapter, so the highlighted
            // step survives the re-inflation of this section.
            CommonAdapter adapter = new CommonAdapter<>(mChildList.get(0).get(0).nextProcesses, new CommonAdapter.OnBindDataListener<NextProcessModel>() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onBindViewHolder(NextProcessModel model, CommonViewHolder viewHolder, int type, int position) {
                    // Binding the highlighted row also records its code and id. getCode and getProcessId
                    // therefore return the first step when the user never taps a row.
                    if (position == selPos) {
                        code = model.code;
                        processId = model.id;
                    }
                    viewHolder.setText(R.id.mTvTypeName, model.typeName);//名称
                    // Every bind sets both the color and the square. RecyclerView reuses row
                    // views, so a row that lost the selection must be reset to color_999999 and
                    // the empty square.
                    viewHolder.setTextColor(R.id.mTvTypeName, mContext.getResources().getColor(selPos == position ? R.color.color_42a3ed : R.color.color_999999));
                    viewHolder.getView(R.id.mViewSel).setBackgroundResource(selPos == position ? R.drawable.ic_square_full : R.drawable.ic_square);
                    // A tap records the chosen step and rebinds the list, so rows on screen show
                    // the new highlight, since colors are set in onBindViewHolder.
                    viewHolder.itemView.setOnClickListener((View view) -> {
                        // For example, tapping row 2 sets selPos to 2. notifyDataSetChanged then
                        // rebinds the rows, and the position == selPos check records row 2's code
                        // and id again while the other rows lose the highlight.
                        selPos = position;
                        code = model.code;
                        processId = model.id;
                        // Reads the adapter through childViewHolder6 at tap time, so it rebinds
                        // the step list of the most recently built approval section.
                        childViewHolder6.mRvProcess.getAdapter().notifyDataSetChanged();
                    });
                }

                @Override
                public int getLayoutId(int type) {
                    return R.layout.layout_erp_process;
                }
            });
            childViewHolder6.mRvProcess.setAdapter(adapter);
            // A new watcher is attached to each newly inflated EditText. It copies every edit into
            // approvalText, which getApprovalText returns.
            childViewHolder6.mEtOption.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // onTextChanged already receives the full new text, so the other two callbacks
                    // are left empty.
                    approvalText = s.toString();
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            // Registers a keyboard listener through ImmersionBar for mContext each time this
            // section is drawn. When the keyboard opens, focus returns to the opinion field after
            // a 400 ms delay on the app's handler.
            ImmersionBar.with(mContext).setOnKeyboardListener((boolean isPopup, int keyboardHeight) -> {
                if (isPopup) {
                    BaseApp.getInstance().mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // childViewHolder6 is read when the Runnable runs, so focus goes to
                            // the opinion field of the latest approval section.
                            childViewHolder6.mEtOption.requestFocus();
                        }
                    }, 400);
                }
            });
            // Opens the approval details screen for the id of the first child model, read when the
            // tap happens.
            childViewHolder6.mTvValueDetails.setOnClickListener((View v) -> ApproveDetailsActivity.launch(mContext, mChildList.get(0).get(0).id));
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        //子节点是否可选中，如果设置了子节点点击响应事件，这里必须返回true
        return true;
    }

    /**
     * Filled once per inflated group row and kept in that row's tag.
     */
    static class GroupViewHolder {
        public TextView mTvTitle;
        public ImageView mIvIndex;
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through
     * RedemptionDetailsTreeAdapter$ChildViewHolder_ViewBinding. That class assigns them directly,
     * so they cannot be private.
     */
    static class ChildViewHolder {
        @BindView(R.id.mTvValueOrderNo)
        TextView mMTvValueOrderNo;//采购单号
        @BindView(R.id.mTvPurchaseAgreementCodeVo)
        TextView mMTvPurchaseAgreementCodeVo;//采购协议号
        @BindView(R.id.mTvValueRedNo)
        TextView mMTvValueRedNo;//赎货编号
        @BindView(R.id.mTvPrePayDays)
        TextView mMTvPrePayDays;//预付款延期天数1
        @BindView(R.id.mTvPrePayOverDays)
        TextView mMTvPrePayOverDays;//预付款留存天数1
        @BindView(R.id.mTvPrePayOverDays1)
        TextView mMTvPrePayOverDays1;//预付款留存天数2
        @BindView(R.id.mTvPayDays)
        TextView mMTvPayDays;//尾款延期天数1
        @BindView(R.id.mTvPayOverDays)
        TextView mMTvPayOverDays;//尾款延期天数2
        @BindView(R.id.mTvPayOverDays1)
        TextView mMTvPayOverDays1;//尾款留存天数2
        @BindView(R.id.mTvPayTaxDays)
        TextView mMTvPayTaxDays;//尾款缴税天数1
        @BindView(R.id.mTvPayTaxOverDays)
        TextView mMTvPayTaxOverDays;//尾款缴税天数2
        @BindView(R.id.mTvPayTaxOverDays1)
        TextView mMTvPayTaxOverDays1;//尾款缴税留存天数2
        @BindView(R.id.mTvPayPreDays)
        TextView mMTvPayPreDays;//尾款天数(起算应付日)
        @BindView(R.id.mTvTaxPayDays)
        TextView mMTvTaxPayDays;//缴税天数(起算应付日)
        @BindView(R.id.mTvRedeLastDays)
        TextView mMTvRedeLastDays;//赎单留仓天数(起算应付日)
        @BindView(R.id.mTvTariffRate)
        TextView mMTvTariffRate;//关税税率
        @BindView(R.id.mTvRedemptionDate)
        TextView mMTvRedemptionDate;//赎单日期
        @BindView(R.id.mTvRedemptionCount)
        TextView mMTvRedemptionCount;//赎单收费天数
        @BindView(R.id.mTvRedemptionLastDate)
        TextView mMTvRedemptionLastDate;//赎单应付日期
        @BindView(R.id.mTvServiceCharge)
        TextView mMTvServiceCharge;//赎单服务费1
        @BindView(R.id.mTvServiceCharge1)
        TextView mMTvServiceCharge1;//赎单服务费2
        @BindView(R.id.mTvOtherAmount)
        TextView mMTvOtherAmount;//赎单其他费用(加项)1
        @BindView(R.id.mTvOtherAmount1)
        TextView mMTvOtherAmount1;//赎单其他费用(加项)2
        @BindView(R.id.mTvOtherSubAmount)
        TextView mMTvOtherSubAmount;//赎单其他费用(减项)1
        @BindView(R.id.mTvOtherSubAmount1)
        TextView mMTvOtherSubAmount1;//赎单其他费用(减项)2
        @BindView(R.id.mTvAgencyFee)
        TextView mMTvAgencyFee;//赎单经纪服务费
        @BindView(R.id.mTvRedemptionAmount)
        TextView mMTvRedemptionAmount;//赎单交易金额
        @BindView(R.id.mTvDayRate)
        TextView mMTvDayRate;//费率
        @BindView(R.id.mTvRedemptionTypeText)
        TextView mMTvRedemptionTypeText;//赎单类型
        @BindView(R.id.mTvTotalAmount)
        TextView mMTvTotalAmount;//全款金额
        @BindView(R.id.mTvCleanAmount)
        TextView mMTvCleanAmount;//扣除赎单费用后的全款金额
        @BindView(R.id.mTvTradingBankInfoId)
        TextView mTvTradingBankInfoId;//银行开户姓名
        @BindView(R.id.mTvBnkAddress)
        TextView mTvBnkAddress;//开户行
        @BindView(R.id.mTvBankCard)
        TextView mTvBankCard;//支行名称
        @BindView(R.id.mTvBankNo)
        TextView mTvBankNo;//银行卡号
        @BindView(R.id.tvPayVoucher)
        TextView tvPayVoucher;//付款凭证
        @BindView(R.id.tvDealStatusText)
        TextView tvDealStatusText;//状态
        @BindView(R.id.tvWaterBill)
        TextView tvWaterBill;//流水单
        @BindView(R.id.mTvReason)
        TextView mTvReason;//事由

        /**
         * Throws if layout_redemption lacks any annotated id, so every id listed here must exist
         * in that layout.
         */
        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of layout_redemption_1, filled from purchaseInfo.
     */
    static class ChildViewHolder1 {
        @BindView(R.id.mTvOrderNo)
        TextView mMTvOrderNo;//采购编号
        @BindView(R.id.mTvPurchaseAgreementCodeVo)
        TextView mMTvPurchaseAgreementCodeVo;//虚拟采购协议号
        @BindView(R.id.mTvFunderName)
        TextView mMTvFunderName;//资金方
        @BindView(R.id.mTvCompanyName)
        TextView mMTvCompanyName;//核算主体
        @BindView(R.id.mTvValueCurrencyType)
        TextView mMTvValueCurrencyType;//币种
        @BindView(R.id.mTvValueTotal)
        TextView mMTvValueTotal;//采购单总金额
        @BindView(R.id.mTvBindRatio)
        TextView mMTvBindRatio;//绑定汇差比例
        @BindView(R.id.mTvBindPrice)
        TextView mMTvBindPrice;//绑定金额
        @BindView(R.id.mTvBindPriceRMB)
        TextView mMTvBindPriceRMB;//本位币金额
        @BindView(R.id.mEtManagementAmount)
        TextView mMEtManagementAmount;//管理费控制金额
        @BindView(R.id.mTvInDate)
        TextView mMTvInDate;//入账日期


        ChildViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of layout_redemption_2, filled from purchasePrePayInfo.
     */
    static class ChildViewHolder2 {
        @BindView(R.id.mTvPrepaymentsRatio)
        TextView mMTvPrepaymentsRatio;//预付款比例
        @BindView(R.id.mTvPrepaymentsPrice)
        TextView mMTvPrepaymentsPrice;//预付款金额
        @BindView(R.id.mTvPrepaymentsRate)
        TextView mMTvPrepaymentsRate;//预付款汇率
        @BindView(R.id.mTvRealPrepaymentDate)
        TextView mMTvRealPrepaymentDate;//预付款实付日期
        @BindView(R.id.mTvRealPrepaymentDays)
        TextView mMTvRealPrepaymentDays;//预付款付款天数


        ChildViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of layout_redemption_3, filled from purchasePayInfo.
     */
    static class ChildViewHolder3 {
        @BindView(R.id.mTvValueRatio)
        TextView mTvValueRatio;//尾款比例
        @BindView(R.id.mTvValuePrice)
        TextView mTvValuePrice;//尾款金额
        @BindView(R.id.mTvValueRate)
        TextView mTvValueRate;//尾款汇率
        @BindView(R.id.mTvValueDate)
        TextView mTvValueDate;//尾款付款日期
        @BindView(R.id.mTvPayDay)
        TextView mTvPayDay;//尾款收费天数

        ChildViewHolder3(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of layout_redemption_4. It shares the ids mTvValueDate and mTvPayDay with
     * ChildViewHolder3, but each holder binds within its own layout.
     */
    static class ChildViewHolder4 {
        @BindView(R.id.mTvValueTotal)
        TextView mTvValueTotal;//总税金
        @BindView(R.id.mTvValueDate)
        TextView mTvValueDate;//税金付款日期
        @BindView(R.id.mTvPayDay)
        TextView mTvPayDay;//税金收费天数

        ChildViewHolder4(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the nested item list of layout_audit_2.
     */
    static class ChildViewHolder5 {
        @BindView(R.id.mGoodsView)
        SwipeRecyclerView mGoodsView;//商品信息

        ChildViewHolder5(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of layout_audit_15. The two LinearLayouts are the containers hidden when processText
     * contains 完成.
     */
    static class ChildViewHolder6 {
        @BindView(R.id.mTvValueDetails)
        TextView mTvValueDetails;//详情
        @BindView(R.id.mTvValueTheme)
        TextView mTvValueTheme;//主题
        @BindView(R.id.mEtOption)
        EditText mEtOption;//审核意见
        @BindView(R.id.mLLEtOption)
        LinearLayout mLLEtOption;//审核意见
        @BindView(R.id.mLLPprocess)
        LinearLayout mLLPprocess;//流程
        @BindView(R.id.rv_process)
        SwipeRecyclerView mRvProcess;//流程列表

        ChildViewHolder6(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of layout_redemption_7, filled from purchaseDiffInfo when it is present.
     */
    static class ChildViewHolder7 {
        @BindView(R.id.mTvOffsetRatio)
        TextView mTvOffsetRatio;//比例
        @BindView(R.id.mTvOffsetAmount)
        TextView mTvOffsetAmount;//金额

        ChildViewHolder7(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Hold the chosen next step. They are set when the selPos row is bound and again on every tap.
     * Both stay null until the step list binds a row, for example when the approval group is never
     * expanded or nextProcesses is empty.
     */
    private String processId, code;
    /**
     * Index into nextProcesses. It starts at 0, so the first step is preselected.
     */
    private int selPos = 0;
    /**
     * Opinion text. It is null until the user types, and the watcher updates it on every
     * keystroke.
     */
    private String approvalText;

    /**
     * Returns the id recorded for the highlighted step, or null if no step row has been bound yet.
     */
    public String getProcessId() {
        return processId;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns the latest content of the opinion field, or null before any edit.
     */
    public String getApprovalText() {
        return approvalText;
    }

    /**
     * Must be called before an empty voucher field is tapped, since that click calls listener
     * directly.
     */
    public void setOnClickListener(onItemClick listener) {
        this.listener = listener;
    }

    private String getNumFormat(double num) {
        String string = String.valueOf(num);
        if (string.indexOf(".") != -1) {
            String[] strings = string.split("\\.");
            if (Long.valueOf(strings[1]) == 0) {
                string = strings[0];
            }
        }
        return string;
    }

    //接口回调
    public interface OnTreeItemClickListener {
        void onClick(int groupPosition, int childPosition);
    }

    //创建接口变量
    private OnTreeItemClickListener mOnTreeItemClickListener;

    //创建set方法
    public void setOnTreeItemClickListener(OnTreeItemClickListener onTreeItemClickListener) {
        this.mOnTreeItemClickListener = onTreeItemClickListener;

    }
}
