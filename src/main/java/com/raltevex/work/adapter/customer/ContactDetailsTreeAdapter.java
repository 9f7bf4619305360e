/*
 * Shows contact details as an expandable list: group headers come from a list of titles, and the
 * first group's single child is an editable contact form filled from a model item. getChildView
 * inflates the form once per model item, binds it through a ButterKnife holder and wires four rows
 * to selection and date dialogs that write back into the form. The adapter keeps the latest form
 * holder in a field, and saveContacts reads the current text from it and sends it to the server,
 * so the form must have been shown before a save is requested.
 */
package com.raltevex.work.adapter.customer;

import android.app.Activity;
import android.graphics.Paint;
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
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.model.AddressBookModel;
import com.raltevex.lib_base.model.customer.AddCustomer;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.R;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Expandable list in which every group has exactly one child. Only group 0 gets the editable
 * contact form; the other groups get an empty child view below their header row.
 */
public class ContactDetailsTreeAdapter extends BaseExpandableListAdapter {
  private       Activity                           mContext;
  private final List<String>                       mGroupList;
  private final List<List<AddressBookModel.ListBean>> mChildList;
  private final LayoutInflater inflater;
    /**
     * Holder of the most recently inflated form; the dialog callbacks and saveContacts read this
     * field rather than a captured copy, so they act on the newest form.
     */
    private ChildViewHolder1 childViewHolder1;
    /**
     * mFormView and mFormBean act as a one-entry cache: the view is returned again only while the
     * requested item is the very same object as mFormBean.
     */
    private View mFormView;
    private AddressBookModel.ListBean mFormBean;
    private OnTreeItemClickListener mOnTreeItemClickListener;


    public void setOnTreeItemClickListener(OnTreeItemClickListener onTreeItemClickListener) {
        mOnTreeItemClickListener = onTreeItemClickListener;
    }

