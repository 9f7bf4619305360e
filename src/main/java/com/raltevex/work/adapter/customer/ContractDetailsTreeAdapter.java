/*
 * Shows a contract's details as an expandable list whose groups are titles and whose first group
 * holds a single editable form, then sends that form to the server. getChildView inflates the form
 * once, fills it from the first ContractModel and wires the pickers: dialogs for customer and
 * dates, and TransferActivity launches for the business person and the responsible user. The
 * cached holder is shared state: updateUserName and submitContract both read it, so the form must
 * be built before either is called. submitContract combines form text with ids from the stored
 * model and, on success, closes the hosting Activity.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.lib_base.dialog.SelectDialog;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.common.CommonNullBean;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.model.customer.ContractModel;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.R;
import com.raltevex.work.ui.customer.clues.TransferActivity;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * 合同详情的二级列表
 */
public class ContractDetailsTreeAdapter extends BaseExpandableListAdapter {
    /**
     * An Activity rather than a plain Context, because it also launches pickers for a result and
     * is finished after a successful submit.
     */
    private Activity mContext;
    private final LayoutInflater inflater;
    private final List<String> mGroupList;
    /**
     * Only the outer entry at index 0 is read. Its first model supplies both the form values and
     * the ids sent on submit.
     */
    private final List<List<ContractModel>> mChildList;
    private OnTreeItemClickListener mOnTreeItemClickListener;
    /**
     * Holder and root view of the group-0 form. They are kept after the first build, so later
     * calls return the same view with the user's edits intact.
     */
    private ChildViewHolder1 childViewHolder1;
    private View childView1;

    public void setOnTreeItemClickListener(OnTreeItemClickListener onTreeItemClickListener) {
        mOnTreeItemClickListener = onTreeItemClickListener;
    }

    public ContractDetailsTreeAdapter(Activity mContext, List<String> mGroupList, List<List<ContractModel>> mChildList) {
        this.mContext = mContext;
        this.mGroupList = mGroupList;
        this.mChildList = mChildList;
        this.inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getGroupCount() {
        return mGroupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group reports exactly one child, whatever the lists contain.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Always reads from the first inner list; the group position is not used.
        return mChildList.get(0).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return groupPosition + childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * 主标题
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // A recycled row already carries its holder in its tag, so findViewById and the underline
        // paint setup run only when the row is first inflated.
        if (convertView == null) {
            holder = new GroupViewHolder();
            convertView = inflater.inflate(R.layout.layout_contract_follow_group, null);
            holder.mTvTitle = convertView.findViewById(R.id.mTvTitle);
            holder.mIvIndex = convertView.findViewById(R.id.mIvIndex);
            holder.mIvIndex.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            holder.mIvIndex.getPaint().setAntiAlias(true);//抗锯齿
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.mTvTitle.setText(mGroupList.get(groupPosition));
        // The first group hides the underlined index text, and every later group shows it.
        if (groupPosition == 0)
            holder.mIvIndex.setVisibility(View.GONE);
        else
            holder.mIvIndex.setVisibility(View.VISIBLE);
        return convertView;
    }

    /**
     * 副内容
     */
    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Only group 0 builds a child view. It is inflated once and then kept, so the fields keep
        // what the user entered. Other groups get an empty view.
        if (groupPosition == 0) {
            if (childView1 != null) {
                return childView1;
            }
            // Inflated without a parent, so layout params declared on the item's root are not
            // applied.
            convertView = inflater.inflate(R.layout.layout_contract_details_item, null);
            childView1 = convertView;
            childViewHolder1 = new ChildViewHolder1(convertView);
            // Since groupPosition is 0 here and each group has one child, every field below reads
            // the first model of the first inner list.
            childViewHolder1.mTvValueNo.setText(mChildList.get(groupPosition).get(childPosition).num);//合同编号
            childViewHolder1.mTvValueName.setText(mChildList.get(groupPosition).get(childPosition).name);//合同名称
            childViewHolder1.mTvValueCustomerName.setText(mChildList.get(groupPosition).get(childPosition).customerName);//客户名称
            childViewHolder1.mTvValueOrderTime.setText(mChildList.get(groupPosition).get(childPosition).startTime);//下单时间
            childViewHolder1.mTvValueMoney.setText(mChildList.get(groupPosition).get(childPosition).money);//合同金额
            childViewHolder1.mTvValueStartTime.setText(mChildList.get(groupPosition).get(childPosition).startTime);//有效期开始
            childViewHolder1.mTvValueEndTime.setText(mChildList.get(groupPosition).get(childPosition).endTime);//有效期结束
            childViewHolder1.mTvValueBusinessName.setText(mChildList.get(groupPosition).get(childPosition).businessName);//商务人员
            childViewHolder1.mTvValueCompanyUserName.setText(mChildList.get(groupPosition).get(childPosition).companyUserName);//负责人
            childViewHolder1.mTvValueRemark.setText(mChildList.get(groupPosition).get(childPosition).remark);//备注
            childViewHolder1.mTvValueReceivedMoney.setText(mChildList.get(groupPosition).get(childPosition).receivedMoney);//回款金额
            childViewHolder1.mTvValueUnreceivedMoney.setText(mChildList.get(groupPosition).get(childPosition).unreceivedMoney);//未回款金额
            childViewHolder1.mTvValueCreateUserName.setText(mChildList.get(groupPosition).get(childPosition).createUserName);//创建人
            childViewHolder1.mTvValueCreatTime.setText(mChildList.get(groupPosition).get(childPosition).createTime);//创建时间
            childViewHolder1.mTvValueOwnerUserName.setText(mChildList.get(groupPosition).get(childPosition).ownerUserName);//拥有者
            childViewHolder1.mTvValueUpdateTime.setText(mChildList.get(groupPosition).get(childPosition).updateTime);//更新时间

            //选择客户
            childViewHolder1.mLlCustomer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The chosen text goes straight into the customer name field, which
                    // submitContract later reads as customerName and requires to be non-empty.
                    new SelectDialog().selectCRMList(2, mContext, BaseConstants.mCrmContractList, mText -> {
                        childViewHolder1.mTvValueCustomerName.setText(mText);
                    });
                }
            });

