/*
 * Shows receivable details as an expandable list in which each title in mGroupList is a group with
 * exactly one child. Group 0's child is an editable form loaded from the first model in
 * mChildList, with pickers for customer, date and return type. Group 3's child is a contacts row
 * that starts TransferActivity for a result. The holders for those two children are kept in
 * fields, so updateContacts and submitReceivable only work after the matching child view has been
 * built. submitReceivable reads the form, checks the required text and sends it through
 * HttpManager.addReceivable.
 */
package com.raltevex.work.adapter.customer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.lib_base.dialog.SelectDialog;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.common.CommonNullBean;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.model.receivable.ReceivableListModel;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.R;
import com.raltevex.work.ui.customer.clues.TransferActivity;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class ReceivableDetailsTreeAdapter extends BaseExpandableListAdapter {

    private final LayoutInflater inflater;
    private final List<String> mGroupList;
    private final List<List<ReceivableListModel.ReceivableModel>> mChildList;
    /**
     * Holder of the most recently built group 0 child; replaced on every getChildView call for
     * that group and read later by submitReceivable, so it stays null until group 0 has been
     * expanded.
     */
    private ChildViewHolder1 childViewHolder1;
    /**
     * Holder of the most recently built group 3 child, written by updateContacts; null until group
     * 3 has been shown.
     */
    private ChildViewHolder3 childViewHolder3;
    private Activity mContext;
    private OnTreeItemClickListener mOnTreeItemClickListener;

    public void setOnTreeItemClickListener(OnTreeItemClickListener onTreeItemClickListener) {
        mOnTreeItemClickListener = onTreeItemClickListener;
    }

    /**
     * The inflater comes from the activity's system services, and the activity is also kept for
     * dialogs and startActivityForResult.
     */
    public ReceivableDetailsTreeAdapter(Activity context,
                                        List<String> groupList,
                                        List<List<ReceivableListModel.ReceivableModel>> childList) {
        mContext = context;
        mGroupList = groupList;
        mChildList = childList;
        this.inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getGroupCount() {
        return mGroupList.size();
    }

    // 每组固定只有一个子项
    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroupList.get(groupPosition);
    }

    // 返回子项的数据
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Always reads from the first inner list, whichever group is asked for.
        return mChildList.get(0).get(childPosition);
    }

    // 返回group组id
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    // 返回子项对应的id
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // With one child per group, childPosition is always 0, so a child's id equals its group
        // position, for example 3 for group 3.
        return groupPosition + childPosition;
    }

    /**
     * 判断子项id是否具备稳定性，若对象ID改变，是否受影响
     * <p>
     * true - 代表子项的ID具备稳定性， 如果数据刷新没有克隆对象，children视图不会影响
     * false - 代表子项的ID 不具备稳定性，如果数据刷新克隆了对象，改变了子项的ID，会刷新children ID对应的视图
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * 判断子项在选中状态下是否可用
     *
     * @param groupPosition 组position
     * @param childPosition 组里面子项的position
     * @return 子项始终可用
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition,
                             boolean isExpanded,
                             View convertView,
                             ViewGroup parent) {
        GroupViewHolder holder;
        // Group rows are recycled: a new row stores its GroupViewHolder as the view tag, and a
        // reused row gets it back from there.
        if (convertView == null) {
            holder = new GroupViewHolder();
            convertView = inflater.inflate(R.layout.layout_contract_follow_group,
                    null);
            holder.mTvTitle = convertView.findViewById(R.id.mTvTitle);
            holder.mIvIndex = convertView.findViewById(R.id.mIvIndex);
            // The index text is drawn underlined with anti-aliasing; this is set once per newly
            // inflated row.
            holder.mIvIndex.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            holder.mIvIndex.getPaint().setAntiAlias(true);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        holder.mTvTitle.setText(mGroupList.get(groupPosition));
        // Both branches are needed because a recycled row keeps the visibility it had for its
        // previous group.
        if (groupPosition == 0) {
            holder.mIvIndex.setVisibility(View.GONE);
        } else {
            holder.mIvIndex.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition,
                             int childPosition,
                             boolean isLastChild,
                             View convertView,
                             ViewGroup parent) {

        // Group 0 ignores convertView and inflates a fresh form each time, reloading every field
        // from the model, so text typed into an earlier instance is replaced whenever the list
        // rebuilds this child.
        if (groupPosition == 0) {
            convertView = inflater.inflate(R.layout.layout_receivable_details_item, null);
            childViewHolder1 = new ChildViewHolder1(convertView);

            // groupPosition is 0 in this branch, so every value comes from the first model in the
            // first inner list.
            childViewHolder1.mEtReceivableNum.setText(mChildList.get(groupPosition).get(childPosition).number);//回款编号
            childViewHolder1.mEtContractNum.setText(mChildList.get(groupPosition).get(childPosition).contractNum);
            childViewHolder1.mTvCustomerName.setText(mChildList.get(groupPosition).get(childPosition).customerName);//客户名称
            childViewHolder1.mTvReturnTime.setText(mChildList.get(groupPosition).get(childPosition).returnTime);//回款日期
            childViewHolder1.mEtReturnMoney.setText(mChildList.get(groupPosition).get(childPosition).money);//回款金额
            childViewHolder1.mEtStages.setText(mChildList.get(groupPosition).get(childPosition).planNum);//回款期次
            childViewHolder1.mTvReturnType.setText(mChildList.get(groupPosition).get(childPosition).returnType);//回款方式
            childViewHolder1.mEtRemark.setText(mChildList.get(groupPosition).get(childPosition).remark);//备注

            childViewHolder1.mTvContractName.setText(mChildList.get(groupPosition).get(childPosition).contractName);//相关合同
            childViewHolder1.mTvContractMoney.setText(mChildList.get(groupPosition).get(childPosition).contractMoney);//合同金额
            childViewHolder1.mTvCreateUserName.setText(mChildList.get(groupPosition).get(childPosition).createUserName);//创建人
            childViewHolder1.mTvCreateTime.setText(mChildList.get(groupPosition).get(childPosition).createTime);//创建时间
            childViewHolder1.mTvOwnerUserName.setText(mChildList.get(groupPosition).get(childPosition).ownerUserName);//负责人
            childViewHolder1.mTvUpdateTime.setText(mChildList.get(groupPosition).get(childPosition).updateTime);//更新时间

            // The listeners write through the childViewHolder1 field, which points at the holder
            // built last when the click happens.
            childViewHolder1.mLlSelCustomer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The name chosen in the list replaces the customer name text that
                    // submitReceivable later sends.
                    new SelectDialog().selectCRMList(1, mContext, BaseConstants.mCrmReceivableList,
                            name -> childViewHolder1.mTvCustomerName.setText(name));
                }
            });

            childViewHolder1.mLlSelDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new SelectDialog().selectDate(mContext, (date, view) -> {
                        // The chosen date is written as year-month-day and 24-hour time with
                        // seconds, with a fixed locale so the text does not follow the device
                        // locale; submitReceivable sends this text unchanged as returnTime.
                        SimpleDateFormat format = new SimpleDateFormat(
                                "yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                        childViewHolder1.mTvReturnTime.setText(format.format(date));
                    });
                }
            });

            childViewHolder1.mLlSelType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new SelectDialog().selectCRMList(7, mContext, BaseConstants.mCrmReceivableList,
                            name -> childViewHolder1.mTvReturnType.setText(name));
                }
            });
        } else if (groupPosition == 3) {
            // Group 3 also inflates a fresh view each time and replaces childViewHolder3.
            convertView = inflater.inflate(R.layout.layout_receivable_details_item3, null);
            childViewHolder3 = new ChildViewHolder3(convertView);
            // Request code 1 identifies this launch when the result comes back to the hosting
            // activity's onActivityResult.
            childViewHolder3.mLlContacts.setOnClickListener(v -> mContext.startActivityForResult(
                    new Intent(mContext, TransferActivity.class), 1));
        } else if (convertView == null) {
            convertView = new View(mContext);
        }


        return convertView;
    }

    /**
     * Null or empty text leaves the current contacts text as it is. childViewHolder3 is set only
     * once group 3's child has been built, so calling this earlier throws NullPointerException.
     */
    public void updateContacts(String mContacts) {
        if (!TextUtils.isEmpty(mContacts)) {
            childViewHolder3.mTvContacts.setText(mContacts);
        }
    }

    /**
     * mContactsId of -1 keeps the owner from the model; any other value, for example 42, is sent
     * as ownerUserId. Needs group 0's child to have been built, because most values are read from
     * childViewHolder1.
     */
    public void submitReceivable(int mContactsId) {
        int ownerUserId;
        if (mContactsId == -1) {
            ownerUserId = mChildList.get(0).get(0).ownerUserId;
        } else {
            ownerUserId = mContactsId;
        }
        // The customer, contract, plan and receivable ids always come from the first model, while
        // the customer name comes from the form, so picking another name changes only the text
        // that is sent.
        int customerId = mChildList.get(0).get(0).customerId;
        String customerName = childViewHolder1.mTvCustomerName.getText().toString();
        int contractId = mChildList.get(0).get(0).contractId;
        String sMoney = childViewHolder1.mEtReturnMoney.getText().toString();
        // An empty money field is sent as 0; text that is not a number shows a message and sends
        // nothing.
        double money = 0;
        // For example "1,000" makes Double.parseDouble throw, so the message shows and the method
        // returns before the required-field check runs.
        if (!TextUtils.isEmpty(sMoney)) {
            try {
                money = Double.parseDouble(sMoney);
            } catch (NumberFormatException e) {
                ToastUtils.showToast(mContext, "请完善信息", 0);
                return;
            }
        }
        String number = childViewHolder1.mEtReceivableNum.getText().toString();
        String remark = childViewHolder1.mEtRemark.getText().toString();
        String returnTime = childViewHolder1.mTvReturnTime.getText().toString();
        String planId = mChildList.get(0).get(0).batchId;
        int receivableId = mChildList.get(0).get(0).receivablesId;
        String returnType = childViewHolder1.mTvReturnType.getText().toString();
        String contractNum = childViewHolder1.mEtContractNum.getText().toString();
        // Only the receivable number, contract number and customer name are required; an empty
        // date, type, remark or stages value is sent as an empty string.
        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(contractNum) || TextUtils.isEmpty(customerName)) {
            ToastUtils.showToast(mContext, "请完善信息", 0);
            return;
        }

        // The request is sent only once all checks above have passed; the listener handles only
        // success, with a confirmation toast, and the stages text is read at the moment of
        // sending.
        HttpManager.getInstance().addReceivable(false, ownerUserId, customerId,
                customerName, contractId, money, number, remark, returnTime, planId, receivableId, contractNum, returnType
                , childViewHolder1.mEtStages.getText().toString(), new OnOACallBackListener<CommonNullBean>("crm/app/CrmReceivables/saveOrUpdate", mContext) {
            @Override
            public void onSuccess(String result, CommonNullBean commonBean) {
                ToastUtils.showToast(mContext, "提交审核成功", 0);
            }
        });
    }

    /**
     * Cached in each group row's tag by getGroupView.
     */
    static class GroupViewHolder {
        public TextView mTvTitle, mIvIndex;
    }

    /**
     * Fields are package-private so the generated ChildViewHolder1_ViewBinding can assign them
     * directly.
     */
    static class ChildViewHolder1 {
        @BindView(R.id.mEtReceivableNum)
        EditText mEtReceivableNum;
        @BindView(R.id.mEtContractNum)
        EditText mEtContractNum;
        @BindView(R.id.mTvCustomerName)
        TextView mTvCustomerName;
        @BindView(R.id.mTvReturnTime)
        TextView mTvReturnTime;
        @BindView(R.id.mEtReturnMoney)
        EditText mEtReturnMoney;
        @BindView(R.id.mEtStages)
        EditText mEtStages;
        @BindView(R.id.mTvReturnType)
        TextView mTvReturnType;
        @BindView(R.id.mEtRemark)
        EditText mEtRemark;
        @BindView(R.id.mTvContractName)
        TextView mTvContractName;
        @BindView(R.id.mTvContractMoney)
        TextView mTvContractMoney;
        @BindView(R.id.mTvCreateUserName)
        TextView mTvCreateUserName;
        @BindView(R.id.mTvCreateTime)
        TextView mTvCreateTime;
        @BindView(R.id.mTvOwnerUserName)
        TextView mTvOwnerUserName;
        @BindView(R.id.mTvUpdateTime)
        TextView mTvUpdateTime;
        @BindView(R.id.mLlSelCustomer)
        LinearLayout mLlSelCustomer;
        @BindView(R.id.mLlSelDate)
        LinearLayout mLlSelDate;
        @BindView(R.id.mLlSelType)
        LinearLayout mLlSelType;

        ChildViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for group 3's contacts row; its text is changed by updateContacts.
     */
    static class ChildViewHolder3 {
        @BindView(R.id.mTvContacts)
        TextView mTvContacts;
        @BindView(R.id.ll_contacts)
        LinearLayout mLlContacts;

        ChildViewHolder3(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback with the group and child positions; the adapter only stores it through
     * setOnTreeItemClickListener.
     */
    public interface OnTreeItemClickListener {
        void onClick(int groupPosition, int childPosition);
    }
}
