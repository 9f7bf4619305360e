/*
 * Shows selection pop-ups: pickerview time pickers, and list or two-level tree choosers held in
 * DialogView objects from the DialogManager singleton. A list or tree method gets a DialogView for
 * a layout, wires a cancel or close control, fills a RecyclerView or ExpandableListView through an
 * adapter, and shows it. When a row is picked, its handler asks DialogManager to hide the dialog
 * and reports the pick to one of the three listener interfaces declared at the end. Results
 * therefore arrive later through callbacks, never as return values. The department choosers read
 * the shared static BaseConstants.mBumList instead of a parameter, so that list must be filled
 * before they are called. The class keeps no fields, so one instance can open any number of
 * dialogs.
 */
package com.raltevex.lib_base.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.raltevex.lib_base.R;
import com.raltevex.lib_base.adapter.office.SelectDepartmentAdapter;
import com.raltevex.lib_base.adapter.office.SelectMoreDepartmentAdapter;
import com.raltevex.lib_base.adapter.office.SelectProductTypeAdapter;
import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.lib_base.base.adapter.CommonAdapter;
import com.raltevex.lib_base.base.adapter.CommonViewHolder;
import com.raltevex.lib_base.http.bean.main.BumListBean;
import com.raltevex.lib_base.http.bean.main.GetDictItemsBean;
import com.raltevex.lib_base.http.bean.platform.customer.CrmFieLd;
import com.raltevex.lib_base.http.bean.platform.office.MeetingType;
import com.raltevex.lib_base.model.common.SelectMain;
import com.raltevex.lib_base.model.customer.CustomerContractModel;
import com.raltevex.lib_base.model.customer.CustomerModel;
import com.raltevex.lib_base.model.product.ProductCategoryModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @Description 筛选Dialog
 */
public class SelectDialog {

    /**
     * 日期选择器
     *
     * @param mActivity
     * @param listener
     */
    public void selectDate(Activity mActivity, OnTimeSelectListener listener) {

        // Passes no start or end dates, so the four-argument form alone decides the range and the
        // default, both computed from the current time.
        selectDate(mActivity, null, null, listener);
    }

