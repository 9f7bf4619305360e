/*
 * Feeds an expandable list that shows a seller order in titled sections. Each group row shows a
 * title from mGroupList with an arrow for its expansion state. Each child row is built by matching
 * that title against fixed literals, inflating the matching section layout and filling it through
 * a view holder. Most sections read their data from the model at mChildList[0][0], and list-shaped
 * sections use non-scrolling nested RecyclerViews driven by CommonAdapter. The approval section
 * records the chosen next process and the typed opinion; callers read them through getProcessId,
 * getCode and getApprovalText once that section has been bound.
 */
package com.raltevex.work.adapter.business;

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
import com.raltevex.lib_base.model.business.SellerDetailsModel;
import com.raltevex.lib_base.utils.L;
import com.raltevex.work.R;
import com.raltevex.work.ui.business.redemption.ApproveDetailsActivity;
import com.raltevex.work.ui.common.PreviewFileActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

/**
 * Child rows are not recycled: getChildView inflates a new layout on every call. Group rows, by
 * contrast, reuse convertView through a holder stored in the view's tag.
 */
public class SellerDetailsTreeAdapter extends BaseExpandableListAdapter {

    /**
     * Must be an Activity: it is passed to ImmersionBar.with and used to start other screens from
     * click handlers.
     */
    private final Activity mContext;
    /**
     * Group titles in display order. getChildView picks each section's layout by exact string
     * equality on these titles, so a title that matches no literal gets no section view of its
     * own.
     */
    private final List<String> mGroupList;
    /**
     * Children per group, parallel to mGroupList: index i holds group i's children, and
     * getChildrenCount reads it by the same index, so it needs an entry for every group. The model
     * at index 0 of group 0 supplies the data for most sections.
     */
    private final List<List<SellerDetailsModel>> mChildList;

    /**
     * Filled from the next-process list. Binding the selected row writes that row's values, and
     * tapping a row overwrites them. Both stay null until that list has bound a row.
     */
    private String processId, code;
    /**
     * Mirror of the opinion EditText. The watcher in getChildView updates it on every keystroke,
     * and it is written back into the field whenever the approval section is inflated again; it is
     * null until the user types.
     */
    private String approvalText;

    /**
     * Each holder field keeps the holder of the most recently inflated view of its section, and
     * getChildView overwrites it on every call. Deferred callbacks, such as the process row click
     * and the keyboard runnable, read the field when they run, so they act on the latest view.
     */
    private ChildViewHolder1 childViewHolder1 = null;
    private ChildViewHolder2 childViewHolder2 = null;
    private ChildViewHolder3 childViewHolder3 = null;
    private ChildViewHolder4 childViewHolder4 = null;


    private ChildViewHolder5 childViewHolder5 = null;


    private ChildViewHolder14 childViewHolder14 = null;
    private ChildViewHolder16 childViewHolder16 = null;
    private ChildViewHolder17 childViewHolder17 = null;
    private ChildViewHolder18 childViewHolder18 = null;

    private OnTreeItemClickListener mOnTreeItemClickListener;
    /**
     * Obtained once from the activity's layout inflater service and used for both group and child
     * layouts.
     */
    private final LayoutInflater inflater;
    private int mTouchItemPosition = -1;
    // 当前选中的审核流程位置
    private int selPos = 0;

    /**
     * 设置点击项监听事件
     */
    public void setOnTreeItemClickListener(OnTreeItemClickListener onTreeItemClickListener) {
        mOnTreeItemClickListener = onTreeItemClickListener;
    }

