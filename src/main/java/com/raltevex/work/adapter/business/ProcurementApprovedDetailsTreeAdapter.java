/*
 * Feeds an ExpandableListView with the sections of one procurement order: each group is a section
 * title string, and getChildView picks a layout and a ButterKnife holder by comparing that title
 * with a fixed set of literals, then fills the views from a PurchaseDetailsModel. Nearly every
 * section reads its data from the first child of the first group, so the caller must put the full
 * order model at mChildList[0][0] whatever the group order. The approval section also shows a
 * selectable list of next process steps and an opinion box. The chosen step and the typed text are
 * kept in the code, processId and approvalText fields, which the hosting screen reads back through
 * the three getters. Attachment labels open PreviewFileActivity with the file path stored next to
 * each displayed file name.
 */
package com.raltevex.work.adapter.business;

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

import com.raltevex.lib_base.base.adapter.CommonAdapter;
import com.raltevex.lib_base.base.adapter.CommonViewHolder;
import com.raltevex.lib_base.model.business.NextProcessModel;
import com.raltevex.lib_base.model.business.PurchaseDetailsModel;
import com.raltevex.lib_base.utils.L;
import com.raltevex.work.R;
import com.raltevex.work.ui.business.redemption.ApproveDetailsActivity;
import com.raltevex.work.ui.common.PreviewFileActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

/**
 * Groups are plain title strings and children are PurchaseDetailsModel entries. Group views are
 * recycled through a tag holder, while child views are inflated anew on every call and bound by
 * the section title.
 */
public class ProcurementApprovedDetailsTreeAdapter extends BaseExpandableListAdapter {

    private final Context mContext;
    /**
     * Section titles in display order. A title only gets a layout and data if it equals one of the
     * literals tested in getChildView; any other title leaves the child view unbuilt.
     */
    private final List<String> mGroupList;
    /**
     * Children per group, indexed in step with mGroupList. Most sections ignore their own entry
     * and read mChildList.get(0).get(0), so that element must exist and carry every sub-bean the
     * shown sections use.
     */
    private final List<List<PurchaseDetailsModel>> mChildList;
    /**
     * Taken from the context's system service in the constructor and used for both group and child
     * layouts.
     */
    private final LayoutInflater inflater;

    /**
     * One field per section layout. getChildView overwrites the matching field with a new holder
     * on each call and the bind code right after reads that same field, so each field only ever
     * holds the holder of the most recently built view for its section.
     */
    private ChildViewHolder0 childViewHolder0 = null;
    private ChildViewHolder1 childViewHolder1 = null;
    private ChildViewHolder2 childViewHolder2 = null;
    private ChildViewHolder3 childViewHolder3 = null;
    private ChildViewHolder4 childViewHolder4 = null;
    private ChildViewHolder5 childViewHolder5 = null;
    private ChildViewHolder6 childViewHolder6 = null;
    private ChildViewHolder7 childViewHolder7 = null;
    private ChildViewHolder8 childViewHolder8 = null;
    private ChildViewHolder9 childViewHolder9 = null;
    private ChildViewHolder10 childViewHolder10 = null;
    private ChildViewHolder11 childViewHolder11 = null;
    private ChildViewHolder12 childViewHolder12 = null;
    private ChildViewHolder13 childViewHolder13 = null;
    private ChildViewHolder14 childViewHolder14 = null;
    private ChildViewHolder15 childViewHolder15 = null;
    private OnTreeItemClickListener mOnTreeItemClickListener;
    /**
     * Index of the highlighted row in the next process list. It lives on the adapter, not on a
     * view, so it survives each re-inflation of the approval section, and it starts at 0 so the
     * first row is preselected.
     */
    private int selPos = 0;
    /**
     * Approval state the hosting screen reads through the getters: code and processId come from
     * the selected next process row, and approvalText mirrors the opinion EditText.
     */
    private String code, processId, approvalText;

    public void setOnTreeItemClickListener(OnTreeItemClickListener onTreeItemClickListener) {
        mOnTreeItemClickListener = onTreeItemClickListener;
    }

