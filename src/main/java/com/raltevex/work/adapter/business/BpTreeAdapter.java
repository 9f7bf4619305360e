/*
 * Feeds an expandable list whose group titles come from one list and whose children come from a
 * parallel list of QueryById records. Group rows are recycled through a holder kept in the view's
 * tag. Each child row is built from its group's title, which picks both the layout and which of
 * four holder kinds to fill. Every section reads at least part of its data from the record at
 * group 0, child 0, whatever group is being drawn. The approval section also collects user input
 * (the chosen next process with its code, and the typed opinion) into fields that callers read
 * back through the three getters.
 */
package com.raltevex.work.adapter.business;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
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
import com.raltevex.lib_base.http.bean.platform.customer.QueryById;
import com.raltevex.lib_base.utils.L;
import com.raltevex.work.R;
import com.raltevex.work.ui.business.redemption.ApproveDetailsActivity;
import com.raltevex.work.ui.common.PreviewFileActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BpTreeAdapter extends BaseExpandableListAdapter {
    /**
     * An Activity is kept rather than a plain Context because it is handed to ImmersionBar,
     * ApproveDetailsActivity.launch and PreviewFileActivity.launcherActivity.
     */
    private final Activity mContext;
    private final List<String> mGroupList;
    /**
     * Must hold one inner list per entry of mGroupList, because getChildrenCount and getChild
     * index it by group position; a shorter list throws IndexOutOfBoundsException.
     */
    private final List<List<QueryById>> mChildList;
    private final LayoutInflater inflater;
    /**
     * Index of the chosen row in the next-process list. It starts at 0, so the first row counts as
     * chosen before any tap, and it survives rebuilding the child view.
     */
    private int selPos = 0;
    private OnTreeItemClickListener mOnTreeItemClickListener;

    /**
     * Each holder field is replaced every time getChildView builds its section. It therefore
     * refers to the most recently inflated view of that kind, and listeners that read the field
     * later act on that view.
     */
    private ChildViewHolder0 childViewHolder0 = null;
    private ChildViewHolder1 childViewHolder1 = null;
    private ChildViewHolder2 childViewHolder2 = null;
    private ChildViewHolder3 childViewHolder3 = null;
    /**
     * processId and code are set together while binding or tapping a next-process row. Both stay
     * null until that list has bound the row at selPos.
     */
    private String processId;
    private String code;
    /**
     * Mirrors the opinion field's text through its watcher. It is written back into the field
     * whenever the approval view is rebuilt, so typed text survives a rebuild.
     */
    private String approvalText;

    /**
     * The lists are stored by reference, so later changes to them show on the next refresh. The
     * inflater comes from the activity's system services.
     */
    public BpTreeAdapter(Activity mContext, List<String> groupList, List<List<QueryById>> childList) {
        this.mContext = mContext;
        this.mGroupList = groupList;
        this.mChildList = childList;
        this.inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Id of the chosen next process; null until the process list has bound its selected row.
     */
    public String getProcessId() {
        return processId;
    }

    /**
     * Code of the chosen next process, always set alongside processId.
     */
    public String getCode() {
        return code;
    }

    /**
     * Last full text typed into the opinion field, or null if nothing has been typed yet.
     */
    public String getApprovalText() {
        return approvalText;
    }

    public void setOnTreeItemClickListener(OnTreeItemClickListener onTreeItemClickListener) {
        this.mOnTreeItemClickListener = onTreeItemClickListener;
    }

    @Override
    public int getGroupCount() {
        return mGroupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Size of this group's inner list, which sets how many child rows the list asks
        // getChildView for in this group.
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
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is the sum of the two positions; for example, group 1, child 2 gives 3.
        return groupPosition + childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // A recycled group view already carries its holder in its tag, so the view lookups run
        // only when a new row is inflated.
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
        // The arrow points up while the group is expanded and right while it is collapsed.
        holder.mIvIndex.setImageResource(isExpanded ? R.drawable.img_arrow_top : R.drawable.img_arrow_right);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The group title is the only switch key: it picks the layout in the first switch and the
        // binding in the second, so mGroupList must hold exactly these strings.
        String s = mGroupList.get(groupPosition);
        // Inflates a new view and a new holder on every call, whatever convertView holds.
        switch (s) {
            case "审核操作":
                convertView = inflater.inflate(R.layout.layout_audit_15, null);
                childViewHolder3 = new ChildViewHolder3(convertView);
                break;
            case "报盘信息":
                convertView = inflater.inflate(R.layout.layout_bp_0, null);
                childViewHolder0 = new ChildViewHolder0(convertView);
                break;
            case "报盘商品":
                convertView = inflater.inflate(R.layout.layout_bp_2, null);
                childViewHolder2 = new ChildViewHolder2(convertView);
                break;
            case "进口关税/增值税税率信息":
                convertView = inflater.inflate(R.layout.layout_bp_1, null);
                childViewHolder1 = new ChildViewHolder1(convertView);
                break;
        }

        // Fills the holder just made; each case relies on the first switch having set the matching
        // holder field.
        switch (s) {
            case "审核操作":
                ChildViewHolder3 childViewHolder = childViewHolder3;
                // Restores the stored opinion before the watcher below is attached, so this
                // setText does not feed back into approvalText.
                childViewHolder3.mEtOption.setText(approvalText);

                // Unlike the rest of this case, the process text and the role flag come from this
                // child's own record.
                String processText = mChildList.get(groupPosition).get(childPosition).processText;
                childViewHolder.mTvValueTheme.setText(processText);

                boolean isCurRole = mChildList.get(groupPosition).get(childPosition).isCurRole;
                // The input areas show only when the text lacks "完成" and the user holds the
                // current role; in every other case both are hidden. For example, isCurRole true
                // with a text containing "完成" hides them.
                if (!processText.contains("完成") && isCurRole) {
                    childViewHolder.mLLPprocess.setVisibility(View.VISIBLE);
                    childViewHolder.mLLEtOption.setVisibility(View.VISIBLE);
                } else {
                    childViewHolder.mLLEtOption.setVisibility(View.GONE);
                    childViewHolder.mLLPprocess.setVisibility(View.GONE);
                }

                // When the soft keyboard opens, focus returns to the opinion field after 400 ms.
                // The runnable reads the childViewHolder3 field when it runs, so it targets the
                // latest approval view.
                ImmersionBar.with(mContext).setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                        if (isPopup) {
                            BaseApp.getInstance().mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    childViewHolder3.mEtOption.requestFocus();
                                }
                            }, 400);
                        }
                    }
                });

                // This layout manager refuses vertical scrolling, so the process list does not
                // scroll on its own inside this row.
                childViewHolder3.mRvProcess.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });

                // The next processes always come from the first record, not from this child's
                // record.
                CommonAdapter commonAdapter = new CommonAdapter<QueryById.NextProcessesModel>(
                        mChildList.get(0).get(0).nextProcesses,
                        new CommonAdapter.OnBindDataListener<QueryById.NextProcessesModel>() {
                            @Override
                            public void onBindViewHolder(QueryById.NextProcessesModel model, CommonViewHolder viewHolder, int type, int position) {
                                // Binding the selected row stores its code and id, so the getters
                                // return a value before any tap.
                                if (position == selPos) {
                                    code = model.code;
                                    processId = model.id;
                                }
                                viewHolder.setText(R.id.mTvTypeName, model.typeName);
                                viewHolder.setTextColor(R.id.mTvTypeName, mContext.getResources().getColor(selPos == position ? R.color.color_42a3ed : R.color.color_999999));
                                viewHolder.getView(R.id.mViewSel).setBackgroundResource(selPos == position ? R.drawable.ic_square_full : R.drawable.ic_square);
                                // A tap records the row's code and id, moves selPos and rebinds
                                // the rows, so the colours follow selPos.
                                viewHolder.itemView.setOnClickListener(v -> {
                                    selPos = position;
                                    code = model.code;
                                    processId = model.id;
                                    childViewHolder.mRvProcess.getAdapter().notifyDataSetChanged();
                                });
                            }

                            @Override
                            public int getLayoutId(int type) {
                                return R.layout.layout_erp_process;
                            }
                        });
                childViewHolder3.mRvProcess.setAdapter(commonAdapter);

                // Each change overwrites approvalText with the whole current text, so typing "ok"
                // leaves "ok"; beforeTextChanged only logs.
                childViewHolder3.mEtOption.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        L.i("beforeTextChanged");
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        approvalText = s.toString();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

                //全部审批详情
                childViewHolder.mTvValueDetails.setOnClickListener(view -> ApproveDetailsActivity.launch(mContext, mChildList.get(0).get(0).id));
                break;
            case "报盘信息":
                // All fourteen fields are read from the first record's offerInfo.
                QueryById.OfferInfoModel offerInfo = mChildList.get(0).get(0).offerInfo;
                childViewHolder0.mTv1.setText(offerInfo.tradingId_dictText);
                childViewHolder0.mTv2.setText(offerInfo.fundSide_dictText);
                childViewHolder0.mTv3.setText(offerInfo.traders);
                childViewHolder0.mTv4.setText(offerInfo.supplierId_dictText);
                childViewHolder0.mTv5.setText(offerInfo.offerDate);
                childViewHolder0.mTv6.setText(offerInfo.factoryNo);
                childViewHolder0.mTv7.setText(offerInfo.country);
                childViewHolder0.mTv8.setText(offerInfo.brand);
                // Shows the start and end of the shipping range joined by "-"; mTv13 does the same
                // for the arrival range.
                childViewHolder0.mTv9.setText(offerInfo.shippingDate + "-" + offerInfo.shippingDateEnd);
                childViewHolder0.mTv10.setText(offerInfo.pickupPort);
                childViewHolder0.mTv11.setText(offerInfo.goingRate);
                childViewHolder0.mTv12.setText(offerInfo.offerForm_fileName);
                childViewHolder0.mTv13.setText(offerInfo.preArrivalDate + "-" + offerInfo.preArrivalDateEnd);
                childViewHolder0.mTv14.setText(offerInfo.remark);
                // The file-name field is coloured and made clickable; a tap opens a preview of
                // offerInfo.offerForm.
                childViewHolder0.mTv12.setTextColor(mContext.getResources().getColor(R.color.color_42a3ed));
                childViewHolder0.mTv12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PreviewFileActivity.launcherActivity(mContext, offerInfo.offerForm, 3);
                    }
                });
                break;
            case "报盘商品":
                // Each goods entry becomes one row that holds its own nested table of counter
                // offers.
                List<QueryById.OfferGoodsListModel> offerGoodsList = mChildList.get(0).get(0).offerGoodsList;
                childViewHolder2.mListView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                // Turning off nested scrolling, together with the non-scrolling layout manager,
                // keeps this list from scrolling inside the row.
                childViewHolder2.mListView.setNestedScrollingEnabled(false);
                childViewHolder2.mListView.setAdapter(new CommonAdapter<>(offerGoodsList,
                        new CommonAdapter.OnBindDataListener<QueryById.OfferGoodsListModel>() {
                            @Override
                            public void onBindViewHolder(QueryById.OfferGoodsListModel model, CommonViewHolder viewHolder, int type, int position) {
                                viewHolder.setText(R.id.mTv1, model.materialName);
                                viewHolder.setText(R.id.mTv2, model.spurMaterialNo);
                                viewHolder.setText(R.id.mTv3, model.factoryNo);
                                viewHolder.setText(R.id.mTv4, model.country);
                                viewHolder.setText(R.id.mTv5, model.weight);
                                viewHolder.setText(R.id.mTv6, model.lumpSumFee);
                                viewHolder.setText(R.id.mTv7, model.initUsdOffer);
                                viewHolder.setText(R.id.mTv8, model.initRmbOffer);
                                viewHolder.setText(R.id.mTv9, model.recentUsdDeal);
                                viewHolder.setText(R.id.mTv10, model.recentRmbDeal);
                                viewHolder.setText(R.id.mTv12, model.dealUsdPrice);
                                viewHolder.setText(R.id.mTv13, model.dealRmbPrice);
                                SwipeRecyclerView view = (SwipeRecyclerView) viewHolder.getView(R.id.mRvHPListView);
                                view.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }
                                });
                                // A fresh list is built for each goods row, so counter rows never
                                // carry over between entries.
                                List<QueryById.OfferGoodsListModel.CounterListModel> list = new ArrayList<>();
                                if (list.size() > 0) {
                                    list.clear();
                                }
                                // the first entry is a placeholder for the header row
                                list.add(new QueryById.OfferGoodsListModel.CounterListModel());
                                // The counter offers follow the placeholder. An entry with two
                                // counters therefore yields three rows: the header at 0, then 1
                                // and 2.
                                list.addAll(model.counterList);
                                view.setLayoutManager(new LinearLayoutManager(mContext));
                                view.setAdapter(new CommonAdapter<>(list,
                                        new CommonAdapter.OnBindDataListener<QueryById.OfferGoodsListModel.CounterListModel>() {
                                            @Override
                                            public void onBindViewHolder(QueryById.OfferGoodsListModel.CounterListModel model, CommonViewHolder viewHolder, int type, int position) {
                                                // Row 0 gets fixed column headings and ignores its
                                                // model. Later rows show their position as the
                                                // sequence number, so numbering starts at 1.
                                                if (position == 0) {
                                                    viewHolder.setText(R.id.mTv1, "序号");
                                                    viewHolder.setText(R.id.mTv2, "还盘\n(USD/KG)");
                                                    viewHolder.setText(R.id.mTv3, "回盘\n(USD/KG)");
                                                    viewHolder.setText(R.id.mTv4, "回盘\n(RMB/KG)");
                                                } else {
                                                    viewHolder.setText(R.id.mTv1, String.valueOf(position));
                                                    viewHolder.setText(R.id.mTv2, model.counterUsdPrice);
                                                    viewHolder.setText(R.id.mTv3, model.returnUsdPrice);
                                                    viewHolder.setText(R.id.mTv4, model.returnRmbPrice);
                                                }
                                            }

                                            @Override
                                            public int getLayoutId(int type) {
                                                return R.layout.layout_bp_2_0_item;
                                            }
                                        }));
                            }

                            @Override
                            public int getLayoutId(int type) {
                                return R.layout.layout_bp_2_item;
                            }
                        }));
                break;
            case "进口关税/增值税税率信息":
                // The tax data comes from the first record. When it is absent, the freshly
                // inflated view is returned with its fields as the layout left them.
                QueryById.CountryTaxInfoModel countryTaxInfo = mChildList.get(0).get(0).countryTaxInfo;
                if (countryTaxInfo == null) {
                    return convertView;
                }
                try {
                    // A null tariff is shown as an empty string. The try only prints any exception
                    // thrown here, and binding carries on with the remaining fields.
                    childViewHolder1.mTvM1.setText(countryTaxInfo.beefWithBoneTariff == null ? "" : countryTaxInfo.beefWithBoneTariff);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                childViewHolder1.mTvM2.setText(countryTaxInfo.bonelessCattleTariff);
                childViewHolder1.mTvM3.setText(countryTaxInfo.boneSheepTariff);
                childViewHolder1.mTvM4.setText(countryTaxInfo.haggisTariff);
                childViewHolder1.mTvM5.setText(countryTaxInfo.beefFatTariff);
                childViewHolder1.mTvM6.setText(countryTaxInfo.lambCarcassTariff);
                childViewHolder1.mTvM7.setText(countryTaxInfo.sheepCarcassTariff);
                childViewHolder1.mTvM8.setText(countryTaxInfo.bonelessSheepTariff);
                childViewHolder1.mTvM9.setText(countryTaxInfo.beefFatVat);
                childViewHolder1.mTvM10.setText(countryTaxInfo.valueAddedTax);
                break;
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child reports itself as selectable.
        return true;
    }

    /**
     * Kept in a group view's tag so that recycled rows skip findViewById.
     */
    static class GroupViewHolder {
        public TextView mTvTitle;
        public ImageView mIvIndex;
    }

    /**
     * Holder for the offer-details layout; ButterKnife.bind fills these fields through the
     * matching ViewBinding class.
     */
    static class ChildViewHolder0 {
        @BindView(R.id.mTv1)
        TextView mTv1;
        @BindView(R.id.mTv2)
        TextView mTv2;
        @BindView(R.id.mTv3)
        TextView mTv3;
        @BindView(R.id.mTv4)
        TextView mTv4;
        @BindView(R.id.mTv5)
        TextView mTv5;
        @BindView(R.id.mTv6)
        TextView mTv6;
        @BindView(R.id.mTv7)
        TextView mTv7;
        @BindView(R.id.mTv8)
        TextView mTv8;
        @BindView(R.id.mTv9)
        TextView mTv9;
        @BindView(R.id.mTv10)
        TextView mTv10;
        @BindView(R.id.mTv11)
        TextView mTv11;
        @BindView(R.id.mTv12)
        TextView mTv12;
        @BindView(R.id.mTv13)
        TextView mTv13;
        @BindView(R.id.mTv14)
        TextView mTv14;

        ChildViewHolder0(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the ten text views of the tax layout.
     */
    static class ChildViewHolder1 {
        @BindView(R.id.mTvM1)
        TextView mTvM1;
        @BindView(R.id.mTvM2)
        TextView mTvM2;
        @BindView(R.id.mTvM3)
        TextView mTvM3;
        @BindView(R.id.mTvM4)
        TextView mTvM4;
        @BindView(R.id.mTvM5)
        TextView mTvM5;
        @BindView(R.id.mTvM6)
        TextView mTvM6;
        @BindView(R.id.mTvM7)
        TextView mTvM7;
        @BindView(R.id.mTvM8)
        TextView mTvM8;
        @BindView(R.id.mTvM9)
        TextView mTvM9;
        @BindView(R.id.mTvM10)
        TextView mTvM10;

        ChildViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the goods layout's outer list.
     */
    static class ChildViewHolder2 {
        @BindView(R.id.mListView)
        SwipeRecyclerView mListView;

        ChildViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the approval layout; its list field is bound from rv_process.
     */
    static class ChildViewHolder3 {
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

        ChildViewHolder3(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback type that takes a group position and a child position, registered through
     * setOnTreeItemClickListener.
     */
    public interface OnTreeItemClickListener {
        void onClick(int groupPosition, int childPosition);
    }
}
