/*
 * Shows product details in an expandable list where each title in mGroupList heads exactly one
 * child row. For group 0 that child is an editable product form filled from the first model of
 * mChildList's first list. Its three selector rows open a SelectDialog that writes the chosen
 * value back into the form, and every other group's child is a blank view. The latest form holder
 * is kept in childViewHolder1. updateProduct reads the edited values back from it, checks the
 * required fields and sends a save request, so getChildView must have built group 0's child before
 * updateProduct is called.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.lib_base.dialog.SelectDialog;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.common.CommonNullBean;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.model.product.ProductDetailModel;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.R;

import java.util.List;

public class ProductDetailsTreeAdapter extends BaseExpandableListAdapter {
    private final List<String> mGroupList;
    private final List<List<ProductDetailModel>> mChildList;
    private final LayoutInflater inflater;
    private Activity mContext;
    /**
     * Holder of the most recently inflated group 0 form. It is null until getChildView first runs
     * for group 0, and updateProduct and the selector callbacks read it.
     */
    private ChildViewHolder1 childViewHolder1;

    /**
     * 设置子列表的点击事件
     */
    private OnTreeItemClickListener mOnTreeItemClickListener;

    public void setOnTreeItemClickListener(OnTreeItemClickListener onTreeItemClickListener) {
        mOnTreeItemClickListener = onTreeItemClickListener;
    }

    public interface OnTreeItemClickListener {
        void onClick(int groupPosition, int childPosition);
    }

    /**
     * The context must be an Activity because it is handed to SelectDialog and to the save
     * callback. Only childList.get(0) is ever read for the form.
     */
    public ProductDetailsTreeAdapter(Activity context, List<String> groupList,
                                     List<List<ProductDetailModel>> childList) {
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
        // Every group reports exactly one child, whatever the sizes of the child lists, so
        // childPosition is always 0 in the methods below.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Always reads the first inner list, whatever groupPosition is.
        return mChildList.get(0).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // With one child per group, childPosition is 0, so group 2 gives id 2 + 0 = 2, which is
        // the same as its group id.
        return groupPosition + childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean b, View convertView, ViewGroup viewGroup) {
        GroupViewHolder mHolder;
        if (convertView == null) {
            mHolder = new GroupViewHolder();
            convertView = inflater.inflate(R.layout.layout_contract_follow_group, null);
            mHolder.mTvTitle = (TextView) convertView.findViewById(R.id.mTvTitle);
            mHolder.mIvIndex = (TextView) convertView.findViewById(R.id.mIvIndex);
            // setFlags replaces the whole flag set with only the underline flag, so anti-aliasing
            // has to be switched back on by the next line.
            mHolder.mIvIndex.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            mHolder.mIvIndex.getPaint().setAntiAlias(true);
            convertView.setTag(mHolder);
        } else {
            mHolder = (GroupViewHolder) convertView.getTag();
        }
        mHolder.mTvTitle.setText(mGroupList.get(groupPosition));
        // Both branches are needed because a recycled view keeps the visibility set for whichever
        // group it showed before.
        if (groupPosition == 0) {
            mHolder.mIvIndex.setVisibility(View.GONE);
        } else {
            mHolder.mIvIndex.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean lastChild, View convertView, ViewGroup viewGroup) {
        // The form is inflated anew on every call for group 0, ignoring convertView, and replaces
        // childViewHolder1. Other groups hand back convertView, or an empty view when none is given.
        if (groupPosition == 0) {
            convertView = inflater.inflate(R.layout.layout_product_history_item, null);
            childViewHolder1 = new ChildViewHolder1(convertView);
            // An empty first list leaves the freshly inflated form blank and without click
            // listeners.
            if (mChildList.get(groupPosition).size() > 0) {
                childViewHolder1.mEtName.setText(mChildList.get(groupPosition).get(childPosition).name);
                childViewHolder1.mTvProductType.setText(mChildList.get(groupPosition).get(childPosition).categoryName);
                childViewHolder1.mEtProductNum.setText(mChildList.get(groupPosition).get(childPosition).num);
                childViewHolder1.mEtPrice.setText(mChildList.get(groupPosition).get(childPosition).price);
                childViewHolder1.mEtDescription.setText(mChildList.get(groupPosition).get(childPosition).description);
                // A status of 1 shows the first label, and any other value shows the second.
                childViewHolder1.mTvStatus.setText(mChildList.get(groupPosition).get(childPosition).status == 1 ? "已上架" : "已下架");
                childViewHolder1.mTvUnit.setText(mChildList.get(groupPosition).get(childPosition).unit);
                // Appending an empty string makes a String, so setText takes text rather than a
                // number.
                childViewHolder1.mTvValueCreatUserName.setText(mChildList.get(groupPosition).get(childPosition).createUserId + "");
                childViewHolder1.mTvValueCreatTime.setText(mChildList.get(groupPosition).get(childPosition).createTime);
                childViewHolder1.mTvValueOwnerUserName.setText(mChildList.get(groupPosition).get(childPosition).ownerUserId + "");
                childViewHolder1.mTvValueUpdateTime.setText(mChildList.get(groupPosition).get(childPosition).createTime);
                // The lambdas read the childViewHolder1 field when the dialog returns, so a chosen
                // value goes into whichever form was inflated last.
                childViewHolder1.mLlSelType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each selector row passes a different first argument (1, 6 or 7) but the
                        // same BaseConstants.mCrmProductList.
                        new SelectDialog().selectCRMList(1,
                                mContext, BaseConstants.mCrmProductList,
                                value -> childViewHolder1.mTvProductType.setText(value));
                    }
                });
                childViewHolder1.mLlSelStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new SelectDialog().selectCRMList(6,
                                mContext, BaseConstants.mCrmProductList,
                                value -> childViewHolder1.mTvStatus.setText(value));
                    }
                });
                childViewHolder1.mLlSelUnit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new SelectDialog().selectCRMList(7,
                                mContext, BaseConstants.mCrmProductList,
                                value -> childViewHolder1.mTvUnit.setText(value));
                    }
                });
            }

        } else if (convertView == null) {
            // Groups other than 0 have no child content, so a plain empty View stands in when
            // nothing can be reused.
            convertView = new View(mContext);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    //更新产品基本信息
    public void updateProduct() {
        // Reads the current text of the form. This needs childViewHolder1 to be set and
        // mChildList.get(0).get(0) to exist.
        String productName = childViewHolder1.mEtName.getText().toString();
        // The category id comes from the loaded model, while the type and category name sent are
        // the label text the dialog may have changed.
        String productTypeId = mChildList.get(0).get(0).categoryId;
        String productType = childViewHolder1.mTvProductType.getText().toString();
        String productNum = childViewHolder1.mEtProductNum.getText().toString();
        String productPrice = childViewHolder1.mEtPrice.getText().toString();
        double productPri = 0;
        if (!TextUtils.isEmpty(productPrice)) {
            // Empty text leaves the price at 0, and "12.5" gives 12.5. Non-numeric text is treated
            // as empty, so the check below shows the prompt toast.
            try {
                productPri = Double.parseDouble(productPrice);
            } catch (NumberFormatException e) {
                productPrice = "";
            }
        }
        String description = childViewHolder1.mEtDescription.getText().toString();
        // The first model's productId tells the request which product to save.
        int productId = mChildList.get(0).get(0).productId;
        String unit = childViewHolder1.mTvUnit.getText().toString();
        String catagoryName = childViewHolder1.mTvProductType.getText().toString();
        String status = childViewHolder1.mTvStatus.getText().toString();
        // Name, type, quantity and price must be non-empty, and price must also parse, while
        // description, unit and status may be empty. For example, a price of "abc" was cleared
        // above and so fails here.
        if (!TextUtils.isEmpty(productName) && !TextUtils.isEmpty(productType) && !TextUtils.isEmpty(productNum) && !TextUtils.isEmpty(productPrice)) {
            // The listener gets the request path and the Activity, and only the success case is
            // handled here, with a toast.
            HttpManager.getInstance().addProduct(false, productName, productTypeId, productNum, productPri, description, "", productId, unit,
                    catagoryName, status, new OnOACallBackListener<CommonNullBean>("crm/app/CrmProduct/saveAndUpdate", mContext) {
                        @Override
                        public void onSuccess(String callMsg, CommonNullBean call) {
                            ToastUtils.showToast(mContext, "保存成功", 0);
                        }
                    });
        } else {
            // The prompt is shown and no request is sent.
            ToastUtils.showToast(mContext, "请完善信息", 0);
        }
    }

    /**
     * Holder kept in the group view's tag, so a reused view skips findViewById.
     */
    static class GroupViewHolder {
        public TextView mTvTitle;
        public TextView mIvIndex;

    }

    /**
     * Its fields are filled by ButterKnife.bind through the matching _ViewBinding class, which
     * requires every listed id to be in the inflated layout.
     */
    static class ChildViewHolder1 {
        @BindView(R.id.mEtName)
        EditText mEtName;
        @BindView(R.id.mTvProductType)
        TextView mTvProductType;
        @BindView(R.id.mEtProductNum)
        EditText mEtProductNum;
        @BindView(R.id.mEtPrice)
        EditText mEtPrice;
        @BindView(R.id.mEtDescription)
        EditText mEtDescription;
        @BindView(R.id.mTvStatus)
        TextView mTvStatus;//状态
        @BindView(R.id.mTvUnit)
        TextView mTvUnit;//单位
        @BindView(R.id.mTvValueCreatUserName)
        TextView mTvValueCreatUserName;
        @BindView(R.id.mTvValueCreatTime)
        TextView mTvValueCreatTime;
        @BindView(R.id.mTvValueOwnerUserName)
        TextView mTvValueOwnerUserName;
        @BindView(R.id.mTvValueUpdateTime)
        TextView mTvValueUpdateTime;
        @BindView(R.id.mLlSelType)
        LinearLayout mLlSelType;
        @BindView(R.id.mLlSelStatus)
        LinearLayout mLlSelStatus;
        @BindView(R.id.mLlSelUnit)
        LinearLayout mLlSelUnit;

        ChildViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