    /**
     * The two lists are kept by reference, so later edits to them by the caller show up the next
     * time the list asks for views, for example after notifyDataSetChanged.
     */
    public ProcurementApprovedDetailsTreeAdapter(Context context, List<String> groupList, List<List<PurchaseDetailsModel>> childList) {
        mContext = context;
        mGroupList = groupList;
        mChildList = childList;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getGroupCount() {
        return mGroupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Indexes mChildList by group position, so mChildList needs at least as many entries as
        // mGroupList or this throws IndexOutOfBoundsException. A group whose inner list is empty
        // reports zero children and its section is never bound.
        return mChildList.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mChildList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The group id is simply its position, so group 2 has id 2.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is the sum of the two positions, so group 1 child 0 and group 0 child 1
        // both give id 1, and group 2 child 3 gives 5.
        return groupPosition + childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Tells the list that the ids above identify the same items across data changes.
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // A recycled group view carries its GroupViewHolder in the tag, so the findViewById
        // lookups only run when a new view is inflated.
        if (convertView == null) {
            holder = new GroupViewHolder();
            convertView = inflater.inflate(R.layout.layout_procurement_group, null);
            holder.mTvTitle = (TextView) convertView.findViewById(R.id.mTvTitle);
            holder.mIvIndex = (ImageView) convertView.findViewById(R.id.mIvIndex);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.mTvTitle.setText(mGroupList.get(groupPosition));
        // The arrow follows the expanded flag on every bind: the top arrow while open and the
        // right arrow while closed.
        holder.mIvIndex.setImageResource(isExpanded ? R.drawable.img_arrow_top : R.drawable.img_arrow_right);

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        // The section is chosen by the group's title text, not by its position, so reordering
        // mGroupList moves sections without changing which layout each one gets.
        String groupName = mGroupList.get(groupPosition);
        // Logs the title on every child bind.
        L.i("getChildView==groupName" + groupName);
        //采购单信息
        if (groupName.equals("采购单信息")) {
            // The passed convertView is never reused here. Every call inflates a fresh layout with
            // a null parent, so the root's layout_ attributes are not applied, and a new holder
            // replaces the old one in the section's field.
            convertView = inflater.inflate(R.layout.layout_audit_0, null);
            childViewHolder0 = new ChildViewHolder0(convertView);
        } else if (groupName.equals("资金方信息")) {
            convertView = inflater.inflate(R.layout.layout_audit_1, null);
            childViewHolder1 = new ChildViewHolder1(convertView);
        } else if (groupName.equals("采购单商品项")) {
            convertView = inflater.inflate(R.layout.layout_audit_2, null);
            childViewHolder2 = new ChildViewHolder2(convertView);
        } else if (groupName.equals("保证金确认")) {
            convertView = inflater.inflate(R.layout.layout_audit_3, null);
            childViewHolder3 = new ChildViewHolder3(convertView);
        } else if (groupName.equals("填写保证金信息")) {
            convertView = inflater.inflate(R.layout.layout_audit_4, null);
            childViewHolder4 = new ChildViewHolder4(convertView);
        } else if (groupName.equals("支付保证金")) {
            convertView = inflater.inflate(R.layout.layout_audit_5, null);
            childViewHolder5 = new ChildViewHolder5(convertView);
        } else if (groupName.equals("录入预付款支付信息")) {
            convertView = inflater.inflate(R.layout.layout_audit_6, null);
            childViewHolder6 = new ChildViewHolder6(convertView);
        } else if (groupName.equals("填写船运信息")) {
            // This section binds holder 7 from layout_approved_6, so the ids ChildViewHolder7
            // expects must exist in that layout.
            convertView = inflater.inflate(R.layout.layout_approved_6, null);
            childViewHolder7 = new ChildViewHolder7(convertView);
        } else if (groupName.equals("预计到港日期")) {
            convertView = inflater.inflate(R.layout.layout_audit_8, null);
            childViewHolder8 = new ChildViewHolder8(convertView);
        } else if (groupName.equals("尾款支付信息")) {
            convertView = inflater.inflate(R.layout.layout_audit_9, null);
            childViewHolder9 = new ChildViewHolder9(convertView);
        } else if (groupName.equals("确认实际到港日期")) {
            convertView = inflater.inflate(R.layout.layout_audit_10, null);
            childViewHolder10 = new ChildViewHolder10(convertView);
        } else if (groupName.equals("选择缴税方式")) {
            convertView = inflater.inflate(R.layout.layout_audit_11, null);
            childViewHolder11 = new ChildViewHolder11(convertView);
        } else if (groupName.equals("录入缴税信息")) {
            convertView = inflater.inflate(R.layout.layout_audit_12, null);
            childViewHolder12 = new ChildViewHolder12(convertView);
        } else if (groupName.equals("确定各项杂费")) {
            convertView = inflater.inflate(R.layout.layout_audit_13, null);
            childViewHolder13 = new ChildViewHolder13(convertView);
        } else if (groupName.equals("入库信息")) {
            convertView = inflater.inflate(R.layout.layout_audit_14, null);
            childViewHolder14 = new ChildViewHolder14(convertView);
        } else if (groupName.equals("审核操作")) {
            convertView = inflater.inflate(R.layout.layout_audit_15, null);
            childViewHolder15 = new ChildViewHolder15(convertView);
        }
        // The second chain tests the same titles in the same order as the first, so the holder
        // read in each branch is the one just built above. If a title matches neither chain,
        // nothing is inflated and the convertView passed in is returned as is.
        if (groupName.equals("采购单信息")) {
            // Reads the order header from the first child of the first group, not from this
            // group's own child.
            PurchaseDetailsModel.OrderInfoBean orderInfoBean = mChildList.get(0).get(0).orderInfo;
            childViewHolder0.mTvValueCode.setText(orderInfoBean.purchaseAgreementCode);
            childViewHolder0.mTvValueNo.setText(orderInfoBean.orderNo);
            childViewHolder0.mTvValueFactory.setText(orderInfoBean.factoryNo);
            childViewHolder0.mTvValueSupplier.setText(orderInfoBean.supplierNo_dictText);
            childViewHolder0.mTvValueCompany.setText(orderInfoBean.companyNo_dictText);
            childViewHolder0.mTvValueCountries.setText(orderInfoBean.country);
            // String.valueOf turns a null reference into the text "null", whereas the plain
            // setText calls above show an empty view for a null field.
            childViewHolder0.mTvValueTradeType.setText(String.valueOf(orderInfoBean.purchaseType_dictText));//贸易方式
            childViewHolder0.mTvValueCurrencyType.setText(String.valueOf(orderInfoBean.currencyType_dictText));//币种
            childViewHolder0.mTvValueMethod.setText(String.valueOf(orderInfoBean.transactionMethod_dictText));//贸易条款
            // The ratio is shown through its string form. For example, 30.0 becomes "30.0", which
            // splits into "30" and "0" and shows "30". The value 30.5 keeps its dot and shows
            // "30.5", and a string with no dot, such as "30", is shown unchanged.
            String s = String.valueOf(orderInfoBean.prepaymentsRatio);
            if (s.indexOf(".") != -1) {
                String[] split = s.split("\\.");
                // The digits after the dot count as zero when they are all zeros, so "00" also
                // shows only the integer part.
                if (split[1].matches("0+")) {
                    childViewHolder0.mTvValuePreRatio.setText(split[0]);//预付款比例
                } else {
                    childViewHolder0.mTvValuePreRatio.setText(s);
                }
            } else {
                childViewHolder0.mTvValuePreRatio.setText(s);
            }
            childViewHolder0.mTvValueContractFile.setText(orderInfoBean.contractEnclosure_fileName);//合同附件
            childViewHolder0.mTvValueInvoiceFile.setText(orderInfoBean.proformaInvoice);//形式发票
            childViewHolder0.mTvValuePort.setText(orderInfoBean.pickupPort);//提货港口
            childViewHolder0.mTvValuePreDate.setText(orderInfoBean.prepaymentDate);
            childViewHolder0.mTvValuePreShipDate.setText(orderInfoBean.preShipmentDate);
            childViewHolder0.mTvValueInvoicePrice.setText(String.valueOf(orderInfoBean.proformaInvoiceAmount));//形式发票金额小写
            // The contract label is clickable whatever contractEnclosure holds. The invoice label
            // below only gets a listener when the proformaInvoice path is non-empty.
            childViewHolder0.mTvValueContractFile.setOnClickListener(v -> {
                PreviewFileActivity.launcherActivity(mContext, orderInfoBean.contractEnclosure);
            });
            if (!TextUtils.isEmpty(orderInfoBean.proformaInvoice))
                childViewHolder0.mTvValueInvoiceFile.setOnClickListener(v -> {
                    PreviewFileActivity.launcherActivity(mContext, orderInfoBean.proformaInvoice);
                });
        } else if (groupName.equals("资金方信息")) {
            PurchaseDetailsModel.FunderInfoBean funderInfoBean = mChildList.get(0).get(0).funderInfo;
            childViewHolder1.mTvValueFunder.setText(funderInfoBean.funderNo_dictText);
            // The two boxes are driven by the same test, so one of them is always filled.
            // whetherFunders 0 fills the own-funds box and clears the funder box, and any other
            // value does the reverse.
            childViewHolder1.mTvTipsFunders.setBackgroundResource(funderInfoBean.whetherFunders == 0 ? R.drawable.ic_square_no_select : R.drawable.ic_square_full);//资金方
            childViewHolder1.mTvTipsSelf.setBackgroundResource(funderInfoBean.whetherFunders == 0 ? R.drawable.ic_square_full : R.drawable.ic_square_no_select);//自有资金
            childViewHolder1.mTvValueIsHaveBond.setText(funderInfoBean.hasBond_dictText);//是否需要缴纳保证金
        } else if (groupName.equals("采购单商品项")) {
            // Disabling vertical scrolling in the inner list stops it from competing with the
            // outer expandable list, so the outer list carries all scrolling.
            childViewHolder2.mGoodsView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // One row per purchase order item, all using layout_audit_item_2. The callback maps
            // each item field to a view id in that row.
            CommonAdapter<PurchaseDetailsModel.PurchaseOrderItemsBean> commonAdapter = new CommonAdapter<>(mChildList.get(0).get(0).purchaseOrderItems, new CommonAdapter.OnBindDataListener<PurchaseDetailsModel.PurchaseOrderItemsBean>() {
                @Override
                public void onBindViewHolder(PurchaseDetailsModel.PurchaseOrderItemsBean model, CommonViewHolder viewHolder, int type, int position) {
                    viewHolder.setText(R.id.mTvValueNo, model.materialNo);
                    viewHolder.setText(R.id.mTvValueName, model.zhName);
                    viewHolder.setText(R.id.mTvValueType, model.categoryId_dictText);
                    viewHolder.setText(R.id.mTvValueEnglishName, model.enName);
                    viewHolder.setText(R.id.mTvValueSmall, String.valueOf(model.spurMaterialNo));
                    viewHolder.setText(R.id.mTvValuePlace, String.valueOf(model.price));
                    viewHolder.setText(R.id.mTvValueNum, String.valueOf(model.initialQuantity));
                    viewHolder.setText(R.id.mTvValueMoney, String.valueOf(model.initialPrice));
                    viewHolder.setText(R.id.mTvFactoryNo, model.factoryNo);
                    viewHolder.setText(R.id.mTvCountry, model.country);
                    viewHolder.setText(R.id.mTvMakeTime, model.createTimeStart);
                    viewHolder.setText(R.id.mTvPriceStyle, model.pricingMehtod_dictText);
                    viewHolder.setText(R.id.mTvBugNum, model.initialPurWeight);
                }

                @Override
                public int getLayoutId(int type) {
                    return R.layout.layout_audit_item_2;
                }
            });
            childViewHolder2.mGoodsView.setAdapter(commonAdapter);
        } else if (groupName.equals("保证金确认")) {
            PurchaseDetailsModel.BondInfoBean bondInfoBean = mChildList.get(0).get(0).bondInfo;
            // The (int) cast drops the fraction before display, so a ratio of 12.7 shows "12" and
            // a price of 1999.99 shows "1999".
            childViewHolder3.mTvValueBondRatio.setText(String.valueOf((int) bondInfoBean.bondRatio));
            childViewHolder3.mTvValueBondPrice.setText(String.valueOf((int) bondInfoBean.bondPrice));
        } else if (groupName.equals("填写保证金信息")) {
            PurchaseDetailsModel.BondInfoBean bondInfoBean = mChildList.get(0).get(0).bondInfo;
            // Unlike the confirmation section above, these amounts are shown through
            // String.valueOf with no cast, so fractions stay visible.
            childViewHolder4.mTvValueBondRate.setText(String.valueOf(bondInfoBean.bondRate));
            childViewHolder4.mTvValueBondPrice.setText(String.valueOf(bondInfoBean.bondRatePriceRMB));
            childViewHolder4.mTvfunderSalesContract.setText(bondInfoBean.funderSalesContract_fileName);
            childViewHolder4.mTvNoBondDeductPriceRmb.setText(String.valueOf(bondInfoBean.bondRatePriceRMB));
            childViewHolder4.mTvBondDeductPrice.setText(String.valueOf(bondInfoBean.bondDeductPrice));
            childViewHolder4.mTvEndBondDeductPrice.setText(String.valueOf(bondInfoBean.endBondDeductPrice));
            childViewHolder4.mTvEndBondDeductPriceRmb.setText(String.valueOf(bondInfoBean.endBondDeductPriceRmb));
            childViewHolder4.mTvIntoBank.setText(bondInfoBean.funderCompanyBank);
            childViewHolder4.mTvIntoBankAcc.setText(bondInfoBean.funderCompanyBankCard);
            // The sales contract label only opens a preview when the contract path is non-empty.
            // Otherwise it has no click listener.
            if (!TextUtils.isEmpty(bondInfoBean.funderSalesContract))
                childViewHolder4.mTvfunderSalesContract.setOnClickListener(v -> {
                    PreviewFileActivity.launcherActivity(mContext, bondInfoBean.funderSalesContract);
                });
        } else if (groupName.equals("支付保证金")) {
            PurchaseDetailsModel.PayBondInfoBean payBondInfoBean = mChildList.get(0).get(0).payBondInfo;
            childViewHolder5.mTvValueBondVoucher.setText(payBondInfoBean.bondVoucher_fileName);
            // The voucher row is hidden when there is no file name. When it is shown, it only
            // becomes clickable if the stored path is non-empty and starts with "http", which
            // covers both http and https addresses.
            if (TextUtils.isEmpty(payBondInfoBean.bondVoucher_fileName)) {
                childViewHolder5.layoutValueBondVoucher.setVisibility(View.GONE);
            } else {
                childViewHolder5.layoutValueBondVoucher.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(payBondInfoBean.bondVoucher) && payBondInfoBean.bondVoucher.startsWith("http")) {
                    childViewHolder5.layoutValueBondVoucher.setOnClickListener(v -> {
                        PreviewFileActivity.launcherActivity(mContext, payBondInfoBean.bondVoucher);
                    });
                }
            }
            childViewHolder5.mTvValueBondDate.setText(payBondInfoBean.bondDate);
            childViewHolder5.mTvValueBondDate.setText(payBondInfoBean.bondDate);
            // The bank details are copied into their views without any formatting.
            childViewHolder5.mTvBankAddress.setText(payBondInfoBean.bankAddress);
            childViewHolder5.mTvBankCard.setText(payBondInfoBean.bankCard);
            childViewHolder5.mTvBankName.setText(payBondInfoBean.bankName);
            childViewHolder5.mTvBankNo.setText(payBondInfoBean.bankNo);
        } else if (groupName.equals("录入预付款支付信息")) {
            PurchaseDetailsModel.PrePaymentInfoBean prePaymentInfoBean = mChildList.get(0).get(0).prePaymentInfo;
            // Rates and amounts go through String.valueOf, while the date and voucher name are set
            // directly.
            childViewHolder6.mTvValuePreRate.setText(String.valueOf(prePaymentInfoBean.paymentsRate));
            childViewHolder6.mTvValuePrePrice.setText(String.valueOf(prePaymentInfoBean.paymentsPrice));
            childViewHolder6.mTvValuePreComm.setText(String.valueOf(prePaymentInfoBean.paymentsCommission));
            childViewHolder6.mTvValuePreVoucher.setText(prePaymentInfoBean.paymentsVoucher_fileName);
            childViewHolder6.mTvValuePreDate.setText(prePaymentInfoBean.paymentsDate);
            childViewHolder6.mTvEndPrepaymentsDeductPrice.setText(String.valueOf(prePaymentInfoBean.endPrepaymentsDeductPrice));
            childViewHolder6.mTvEndPrepaymentsDeductPriceRmb.setText(String.valueOf(prePaymentInfoBean.endPrepaymentsDeductPriceRmb));
            childViewHolder6.mTvPrepaymentsDeductPrice.setText(String.valueOf(prePaymentInfoBean.prepaymentsDeductPrice));
            childViewHolder6.mTvPrepaymentsPrice.setText(String.valueOf(prePaymentInfoBean.prepaymentsPrice));
            // The prepayment voucher label always gets a listener, even when paymentsVoucher is
            // empty.
            childViewHolder6.mTvValuePreVoucher.setOnClickListener(v -> {
                PreviewFileActivity.launcherActivity(mContext, prePaymentInfoBean.paymentsVoucher);
            });
        } else if (groupName.equals("填写船运信息")) {
            // Shipping data comes from the shared first child, like the other sections, and each
            // field fills one numbered TextView in layout_approved_6.
            PurchaseDetailsModel.ShippingInfoBean shippingInfoBean = mChildList.get(0).get(0).shippingInfo;
            childViewHolder7.mTvValue1.setText(shippingInfoBean.shippingNo);//订舱号
            childViewHolder7.mTvValue2.setText(shippingInfoBean.shippingName);//船名
            // packageQuantity goes through String.valueOf, so it works for a numeric field.
            childViewHolder7.mTvValue3.setText(String.valueOf(shippingInfoBean.packageQuantity));//包装个数
            childViewHolder7.mTvValue4.setText(shippingInfoBean.pickupPort);//提货港口
            childViewHolder7.mTvValue5.setText(shippingInfoBean.deliveryPort);//送达港口
            childViewHolder7.mTvValue6.setText(shippingInfoBean.deliveryTime);//送货日期

            childViewHolder7.mTvValue7.setText(shippingInfoBean.billNo);//提单号
            childViewHolder7.mTvValue8.setText(shippingInfoBean.deliveryNo);//交货单号
            childViewHolder7.mTvValue9.setText(shippingInfoBean.containerNumber);//柜号
            childViewHolder7.mTvValue10.setText(String.valueOf(shippingInfoBean.weight));//重量
            childViewHolder7.mTvValue11.setText(shippingInfoBean.estimatedTime);//预计到货日期
            childViewHolder7.mTvValue12.setText(shippingInfoBean.remark);//备注

            childViewHolder7.mTvInvoiceFile.setText(shippingInfoBean.invoiceFile);//发票附件
            childViewHolder7.mTvinvoiceAmount.setText(String.valueOf(shippingInfoBean.invoiceAmount));//发票金额小写
            childViewHolder7.mTvBillLadingFile.setText(shippingInfoBean.billLadingFile);//提单附件
            childViewHolder7.mTvMailDate.setText(shippingInfoBean.mailDate);//邮寄正本提单日期
            childViewHolder7.mTvSignForDate.setText(shippingInfoBean.signForDate);

        } else if (groupName.equals("预计到港日期")) {
            PurchaseDetailsModel.EtaInfoBean etaInfoBean = mChildList.get(0).get(0).etaInfo;
            // The etaInfo bean also fills the payment date and invoice fields of this section.
            childViewHolder8.mTvValue1.setText(etaInfoBean.estimatedTime);//到港日期
            childViewHolder8.mTvValue2.setText(etaInfoBean.paymentsDate);
            // The invoice amount is truncated to an int before display, so 1200.75 shows "1200".
            childViewHolder8.mTvValue3.setText(String.valueOf((int) etaInfoBean.invoiceAmount));//发票金额
            childViewHolder8.mTvValue4.setText(etaInfoBean.invoiceFile);//增值税专用发票附件
            // A zero value shows a bare "0". Any other value shows its own string form followed by
            // the unit: "%" for the ratio lines and the dollar suffix for the amount lines. The
            // same rule applies through mTvValue10.
            childViewHolder8.mTvValue5.setText(etaInfoBean.diffRatio == 0 ? "0" : etaInfoBean.diffRatio + "%");//差异+-（美金）比例
            childViewHolder8.mTvValue6.setText(etaInfoBean.diffAmount == 0 ? "0" : etaInfoBean.diffAmount + "美元");//差异+-（美金）金额
            childViewHolder8.mTvValue7.setText(etaInfoBean.managementRealRatio == 0 ? "0" : etaInfoBean.managementRealRatio + "%");//管理费用实际比例
            childViewHolder8.mTvValue8.setText(etaInfoBean.managementRealAmount == 0 ? "0" : etaInfoBean.managementRealAmount + "美元");//管理费用实际金额
            childViewHolder8.mTvValue9.setText(etaInfoBean.businessRealRatio == 0 ? "0" : etaInfoBean.businessRealRatio + "%");//业务费用实际比例
            childViewHolder8.mTvValue10.setText(etaInfoBean.businessRealAmount == 0 ? "0" : etaInfoBean.businessRealAmount + "美元");//业务费用实际金额
        } else if (groupName.equals("尾款支付信息")) {
            PurchaseDetailsModel.FinalPaymentInfoBean finalPaymentInfoBean = mChildList.get(0).get(0).finalPaymentInfo;
            // currencyType 0 selects the first label, and every other value selects the second, so
            // an unknown code still shows the second currency.
            childViewHolder9.mTvValue1.setText(finalPaymentInfoBean.currencyType == 0 ? "人民币" : "美元");
            childViewHolder9.mTvValue2.setText(String.valueOf(finalPaymentInfoBean.paymentsRate));
            childViewHolder9.mTvValue3.setText(String.valueOf(finalPaymentInfoBean.paymentsPrice));

            childViewHolder9.mTvValue4.setText(finalPaymentInfoBean.payTime);
            childViewHolder9.mTvValue5.setText(String.valueOf(finalPaymentInfoBean.paymentsCommission));
            // Views mTvValue6 to mTvValue15 show file names here. The listeners further down open
            // the path field paired with each name.
            childViewHolder9.mTvValue6.setText(finalPaymentInfoBean.paymentsVoucher_fileName);

            childViewHolder9.mTvValue7.setText(finalPaymentInfoBean.packingListFile_fileName);
            childViewHolder9.mTvValue8.setText(finalPaymentInfoBean.originCertificate_fileName);
            childViewHolder9.mTvValue9.setText(finalPaymentInfoBean.healthCertificate_fileName);
            childViewHolder9.mTvValue10.setText(finalPaymentInfoBean.billLadingFile_fileName);

            childViewHolder9.mTvValue11.setText(finalPaymentInfoBean.ftaFile_fileName);
            childViewHolder9.mTvValue12.setText(finalPaymentInfoBean.packingCertificateFile_fileName);
            childViewHolder9.mTvValue13.setText(finalPaymentInfoBean.codeList_fileName);
            childViewHolder9.mTvValue14.setText(finalPaymentInfoBean.quarantineCertificate_fileName);
            childViewHolder9.mTvValue15.setText(finalPaymentInfoBean.otherFile_fileName);
            // Each of these listeners opens its file path without checking it first, so a label
            // whose path is empty still launches PreviewFileActivity with that value.
            childViewHolder9.mTvValue6.setOnClickListener(v -> {
                PreviewFileActivity.launcherActivity(mContext, finalPaymentInfoBean.paymentsVoucher);
            });
            childViewHolder9.mTvValue7.setOnClickListener(v -> {
                PreviewFileActivity.launcherActivity(mContext, finalPaymentInfoBean.packingListFile);
            });
            childViewHolder9.mTvValue8.setOnClickListener(v -> {
                PreviewFileActivity.launcherActivity(mContext, finalPaymentInfoBean.originCertificate);
            });
            childViewHolder9.mTvValue9.setOnClickListener(v -> {
                PreviewFileActivity.launcherActivity(mContext, finalPaymentInfoBean.healthCertificate);
            });
            childViewHolder9.mTvValue10.setOnClickListener(v -> {
                PreviewFileActivity.launcherActivity(mContext, finalPaymentInfoBean.billLadingFile);
            });
            childViewHolder9.mTvValue11.setOnClickListener(v -> {
                PreviewFileActivity.launcherActivity(mContext, finalPaymentInfoBean.ftaFile);
            });
            childViewHolder9.mTvValue12.setOnClickListener(v -> {
                PreviewFileActivity.launcherActivity(mContext, finalPaymentInfoBean.packingCertificateFile);
            });
            childViewHolder9.mTvValue13.setOnClickListener(v -> {
                PreviewFileActivity.launcherActivity(mContext, finalPaymentInfoBean.codeList);
            });
            childViewHolder9.mTvValue14.setOnClickListener(v -> {
                PreviewFileActivity.launcherActivity(mContext, finalPaymentInfoBean.quarantineCertificate);
            });
            childViewHolder9.mTvValue15.setOnClickListener(v -> {
                PreviewFileActivity.launcherActivity(mContext, finalPaymentInfoBean.otherFile);
            });
            // Only this label checks its path on click: a null or empty balanceFinancingSheet
            // makes the tap do nothing.
            childViewHolder9.mTvValue16.setOnClickListener(v -> {
                if (finalPaymentInfoBean.balanceFinancingSheet != null && !"".equals(finalPaymentInfoBean.balanceFinancingSheet)) {
                    PreviewFileActivity.launcherActivity(mContext, finalPaymentInfoBean.balanceFinancingSheet);
                }
            });

            // The remaining amounts are shown raw through String.valueOf, with no zero special
            // case.
            childViewHolder9.mTvValue17.setText(finalPaymentInfoBean.createTime);
            childViewHolder9.mTvValue18.setText(String.valueOf(finalPaymentInfoBean.paymentsDeductPrice));
            childViewHolder9.mTvValue19.setText(String.valueOf(finalPaymentInfoBean.paymentsDeductPriceRmb));
            childViewHolder9.mTvValue20.setText(String.valueOf(finalPaymentInfoBean.paymentsDeductPriceUsd));
            childViewHolder9.mTvValue21.setText(String.valueOf(finalPaymentInfoBean.paymentsPriceRmb));

        } else if (groupName.equals("确认实际到港日期")) {
            // Both values are plain strings placed into the two views as they are.
            PurchaseDetailsModel.ConfirmRealETAInfoBean confirmRealETAInfoBean = mChildList.get(0).get(0).confirmRealETAInfo;
            childViewHolder10.mTvValue1.setText(confirmRealETAInfoBean.reachTime);
            childViewHolder10.mTvValue2.setText(confirmRealETAInfoBean.clearanceNo);
        } else if (groupName.equals("选择缴税方式")) {
            // The try block catches any exception while reading selectPayTaxes or setting the tax
            // type, for example a null bean. The stack trace is printed and the view keeps the
            // text from its layout.
            try {
                PurchaseDetailsModel.SelectPayTaxesBean selectPayTaxesBean = mChildList.get(0).get(0).selectPayTaxes;
                childViewHolder11.mTvValueTaxType.setText(String.valueOf(selectPayTaxesBean.taxWay_dictText));//填写缴税方式-缴税方式
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (groupName.equals("录入缴税信息")) {
            PurchaseDetailsModel.PayTaxInfoBean payTaxInfoBean = mChildList.get(0).get(0).payTaxInfo;
            // Each zero rate or expense shows "0". Other values show String.valueOf of the field.
            childViewHolder12.mTvValueRate.setText(payTaxInfoBean.tariffRate == 0 ? "0" : String.valueOf(payTaxInfoBean.tariffRate));//关税税率（%）
            childViewHolder12.mTvValueVatRate.setText(payTaxInfoBean.vatRate == 0 ? "0" : String.valueOf(payTaxInfoBean.vatRate));//增值税税率（%）
            childViewHolder12.mTvValueInsurance.setText(payTaxInfoBean.insuranceExpenses == 0 ? "0" : String.valueOf(payTaxInfoBean.insuranceExpenses));//保险费预估（美金）
            childViewHolder12.mTvValueDate.setText(payTaxInfoBean.tariffDate);//缴纳关税日期
            childViewHolder12.mTvValueFile.setText(payTaxInfoBean.annexUrl_fileName);//附件
            // customsTariffRate and delayedPayment are shown raw, without the zero check used for
            // the three lines above.
            childViewHolder12.mTvCustomsTariffRate.setText(String.valueOf(payTaxInfoBean.customsTariffRate));//关税税率
            childViewHolder12.mTvDelayedPayment.setText(String.valueOf(payTaxInfoBean.delayedPayment));//是否延期缴税
            // The attachment label always gets a listener that previews annexUrl.
            childViewHolder12.mTvValueFile.setOnClickListener(v -> {
                PreviewFileActivity.launcherActivity(mContext, payTaxInfoBean.annexUrl);
            });
        } else if (groupName.equals("确定各项杂费")) {
            PurchaseDetailsModel.IncidentalFeesInfoBean incidentalFeesInfoBean = mChildList.get(0).get(0).incidentalFeesInfo;
            // Every fee uses the same rule: zero shows "0" and anything else shows String.valueOf.
            // The clearance line is the exception and shows its dictionary text directly.
            childViewHolder13.mTvValue1.setText(incidentalFeesInfoBean.portCharges == 0 ? "0" : String.valueOf(incidentalFeesInfoBean.portCharges));//码头费
            childViewHolder13.mTvValue2.setText(incidentalFeesInfoBean.demurragePortCharges == 0 ? "0" : String.valueOf(incidentalFeesInfoBean.demurragePortCharges));//滞港费
            childViewHolder13.mTvValue3.setText(incidentalFeesInfoBean.demurrageBoxCharges == 0 ? "0" : String.valueOf(incidentalFeesInfoBean.demurrageBoxCharges));//滞箱费
            childViewHolder13.mTvValue4.setText(incidentalFeesInfoBean.nucleicCharges == 0 ? "0" : String.valueOf(incidentalFeesInfoBean.nucleicCharges));//核酸费
            childViewHolder13.mTvValue5.setText(incidentalFeesInfoBean.motorcyclesCharges == 0 ? "0" : String.valueOf(incidentalFeesInfoBean.motorcyclesCharges));//摩托车费
            childViewHolder13.mTvValue6.setText(incidentalFeesInfoBean.repairBoxFee == 0 ? "0" : String.valueOf(incidentalFeesInfoBean.repairBoxFee));//修箱费
            childViewHolder13.mTvValue7.setText(incidentalFeesInfoBean.returnBoxFee == 0 ? "0" : String.valueOf(incidentalFeesInfoBean.returnBoxFee));//返箱费
            childViewHolder13.mTvValue8.setText(incidentalFeesInfoBean.containerBoxFee == 0 ? "0" : String.valueOf(incidentalFeesInfoBean.containerBoxFee));//大箱费
            childViewHolder13.mTvValue9.setText(incidentalFeesInfoBean.clearanceNo_dictText);
            childViewHolder13.mTvValue10.setText(incidentalFeesInfoBean.taxAmount == 0 ? "0" : String.valueOf(incidentalFeesInfoBean.taxAmount));//清关金额
            childViewHolder13.mTvValue11.setText(incidentalFeesInfoBean.otherCharges == 0 ? "0" : String.valueOf(incidentalFeesInfoBean.otherCharges));//其他费用
        } else if (groupName.equals("入库信息")) {
            PurchaseDetailsModel.WarehousingInfoBean warehousingInfoBean = mChildList.get(0).get(0).warehousingInfo;
            // The warehouse id is shown as stored, with no lookup to a name.
            childViewHolder14.mTvValue1.setText(warehousingInfoBean.warehouseId);//入库仓库
            childViewHolder14.mTvValue2.setText(warehousingInfoBean.driverName);//司机姓名
            childViewHolder14.mTvValue3.setText(warehousingInfoBean.driverContactPhone);//司机联系方式
            childViewHolder14.mTvValue4.setText(warehousingInfoBean.driverIdCard);//司机身份证号
            childViewHolder14.mTvValue5.setText(warehousingInfoBean.licensePlate);//车牌号
            childViewHolder14.mTvValue6.setText(warehousingInfoBean.inDate);//入库日期
            childViewHolder14.mTvValue7.setText(warehousingInfoBean.requirement);//特殊要求
            // ifAdjustment 0 shows the first label and any other value shows the second.
            childViewHolder14.mTvValue8.setText(warehousingInfoBean.ifAdjustment == 0 ? "否" : "是");//是否调整入库
            childViewHolder14.mTvValue9.setText(warehousingInfoBean.listFile_fileName);//文件清单

            childViewHolder14.mTvValue10.setText(warehousingInfoBean.voucher_fileName);//入库字样
            childViewHolder14.mTvValue11.setText(warehousingInfoBean.nucleicAcidCard_fileName);//核酸必检卡
            childViewHolder14.mTvValue12.setText(warehousingInfoBean.germicidalActionCard_fileName);//一次性杀菌剂允许作业卡
            childViewHolder14.mTvValue13.setText(warehousingInfoBean.declarationForm_fileName);//申报单
            childViewHolder14.mTvValue14.setText(warehousingInfoBean.quarantineCard_fileName);//检疫卡

            // Each file name label from mTvValue9 to mTvValue14 opens the path field that matches
            // its displayed name, with no check on the path.
            childViewHolder14.mTvValue9.setOnClickListener(v -> {
                PreviewFileActivity.launcherActivity(mContext, warehousingInfoBean.listFile);
            });
            childViewHolder14.mTvValue10.setOnClickListener(v -> {
                PreviewFileActivity.launcherActivity(mContext, warehousingInfoBean.voucher);
            });
            childViewHolder14.mTvValue11.setOnClickListener(v -> {
                PreviewFileActivity.launcherActivity(mContext, warehousingInfoBean.nucleicAcidCard);
            });
            childViewHolder14.mTvValue12.setOnClickListener(v -> {
                PreviewFileActivity.launcherActivity(mContext, warehousingInfoBean.germicidalActionCard);
            });
            childViewHolder14.mTvValue13.setOnClickListener(v -> {
                PreviewFileActivity.launcherActivity(mContext, warehousingInfoBean.declarationForm);
            });
            childViewHolder14.mTvValue14.setOnClickListener(v -> {
                PreviewFileActivity.launcherActivity(mContext, warehousingInfoBean.quarantineCard);
            });
        } else if (groupName.equals("审核操作")) {
            // This section reads the entry at this group and child position, unlike the others.
            // Its nextProcesses and order number still come from the first child of the first
            // group.
            String processText = mChildList.get(groupPosition).get(childPosition).processText;
            childViewHolder15.mTvValueTheme.setText(processText);
            boolean isCurRole = mChildList.get(groupPosition).get(childPosition).isCurRole;

            // The opinion box and the process list are hidden together when processText contains
            // the completion word or the current user is not the acting role. Only when both tests
            // fail are the panels shown for input.
            if (processText.contains("完成") || !isCurRole) {
                childViewHolder15.mLLEtOption.setVisibility(View.GONE);
                childViewHolder15.mLLPprocess.setVisibility(View.GONE);
            } else {
                childViewHolder15.mLLPprocess.setVisibility(View.VISIBLE);
                childViewHolder15.mLLEtOption.setVisibility(View.VISIBLE);
            }

            // As with the goods list, the process list does not scroll vertically, so it stays
            // inside the outer list's scrolling.
            childViewHolder15.mRvProcess.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // Kept in a local so each row's click handler can reach this list's adapter and
            // refresh every row.
            SwipeRecyclerView rvProcess = childViewHolder15.mRvProcess;
            // Each entry in nextProcesses becomes one selectable row using layout_erp_process.
            CommonAdapter<NextProcessModel> adapter = new CommonAdapter<>(mChildList.get(0).get(0).nextProcesses, new CommonAdapter.OnBindDataListener<NextProcessModel>() {
                @Override
                public void onBindViewHolder(NextProcessModel model, CommonViewHolder viewHolder, int type, int position) {
                    // Binding the row at selPos stores its code and id as the current choice, so the
                    // getters return a value even if the user never taps an option. selPos starts
                    // at 0, so the first row is the default.
                    if (position == selPos) {
                        ProcurementApprovedDetailsTreeAdapter.this.code = model.code;
                        ProcurementApprovedDetailsTreeAdapter.this.processId = model.id;
                    }
                    viewHolder.setText(R.id.mTvTypeName, model.typeName);
                    // The row at selPos gets the blue text color and the filled square, and every
                    // other row gets grey text and an empty square. This test is re-run on every
                    // bind, so the highlight follows selPos.
                    viewHolder.setTextColor(R.id.mTvTypeName, mContext.getResources().getColor(selPos == position ? R.color.color_42a3ed : R.color.color_999999));
                    viewHolder.getView(R.id.mViewSel).setBackgroundResource(selPos == position ? R.drawable.ic_square_full : R.drawable.ic_square);
                    // A tap stores the row's code and id and moves selPos, then
                    // notifyDataSetChanged rebinds all rows so exactly one stays highlighted. For
                    // example, with rows 0 to 2 and row 0 selected, tapping row 2 sets selPos to
                    // 2, turns row 0 grey and row 2 blue.
                    viewHolder.itemView.setOnClickListener(v -> {
                        selPos = position;
                        ProcurementApprovedDetailsTreeAdapter.this.code = model.code;
                        ProcurementApprovedDetailsTreeAdapter.this.processId = model.id;
                        rvProcess.getAdapter().notifyDataSetChanged();
                    });
                }

                @Override
                public int getLayoutId(int type) {
                    return R.layout.layout_erp_process;
                }
            });
            // A new adapter is set on each bind, but selPos, code and processId live on the outer
            // adapter, so the selection carries over.
            childViewHolder15.mRvProcess.setAdapter(adapter);
            // The saved opinion is put back before the watcher is attached, so restoring the text
            // after a re-inflation is not itself reported to the watcher.
            childViewHolder15.mEtOption.setText(approvalText);
            // Because every call inflates a fresh EditText, each one gets exactly one watcher. The
            // watcher copies every edit into approvalText, so the typed text outlives the view.
            childViewHolder15.mEtOption.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    approvalText = s.toString();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // Opens the detail screen for the order number taken from the first child's order
            // info.
            childViewHolder15.mTvValueDetails.setOnClickListener(v -> {
                ApproveDetailsActivity.launch(mContext, mChildList.get(0).get(0).orderInfo.orderNo);
            });
        }
        return convertView;
    }

    /**
     * Null until the approval section has been bound with at least one next process row. After
     * that it holds the id of the row at selPos, or of the last row tapped.
     */
    public String getProcessId() {
        return processId;
    }

    /**
     * Follows the same rule as getProcessId: the code of the selected next process row, or null
     * before that section is bound.
     */
    public String getCode() {
        return code;
    }

    /**
     * Null until the user types in the opinion box, since nothing else assigns approvalText. An
     * empty box after typing returns an empty string.
     */
    public String getApprovalText() {
        return approvalText;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child reports itself as selectable, so the list delivers child clicks for all
        // sections.
        return true;
    }

    /**
     * Cached in the group view's tag so recycled group rows skip the view lookups.
     */
    static class GroupViewHolder {
        public TextView mTvTitle;
        public ImageView mIvIndex;
    }

    /**
     * Views of layout_audit_0 for the order header section. ButterKnife fills each annotated field
     * from the matching id.
     */
    static class ChildViewHolder0 {
        @BindView(R.id.mTvValueCode)
        TextView mTvValueCode;
        @BindView(R.id.mTvValueNo)
        TextView mTvValueNo;
        @BindView(R.id.mTvValueFactory)
        TextView mTvValueFactory;
        @BindView(R.id.mTvValueSupplier)
        TextView mTvValueSupplier;
        @BindView(R.id.mTvValueCompany)
        TextView mTvValueCompany;
        @BindView(R.id.mTvValueCountries)
        TextView mTvValueCountries;
        @BindView(R.id.mTvValueTradeType)
        TextView mTvValueTradeType;
        @BindView(R.id.mTvValueCurrencyType)
        TextView mTvValueCurrencyType;
        @BindView(R.id.mTvValueMethod)
        TextView mTvValueMethod;
        @BindView(R.id.mTvValuePreRatio)
        TextView mTvValuePreRatio;
        @BindView(R.id.mTvValueContractFile)
        TextView mTvValueContractFile;
        @BindView(R.id.mTvValueInvoiceFile)
        TextView mTvValueInvoiceFile;
        @BindView(R.id.mTvValuePort)
        TextView mTvValuePort;
        @BindView(R.id.mTvValuePreDate)
        TextView mTvValuePreDate;
        @BindView(R.id.mTvValuePreShipDate)
        TextView mTvValuePreShipDate;
        @BindView(R.id.mTvValueInvoicePrice)
        TextView mTvValueInvoicePrice;

        ChildViewHolder0(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of layout_audit_1: the funder name, the two mutually exclusive check boxes, and the
     * bond requirement text.
     */
    static class ChildViewHolder1 {
        @BindView(R.id.mTvValueFunder)
        TextView mTvValueFunder;
        @BindView(R.id.mTvTipsFunders)
        TextView mTvTipsFunders;
        @BindView(R.id.mTvTipsSelf)
        TextView mTvTipsSelf;
        @BindView(R.id.mTvValueIsHaveBond)
        TextView mTvValueIsHaveBond;

        ChildViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds only the inner list that shows one row per purchase order item.
     */
    static class ChildViewHolder2 {
        @BindView(R.id.mGoodsView)
        SwipeRecyclerView mGoodsView;

        ChildViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of layout_audit_3 for the bond ratio and price, both shown truncated to whole numbers.
     */
    static class ChildViewHolder3 {
        @BindView(R.id.mTvValueBondRatio)
        TextView mTvValueBondRatio;
        @BindView(R.id.mTvValueBondPrice)
        TextView mTvValueBondPrice;

        ChildViewHolder3(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of layout_audit_4 for the bond fill-in section. The contract container must exist in
     * that layout for bind to succeed.
     */
    static class ChildViewHolder4 {
        @BindView(R.id.mTvValueBondRate)
        TextView mTvValueBondRate;
        @BindView(R.id.mTvValueBondPrice)
        TextView mTvValueBondPrice;
        @BindView(R.id.mTvfunderSalesContract)
        TextView mTvfunderSalesContract;
        @BindView(R.id.mTvNoBondDeductPriceRmb)
        TextView mTvNoBondDeductPriceRmb;
        @BindView(R.id.mTvBondDeductPrice)
        TextView mTvBondDeductPrice;
        @BindView(R.id.mTvEndBondDeductPrice)
        TextView mTvEndBondDeductPrice;
        @BindView(R.id.mTvEndBondDeductPriceRmb)
        TextView mTvEndBondDeductPriceRmb;
        @BindView(R.id.mTvIntoBank)
        TextView mTvIntoBank;
        @BindView(R.id.mTvIntoBankAcc)
        TextView mTvIntoBankAcc;
        @BindView(R.id.layoutFunderSalesContract)
        LinearLayout layoutFunderSalesContract;

        ChildViewHolder4(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of layout_audit_5, including the voucher container that getChildView hides or shows
     * depending on the voucher file name.
     */
    static class ChildViewHolder5 {
        @BindView(R.id.mTvValueBondDate)
        TextView mTvValueBondDate;
        @BindView(R.id.mTvBankName)
        TextView mTvBankName;
        @BindView(R.id.mTvBankNo)
        TextView mTvBankNo;
        @BindView(R.id.mTvBankAddress)
        TextView mTvBankAddress;
        @BindView(R.id.mTvBankCard)
        TextView mTvBankCard;
        @BindView(R.id.mTvValueBondVoucher)
        TextView mTvValueBondVoucher;
        @BindView(R.id.layoutValueBondVoucher)
        LinearLayout layoutValueBondVoucher;

        ChildViewHolder5(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of layout_audit_6 for the prepayment section. The voucher label there opens the
     * paymentsVoucher path.
     */
    static class ChildViewHolder6 {
        @BindView(R.id.mTvValuePreRate)
        TextView mTvValuePreRate;
        @BindView(R.id.mTvValuePrePrice)
        TextView mTvValuePrePrice;
        @BindView(R.id.mTvValuePreComm)
        TextView mTvValuePreComm;
        @BindView(R.id.mTvValuePreVoucher)
        TextView mTvValuePreVoucher;
        @BindView(R.id.mTvValuePreDate)
        TextView mTvValuePreDate;
        @BindView(R.id.mTvEndPrepaymentsDeductPrice)
        TextView mTvEndPrepaymentsDeductPrice;
        @BindView(R.id.mTvEndPrepaymentsDeductPriceRmb)
        TextView mTvEndPrepaymentsDeductPriceRmb;
        @BindView(R.id.mTvPrepaymentsDeductPrice)
        TextView mTvPrepaymentsDeductPrice;
        @BindView(R.id.mTvPrepaymentsPrice)
        TextView mTvPrepaymentsPrice;

        ChildViewHolder6(View view) {
            ButterKnife.bind(this, view);
        }
    }//录入预付款支付信息布局

    /**
     * Numbered views for the shipping section bound from layout_approved_6. The inline comments in
     * getChildView give the field each number shows.
     */
    static class ChildViewHolder7 {
        @BindView(R.id.mTvValue1)
        TextView mTvValue1;
        @BindView(R.id.mTvValue2)
        TextView mTvValue2;
        @BindView(R.id.mTvValue3)
        TextView mTvValue3;
        @BindView(R.id.mTvValue4)
        TextView mTvValue4;
        @BindView(R.id.mTvValue5)
        TextView mTvValue5;
        @BindView(R.id.mTvValue6)
        TextView mTvValue6;
        @BindView(R.id.mTvValue7)
        TextView mTvValue7;
        @BindView(R.id.mTvValue8)
        TextView mTvValue8;
        @BindView(R.id.mTvValue9)
        TextView mTvValue9;
        @BindView(R.id.mTvValue10)
        TextView mTvValue10;
        @BindView(R.id.mTvValue11)
        TextView mTvValue11;
        @BindView(R.id.mTvValue12)
        TextView mTvValue12;

        @BindView(R.id.mTvInvoiceFile)
        TextView mTvInvoiceFile;
        @BindView(R.id.mTvinvoiceAmount)
        TextView mTvinvoiceAmount;
        @BindView(R.id.mTvBillLadingFile)
        TextView mTvBillLadingFile;
        @BindView(R.id.mTvMailDate)
        TextView mTvMailDate;
        @BindView(R.id.mTvSignForDate)
        TextView mTvSignForDate;

        ChildViewHolder7(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Ten numbered views of layout_audit_8. Values 5 to 10 pair a ratio line with an amount line
     * for each of the three cost kinds.
     */
    static class ChildViewHolder8 {
        @BindView(R.id.mTvValue1)
        TextView mTvValue1;
        @BindView(R.id.mTvValue2)
        TextView mTvValue2;
        @BindView(R.id.mTvValue3)
        TextView mTvValue3;
        @BindView(R.id.mTvValue4)
        TextView mTvValue4;
        @BindView(R.id.mTvValue5)
        TextView mTvValue5;
        @BindView(R.id.mTvValue6)
        TextView mTvValue6;
        @BindView(R.id.mTvValue7)
        TextView mTvValue7;
        @BindView(R.id.mTvValue8)
        TextView mTvValue8;
        @BindView(R.id.mTvValue9)
        TextView mTvValue9;
        @BindView(R.id.mTvValue10)
        TextView mTvValue10;

        ChildViewHolder8(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of layout_audit_9. Labels 6 to 16 act as file links, and 17 to 21 show the fill-in
     * time and the deduction and final amounts.
     */
    static class ChildViewHolder9 {
        @BindView(R.id.mTvValue1)
        TextView mTvValue1;//货币类型
        @BindView(R.id.mTvValue2)
        TextView mTvValue2;//支付比例（%）
        @BindView(R.id.mTvValue3)
        TextView mTvValue3;//支付金额
        @BindView(R.id.mTvValue4)
        TextView mTvValue4;//支付时间
        @BindView(R.id.mTvValue5)
        TextView mTvValue5;//手续费
        @BindView(R.id.mTvValue6)
        TextView mTvValue6;//银行回单

        @BindView(R.id.mTvValue7)
        TextView mTvValue7;//装箱单
        @BindView(R.id.mTvValue8)
        TextView mTvValue8;//原产地证书
        @BindView(R.id.mTvValue9)
        TextView mTvValue9;//健康证明
        @BindView(R.id.mTvValue10)
        TextView mTvValue10;//提单复印件
        @BindView(R.id.mTvValue11)
        TextView mTvValue11;//FTA原产地证明
        @BindView(R.id.mTvValue12)
        TextView mTvValue12;//装柜照片
        @BindView(R.id.mTvValue13)
        TextView mTvValue13;//海关监管码清单
        @BindView(R.id.mTvValue14)
        TextView mTvValue14;//检疫证书
        @BindView(R.id.mTvValue15)
        TextView mTvValue15;//其他清关资料
        @BindView(R.id.mTvValue16)
        TextView mTvValue16;//余额融资单
        @BindView(R.id.mTvValue17)
        TextView mTvValue17;//填写时间
        @BindView(R.id.mTvValue18)
        TextView mTvValue18;//资金支付在途价美金
        @BindView(R.id.mTvValue19)
        TextView mTvValue19;//资金支付在途价人民币
        @BindView(R.id.mTvValue20)
        TextView mTvValue20;//尾款支付美金
        @BindView(R.id.mTvValue21)
        TextView mTvValue21;//尾款支付人民币

        ChildViewHolder9(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The two views of layout_audit_10: the arrival time and the clearance number.
     */
    static class ChildViewHolder10 {
        @BindView(R.id.mTvValue1)
        TextView mTvValue1;
        @BindView(R.id.mTvValue2)
        TextView mTvValue2;

        ChildViewHolder10(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of layout_audit_11. Only the tax type view is filled, inside the try block in
     * getChildView.
     */
    static class ChildViewHolder11 {
        @BindView(R.id.mTvValueFunderNo)
        TextView mTvValueFunderNo;
        @BindView(R.id.mTvValueTaxType)
        TextView mTvValueTaxType;

        ChildViewHolder11(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of layout_audit_12. The file view doubles as a link to annexUrl.
     */
    static class ChildViewHolder12 {
        @BindView(R.id.mTvValueRate)
        TextView mTvValueRate;
        @BindView(R.id.mTvValueVatRate)
        TextView mTvValueVatRate;
        @BindView(R.id.mTvValueInsurance)
        TextView mTvValueInsurance;
        @BindView(R.id.mTvValueDate)
        TextView mTvValueDate;
        @BindView(R.id.mTvValueFile)
        TextView mTvValueFile;
        @BindView(R.id.mTvCustomsTariffRate)
        TextView mTvCustomsTariffRate;
        @BindView(R.id.mTvDelayedPayment)
        TextView mTvDelayedPayment;

        ChildViewHolder12(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Eleven numbered views of layout_audit_13, one per fee, plus the clearance dictionary text at
     * position 9.
     */
    static class ChildViewHolder13 {
        @BindView(R.id.mTvValue1)
        TextView mTvValue1;
        @BindView(R.id.mTvValue2)
        TextView mTvValue2;
        @BindView(R.id.mTvValue3)
        TextView mTvValue3;
        @BindView(R.id.mTvValue4)
        TextView mTvValue4;
        @BindView(R.id.mTvValue5)
        TextView mTvValue5;
        @BindView(R.id.mTvValue6)
        TextView mTvValue6;
        @BindView(R.id.mTvValue7)
        TextView mTvValue7;
        @BindView(R.id.mTvValue8)
        TextView mTvValue8;
        @BindView(R.id.mTvValue9)
        TextView mTvValue9;
        @BindView(R.id.mTvValue10)
        TextView mTvValue10;
        @BindView(R.id.mTvValue11)
        TextView mTvValue11;

        ChildViewHolder13(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of layout_audit_14. Values 1 to 8 are text fields and 9 to 14 are file names that open
     * their matching paths.
     */
    static class ChildViewHolder14 {
        @BindView(R.id.mTvValue1)
        TextView mTvValue1;
        @BindView(R.id.mTvValue2)
        TextView mTvValue2;
        @BindView(R.id.mTvValue3)
        TextView mTvValue3;
        @BindView(R.id.mTvValue4)
        TextView mTvValue4;
        @BindView(R.id.mTvValue5)
        TextView mTvValue5;
        @BindView(R.id.mTvValue6)
        TextView mTvValue6;
        @BindView(R.id.mTvValue7)
        TextView mTvValue7;
        @BindView(R.id.mTvValue8)
        TextView mTvValue8;
        @BindView(R.id.mTvValue9)
        TextView mTvValue9;
        @BindView(R.id.mTvValue10)
        TextView mTvValue10;
        @BindView(R.id.mTvValue11)
        TextView mTvValue11;
        @BindView(R.id.mTvValue12)
        TextView mTvValue12;
        @BindView(R.id.mTvValue13)
        TextView mTvValue13;
        @BindView(R.id.mTvValue14)
        TextView mTvValue14;

        ChildViewHolder14(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of layout_audit_15. The two LinearLayouts are shown or hidden together depending on
     * processText and isCurRole, and the EditText feeds approvalText.
     */
    static class ChildViewHolder15 {
        @BindView(R.id.mTvValueTheme)
        TextView mTvValueTheme;
        @BindView(R.id.rv_process)
        SwipeRecyclerView mRvProcess;
        @BindView(R.id.mLLPprocess)
        LinearLayout mLLPprocess;
        @BindView(R.id.mLLEtOption)
        LinearLayout mLLEtOption;
        @BindView(R.id.mEtOption)
        EditText mEtOption;
        @BindView(R.id.mTvValueDetails)
        TextView mTvValueDetails;

        ChildViewHolder15(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback that takes a group and child position. It is stored through
     * setOnTreeItemClickListener.
     */
    public interface OnTreeItemClickListener {
        void onClick(int groupPosition, int childPosition);
    }

}