    /**
     * @param mContext   上下文
     * @param mGroupList 组名
     * @param mChildList 每组的子项数据
     */
    public SellerDetailsTreeAdapter(Activity mContext, List<String> mGroupList, List<List<SellerDetailsModel>> mChildList) {
        // The lists are kept by reference, so later changes to them appear the next time the list
        // view queries the adapter, for example after notifyDataSetChanged.
        this.mContext = mContext;
        this.mGroupList = mGroupList;
        this.mChildList = mChildList;
        this.inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public interface OnTreeItemClickListener {
        /**
         * 子项点击事件
         *
         * @param groupPosition 组位置
         * @param childPosition 同一组内子项位置
         */
        void onClick(int groupPosition, int childPosition);
    }

    /**
     * 获取组的个数
     *
     * @return
     */
    @Override
    public int getGroupCount() {
        // One group per title, so the two lists must describe the same number of groups.
        return mGroupList.size();
    }

    /**
     * 获取指定组中的子元素个数
     *
     * @param groupPosition
     * @return
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // Throws IndexOutOfBoundsException if mChildList has fewer than groupPosition + 1 entries.
        // The count only decides how many child rows the list asks for; in most sections each row
        // still renders data from mChildList[0][0].
        return mChildList.get(groupPosition).size();
    }

    /**
     * 获取指定组中的数据
     *
     * @param groupPosition
     * @return
     */
    @Override
    public Object getGroup(int groupPosition) {
        return mGroupList.get(groupPosition);
    }

    /**
     * 获取指定组中的指定子元素数据。
     *
     * @param groupPosition
     * @param childPosition
     * @return
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the model at that position, while getChildView itself reads most section data
        // from mChildList[0][0].
        return mChildList.get(groupPosition).get(childPosition);
    }

    /**
     * 获取指定组的ID，这个组ID必须是唯一的
     *
     * @param groupPosition
     * @return
     */
    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are the positions themselves; for example, group 2 has id 2.
        return groupPosition;
    }

    /**
     * 获取指定组中的指定子元素ID
     *
     * @param groupPosition
     * @param childPosition
     * @return
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is the plain sum of the two positions; for example, group 1, child 2 gives 3.
        return groupPosition + childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * 获取显示指定组的视图对象
     *
     * @param groupPosition 组位置
     * @param isExpanded    该组是展开状态还是伸缩状态
     * @param convertView   重用已有的视图对象
     * @param parent        返回的视图对象始终依附于的视图组
     * @return
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // A null convertView means there is no row to reuse: inflate one, look up its two views
        // once and store the holder in the tag. Otherwise recover the holder from the tag.
        if (convertView == null) {
            holder = new GroupViewHolder();
            // Inflated with a null parent, so the root's XML layout parameters are not applied
            // against a parent here.
            convertView = inflater.inflate(R.layout.layout_procurement_group, null);
            holder.mTvTitle = convertView.findViewById(R.id.mTvTitle);
            holder.mIvIndex = convertView.findViewById(R.id.mIvIndex);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        // Guards the title lookup; for an out-of-range position a reused row keeps the title it
        // showed before.
        if (groupPosition < mGroupList.size()) {
            holder.mTvTitle.setText(mGroupList.get(groupPosition));
        }
        // The arrow drawable is chosen from isExpanded on every call, so it flips whenever the
        // group opens or closes.
        holder.mIvIndex.setImageResource(isExpanded ? R.drawable.img_arrow_top : R.drawable.img_arrow_right);
        return convertView;
    }

    /**
     * 获取一个视图对象，显示指定组中的指定子元素数据。
     *
     * @param groupPosition 组位置
     * @param childPosition 子元素位置
     * @param isLastChild   子元素是否处于组中的最后一个
     * @param convertView   重用已有的视图(View)对象
     * @param parent        返回的视图(View)对象始终依附于的视图组
     * @return
     */

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        // Each call inflates a fresh layout for the section picked by the group title and replaces
        // the matching holder field. When the title matches none of the literals, nothing is
        // inflated and the incoming convertView, possibly null, is returned unchanged.
        String name = mGroupList.get(groupPosition);
        if (name.equals("\u9500\u552e\u5355\u4fe1\u606f")) {
            convertView = inflater.inflate(R.layout.layout_seller_1, null);
            childViewHolder1 = new ChildViewHolder1(convertView);
        } else if (name.equals("\u5546\u54c1\u660e\u7ec6")) {
            // This section and the next inflate the same layout. Each uses only its mGoodsView
            // list, which is bound below to a different row layout and data list.
            convertView = inflater.inflate(R.layout.layout_audit_2, null);
            childViewHolder2 = new ChildViewHolder2(convertView);
        } else if (name.equals("\u4ed8\u6b3e\u4fe1\u606f")) {
            convertView = inflater.inflate(R.layout.layout_audit_2, null);
            childViewHolder3 = new ChildViewHolder3(convertView);
        } else if (name.equals("\u51fa\u5e93\u4fe1\u606f")) {
            convertView = inflater.inflate(R.layout.layout_seller_4, null);
            childViewHolder4 = new ChildViewHolder4(convertView);
        }
        else if (mGroupList.get(groupPosition).equals("\u53d1\u7968\u4fe1\u606f")) {
            convertView = inflater.inflate(R.layout.layout_seller_5, null);
            childViewHolder5 = new ChildViewHolder5(convertView);
        } else if (mGroupList.get(groupPosition).equals("\u5ba1\u6838\u64cd\u4f5c")) {
            convertView = inflater.inflate(R.layout.layout_audit_15, null);
            childViewHolder14 = new ChildViewHolder14(convertView);
        } else if (mGroupList.get(groupPosition).equals("\u9500\u552e\u5546\u54c1\u5217\u8868")) {
            convertView = inflater.inflate(R.layout.layout_audit_16, null);
            childViewHolder16 = new ChildViewHolder16(convertView);
        } else if (mGroupList.get(groupPosition).equals("\u91d1\u989d\u4fe1\u606f")) {
            convertView = inflater.inflate(R.layout.layout_audit_17, null);
            childViewHolder17 = new ChildViewHolder17(convertView);
        } else if (mGroupList.get(groupPosition).equals("\u9500\u552e\u5546\u54c1\u53d8\u66f4\u5217\u8868")) {
            convertView = inflater.inflate(R.layout.layout_audit_18, null);
            childViewHolder18 = new ChildViewHolder18(convertView);
        }