            //下单时间
            childViewHolder1.mLlOrderTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new SelectDialog().selectDate(mContext, (date, view) -> {
                        // Each date picker formats the picked Date as year-month-day plus 24-hour
                        // time to the second, using Locale.CHINA. The same pattern is used for
                        // order, start and end time.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                        childViewHolder1.mTvValueOrderTime.setText(format.format(date));
                    });
                }
            });
            //开始时间
            childViewHolder1.mLlStartTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new SelectDialog().selectDate(mContext, (date, view) -> {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                        childViewHolder1.mTvValueStartTime.setText(format.format(date));
                    });
                }
            });
            //结束时间
            childViewHolder1.mLlEndTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new SelectDialog().selectDate(mContext, (date, view) -> {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                        childViewHolder1.mTvValueEndTime.setText(format.format(date));
                    });
                }
            });
            //商务人员
            childViewHolder1.mLlBusiness.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Request code 1 marks the business person pick and 2 marks the responsible
                    // user pick, so the Activity's onActivityResult can tell them apart. The form
                    // changes only when updateUserName is then called with the returned names.
                    mContext.startActivityForResult(new Intent(mContext, TransferActivity.class), 1);
                }
            });

            //负责人
            childViewHolder1.mLlCompanyUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivityForResult(new Intent(mContext, TransferActivity.class), 2);
                }
            });

        }
        // For group 0 on the first build, this returns the freshly inflated form. Every other
        // group gets a new blank View on each call.
        return groupPosition == 0 ? convertView : new View(mContext);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Cached in the group row's tag by getGroupView, so recycled rows skip the view lookups.
     */
    static class GroupViewHolder {
        public TextView mTvTitle;
        public TextView mIvIndex;
    }

    static class ChildViewHolder1 {
        @BindView(R.id.mTvValueNo)
        EditText mTvValueNo;
        @BindView(R.id.mTvValueName)
        EditText mTvValueName;
        @BindView(R.id.mTvValueCustomerName)
        TextView mTvValueCustomerName;
        @BindView(R.id.mTvValueOrderTime)
        TextView mTvValueOrderTime;
        @BindView(R.id.mTvValueMoney)
        EditText mTvValueMoney;
        @BindView(R.id.mTvValueStartTime)
        TextView mTvValueStartTime;
        @BindView(R.id.mTvValueEndTime)
        TextView mTvValueEndTime;
        @BindView(R.id.mTvValueBusinessName)
        TextView mTvValueBusinessName;
        @BindView(R.id.mTvValueCompanyUserName)
        TextView mTvValueCompanyUserName;
        @BindView(R.id.mTvValueRemark)
        EditText mTvValueRemark;
        @BindView(R.id.mTvValueReceivedMoney)
        TextView mTvValueReceivedMoney;
        @BindView(R.id.mTvValueUnreceivedMoney)
        TextView mTvValueUnreceivedMoney;
        @BindView(R.id.mTvValueCreateUserName)
        TextView mTvValueCreateUserName;
        @BindView(R.id.mTvValueCreatTime)
        TextView mTvValueCreatTime;
        @BindView(R.id.mTvValueOwnerUserName)
        TextView mTvValueOwnerUserName;
        @BindView(R.id.mTvValueUpdateTime)
        TextView mTvValueUpdateTime;
        @BindView(R.id.mLlCustomer)
        LinearLayout mLlCustomer;
        @BindView(R.id.mLlOrderTime)
        LinearLayout mLlOrderTime;
        @BindView(R.id.mLlStartTime)
        LinearLayout mLlStartTime;
        @BindView(R.id.mLlEndTime)
        LinearLayout mLlEndTime;
        @BindView(R.id.mLlBusiness)
        LinearLayout mLlBusiness;
        @BindView(R.id.mLlCompanyUser)
        LinearLayout mLlCompanyUser;

        ChildViewHolder1(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }


    public interface OnTreeItemClickListener {
        //点击子级的回调
        void onClick(int groupId, int childId);
    }

    /**
     * A null or empty argument leaves the current text in place, so a caller can update just one
     * of the two names.
     */
    public void updateUserName(String bUserName, String cUserName) {
        if (!TextUtils.isEmpty(bUserName)) {
            childViewHolder1.mTvValueBusinessName.setText(bUserName);
        }
        if (!TextUtils.isEmpty(cUserName)) {
            childViewHolder1.mTvValueCompanyUserName.setText(cUserName);
        }
    }

    /**
     * Passing -1 for either id keeps the value stored on the first model. contactsId, customerId
     * and contractId are stored as text and parsed with Integer.valueOf, so they must be decimal
     * integers.
     */
    public void submitContract(int contactsId, int companyUserId) {
        if (contactsId == -1) {
            contactsId = Integer.valueOf(mChildList.get(0).get(0).contactsId);
        }
        if (companyUserId == -1) {
            companyUserId = mChildList.get(0).get(0).companyUserId;
        }
        // The owner and customer ids come only from the model; nothing in the form can change
        // them.
        int ownerUserId = mChildList.get(0).get(0).ownerUserId;       //拥有者UserId
        int customerId = Integer.valueOf(mChildList.get(0).get(0).customerId);      //客户ID
        String name = childViewHolder1.mTvValueName.getText().toString();
        String customerName = childViewHolder1.mTvValueCustomerName.getText().toString();
        String orderTime = childViewHolder1.mTvValueOrderTime.getText().toString();
        String money = childViewHolder1.mTvValueMoney.getText().toString();
        // An empty amount is sent as 0.00. Any other text must parse as a double, or the
        // incomplete-information toast is shown and nothing is sent.
        double Money = 0.00;
        if (!TextUtils.isEmpty(money)) {
            try {
                Money = Double.parseDouble(money);
            } catch (NumberFormatException e) {
                ToastUtils.showToast(mContext, "请完善信息", Toast.LENGTH_SHORT);
                return;
            }
        }
        // The discount is always sent as an empty string.
        String discount = "";
        // The contract number sent is the stored one, not the text of the editable number field.
        // That field is only checked for emptiness below.
        String num = mChildList.get(0).get(0).num;
        String startTime = childViewHolder1.mTvValueStartTime.getText().toString();
        String endTime = childViewHolder1.mTvValueEndTime.getText().toString();
        String remark = childViewHolder1.mTvValueRemark.getText().toString();
        int contractId = Integer.valueOf(mChildList.get(0).get(0).contractId);
        // The model's batchId is passed on as sheetReceivableId.
        String sheetReceivableId = mChildList.get(0).get(0).batchId;
        String businessName = childViewHolder1.mTvValueBusinessName.getText().toString();
        String companyUserName = childViewHolder1.mTvValueCompanyUserName.getText().toString();

        // Contract number, name and customer name are required. This check runs after every field
        // is read and parsed; a bad amount has already shown the same toast.
        if (TextUtils.isEmpty(childViewHolder1.mTvValueNo.getText().toString())
                || TextUtils.isEmpty(name)
                || TextUtils.isEmpty(customerName)) {
            ToastUtils.showToast(mContext, "请完善信息", Toast.LENGTH_SHORT);
            return;
        }

        // Arguments are passed by position, so their order must match addContract's parameter
        // list; the literal false, 0.00 and null are fixed for every submit. The listener is given
        // the saveAndUpdate path and the Activity.
        HttpManager.getInstance().addContract(false, ownerUserId, customerId, name, customerName, orderTime, Money, discount, num, startTime, endTime, contactsId, companyUserId, remark, 0.00, contractId, sheetReceivableId, null, businessName, companyUserName, new OnOACallBackListener<CommonNullBean>("crm/app/CrmContract/saveAndUpdate", mContext) {
            @Override
            public void onSuccess(String data, CommonNullBean result) {
                // On success a toast is shown and the hosting Activity finishes, which also
                // discards this adapter and its form.
                ToastUtils.showToast(mContext, "提交审核成功", Toast.LENGTH_SHORT);
                mContext.finish();
            }
        });
    }
}