    public ContactDetailsTreeAdapter(Activity context, List<String> groupList, List<List<AddressBookModel.ListBean>> childList) {
        mContext = context;
        mGroupList = groupList;
        mChildList = childList;
        // The string is the value of Context.LAYOUT_INFLATER_SERVICE, so this yields the
        // activity's layout inflater.
        inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }
    @Override
    public int getGroupCount() {
        return mGroupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group reports one child, so childPosition is 0 in all child callbacks the list
        // makes.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return this.mChildList.get(0).get(childPosition);

    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {

        // With one child per group the id equals the group index, e.g. group 3, child 0 gives 3.
        return groupPosition + childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public int getChildTypeCount() {
        // Two child view kinds mean the placeholder branch, which reuses convertView as it is,
        // never receives a recycled form: type 0 is the form for group 0, type 1 the empty view
        // for all other groups.
        return 2;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        return groupPosition == 0 ? 0 : 1;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            groupViewHolder = new GroupViewHolder();
            // Inflating with a null root means the layout_* attributes on the header layout's root
            // are not applied.
            convertView = this.inflater.inflate(R.layout.layout_contract_follow_group, null);
            groupViewHolder.mTvTitle = convertView.findViewById(R.id.mTvTitle);
            groupViewHolder.mIvIndex = convertView.findViewById(R.id.mIvIndex);

            // setFlags replaces all paint flags, anti-aliasing included, which is why
            // anti-aliasing is switched back on in the next line; both are set once, when the
            // header view is first inflated.
            groupViewHolder.mIvIndex.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
            groupViewHolder.mIvIndex.getPaint().setAntiAlias(true);// 抗锯齿

            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.mTvTitle.setText(mGroupList.get(groupPosition));
        // The index label is hidden for the form group and shown for all others; both branches are
        // needed because a recycled header may arrive in either state.
        if (groupPosition == 0) {
            groupViewHolder.mIvIndex.setVisibility(View.GONE);
        } else {
            groupViewHolder.mIvIndex.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // The form is built once per model item and returned again on later calls, so text typed
        // since the last bind is kept.
        if (groupPosition == 0) {
            // Inside this branch groupPosition is 0, so the form shows the first item of the first
            // child list.
            AddressBookModel.ListBean bean = mChildList.get(groupPosition).get(childPosition);
            // Reference comparison, not equals: replacing the item with a new object, even one
            // with the same values, inflates a fresh form and drops whatever the user typed into
            // the old one.
            if (mFormView != null && mFormBean == bean) {
                return mFormView;
            }
            // convertView is not reused here; the cached mFormView takes its place.
            convertView = inflater.inflate(R.layout.layout_contact_details_item, null);
            mFormView = convertView;
            mFormBean = bean;
            // Replacing the holder makes saveContacts, and the dialog callbacks of earlier forms,
            // read from and write to this new form from now on.
            childViewHolder1 = new ChildViewHolder1(convertView);

            // Each field is copied from the item once, at inflation; later edits stay only in the
            // views until saveContacts reads them.
            childViewHolder1.mEtName.setText(mChildList.get(groupPosition).get(childPosition).name);
            childViewHolder1.mTvGender.setText(mChildList.get(groupPosition).get(childPosition).sex);
            childViewHolder1.mEtPost.setText(mChildList.get(groupPosition).get(childPosition).post);
            childViewHolder1.mTvDecisionMaker.setText(mChildList.get(groupPosition).get(childPosition).decisionMaker);
            childViewHolder1.mEtMobile.setText(mChildList.get(groupPosition).get(childPosition).mobile);
            childViewHolder1.mEtTelephone.setText(mChildList.get(groupPosition).get(childPosition).telephone);
            childViewHolder1.mEtEmail.setText(mChildList.get(groupPosition).get(childPosition).email);
            childViewHolder1.mEtAddress.setText(mChildList.get(groupPosition).get(childPosition).address);
            childViewHolder1.mCustomerName.setText(mChildList.get(groupPosition).get(childPosition).customerName);
            childViewHolder1.mTvNextConnectTime.setText(mChildList.get(groupPosition).get(childPosition).nextTime);
            childViewHolder1.mEtValueRemark.setText(mChildList.get(groupPosition).get(childPosition).remark);
            childViewHolder1.mTvValueCreateUserName.setText(mChildList.get(groupPosition).get(childPosition).createUserName);
            childViewHolder1.mTvValueCreatTime.setText(mChildList.get(groupPosition).get(childPosition).createTime);
            childViewHolder1.mTvValueOwnerUserName.setText(mChildList.get(groupPosition).get(childPosition).ownerUserName);
            childViewHolder1.mTvValueUpdateTime.setText(mChildList.get(groupPosition).get(childPosition).updateTime);
            // 性别
            childViewHolder1.mLlSex.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback writes through the childViewHolder1 field as it stands when the
                    // user picks a value, not as it was when this listener was attached.
                    new SelectDialog().selectCRMList(10,mContext, BaseConstants.mCrmContactsList,
                            text -> childViewHolder1.mTvGender.setText(text));
                }
            });
            // 决策人
            childViewHolder1.mLlDecision.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new SelectDialog().selectCRMList(9,mContext, BaseConstants.mCrmContactsList,
                            text -> childViewHolder1.mTvDecisionMaker.setText(text));
                }
            });

            // 客户名称
            childViewHolder1.mLlCustomer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new SelectDialog().selectCRMList(1,mContext, BaseConstants.mCrmContactsList,
                            text -> childViewHolder1.mCustomerName.setText(text));
                }
            });

            // 下次联系时间
            childViewHolder1.mLlNextTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The chosen date is formatted with a fixed year-month-day hour:minute:second
                    // pattern and Locale.CHINA, so the text does not depend on the device locale;
                    // saveContacts sends this text unchanged.
                    new SelectDialog().selectDate(mContext, (date, v1) -> {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                          Locale.CHINA);
                        childViewHolder1.mTvNextConnectTime.setText(sdf.format(date));
                    });
                }
            });
        } else if (convertView == null) {
            convertView = new View(mContext);
        }


        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    static class GroupViewHolder {
        public TextView mTvTitle;
        public TextView mIvIndex;
    }

    static class ChildViewHolder1 {
        @BindView(R.id.mEtName)
        EditText mEtName;
        @BindView(R.id.mTvGender)
        TextView mTvGender;
        @BindView(R.id.mEtPost)
        EditText mEtPost;
        @BindView(R.id.mTvDecisionMaker)
        TextView mTvDecisionMaker;
        @BindView(R.id.mEtMobile)
        EditText mEtMobile;
        @BindView(R.id.mEtTelephone)
        EditText mEtTelephone;
        @BindView(R.id.mEtEmail)
        EditText mEtEmail;
        @BindView(R.id.mEtAddress)
        EditText mEtAddress;
        @BindView(R.id.mCustomerName)
        TextView mCustomerName;
        @BindView(R.id.mTvNextConnectTime)
        TextView mTvNextConnectTime;
        @BindView(R.id.mEtValueRemark)
        EditText mEtValueRemark;
        @BindView(R.id.mTvValueCreateUserName)
        TextView mTvValueCreateUserName;
        @BindView(R.id.mTvValueCreatTime)
        TextView mTvValueCreatTime;
        @BindView(R.id.mTvValueOwnerUserName)
        TextView mTvValueOwnerUserName;
        @BindView(R.id.mTvValueUpdateTime)
        TextView mTvValueUpdateTime;
        @BindView(R.id.mLlSex)
        LinearLayout mLlSex;
        @BindView(R.id.mLlDecision)
        LinearLayout mLlDecision;
        @BindView(R.id.mLlCustomer)
        LinearLayout mLlCustomer;
        @BindView(R.id.mLlNextTime)
        LinearLayout mLlNextTime;


        ChildViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Reads every form value at call time and posts it; it throws NullPointerException if the
     * group 0 child has never been drawn, because childViewHolder1 is still null.
     */
    public void saveContacts(int customerId) {
        String customerName = childViewHolder1.mCustomerName.getText().toString();
        String email = childViewHolder1.mEtEmail.getText().toString();
        String mobile = childViewHolder1.mEtMobile.getText().toString();
        String telephone = childViewHolder1.mEtTelephone.getText().toString();
        String name = childViewHolder1.mEtName.getText().toString();
        String nextTime = childViewHolder1.mTvNextConnectTime.getText().toString();
        String remark = childViewHolder1.mEtValueRemark.getText().toString();
        String address = childViewHolder1.mEtAddress.getText().toString();
        String post= childViewHolder1.mEtPost.getText().toString();
        String gender = childViewHolder1.mTvGender.getText().toString();
        String decisionMaker = childViewHolder1.mTvDecisionMaker.getText().toString();

        // The arguments are positional and must match the order addContacts expects; the success
        // path only shows a toast, and the request path string is handed to the callback as well.
        HttpManager.getInstance()
            .addContacts(
            false,
                0,"",
                customerName,
                email,
                mobile,
                telephone,
                name,
                nextTime,//下次联系时间
                remark,
                address,
                customerId,
                post,

                    gender,
                    decisionMaker,

                new OnOACallBackListener<AddCustomer>("crm/app/CrmContacts/addOrUpdate", mContext) {
                    @Override
                    public void onSuccess(String result, AddCustomer responseContent) {
                        ToastUtils.showToast(mContext,"保存成功",0);
                    }
                });
    }

    /**
     * Receives a group and a child position; setOnTreeItemClickListener stores a single listener,
     * replacing any earlier one.
     */
    public interface OnTreeItemClickListener{
        void onClick(int groupPosition, int childPositoin);
    }

}