        // Second pass, which fills the holder created above. Each branch uses the holder created
        // for the same title, so both chains must list the same titles with matching holders, or
        // the branch reaches a holder that is still null.
        if (name.equals("\u9500\u552e\u5355\u4fe1\u606f")) {
            // Any exception, such as one caused by a null orderInfo, is printed and swallowed.
            // Texts set before the failure stay, and the rest keep their layout defaults.
            try {
                // The data comes from the model at mChildList[0][0], whatever groupPosition and
                // childPosition are.
                SellerDetailsModel.OrderInfoBean data = mChildList.get(0).get(0).orderInfo;
                childViewHolder1.mTvBusinessName.setText(mChildList.get(0).get(0).orderInfo.businessName);
                childViewHolder1.mTvCreateByDicText.setText(mChildList.get(0).get(0).createBy);
                childViewHolder1.mTvCustomerName.setText(data.customerName);
                childViewHolder1.mTvDepartIdDicText.setText(data.departId_dictText);
                childViewHolder1.mTvSellerAgreementCode.setText(data.sellerAgreementCode);
                childViewHolder1.mTvSellerType.setText(data.sellerType_dictText);
                childViewHolder1.mTvRemark.setText(data.remark);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (name.equals("\u5546\u54c1\u660e\u7ec6")) {
            try {
                // A vertical LinearLayoutManager that reports it cannot scroll vertically, so the
                // nested list does not scroll on its own inside the outer expandable list. The
                // same setup is repeated for every nested list below.
                childViewHolder2.mGoodsView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                // CommonAdapter renders each list element through onBindViewHolder, using the row
                // layout returned by getLayoutId. The type argument is ignored because every row
                // uses one layout.
                CommonAdapter<SellerDetailsModel.SellerOrderItemListBean> adapter = new CommonAdapter<>(mChildList.get(0).get(0).sellerOrderItemList,
                        new CommonAdapter.OnBindDataListener<SellerDetailsModel.SellerOrderItemListBean>() {

                            @Override
                            public void onBindViewHolder(SellerDetailsModel.SellerOrderItemListBean model, CommonViewHolder viewHolder, int type, int position) {
                                viewHolder.setText(R.id.mTvValueName, model.zhName);
                                viewHolder.setText(R.id.mTvCountry, model.country);
                                viewHolder.setText(R.id.mTvValueFactoryId, model.factoryNo_dictText);
                                viewHolder.setText(R.id.mTvValueWarehouse, model.warehouseId_dictText);
                                viewHolder.setText(R.id.mTvValuePriceType, model.pricingMehtod_dictText);
                                viewHolder.setText(R.id.mTvValueInDate, model.inTime);
                                viewHolder.setText(R.id.mTvValueOutDate, model.lastOutTime);
                                viewHolder.setText(R.id.mTvValuePrice, String.valueOf(model.price));
                                viewHolder.setText(R.id.mTvValueNum, String.valueOf(model.quantity));
                                viewHolder.setText(R.id.mTvValueWeight, String.valueOf(model.weight));
                                viewHolder.setText(R.id.mTvValueTotal, String.valueOf(model.totalAmount));
                            }

                            @Override
                            public int getLayoutId(int type) {
                                return R.layout.layout_seller_2;
                            }
                        });
                childViewHolder2.mGoodsView.setAdapter(adapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (name.equals("\u4ed8\u6b3e\u4fe1\u606f")) {
            try {
                childViewHolder3.mGoodsView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                CommonAdapter<SellerDetailsModel.SellerOrderContractListBean> adapter = new CommonAdapter<>(mChildList.get(0).get(0).sellerOrderContractList,
                        new CommonAdapter.OnBindDataListener<SellerDetailsModel.SellerOrderContractListBean>() {

                            @Override
                            public void onBindViewHolder(SellerDetailsModel.SellerOrderContractListBean model, CommonViewHolder viewHolder, int type, int position) {
                                viewHolder.setText(R.id.mTvValueName, model.contactName);
                                viewHolder.setText(R.id.mTvValuePhone, model.contactPhone);
                                viewHolder.setText(R.id.mTvValueType, model.currencyType_dictText);
                                viewHolder.setText(R.id.mTvValueContract, model.contractAgreementCode);
                                viewHolder.setText(R.id.mTvValueBankName, model.bankName);
                                viewHolder.setText(R.id.mTvValueBankAddress, model.bankAddress);
                                viewHolder.setText(R.id.mTvValueBankCard, model.bankCard);
                                viewHolder.setText(R.id.mTvValueBankPhone, model.bankContactPhone);
                                viewHolder.setText(R.id.mTvValuePay, String.valueOf(model.totalAmount));
                                viewHolder.setText(R.id.mTvValueFile, model.enclosure_fileName);
                                // Tapping the file name opens PreviewFileActivity with the
                                // enclosure reference. The listener is replaced each time the row
                                // is bound, so it always carries that row's current model.
                                viewHolder.getView(R.id.mTvValueFile).setOnClickListener(view -> PreviewFileActivity.launcherActivity(mContext, model.enclosure));
                            }

                            @Override
                            public int getLayoutId(int type) {
                                return R.layout.layout_seller_3;
                            }
                        });
                childViewHolder3.mGoodsView.setAdapter(adapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (name.equals("\u51fa\u5e93\u4fe1\u606f")) {
            try {
                // The stock-out block's visibility depends on the first model's list: a non-empty
                // list shows it, and a null or empty list hides it.
                List<SellerDetailsModel.MaterialStockOutListBean> list = mChildList.get(0).get(0).materialStockOutList;
                if ((list != null) && (list.size() > 0)) {
                    // The values shown come from the first stock-out entry of the model at the
                    // current group and child position.
                    SellerDetailsModel.MaterialStockOutListBean data = mChildList.get(groupPosition)
                            .get(childPosition).materialStockOutList.get(0);
                    childViewHolder4.mLLmaterialStockOutList.setVisibility(View.VISIBLE);
                    childViewHolder4.mTvValueNo.setText(data.materialId);
                    childViewHolder4.mTvValueName.setText(data.pickName);
                    childViewHolder4.mTvValueInDate.setText(data.inTime);
                    childViewHolder4.mTvValueOutDate.setText(data.outTime);
                    childViewHolder4.mTvValueDay.setText(String.valueOf(data.usedDays));
                    childViewHolder4.mTvValueWarehouse.setText(data.warehouseId);
                    childViewHolder4.mTvValueNum.setText(String.valueOf(data.quantity));
                    childViewHolder4.mTvValueWeight.setText(String.valueOf(data.weight));
                    childViewHolder4.mTvValueSpec.setText(String.valueOf(data.specFee));
                    childViewHolder4.mTvValueTotal.setText(String.valueOf(data.totalFees));
                    childViewHolder4.mTvValuePickTime.setText(data.pickReserveTime);
                    childViewHolder4.mTvValuePickName.setText(data.pickName);
                    childViewHolder4.mTvValuePickLicense.setText(data.pickLicense);
                    childViewHolder4.mTvValuePickPhone.setText(data.pickPhone);
                    childViewHolder4.mTvValuePickCard.setText(data.pickCardNumber);
                } else {
                    childViewHolder4.mLLmaterialStockOutList.setVisibility(View.GONE);
                }
                // If outboundInfo is null, neither visibility call runs, so the voucher row keeps
                // the visibility it has in the freshly inflated layout.
                SellerDetailsModel.OutboundInfoBean outboundInfo = mChildList.get(0).get(0).outboundInfo;
                if (outboundInfo != null) {
                    if (outboundInfo.isShow) {
                        childViewHolder4.mLLValueVoucher.setVisibility(View.VISIBLE);
                        childViewHolder4.mTvValueVoucher.setText(outboundInfo.outVoucher_fileName);
                    } else {
                        childViewHolder4.mLLValueVoucher.setVisibility(View.GONE);
                    }
                }
                // The click listener is attached even when outboundInfo is null. A tap only opens
                // a preview when a voucher reference is present; if outVoucher is empty, nothing
                // happens.
                childViewHolder4.mTvValueVoucher.setOnClickListener(v -> {
                    if (outboundInfo != null && !TextUtils.isEmpty(outboundInfo.outVoucher)) {
                        PreviewFileActivity.launcherActivity(mContext, outboundInfo.outVoucher);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }  else if (mGroupList.get(groupPosition).equals("\u53d1\u7968\u4fe1\u606f")) {
            try {
                // A null invoiceInfo throws on the first read, leaving every invoice field at its
                // layout default.
                SellerDetailsModel.InvoiceInfoBean data = mChildList.get(0).get(0).invoiceInfo;
                childViewHolder5.mTvValueName.setText(data.invoiceUnitName);
                childViewHolder5.mTvValueAddress.setText(data.invoiceUnitAddress);
                childViewHolder5.mTvValueBankName.setText(data.invoiceBankName);
                childViewHolder5.mTvValueBankCard.setText(data.invoiceBankCard);
                childViewHolder5.mTvValueParagraph.setText(data.invoiceDutyParagraph);
                childViewHolder5.mTvValueDate.setText(data.invoiceDate);
                childViewHolder5.mTvValuePhone.setText(data.invoicePhone);
                childViewHolder5.mTvValueType.setText(data.invoiceType_dictText);
                childViewHolder5.mTvValueRemark.setText(data.invoiceRemark);
                childViewHolder5.mTvValueTotal.setText(data.realPayAmount);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (name.equals("\u5ba1\u6838\u64cd\u4f5c")) {
            // Restores the text typed earlier, because this layout was just inflated and its
            // EditText starts empty. No watcher is attached yet, so the restore does not pass
            // through the watcher below.
            childViewHolder14.mEtOption.setText(approvalText);
            // processText must be non-null: contains would otherwise throw, and this branch has no
            // try/catch, so the exception would leave getChildView.
            String theme = mChildList.get(groupPosition).get(childPosition).processText;
            childViewHolder14.mTvValueTheme.setText(theme);
            // When the process text contains the fixed substring in this literal, both the opinion
            // box and the process picker are hidden; otherwise both are shown.
            if (theme.contains("\u5b8c\u6210")) {
                childViewHolder14.mLLEtOption.setVisibility(View.GONE);
                childViewHolder14.mLLPprocess.setVisibility(View.GONE);
            } else {
                childViewHolder14.mLLPprocess.setVisibility(View.VISIBLE);
                childViewHolder14.mLLEtOption.setVisibility(View.VISIBLE);
            }
            // Whenever the keyboard opens, the opinion field requests focus 400 ms later through
            // the app-wide handler. The runnable reads childViewHolder14 when it runs, so it
            // targets the latest approval view.
            ImmersionBar.with(mContext)
                    .setOnKeyboardListener(new OnKeyboardListener() {
                        @Override
                        public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                            if (isPopup) {
                                BaseApp.getInstance().mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        childViewHolder14.mEtOption.requestFocus();
                                    }
                                }, 400);
                            }
                        }
                    });
            // Like the other nested lists, the process list does not scroll by itself.
            childViewHolder14.mRvProcess.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // Rows come from nextProcesses of the first model, and the row at selPos is shown as
            // selected.
            CommonAdapter<SellerDetailsModel.NextProcessesBean> adapter = new CommonAdapter<>(mChildList.get(0).get(0).nextProcesses,
                    new CommonAdapter.OnBindDataListener<SellerDetailsModel.NextProcessesBean>() {

                        @Override
                        public void onBindViewHolder(SellerDetailsModel.NextProcessesBean model, CommonViewHolder viewHolder, int type, int position) {
                            // Binding the selected row sets processId and code to that process.
                            // selPos starts at 0, so a caller gets a process even if no row is
                            // tapped.
                            if (position == selPos) {
                                code = model.code;
                                processId = model.id;
                            }
                            viewHolder.setText(R.id.mTvTypeName, model.typeName);
                            // The selected row gets colour color_42a3ed and the filled square;
                            // every other row gets color_999999 and the empty square.
                            viewHolder.setTextColor(R.id.mTvTypeName, mContext.getResources().getColor(selPos == position ? R.color.color_42a3ed : R.color.color_999999));
                            viewHolder.getView(R.id.mViewSel).setBackgroundResource(selPos == position ? R.drawable.ic_square_full : R.drawable.ic_square);
                            // A tap stores the row as the selection, then rebinds every row so the
                            // highlight moves. With rows 0 to 2 and selPos 0, tapping row 2 sets
                            // selPos to 2; on rebind row 0 turns grey, row 2 turns blue, and
                            // binding row 2 writes the same code and id again.
                            viewHolder.itemView.setOnClickListener(view -> {
                                selPos = position;
                                code = model.code;
                                processId = model.id;
                                // Reaches the list's adapter through the holder field rather than
                                // the row's own viewHolder.
                                childViewHolder14.mRvProcess.getAdapter().notifyDataSetChanged();
                            });
                        }

                        @Override
                        public int getLayoutId(int type) {
                            return R.layout.layout_erp_process;
                        }
                    });
            childViewHolder14.mRvProcess.setAdapter(adapter);
            // A watcher is attached to each newly inflated EditText, so getApprovalText reflects
            // the last keystroke.
            childViewHolder14.mEtOption.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Only logs; nothing else depends on it.
                    L.i("beforeTextChanged");
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // s holds the whole current text, not just the changed span, so assigning it
                    // keeps approvalText equal to the field's content.
                    approvalText = s.toString();
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            // Opens the approval details screen for the order number of the first model.
            childViewHolder14.mTvValueDetails.setOnClickListener(v ->
                    ApproveDetailsActivity.launch(mContext, mChildList.get(0).get(0).sellerNo));
        } else if (name.equals("\u9500\u552e\u5546\u54c1\u5217\u8868")) {
            try {
                // Same non-scrolling layout manager as the other nested lists, here for the sales
                // item list with its own row layout.
                childViewHolder16.mGoodsView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                CommonAdapter<SellerDetailsModel.SellerOrderItemListBean> adapter = new CommonAdapter<>(mChildList.get(0).get(0).sellerOrderItemList,
                        new CommonAdapter.OnBindDataListener<SellerDetailsModel.SellerOrderItemListBean>() {
                            @Override
                            public void onBindViewHolder(SellerDetailsModel.SellerOrderItemListBean model, CommonViewHolder viewHolder, int type, int position) {
                                viewHolder.setText(R.id.mTvStockNo, model.stockNo);
                                viewHolder.setText(R.id.mTvValueName, model.zhName);
                                viewHolder.setText(R.id.mTvAgreementCode, model.purchaseAgreementCode);
                                viewHolder.setText(R.id.mTvCountry, model.country);
                                viewHolder.setText(R.id.mTvValueWarehouse, model.warehouseId_dictText);
                                viewHolder.setText(R.id.mTvValueFactoryId, model.factoryNo);
                                viewHolder.setText(R.id.mTvValuePickupPort, model.pickupPort);
                                viewHolder.setText(R.id.mTvValueReachTime, model.reachTime);
                                viewHolder.setText(R.id.mTvValueInDate, model.inTime);
                                viewHolder.setText(R.id.mTvValueChangePrice, String.valueOf(model.changePrice));
                                viewHolder.setText(R.id.mTvRealQuantity, String.valueOf(model.realQuantity));
                                viewHolder.setText(R.id.mTvRealWeight, String.valueOf(model.realWeight));
                                viewHolder.setText(R.id.mTvRealTotalAmount, String.valueOf(model.realTotalAmount));
                                // Status 0, 1 and 2 each map to one fixed label. Any other value
                                // sets no text, so a reused row keeps the label of the item it
                                // showed before.
                                if (model.status == 0) {
                                    viewHolder.setText(R.id.mTvstatus, "未确认");
                                } else if (model.status == 1) {
                                    viewHolder.setText(R.id.mTvstatus, "已确认");
                                }
                                if (model.status == 2) {
                                    viewHolder.setText(R.id.mTvstatus, "已取消");
                                }

                                viewHolder.setText(R.id.mTvRemark, model.remark);
                            }

                            @Override
                            public int getLayoutId(int type) {
                                return R.layout.layout_seller_16;
                            }
                        });
                childViewHolder16.mGoodsView.setAdapter(adapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (name.equals("\u91d1\u989d\u4fe1\u606f")) {
            try {
                SellerDetailsModel.AmountInfoBean data = mChildList.get(0).get(0).amountInfo;
                // A null amountInfo throws here and the exception is swallowed, leaving all three
                // amounts at their layout defaults.
                childViewHolder17.mTvShouldPrice.setText(String.valueOf(data.balancePayment));
                childViewHolder17.mTvPrePrice.setText(String.valueOf(data.prePayAmount));
                childViewHolder17.mTvPreRate.setText(String.valueOf(data.prePayRatio));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (name.equals("\u9500\u552e\u5546\u54c1\u53d8\u66f4\u5217\u8868")) {
            try {
                childViewHolder18.mGoodsView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                // Lists the change entries of the first model, using the same non-scrolling setup.
                CommonAdapter<SellerDetailsModel.SellerOrderItemChangeListBean> adapter = new CommonAdapter<>(mChildList.get(0).get(0).sellerOrderItemChangeList,
                        new CommonAdapter.OnBindDataListener<SellerDetailsModel.SellerOrderItemChangeListBean>() {
                            @Override
                            public void onBindViewHolder(SellerDetailsModel.SellerOrderItemChangeListBean model, CommonViewHolder viewHolder, int type, int position) {
                                viewHolder.setText(R.id.mTvStockNo, model.stockNo);
                                viewHolder.setText(R.id.mTvAgreementCode, model.purchaseAgreementCode);
                                viewHolder.setText(R.id.mTvDictText, model.materialId_dictText);
                                viewHolder.setText(R.id.mTvCountry, model.country);
                                viewHolder.setText(R.id.mTvWarehouse, model.warehouseId_dictText);
                                viewHolder.setText(R.id.mTvFactoryId, model.factoryNo);
                                viewHolder.setText(R.id.mTvPrice, String.valueOf(model.price));
                                viewHolder.setText(R.id.mTvNum, String.valueOf(model.quantity));
                                viewHolder.setText(R.id.mTvWeight, String.valueOf(model.weight));
                                viewHolder.setText(R.id.mTvRecord, String.valueOf(model.totalAmount));
                                // changeStatus 0, 1 and 2 map to three fixed labels; other values
                                // leave mTvStatus as it was on a reused row.
                                if (model.changeStatus == 0) {
                                    viewHolder.setText(R.id.mTvStatus, "增加");
                                } else if (model.changeStatus == 1) {
                                    viewHolder.setText(R.id.mTvStatus, "修改");
                                } else if (model.changeStatus == 2) {
                                    viewHolder.setText(R.id.mTvStatus, "删除");
                                }
                            }

                            @Override
                            public int getLayoutId(int type) {
                                return R.layout.layout_seller_18;
                            }
                        });
                childViewHolder18.mGoodsView.setAdapter(adapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Either the layout inflated above or, for a title that matched nothing, the convertView
        // passed in.
        return convertView;
    }

    /**
     * 当选择子节点的时候，调用该方法
     *
     * @param groupPosition
     * @param childPosition
     * @return
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row is selectable, so the list delivers taps on them.
        return true;
    }

    /**
     * Holder for a group row, stored in the row's tag by getGroupView.
     */
    static class GroupViewHolder {
        public TextView mTvTitle;
        public ImageView mIvIndex;
    }

    static class ChildViewHolder1 {
        @BindView(R.id.mTvBusinessName)
        TextView mTvBusinessName;
        @BindView(R.id.mTvCreateByDicText)
        TextView mTvCreateByDicText;
        @BindView(R.id.mTvCustomerName)
        TextView mTvCustomerName;
        @BindView(R.id.mTvDepartIdDicText)
        TextView mTvDepartIdDicText;
        @BindView(R.id.mTvSellerAgreementCode)
        TextView mTvSellerAgreementCode;
        @BindView(R.id.mTvSellerType)
        TextView mTvSellerType;
        @BindView(R.id.mTvRemark)
        TextView mTvRemark;

        ChildViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * ChildViewHolder2, 3, 16 and 18 each have just this one list field; each section binds a
     * different row layout to it.
     */
    static class ChildViewHolder2 {
        @BindView(R.id.mGoodsView)
        SwipeRecyclerView mGoodsView;

        ChildViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ChildViewHolder3 {
        @BindView(R.id.mGoodsView)
        SwipeRecyclerView mGoodsView;

        ChildViewHolder3(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The two LinearLayouts wrap the stock-out details and the voucher row, which getChildView
     * shows or hides as whole blocks.
     */
    static class ChildViewHolder4 {
        @BindView(R.id.mTvValueNo)
        TextView mTvValueNo;
        @BindView(R.id.mTvValueName)
        TextView mTvValueName;
        @BindView(R.id.mTvValueInDate)
        TextView mTvValueInDate;
        @BindView(R.id.mTvValueOutDate)
        TextView mTvValueOutDate;
        @BindView(R.id.mTvValueDay)
        TextView mTvValueDay;
        @BindView(R.id.mTvValueWarehouse)
        TextView mTvValueWarehouse;
        @BindView(R.id.mTvValueNum)
        TextView mTvValueNum;
        @BindView(R.id.mTvValueWeight)
        TextView mTvValueWeight;
        @BindView(R.id.mTvValueSpec)
        TextView mTvValueSpec;
        @BindView(R.id.mTvValueTotal)
        TextView mTvValueTotal;
        @BindView(R.id.mTvValuePickTime)
        TextView mTvValuePickTime;
        @BindView(R.id.mTvValuePickName)
        TextView mTvValuePickName;
        @BindView(R.id.mTvValuePickLicense)
        TextView mTvValuePickLicense;
        @BindView(R.id.mTvValuePickPhone)
        TextView mTvValuePickPhone;
        @BindView(R.id.mTvValuePickCard)
        TextView mTvValuePickCard;
        @BindView(R.id.mTvValueVoucher)
        TextView mTvValueVoucher;
        @BindView(R.id.mLLmaterialStockOutList)
        LinearLayout mLLmaterialStockOutList;
        @BindView(R.id.mLLValueVoucher)
        LinearLayout mLLValueVoucher;

        ChildViewHolder4(View view) {
            ButterKnife.bind(this, view);
        }
    }


    static class ChildViewHolder5 {
        @BindView(R.id.mTvValueName)
        TextView mTvValueName;
        @BindView(R.id.mTvValueAddress)
        TextView mTvValueAddress;
        @BindView(R.id.mTvValueBankName)
        TextView mTvValueBankName;
        @BindView(R.id.mTvValueBankCard)
        TextView mTvValueBankCard;
        @BindView(R.id.mTvValueParagraph)
        TextView mTvValueParagraph;
        @BindView(R.id.mTvValueDate)
        TextView mTvValueDate;
        @BindView(R.id.mTvValuePhone)
        TextView mTvValuePhone;
        @BindView(R.id.mTvValueType)
        TextView mTvValueType;
        @BindView(R.id.mTvValueRemark)
        TextView mTvValueRemark;
        @BindView(R.id.mTvValueTotal)
        TextView mTvValueTotal;

        ChildViewHolder5(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Approval section holder. The process list field is bound from the id rv_process. mLLEtOption
     * and mLLPprocess are the blocks hidden when the process text contains the fixed substring.
     */
    static class ChildViewHolder14 {
        @BindView(R.id.mTvValueDetails)
        TextView mTvValueDetails;
        @BindView(R.id.mTvValueTheme)
        TextView mTvValueTheme;
        @BindView(R.id.mEtOption)
        EditText mEtOption;
        @BindView(R.id.mLLEtOption)
        LinearLayout mLLEtOption;
        @BindView(R.id.mLLPprocess)
        LinearLayout mLLPprocess;
        @BindView(R.id.rv_process)
        SwipeRecyclerView mRvProcess;

        ChildViewHolder14(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ChildViewHolder16 {
        @BindView(R.id.mGoodsView)
        SwipeRecyclerView mGoodsView;

        ChildViewHolder16(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ChildViewHolder17 {
        @BindView(R.id.mTvShouldPrice)
        TextView mTvShouldPrice;
        @BindView(R.id.mTvPrePrice)
        TextView mTvPrePrice;
        @BindView(R.id.mTvPreRate)
        TextView mTvPreRate;

        ChildViewHolder17(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ChildViewHolder18 {
        @BindView(R.id.mGoodsView)
        SwipeRecyclerView mGoodsView;

        ChildViewHolder18(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Null until the approval section's process list has bound its selected row. After that it
     * returns the id of the row at selPos, or of the last tapped row.
     */
    public String getProcessId() {
        return processId;
    }

    /**
     * Follows the same timing as getProcessId and returns the code of that same process.
     */
    public String getCode() {
        return code;
    }

    /**
     * The latest opinion text copied by the watcher, or null if nothing has been typed.
     */
    public String getApprovalText() {
        return approvalText;
    }


}
