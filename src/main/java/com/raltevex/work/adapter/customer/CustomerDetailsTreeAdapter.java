/*
 * Drives an expandable list with one title row per string in mGroupList and exactly one child row
 * per group, where only group 0's child shows an editable customer form. getGroupView caches its
 * holder in the view tag, while getChildView builds a new form for group 0 on every call, fills it
 * from the first bean of mChildList.get(0) and stores the holder in childViewHolder1. Picker rows
 * open SelectDialog and write the chosen text back into that holder. saveCustomer reads the same
 * holder, so group 0's child must have been built before it is called, and then sends the values
 * through HttpManager.addCustomer.
 */
package com.raltevex.work.adapter.customer;

import android.app.Activity;
import android.content.Context;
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
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.model.customer.AddCustomer;
import com.raltevex.lib_base.model.customer.CustomerModel;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.R;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class CustomerDetailsTreeAdapter extends BaseExpandableListAdapter {
    /**
     * One title per group; its size is the group count.
     */
    private final List<String> mGroupList;
    /**
     * Only index 0 is read, by getChild and by getChildView for group 0; its first bean fills the
     * form.
     */
    private final List<List<CustomerModel.ListBean>> mChildList;
    private final LayoutInflater inflater;
    private Activity mContext;
    private OnTreeItemClickListener mOnTreeItemClickListener;

    public void setOnTreeItemClickListener(OnTreeItemClickListener mOnTreeItemClickListener) {
        this.mOnTreeItemClickListener = mOnTreeItemClickListener;
    }

    /**
     * Both lists are stored as passed, not copied; the inflater comes from the activity, which
     * also serves as the dialog context later.
     */
    public CustomerDetailsTreeAdapter(Activity context, List<String> groupList, List<List<CustomerModel.ListBean>> childList) {
        this.mContext = context;
        this.mGroupList = groupList;
        this.mChildList = childList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getGroupCount() {
        return mGroupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group, including empty ones, reports one child, so childPosition arriving in
        // getChild and getChildView is 0.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // groupPosition is ignored: getChild(2, 0) still returns mChildList.get(0).get(0).
        return mChildList.get(0).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // With one child per group this equals the group index, e.g. group 3 child 0 gives 3.
        return groupPosition + childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // First use inflates the row and stores the holder in the tag; recycled rows reuse it, so
        // the underline setup runs once per row view.
        if (convertView == null) {
            holder = new GroupViewHolder();
            // Inflated without a parent, so layout parameters from the row's XML root are not
            // applied by this call.
            convertView = inflater.inflate(R.layout.layout_contract_follow_group, null);
            holder.mTvTitle = (TextView) convertView.findViewById(R.id.mTvTitle);
            holder.mIvIndex = (TextView) convertView.findViewById(R.id.mIvIndex);
            holder.mIvIndex.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            holder.mIvIndex.getPaint().setAntiAlias(true);//抗锯齿
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        holder.mTvTitle.setText(mGroupList.get(groupPosition));
        // Group 0 hides the index label and every later group shows it, e.g. groups 1 and 2 both
        // get it visible; both branches are needed because recycled rows keep the last visibility.
        if (groupPosition == 0) {
            holder.mIvIndex.setVisibility(View.GONE);
        } else {
            holder.mIvIndex.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // For group 0 a fresh view is inflated on every call and convertView is ignored. This
        // keeps childViewHolder1 pointing at the latest form, which saveCustomer reads. Other
        // groups reuse convertView, or get an empty view when there is none yet.
        if (groupPosition == 0) {
            convertView = inflater.inflate(R.layout.layout_customer_details_item, null);
            childViewHolder1 = new ChildViewHolder1(convertView);

            // If the first list is empty the form stays blank and none of the picker rows get
            // click listeners. Otherwise each field gets its bean value, and dealStatus 0 shows
            // one status label while any other value shows the other.
            if (mChildList.get(groupPosition).size() > 0) {
                childViewHolder1.mEtName.setText(mChildList.get(groupPosition).get(childPosition).customerName);
                childViewHolder1.mTvSource.setText(mChildList.get(groupPosition).get(childPosition).customerSource);
                childViewHolder1.mEtTelephoneNum.setText(mChildList.get(groupPosition).get(childPosition).telephone);
                childViewHolder1.mEtPhoneNum.setText(mChildList.get(groupPosition).get(childPosition).mobile);
                childViewHolder1.mTvIndustry.setText(mChildList.get(groupPosition).get(childPosition).customerIndustry);
                childViewHolder1.mTvLevel.setText(mChildList.get(groupPosition).get(childPosition).customerRank);
                childViewHolder1.mTvCusArea.setText(mChildList.get(groupPosition).get(childPosition).address);
                childViewHolder1.mEtCusDeAddress.setText(mChildList.get(groupPosition).get(childPosition).detailAddress);
                childViewHolder1.mEtWedAddress.setText(mChildList.get(groupPosition).get(childPosition).website);
                childViewHolder1.mTvNextConnectTime.setText(mChildList.get(groupPosition).get(childPosition).nextTime);
                childViewHolder1.mEtValueRemark.setText(mChildList.get(groupPosition).get(childPosition).remark);
                //成交状态
                childViewHolder1.mTvStatus.setText(mChildList.get(groupPosition).get(childPosition).dealStatus == 0 ? "未成交" : "已成交");
                //负责人
                childViewHolder1.mTvValueOwnerUserName.setText(mChildList.get(groupPosition).get(childPosition).ownerUserName);
                //更新时间
                childViewHolder1.mTvValueUpdateTime.setText(mChildList.get(groupPosition).get(childPosition).createTime);
                // The callbacks read the field childViewHolder1 when they fire, not a captured
                // local, so picked text goes to whichever form was inflated most recently.
                childViewHolder1.mLlSource.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SelectDialog mDialog = new SelectDialog();//客户来源
                        // The source, industry and level pickers differ only in this first
                        // argument and in the TextView that receives the chosen text.
                        mDialog.selectCRMList(4, mContext, BaseConstants.mCrmCustomerList, (text) -> {
                            childViewHolder1.mTvSource.setText(text);
                        });
                    }
                });

                childViewHolder1.mLlIndustry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SelectDialog mDialog = new SelectDialog();//客户行业
                        mDialog.selectCRMList(5, mContext, BaseConstants.mCrmCustomerList, (text) -> {
                            childViewHolder1.mTvIndustry.setText(text);
                        });
                    }
                });

                childViewHolder1.mLlLevel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SelectDialog mDialog = new SelectDialog();//客户级别
                        mDialog.selectCRMList(6, mContext, BaseConstants.mCrmCustomerList, (text) -> {
                            childViewHolder1.mTvLevel.setText(text);
                        });
                    }
                });

                childViewHolder1.mLlNextTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SelectDialog selectDialog = new SelectDialog();
                        selectDialog.selectDate(mContext, (date, v1) -> {
                            // The pattern yields a 19-character value, year-month-day then 24-hour
                            // time to the second, which saveCustomer later sends as nextTime.
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                            childViewHolder1.mTvNextConnectTime.setText(formatter.format(date));
                        });
                    }
                });

                childViewHolder1.mLlStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        } else if (convertView == null) {
            // Other groups have no content; an empty View stands in and is reused on later calls.
            convertView = new View(mContext);
        }
        return convertView;
    }

    /**
     * 保存编辑的内容
     */
    public void saveCustomer(int customerId) {
        // Values are read from the live views, so text typed or picked since the form was filled
        // is what gets saved.
        String customerName = childViewHolder1.mEtName.getText().toString();
        String telephone = childViewHolder1.mEtTelephoneNum.getText().toString();
        String mobile = childViewHolder1.mEtPhoneNum.getText().toString();
        String detailAddress = childViewHolder1.mEtCusDeAddress.getText().toString();
        String website = childViewHolder1.mEtWedAddress.getText().toString();
        String nextTime = childViewHolder1.mTvNextConnectTime.getText().toString();
        String remark = childViewHolder1.mEtValueRemark.getText().toString();
        String address = childViewHolder1.mTvCusArea.getText().toString();
        String customerSource = childViewHolder1.mTvSource.getText().toString();
        String customerIndustry = childViewHolder1.mTvIndustry.getText().toString();
        String customerLevel = childViewHolder1.mTvLevel.getText().toString();

        // Only the name is required; every other field may be sent as an empty string.
        if (TextUtils.isEmpty(customerName)) {
            ToastUtils.showToast(mContext, "请完善信息", Toast.LENGTH_SHORT);
            return;
        }
        // customerId identifies the customer sent to the server. Only success is handled here,
        // with a toast; any failure handling lies with OnOACallBackListener.
        HttpManager.getInstance().addCustomer(
                customerName, telephone, mobile, detailAddress, website, nextTime,
                remark, address, customerId, 0, "", customerSource, customerIndustry, customerLevel,
                new OnOACallBackListener<AddCustomer>("crm/app/CrmCustomer/addOrUpdate", mContext) {
                    @Override
                    public void onSuccess(String json, AddCustomer data) {
                        ToastUtils.showToast(mContext, "保存成功", Toast.LENGTH_SHORT);
                    }
                });
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 第一组子项的视图持有者
     */
    private ChildViewHolder1 childViewHolder1;

    /**
     * Stored in the group row's tag so recycled rows skip findViewById.
     */
    static class GroupViewHolder {
        public TextView mTvTitle;
        public TextView mIvIndex;
    }

    /**
     * Fields are package-private so the generated binding class can assign them directly.
     */
    static class ChildViewHolder1 {
        @BindView(R.id.mEtName)
        EditText mEtName;//客户名称
        @BindView(R.id.mTvSource)
        TextView mTvSource;//客户来源
        @BindView(R.id.ll_source)
        LinearLayout mLlSource;//客户来源
        @BindView(R.id.mEtTelephoneNum)
        EditText mEtTelephoneNum;//电话
        @BindView(R.id.mEtPhoneNum)
        EditText mEtPhoneNum;//手机
        @BindView(R.id.mTvIndustry)
        TextView mTvIndustry;//客户行业
        @BindView(R.id.ll_industry)
        LinearLayout mLlIndustry;//客户行业
        @BindView(R.id.mTvLevel)
        TextView mTvLevel;//客户级别
        @BindView(R.id.ll_level)
        LinearLayout mLlLevel;//客户级别
        @BindView(R.id.mTvCusArea)
        TextView mTvCusArea;//客户区域
        @BindView(R.id.mEtCusDeAddress)
        EditText mEtCusDeAddress;//客户详细地址
        @BindView(R.id.mEtWedAddress)
        EditText mEtWedAddress;//网站
        @BindView(R.id.mTvNextConnectTime)
        TextView mTvNextConnectTime;//下次联系时间
        @BindView(R.id.ll_next_time)
        LinearLayout mLlNextTime;//下次联系时间
        @BindView(R.id.mEtValueRemark)
        EditText mEtValueRemark;//备注
        @BindView(R.id.mTvStatus)
        TextView mTvStatus;//成交状态
        @BindView(R.id.ll_status)
        LinearLayout mLlStatus;//成交状态
        @BindView(R.id.mTvValueOwnerUserName)
        TextView mTvValueOwnerUserName;//负责人
        @BindView(R.id.mTvValueUpdateTime)
        TextView mTvValueUpdateTime;//最后更新时间

        /**
         * Binding must finish before any field is used; getChildView reads the fields right after
         * construction.
         */
        ChildViewHolder1(View view) {
            //初始化所有view的方法
            ButterKnife.bind(this, view);
        }
    }

    public interface OnTreeItemClickListener {
        public void onClick(int i, int j);
    }


}