    /**
     * Shows a bottom-anchored picker with year, month, day, hour, minute and second wheels. The
     * range runs from the start of 1900 to one year from now, and the wheels open on the current
     * moment. A new builder and picker are created on every call.
     */
    public void selectDate(Activity mActivity, Date startdate, Date enddate, OnTimeSelectListener listener) {
        // A single Date feeds all three formatters, so year, month and day come from the same
        // instant and cannot straddle midnight between reads.
        Date date = new Date(System.currentTimeMillis());//获取当前时间
        // Each field is read by formatting with a SimpleDateFormat pattern and parsing the digits,
        // so a month rendered as "07" becomes 7 and a day "09" becomes 9. Formatting uses the
        // default time zone, the same one Calendar.getInstance uses below.
        int year = (int) Double.parseDouble(new SimpleDateFormat("yyyy").format(date));
        // Month comes out as 1 to 12 here, which is why the end bound subtracts 1 before storing
        // it in Calendar's zero-based month field.
        int month = (int) Double.parseDouble(new SimpleDateFormat("MM").format(date));
        int day = (int) Double.parseDouble(new SimpleDateFormat("dd").format(date));

        // The picker's default selection is the current date and time, which lies inside the range
        // because the upper bound is a year ahead.
        Calendar selectedDate = Calendar.getInstance();//获取系统的日期

        Calendar startDate = Calendar.getInstance();
        // Only year, month and day are overwritten, so the lower bound keeps the current time of
        // day. Month 0 is January in Calendar's zero-based numbering.
        startDate.set(1900, 0, 1);
        // Like the start bound, this keeps the current time of day, so the limit is one year from
        // now. For example, a month read as 7 is stored as 6, which Calendar treats as July of the
        // following year.
        Calendar endDate = Calendar.getInstance();
        // The formatted month is made zero-based and the day goes straight into Calendar's fields.
        // Calendar is lenient by default, so a day past the end of that month rolls into the
        // following month instead of throwing.
        endDate.set(1 + year, month - 1, day);//可选的最大时间

        // 时间选择器
        TimePickerView pvTime = new TimePickerBuilder(mActivity, listener)
                .isDialog(true)
                .isCyclic(true)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, true, true, true})
                .setGravity(Gravity.BOTTOM)
                .build();
        //设置默认时间
        pvTime.setDate(selectedDate);
        // The title is applied to the built picker, and nothing is visible until show. The chosen
        // moment reaches the caller only through the listener handed to the builder.
        pvTime.setTitleText("请选择时间");
        pvTime.show();
    }

    /**
     * 日期选择器 YYYY-MM-DD
     *
     * @param mActivity
     * @param listener
     */
    public void selectDateTime(Activity mActivity, OnTimeSelectListener listener) {
        // Same range and default as the six-wheel picker, but only the year, month and day wheels
        // are enabled. The disabled hour, minute and second wheels therefore take null labels, and
        // the picker is centered horizontally instead of anchored at the bottom.
        Date date = new Date(System.currentTimeMillis());//获取当前时间
        int year = (int) Double.parseDouble(new SimpleDateFormat("yyyy").format(date));
        int month = (int) Double.parseDouble(new SimpleDateFormat("MM").format(date));
        int day = (int) Double.parseDouble(new SimpleDateFormat("dd").format(date));

        Calendar selectedDate = Calendar.getInstance();//获取系统的日期

        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // The upper bound is the same calendar day one year ahead, with the 1-to-12 month turned
        // zero-based by subtracting 1.
        endDate.set(1 + year, month - 1, day);//可选的最大时间

        // 时间选择器
        TimePickerView pvTime = new TimePickerBuilder(mActivity, listener)
                .isDialog(true)
                .isCyclic(true)
                .setLabel("年", "月", "日", null, null, null)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setGravity(Gravity.CENTER_HORIZONTAL)
                .build();
        //设置默认时间
        pvTime.setDate(selectedDate);
        // After show, the pick comes back only through the listener given to the builder.
        pvTime.setTitleText("请选择时间");
        pvTime.show();
    }


    /**
     * 日期时间选择器，可选范围为近100年至今
     *
     * @param mActivity
     * @param listener
     */
    public void selectDateDay(Activity mActivity, OnTimeSelectListener listener) {
        // The range covers the last hundred years up to now, so unlike the other two pickers no
        // future moment can be chosen.
        Date date = new Date();
        Calendar maxCalendar = Calendar.getInstance();
        // The upper bound carries the current time of day, not the end of the day.
        maxCalendar.setTime(new Date());
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(date);
        // Subtracting 100 years keeps month, day and time of day. Calendar.add pins a day that
        // does not exist in the target year to the last valid day of that month.
        startDate.add(Calendar.YEAR, -100);

        // 时间选择器
        TimePickerView pvTime = new TimePickerBuilder(mActivity, listener)
                .isDialog(true)
                .isCyclic(true)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setRangDate(startDate, maxCalendar)
                .setType(new boolean[]{true, true, true, true, true, true})
                .setGravity(Gravity.BOTTOM)
                .build();
        //设置默认时间
        pvTime.setDate(Calendar.getInstance());
        pvTime.setTitleText("请选择时间");
        pvTime.show();
    }

    /**
     * 选择部门
     *
     * @param mActivity
     * @param listener
     */
    public void selectDepartment(Activity mActivity, OnItemClickListener<BumListBean.ChildrenModel> listener) {
        // Single-pick department chooser over the shared static BaseConstants.mBumList. That list
        // must be loaded before this is called; an empty list opens a dialog with no groups.
        final DialogView dialogView = DialogManager.getInstance().initView(mActivity, R.layout.layout_select_department);
        // Cancel hides the dialog without calling the listener, and the next line lets an outside
        // tap dismiss it the same way.
        dialogView.findViewById(R.id.mTvCancel).setOnClickListener(v -> DialogManager.getInstance().hide(dialogView));
        dialogView.setCanceledOnTouchOutside(true);
        ExpandableListView mView = dialogView.findViewById(R.id.mSelectView);
        List<List<BumListBean.ChildrenModel>> childList = new ArrayList<>();
        // childList is built parallel to mBumList: entry i is the children list of group i, so the
        // adapter's group and child indexes line up with mBumList.
        for (int i = 0; i < BaseConstants.mBumList.size(); i++) {
            childList.add(BaseConstants.mBumList.get(i).children);
        }
        SelectDepartmentAdapter mAdapter = new SelectDepartmentAdapter(mActivity, BaseConstants.mBumList, childList);
        // The adapter reports a group and child position pair. Both are resolved against mBumList
        // at tap time, so it must still hold the same groups in the same order as when the dialog
        // opened.
        mAdapter.setOnTreeItemClickListener((groupPosition, childPosition) -> {
            // The hide request is issued before the listener runs, so any dialog the listener
            // opens is requested after this one is hidden.
            DialogManager.getInstance().hide(dialogView);
            if (listener != null) {
                // The listener receives the tapped child and, as the id, the id of its parent
                // group rather than one of the child's own fields.
                listener.onClick(BaseConstants.mBumList.get(groupPosition).children.get(childPosition), BaseConstants.mBumList.get(groupPosition).id);
            }
        });
        mView.setAdapter(mAdapter);
        // The adapter is attached before show, so the groups are in place when the dialog appears.
        DialogManager.getInstance().show(dialogView);
    }

    /**
     * 选择部门（多选）
     *
     * @param mActivity
     * @param listener
     */
    public void selectMoreDepartment(Activity mActivity, OnItemClickListener<BumListBean.ChildrenModel> listener) {
        // Same data source, layout and flow as selectDepartment; only the adapter class differs.
        // Each tap still hides the dialog and reports a single child together with its group's id.
        final DialogView dialogView = DialogManager.getInstance().initView(mActivity, R.layout.layout_select_department);
        dialogView.findViewById(R.id.mTvCancel).setOnClickListener(v -> DialogManager.getInstance().hide(dialogView));
        dialogView.setCanceledOnTouchOutside(true);
        ExpandableListView mView = dialogView.findViewById(R.id.mSelectView);
        List<List<BumListBean.ChildrenModel>> childList = new ArrayList<>();
        for (int i = 0; i < BaseConstants.mBumList.size(); i++) {
            childList.add(BaseConstants.mBumList.get(i).children);
        }
        SelectMoreDepartmentAdapter mAdapter = new SelectMoreDepartmentAdapter(mActivity, BaseConstants.mBumList, childList);
        mAdapter.setOnTreeItemClickListener((groupPosition, childPosition) -> {
            DialogManager.getInstance().hide(dialogView);
            if (listener != null) {
                listener.onClick(BaseConstants.mBumList.get(groupPosition).children.get(childPosition), BaseConstants.mBumList.get(groupPosition).id);
            }
        });
        mView.setAdapter(mAdapter);
        DialogManager.getInstance().show(dialogView);
    }

    /**
     * 选择课题类型
     *
     * @param mActivity
     * @param mList
     * @param listener
     */
    public void selectMainList(Activity mActivity, List<GetDictItemsBean> mList, OnItemClickListener<GetDictItemsBean> listener) {
        // Single-level chooser that shows each GetDictItemsBean title. An empty mList still opens
        // the dialog, just with no rows.
        final DialogView mView = DialogManager.getInstance().initView(mActivity, R.layout.layout_select_list);
        mView.setCanceledOnTouchOutside(true);
        mView.findViewById(R.id.mTvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManager.getInstance().hide(mView);
            }
        });
        mView.setCanceledOnTouchOutside(true);
        SwipeRecyclerView mListView = mView.findViewById(R.id.mListView);
        // A RecyclerView lays out no rows until it has a layout manager, so the vertical
        // LinearLayoutManager is set before the adapter.
        mListView.setLayoutManager(new LinearLayoutManager(mActivity));
        mListView.setAdapter(new CommonAdapter<GetDictItemsBean>(mList, new CommonAdapter.OnBindDataListener<GetDictItemsBean>() {
            @Override
            public void onBindViewHolder(GetDictItemsBean model, CommonViewHolder viewHolder, int type, int position) {
                viewHolder.setText(R.id.mTvSelectText, model.title);
                // The handler is set inside onBindViewHolder, so a rebound row gets a handler for
                // its current position. The item is fetched from mList by that position, and the
                // id argument is left empty.
                viewHolder.itemView.setOnClickListener(view -> {
                    DialogManager.getInstance().hide(mView);
                    if (listener != null) {
                        listener.onClick(mList.get(position), "");
                    }
                });
            }

            @Override
            public int getLayoutId(int viewType) {
                // Row layout shared by the single-line choosers; its mTvSelectText view holds the
                // text set during binding.
                return R.layout.layout_item_select_child;
            }
        }));
        DialogManager.getInstance().show(mView);
    }

    //我的任务公共选择弹框
    public void selectCommonList(Activity mActivity, List<SelectMain> mList, OnItemClickListener<SelectMain> listener) {
        // Same single-level chooser as selectMainList, here for SelectMain items shown by title.
        final DialogView mView = DialogManager.getInstance().initView(mActivity, R.layout.layout_select_list);
        mView.setCanceledOnTouchOutside(true);
        mView.findViewById(R.id.mTvCancel).setOnClickListener(v -> DialogManager.getInstance().hide(mView));
        mView.setCanceledOnTouchOutside(true);
        SwipeRecyclerView mListView = mView.findViewById(R.id.mListView);
        mListView.setLayoutManager(new LinearLayoutManager(mActivity));
        mListView.setAdapter(new CommonAdapter<SelectMain>(mList, new CommonAdapter.OnBindDataListener<SelectMain>() {
            @Override
            public void onBindViewHolder(SelectMain model, CommonViewHolder viewHolder, int type, int position) {
                viewHolder.setText(R.id.mTvSelectText, model.title);
                // Binding sets the handler, so a recycled row reports the item at its current
                // position. The hide request precedes the callback.
                viewHolder.itemView.setOnClickListener(view -> {
                    DialogManager.getInstance().hide(mView);
                    if (listener != null) {
                        listener.onClick(mList.get(position), "");
                    }
                });
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.layout_item_select_child;
            }
        }));
        DialogManager.getInstance().show(mView);
    }

    /**
     * 会议类型
     *
     * @param mActivity
     * @param mList
     * @param listener
     */
    public void selectMeetingList(Activity mActivity, List<MeetingType> mList, OnItemClickListener<MeetingType> listener) {
        // Same single-level chooser for MeetingType items. Cancel and outside taps close it
        // without calling the listener.
        final DialogView mView = DialogManager.getInstance().initView(mActivity, R.layout.layout_select_list);
        mView.findViewById(R.id.mTvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManager.getInstance().hide(mView);
            }
        });
        mView.setCanceledOnTouchOutside(true);
        SwipeRecyclerView mListView = mView.findViewById(R.id.mListView);
        mListView.setLayoutManager(new LinearLayoutManager(mActivity));
        mListView.setAdapter(new CommonAdapter<MeetingType>(mList, new CommonAdapter.OnBindDataListener<MeetingType>() {
            @Override
            public void onBindViewHolder(MeetingType model, CommonViewHolder viewHolder, int type, int position) {
                viewHolder.setText(R.id.mTvSelectText, model.title);
                // The picked item is looked up in mList by the bound position, and the id argument
                // is left empty.
                viewHolder.itemView.setOnClickListener(view -> {
                    DialogManager.getInstance().hide(mView);
                    if (listener != null) {
                        listener.onClick(mList.get(position), "");
                    }
                });
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.layout_item_select_child;
            }
        }));
        DialogManager.getInstance().show(mView);
    }

    /**
     * 客户性质
     *
     * @param index
     * @param mActivity
     * @param listener
     */
    public void selectCRMList(int index,Activity mActivity, List<CrmFieLd> mList, OnItemStringClickListener listener) {
        // The rows are the setting strings of the CrmFieLd at index, added into a fresh list. A
        // null or empty mList, or an index at or past its size, leaves the list empty, and the
        // dialog still opens with no rows.
        List<String> setting = new ArrayList<>();
        if (mList!=null&&mList.size()>0){
            // Only the upper bound is checked, so index must be zero or more for mList.get to
            // succeed.
            if (index<mList.size()){
                setting.addAll(mList.get(index).setting);
            }
        }
        final DialogView mView = DialogManager.getInstance().initView(mActivity, R.layout.layout_select_list);
        mView.findViewById(R.id.mTvCancel).setOnClickListener(v -> DialogManager.getInstance().hide(mView));
        mView.setCanceledOnTouchOutside(true);
        SwipeRecyclerView mListView = mView.findViewById(R.id.mListView);
        mListView.setLayoutManager(new LinearLayoutManager(mActivity));
        mListView.setAdapter(new CommonAdapter<String>(setting, new CommonAdapter.OnBindDataListener<String>() {
            @Override
            public void onBindViewHolder(String model, CommonViewHolder viewHolder, int type, int position) {
                viewHolder.setText(R.id.mTvSelectText, model);
                // The listener receives the row's string itself; this callback carries no id or
                // position.
                viewHolder.itemView.setOnClickListener(view -> {
                    DialogManager.getInstance().hide(mView);
                    if (listener != null) {
                        listener.onClick(model);
                    }
                });
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.layout_item_select_child;
            }
        }));
        DialogManager.getInstance().show(mView);
    }

    /**
     * 产品分类
     *
     * @param mActivity
     * @param mList
     * @param listener
     */
    public void selectCRMList(Activity mActivity, List<ProductCategoryModel> mList, OnItemClickListener<ProductCategoryModel.ChildrenBean> listener) {
        // Two-level product-category chooser. mList must be non-null, because its size is read
        // without a check.
        final DialogView mView = DialogManager.getInstance().initView(mActivity, R.layout.layout_select_department);
        mView.findViewById(R.id.mTvCancel).setOnClickListener(v -> DialogManager.getInstance().hide(mView));
        mView.setCanceledOnTouchOutside(true);
        ExpandableListView mListView = mView.findViewById(R.id.mSelectView);
        // Child lists are taken from each category in order, so the adapter's group positions
        // match indexes in mList.
        List<List<ProductCategoryModel.ChildrenBean>> childList = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            childList.add(mList.get(i).children);
        }
        SelectProductTypeAdapter mAdapter = new SelectProductTypeAdapter(mActivity, mList, childList);
        mAdapter.setOnTreeItemClickListener((groupPosition, childPosition) -> {
            DialogManager.getInstance().hide(mView);
            if (listener != null) {
                // A category with no sub-categories has no child to look up. In that case the
                // listener receives a null item and the handler returns early, so listeners must
                // accept null.
                if (mList.get(groupPosition).children.size() == 0) {
                    listener.onClick(null, "");
                    return;
                }
                // The id is the tapped sub-category's categoryId as text.
                listener.onClick(mList.get(groupPosition).children.get(childPosition), String.valueOf(mList.get(groupPosition).children.get(childPosition).categoryId));
            }
        });
        mListView.setAdapter(mAdapter);
        DialogManager.getInstance().show(mView);
    }

    /**
     * 字符串列表选择
     *
     * @param mActivity
     * @param mList
     * @param listener
     */
    public void selectStringList(Activity mActivity, List<String> mList, OnItemStringClickListener listener) {
        // A null or empty list opens no dialog at all and the listener is never called, unlike
        // selectCRMList, which shows an empty one.
        if (mList != null && mList.size() > 0) {
            final DialogView mView = DialogManager.getInstance().initView(mActivity, R.layout.layout_select_list);
            mView.findViewById(R.id.mTvCancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogManager.getInstance().hide(mView);
                }
            });
            mView.setCanceledOnTouchOutside(true);
            SwipeRecyclerView mListView = mView.findViewById(R.id.mListView);
            mListView.setLayoutManager(new LinearLayoutManager(mActivity));
            mListView.setAdapter(new CommonAdapter<String>(mList, new CommonAdapter.OnBindDataListener<String>() {
                @Override
                public void onBindViewHolder(String model, CommonViewHolder viewHolder, int type, int position) {
                    viewHolder.setText(R.id.mTvSelectText, model);
                    viewHolder.itemView.setOnClickListener(view -> {
                        DialogManager.getInstance().hide(mView);
                        if (listener != null) {
                            // Reports the bound string; the hide request has already been issued.
                            listener.onClick(model);
                        }
                    });
                }

                @Override
                public int getLayoutId(int viewType) {
                    return R.layout.layout_item_select_child;
                }
            }));
            DialogManager.getInstance().show(mView);
        }
    }

    /**
     * 文件类型
     *
     * @param mActivity
     * @param mList
     * @param listener
     */
    public void selectFileType(Activity mActivity, List<GetDictItemsBean> mList, OnItemClickListener<GetDictItemsBean> listener) {
        // Same single-level chooser as selectMainList, used for file-type entries shown by title.
        final DialogView mView = DialogManager.getInstance().initView(mActivity, R.layout.layout_select_list);
        mView.findViewById(R.id.mTvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManager.getInstance().hide(mView);
            }
        });
        mView.setCanceledOnTouchOutside(true);
        SwipeRecyclerView mListView = mView.findViewById(R.id.mListView);
        mListView.setLayoutManager(new LinearLayoutManager(mActivity));
        mListView.setAdapter(new CommonAdapter<GetDictItemsBean>(mList, new CommonAdapter.OnBindDataListener<GetDictItemsBean>() {
            @Override
            public void onBindViewHolder(GetDictItemsBean model, CommonViewHolder viewHolder, int type, int position) {
                viewHolder.setText(R.id.mTvSelectText, model.title);
                viewHolder.itemView.setOnClickListener(view -> {
                    DialogManager.getInstance().hide(mView);
                    if (listener != null) {
                        listener.onClick(mList.get(position), "");
                    }
                });
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.layout_item_select_child;
            }
        }));
        DialogManager.getInstance().show(mView);
    }

    /**
     * 客户列表
     *
     * @param mActivity
     * @param mList
     * @param listener
     */
    public void selectCustomerList(Activity mActivity, List<CustomerModel.ListBean> mList, OnItemClickListener<CustomerModel.ListBean> listener) {
        // Customer chooser whose rows show customerName.
        final DialogView mView = DialogManager.getInstance().initView(mActivity, R.layout.layout_select_list);
        mView.findViewById(R.id.mTvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManager.getInstance().hide(mView);
            }
        });
        mView.setCanceledOnTouchOutside(true);
        SwipeRecyclerView mListView = mView.findViewById(R.id.mListView);
        mListView.setLayoutManager(new LinearLayoutManager(mActivity));
        mListView.setAdapter(new CommonAdapter<CustomerModel.ListBean>(mList, new CommonAdapter.OnBindDataListener<CustomerModel.ListBean>() {
            @Override
            public void onBindViewHolder(CustomerModel.ListBean model, CommonViewHolder viewHolder, int type, int position) {
                viewHolder.setText(R.id.mTvSelectText, model.customerName);
                viewHolder.itemView.setOnClickListener(view -> {
                    DialogManager.getInstance().hide(mView);
                    if (listener != null) {
                        // The id is customerId converted with String.valueOf, so a customerId of
                        // 42 arrives as "42".
                        listener.onClick(mList.get(position), String.valueOf(model.customerId));
                    }
                });
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.layout_item_select_child;
            }
        }));
        DialogManager.getInstance().show(mView);
    }

    /**
     * 选择合同
     *
     * @param mActivity
     * @param mList
     * @param listener
     */
    public void selectContract(Activity mActivity, List<CustomerContractModel> mList, OnItemIDClickListener listener) {
        // Contract chooser. The rows show contractName, while the listener receives the contract's
        // num as its string argument and contractId as the int.
        final DialogView mView = DialogManager.getInstance().initView(mActivity, R.layout.layout_select_list);
        mView.findViewById(R.id.mTvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManager.getInstance().hide(mView);
            }
        });
        mView.setCanceledOnTouchOutside(true);
        SwipeRecyclerView mListView = mView.findViewById(R.id.mListView);
        mListView.setLayoutManager(new LinearLayoutManager(mActivity));
        mListView.setAdapter(new CommonAdapter<CustomerContractModel>(mList, new CommonAdapter.OnBindDataListener<CustomerContractModel>() {
            @Override
            public void onBindViewHolder(CustomerContractModel model, CommonViewHolder viewHolder, int type, int position) {
                viewHolder.setText(R.id.mTvSelectText, model.contractName);
                viewHolder.itemView.setOnClickListener(view -> {
                    DialogManager.getInstance().hide(mView);
                    if (listener != null) {
                        listener.onClick(model.num, model.contractId);
                    }
                });
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.layout_item_select_child;
            }
        }));
        DialogManager.getInstance().show(mView);
    }

    /**
     * 选择平台
     *
     * @param mActivity
     * @param title
     * @param listener
     */
    public void selectPlatform(Activity mActivity, String title, OnItemIDClickListener listener) {
        // Centered dialog whose title selects a fixed option list and title color. title must be
        // non-null, because equals is called on it.
        DialogView mView = DialogManager.getInstance().initView(mActivity, R.layout.dialog_platform_layout, Gravity.CENTER);
        //设置标题
        TextView titleView = mView.findViewById(R.id.mTvTitle);
        //列表
        SwipeRecyclerView listView = mView.findViewById(R.id.mRvList);
        ImageView closeView = mView.findViewById(R.id.mIvClose);
        titleView.setText(title);
        List<String> strings = new ArrayList<>();
        // Two titles are recognised: "付款申请" gives seven options and "签呈" gives six, each with its
        // own title color. Any other title leaves the list empty and the color untouched.
        if (title.equals("付款申请")) {
            strings.add("抄码返款申请");
            strings.add("定金返还申请");
            strings.add("退货退款申请");
            strings.add("付运费申请");
            strings.add("倒款申请");
            strings.add("付冷藏费申请");
            strings.add("付款申请（通用）");
            titleView.setTextColor(mActivity.getResources().getColor(R.color.color_ff2400));
        } else if (title.equals("签呈")) {
            strings.add("销赊出库");
            strings.add("其他出库申请");
            strings.add("冷藏费减免申请");
            strings.add("新增打款人申请");
            strings.add("销售客户转移申请");
            strings.add("通用签呈");
            titleView.setTextColor(mActivity.getResources().getColor(R.color.color_42a3ed));
        }
        listView.setLayoutManager(new LinearLayoutManager(mActivity));
        listView.setAdapter(new CommonAdapter<String>(strings, new CommonAdapter.OnBindDataListener<String>() {
            @Override
            public void onBindViewHolder(String model, CommonViewHolder viewHolder, int type, int position) {
                viewHolder.setText(R.id.mTvItemText, model);
                View lineView = viewHolder.getView(R.id.mViewLine);
                // A touch listener takes the place of a click listener. ACTION_DOWN tints the
                // divider and text, ACTION_MOVE restores the normal colors, and ACTION_UP restores
                // them, reports the pick and hides the dialog.
                viewHolder.itemView.setOnTouchListener((v, event) -> {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            lineView.setBackgroundColor(mActivity.getResources().getColor(R.color.color_42a3ed));
                            viewHolder.setTextColor(R.id.mTvItemText, mActivity.getResources().getColor(R.color.color_42a3ed));
                            break;
                        case MotionEvent.ACTION_UP:
                            lineView.setBackgroundColor(mActivity.getResources().getColor(R.color.color_eeeeee));
                            viewHolder.setTextColor(R.id.mTvItemText, mActivity.getResources().getColor(R.color.color_333333));
                            if (listener != null) {
                                // Here the listener runs before the hide request, the reverse of
                                // the other choosers. It gets the option text and its list
                                // position, e.g. 0 for the first option.
                                listener.onClick(model, position);
                            }
                            DialogManager.getInstance().hide(mView);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            lineView.setBackgroundColor(mActivity.getResources().getColor(R.color.color_eeeeee));
                            viewHolder.setTextColor(R.id.mTvItemText, mActivity.getResources().getColor(R.color.color_333333));
                            break;
                    }
                    // Returning true consumes every event, so this row keeps receiving the gesture
                    // through ACTION_UP.
                    return true;
                });
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.layout_platform_item;
            }
        }));
        // The close icon hides the dialog without reporting anything.
        closeView.setOnClickListener(view -> {
            DialogManager.getInstance().hide(mView);
        });
        DialogManager.getInstance().show(mView);
    }

    /**
     * 工作类型
     *
     * @param mActivity
     * @param mList
     * @param listener
     */
    public void selectJobTypeList(Activity mActivity, List<GetDictItemsBean> mList, OnItemClickListener<GetDictItemsBean> listener) {
        // Same single-level chooser as selectMainList, used for job types shown by title.
        final DialogView mView = DialogManager.getInstance().initView(mActivity, R.layout.layout_select_list);
        mView.setCanceledOnTouchOutside(true);
        mView.findViewById(R.id.mTvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManager.getInstance().hide(mView);
            }
        });
        mView.setCanceledOnTouchOutside(true);
        SwipeRecyclerView mListView = mView.findViewById(R.id.mListView);
        mListView.setLayoutManager(new LinearLayoutManager(mActivity));
        mListView.setAdapter(new CommonAdapter<GetDictItemsBean>(mList, new CommonAdapter.OnBindDataListener<GetDictItemsBean>() {
            @Override
            public void onBindViewHolder(GetDictItemsBean model, CommonViewHolder viewHolder, int type, int position) {
                viewHolder.setText(R.id.mTvSelectText, model.title);
                viewHolder.itemView.setOnClickListener(view -> {
                    DialogManager.getInstance().hide(mView);
                    if (listener != null) {
                        listener.onClick(mList.get(position), "");
                    }
                });
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.layout_item_select_child;
            }
        }));
        DialogManager.getInstance().show(mView);
    }

    /**
     * Callback for the single- and two-level choosers. item is the picked element, null in the
     * product-category chooser for a category without sub-categories. id is a group id, a category
     * id or a customer id, or empty where the chooser has none.
     */
    public interface OnItemClickListener<T> {
        void onClick(T item, String id);
    }

    /**
     * Callback carrying only the chosen string, used by selectCRMList with an index and by
     * selectStringList.
     */
    public interface OnItemStringClickListener {
        void onClick(String item);
    }

    /**
     * Callback with a string and an int: selectContract passes num and contractId, and
     * selectPlatform passes the option text and its position.
     */
    public interface OnItemIDClickListener {
        void onClick(String contractName, int id);
    }
}
