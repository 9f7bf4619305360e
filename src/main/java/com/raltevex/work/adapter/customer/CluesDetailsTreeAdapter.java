/*
 * Backs an expandable list whose first group holds an editable form for one clue record and whose
 * other groups show nothing. Each group reports one child. For group 0, getChildView builds the
 * form, fills it from mChildList.get(0).get(0) and stores its holder in the shared viewHolder
 * field, which saveTemporaryData and saveClues later read. The picker rows open SelectDialog and
 * write the choice into both the label and the model. saveClues therefore works only after group
 * 0's child has been drawn, and it sends the form's current text to the server.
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
import com.raltevex.lib_base.http.bean.platform.customer.AddClues;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.model.customer.CluesDetailsModel;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.R;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class CluesDetailsTreeAdapter extends BaseExpandableListAdapter {

    private final LayoutInflater inflater;
    private Activity mContext;
    private List<String> mGroupList;
    private List<List<CluesDetailsModel>> mChildList;
    private ContactDetailsTreeAdapter.OnTreeItemClickListener mOnTreeItemClickListener;
    /**
     * Holder of the most recently built form. It is assigned only in getChildView for group 0, so
     * it stays null until that child has been drawn.
     */
    private ViewHolder viewHolder;

    public void setOnTreeItemClickListener(ContactDetailsTreeAdapter.OnTreeItemClickListener onTreeItemClickListener) {
        mOnTreeItemClickListener = onTreeItemClickListener;
    }

    /**
     * The lists are kept by reference, so edits made through the form land in the caller's model
     * objects. The form needs at least one model at mChildList[0][0].
     */
    public CluesDetailsTreeAdapter(Activity mContext, List<String> mGroupList, List<List<CluesDetailsModel>> mChildList) {
        this.mContext = mContext;
        this.mGroupList = mGroupList;
        this.mChildList = mChildList;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getGroupCount() {
        return mGroupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one child: the form for group 0 and an empty view for all
        // others.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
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

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        CustomerDetailsTreeAdapter.GroupViewHolder groupViewHolder;
        // A recycled row carries its holder as its tag, so view lookups and the underline paint
        // flags are set up only once per inflated row.
        if (convertView == null) {
            groupViewHolder = new CustomerDetailsTreeAdapter.GroupViewHolder();
            convertView = inflater.inflate(R.layout.layout_contract_follow_group, null);
            groupViewHolder.mTvTitle = convertView.findViewById(R.id.mTvTitle);
            groupViewHolder.mIvIndex = convertView.findViewById(R.id.mIvIndex);
            groupViewHolder.mIvIndex.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            groupViewHolder.mIvIndex.getPaint().setAntiAlias(true);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (CustomerDetailsTreeAdapter.GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.mTvTitle.setText(mGroupList.get(groupPosition));
        // Visibility is set in both branches because a recycled row may come from either kind of
        // group. Group 0 hides the index, and later groups show it underlined.
        if (groupPosition == 0) {
            groupViewHolder.mIvIndex.setVisibility(View.GONE);
        } else {
            groupViewHolder.mIvIndex.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view;
        // convertView is ignored here. Group 0 inflates a fresh form on every call and replaces
        // viewHolder, so saves always read the latest form.
        if (groupPosition == 0) {
            view = inflater.inflate(R.layout.layout_clues_deatils_item, null);
            viewHolder = new ViewHolder(view);
            // Every field is filled from the model, so any typed text not copied back into item
            // before a redraw would be lost.
            CluesDetailsModel item = mChildList.get(groupPosition).get(0);
            viewHolder.mEtName.setText(item.name);
            viewHolder.mEtMobile.setText(item.mobile);
            viewHolder.mEtPhone.setText(item.phone);
            viewHolder.mEtAddress.setText(item.address);
            viewHolder.mEtDesc.setText(item.desc);
            viewHolder.mTvSource.setText(item.source);
            viewHolder.mTvIndustry.setText(item.industry);
            viewHolder.mTvLevel.setText(item.level);
            viewHolder.mTvDate.setText(item.nextTime);
            // Typed text is first copied into item because the form can be rebuilt from item while
            // the dialog is open. The choice is then written to both the label and item, so a
            // later rebuild keeps it.
            viewHolder.mLLSelectSource.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    saveTemporaryData();
                    SelectDialog dialog = new SelectDialog();
                    dialog.selectCRMList(1, mContext, BaseConstants.mCrmCluesList, result -> {
                        viewHolder.mTvSource.setText(result);
                        item.source = result;
                    });
                }
            });
            viewHolder.mLLSelectIndustry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    saveTemporaryData();
                    SelectDialog dialog = new SelectDialog();
                    dialog.selectCRMList(4, mContext, BaseConstants.mCrmCluesList, result -> {
                        viewHolder.mTvIndustry.setText(result);
                        item.industry = result;
                    });
                }
            });
            viewHolder.mLLSelectLevel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    saveTemporaryData();
                    SelectDialog dialog = new SelectDialog();
                    dialog.selectCRMList(5, mContext, BaseConstants.mCrmCluesList, result -> {
                        viewHolder.mTvLevel.setText(result);
                        item.level = result;
                    });
                }
            });
            // The picked date is stored as text in the pattern year-month-day hour:minute:second,
            // with a fixed locale, in both the label and item.nextTime.
            viewHolder.mLLSelectDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    saveTemporaryData();
                    SelectDialog dialog = new SelectDialog();
                    dialog.selectDate(mContext, (date, v) -> {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                        viewHolder.mTvDate.setText(dateFormat.format(date));
                        item.nextTime = dateFormat.format(date);
                    });
                }
            });
        } else {
            // Groups other than 0 get a blank View, so expanding them shows nothing.
            view = new View(mContext);
        }
        return view;
    }

    /**
     * Copies the six free-text views into the model at [0][0]. Source, industry and level are
     * skipped because their picker callbacks already write item directly. viewHolder must already
     * be set.
     */
    private void saveTemporaryData() {
        CluesDetailsModel item = mChildList.get(0).get(0);
        item.name = viewHolder.mEtName.getText().toString();
        item.mobile = viewHolder.mEtMobile.getText().toString();
        item.phone = viewHolder.mEtPhone.getText().toString();
        item.address = viewHolder.mEtAddress.getText().toString();
        item.nextTime = viewHolder.mTvDate.getText().toString();
        item.desc = viewHolder.mEtDesc.getText().toString();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public interface OnTreeItemClickListener {
        void onClick(int groupIndex, int childIndex);
    }

    /**
     * Reads all nine values from the live form rather than from the model, so it needs group 0's
     * form to have been built. An empty name stops the save with a prompt toast and sends nothing.
     */
    public void saveClues(int leadsId) {
        String name = viewHolder.mEtName.getText().toString();
        String mobile = viewHolder.mEtMobile.getText().toString();
        String phone = viewHolder.mEtPhone.getText().toString();
        String address = viewHolder.mEtAddress.getText().toString();
        String date = viewHolder.mTvDate.getText().toString();
        String desc = viewHolder.mEtDesc.getText().toString();
        String source = viewHolder.mTvSource.getText().toString();
        String industry = viewHolder.mTvIndustry.getText().toString();
        String level = viewHolder.mTvLevel.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(mContext, "请完善信息", Toast.LENGTH_SHORT);
            return;
        }
        // Only the name is checked, so the other values may be sent as empty strings along with
        // leadsId. Only the success callback is overridden here, and it shows a confirmation
        // toast.
        HttpManager.getInstance().addClues(name, mobile, phone, address, date, desc, leadsId, source, industry, level, new OnOACallBackListener<AddClues>("crm/app/CrmLeads/addOrUpdate", mContext) {
            @Override
            public void onSuccess(String msg, AddClues addClues) {
                ToastUtils.showToast(mContext, "保存成功", Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Fields are filled by ButterKnife.bind through the companion binding class, using the id in
     * each annotation. Their names and types must match what that class assigns.
     */
    static class ViewHolder {
        @BindView(R.id.mEtName)
        EditText mEtName;
        @BindView(R.id.mTvSource)
        TextView mTvSource;
        @BindView(R.id.mLLSelectSource)
        LinearLayout mLLSelectSource;
        @BindView(R.id.mEtPhone)
        EditText mEtPhone;
        @BindView(R.id.mEtMobile)
        EditText mEtMobile;
        @BindView(R.id.mTvIndustry)
        TextView mTvIndustry;
        @BindView(R.id.mLLSelectIndustry)
        LinearLayout mLLSelectIndustry;
        @BindView(R.id.mTvLevel)
        TextView mTvLevel;
        @BindView(R.id.mLLSelectLevel)
        LinearLayout mLLSelectLevel;
        @BindView(R.id.mEtAddress)
        EditText mEtAddress;
        @BindView(R.id.mTvDate)
        TextView mTvDate;
        @BindView(R.id.mLLSelectDate)
        LinearLayout mLLSelectDate;
        @BindView(R.id.mEtDesc)
        EditText mEtDesc;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
