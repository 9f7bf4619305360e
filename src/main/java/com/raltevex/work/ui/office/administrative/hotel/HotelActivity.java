/*
 * Runs a hotel booking request form. The applicant and department start from the logged-in user,
 * and each stay is edited as a row of a recycler list. Every row binds to a HotelStayModel in
 * mItemList, and per-field text watchers write edits straight back into that model, recomputing
 * the row subtotal (price times nights plus other costs) and the total shown in mTvTotal. The
 * approval route lives in mQueryProgress, filled by the default definition from queryProgress or,
 * for an existing application opened with from 1 or 2, by getProcess, while queryData loads that
 * application's details into the form. On commit the header, every row and the route are checked,
 * turned into JSON arrays and posted with addItemHotel; success opens the history screen and
 * closes this one.
 */
package com.raltevex.work.ui.office.administrative.hotel;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.azhon.appupdate.utils.LogUtil;
import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.lib_base.base.BaseOaActivity;
import com.raltevex.lib_base.base.adapter.CommonAdapter;
import com.raltevex.lib_base.base.adapter.CommonViewHolder;
import com.raltevex.lib_base.dialog.ConfirmDialog;
import com.raltevex.lib_base.dialog.SelectDialog;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.common.GetProgress;
import com.raltevex.lib_base.http.bean.common.QueryProgress;
import com.raltevex.lib_base.http.bean.main.UserListBean;
import com.raltevex.lib_base.http.bean.platform.office.HotelDetailsMode;
import com.raltevex.lib_base.http.bean.platform.office.HotelStayModel;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.AddressBookActivity;
import com.raltevex.work.ui.office.ProcessAddLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Extends BaseOaActivity, which receives the applicant name and department views through
 * getUserNameView and getUserBumView and holds mChildrenModel, whose id is the department sent on
 * commit.
 */
public class HotelActivity extends BaseOaActivity {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvBarRight)
    TextView mTvBarRight;
    @BindView(R.id.mTvDepartment)
    TextView mTvDepartment;
    @BindView(R.id.mTvPeople)
    TextView mTvPeople;
    @BindView(R.id.mEtHotel)
    EditText mEtHotel;
    @BindView(R.id.mTvCustomerContact)
    EditText mTvCustomerContact;
    @BindView(R.id.mTvTotal)
    TextView mTvTotal;
    @BindView(R.id.mLlProcess)
    LinearLayout mLlProcess;
    @BindView(R.id.mItemRv)
    SwipeRecyclerView mItemRv;


    /**
     * Gate for the row text watchers: while true they ignore every change. It starts true, is set
     * back to true when a row is added, and only the global layout listener clears it, so typed
     * text is stored only after the list has been laid out again.
     */
    private boolean isRefreshiItem = true;//是否刷新列表，默认要刷新
    /**
     * Backing list shared with mItemAdapter; rows are appended on the add-details click, removed
     * from the delete dialog and replaced by setUiText, and this order is the order in which rows
     * are sent on commit.
     */
    private List<HotelStayModel> mItemList = new ArrayList<>();
    private CommonAdapter<HotelStayModel> mItemAdapter;
    /**
     * Approval route used on commit; it stays null until queryProgress or getProcess answers, and
     * commit refuses to send while it is null. After a load that returned steps, its last entry is
     * the copy-to entry rather than an approval step.
     */
    private QueryProgress mQueryProgress;
    private ProcessAddLayout processAddLayout;

    /**
     * Applicant user id sent on commit; it is set from the login, from a picked contact, or from
     * the loaded record.
     */
    private String mBusinessUserId;//用户id
    /**
     * Launch mode read from the intent extras; 0 when absent, while 1 or 2 make the screen load an
     * existing application and hide the history button.
     */
    private int from = 0;
    private String examineId;//申请id

    /**
     * Builds the intent that initView reads: examineId selects the record to load and from selects
     * the mode.
     */
    public static void launch(Context context, String examineId, int from) {
        Intent intent = new Intent(context, HotelActivity.class);
        intent.putExtra("examineId", examineId);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        mTvTitle.setText("酒店预订");
        mTvBarRight.setText("历史");
        // Without login data, the name, department and applicant id stay unset until the user
        // picks them or a record is loaded.
        if (BaseConstants.mLoginBean != null && BaseConstants.mLoginBean.userInfo != null) {
            mBusinessUserId = BaseConstants.mLoginBean.userInfo.id;
            mTvPeople.setText(BaseConstants.mLoginBean.userInfo.realname);
            // The first department in the login data becomes the default; with none,
            // mChildrenModel keeps whatever id it already had.
            if (BaseConstants.mLoginBean.departs != null && !BaseConstants.mLoginBean.departs.isEmpty()) {
                mChildrenModel.id = BaseConstants.mLoginBean.departs.get(0).id;
                mTvDepartment.setText(BaseConstants.mLoginBean.departs.get(0).departName);
            }
        }
        // The list and ProcessAddLayout must exist before any request goes out, because the
        // queryProgress and getProcess callbacks hand their results to processAddLayout.
        initListView();
        queryProgress();
        if (getIntent().getExtras() != null) {
            from = getIntent().getExtras().getInt("from");
            examineId = getIntent().getExtras().getString("examineId", "");
            LogUtil.e("testttt", "from:" + from + ", examineId:" + examineId);
            // In both record modes the stored record and its route are requested as well as the
            // default route; getProcess then replaces whatever queryProgress stored.
            if (from == 1 || from == 2) {
                mTvBarRight.setVisibility(View.GONE);
                queryData("" + examineId);
                getProcess("" + examineId);
            }
        }
    }

    /**
     * Gives BaseOaActivity the view that shows the applicant name.
     */
    @Override
    protected TextView getUserNameView() {
        return mTvPeople;
    }

    /**
     * Gives BaseOaActivity the view that shows the department name.
     */
    @Override
    protected TextView getUserBumView() {
        return mTvDepartment;
    }

    /**
     * Adds the approval route view to mLlProcess, then wires the stay list so each row binds one
     * HotelStayModel from mItemList using layout_hotel_item.
     */
    private void initListView() {
        processAddLayout = new ProcessAddLayout(this);
        processAddLayout.setActivity(this);
        mLlProcess.addView(processAddLayout);

        mItemRv.setLayoutManager(new LinearLayoutManager(this));
        mItemAdapter = new CommonAdapter<HotelStayModel>(mItemList, new CommonAdapter.OnBindDataListener<HotelStayModel>() {
            @Override
            public void onBindViewHolder(HotelStayModel model, CommonViewHolder viewHolder, int type, int position) {
                // A recycled holder still carries the watchers of the model it showed before. Each
                // one is taken from its field's tag and removed first; otherwise typing in this
                // row would also write into the earlier model.
                if (viewHolder.getView(R.id.mTvUserName).getTag() instanceof TextWatcher) {
                    ((EditText) viewHolder.getView(R.id.mTvUserName)).removeTextChangedListener((TextWatcher) viewHolder.getView(R.id.mTvUserName).getTag());
                }
                if (viewHolder.getView(R.id.stayEnterpriseName).getTag() instanceof TextWatcher) {
                    ((EditText) viewHolder.getView(R.id.stayEnterpriseName)).removeTextChangedListener((TextWatcher) viewHolder.getView(R.id.stayEnterpriseName).getTag());
                }
                if (viewHolder.getView(R.id.mTvStayUserPost).getTag() instanceof TextWatcher) {
                    ((EditText) viewHolder.getView(R.id.mTvStayUserPost)).removeTextChangedListener((TextWatcher) viewHolder.getView(R.id.mTvStayUserPost).getTag());
                }
                if (viewHolder.getView(R.id.mTvPrice).getTag() instanceof TextWatcher) {
                    ((EditText) viewHolder.getView(R.id.mTvPrice)).removeTextChangedListener((TextWatcher) viewHolder.getView(R.id.mTvPrice).getTag());
                }
                if (viewHolder.getView(R.id.mTvOtherPrice).getTag() instanceof TextWatcher) {
                    ((EditText) viewHolder.getView(R.id.mTvOtherPrice)).removeTextChangedListener((TextWatcher) viewHolder.getView(R.id.mTvOtherPrice).getTag());
                }
                if (viewHolder.getView(R.id.mTvRemark).getTag() instanceof TextWatcher) {
                    ((EditText) viewHolder.getView(R.id.mTvRemark)).removeTextChangedListener((TextWatcher) viewHolder.getView(R.id.mTvRemark).getTag());
                }
                // The row number is the adapter position plus one, which is why a removal also
                // rebinds the rows that follow it.
                viewHolder.setText(R.id.mTvNum, String.valueOf(position + 1));
                viewHolder.setText(R.id.mTvUserName, model.stayUserName);
                viewHolder.setText(R.id.stayEnterpriseName, model.stayEnterpriseName);
                viewHolder.setText(R.id.mTvStayUserPost, model.stayUserPost);
                // A room type of 0 shows the first label and any other value shows the second.
                viewHolder.setText(R.id.mTvRoomType, model.stayHouseType == 0 ? "大床房" : "双人床");
                viewHolder.setText(R.id.mTvStayStartDate, model.stayStartDate);
                viewHolder.setText(R.id.mTvStayEndDate, model.stayEndDate);
                // Zero amounts and zero nights are shown as empty fields, so an empty field can
                // stand for a stored 0.
                viewHolder.setText(R.id.mTvStayDays, model.stayDays == 0 ? "" : String.valueOf(model.stayDays));
                viewHolder.setText(R.id.mTvPrice, model.price == 0 ? "" : String.valueOf(model.price));
                viewHolder.setText(R.id.mTvOtherPrice, model.otherPrice == 0 ? "" : String.valueOf(model.otherPrice));
                viewHolder.setText(R.id.mTvRemark, model.remark);
                viewHolder.setText(R.id.mTvPricSubtotal, model.pricSubtotal != 0 ? String.valueOf(model.pricSubtotal) : "");


                // The fields are filled before the new watchers are attached, so binding itself
                // never writes back into the model.
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Changes are dropped until the next global layout pass clears the gate.
                        if (isRefreshiItem) {
                            return;
                        }
                        model.stayUserName = s.toString();
                    }
                };

                TextWatcher watcher1 = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (isRefreshiItem) {
                            return;
                        }
                        model.stayEnterpriseName = s.toString();
                    }
                };

                TextWatcher watcher2 = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (isRefreshiItem) {
                            return;
                        }
                        model.stayUserPost = s.toString();
                    }
                };

                TextWatcher watcher3 = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (isRefreshiItem) {
                            return;
                        }
                        // Empty or non-numeric price text returns early and leaves the previous
                        // price in the model, so clearing the field does not reset it.
                        if (TextUtils.isEmpty(s.toString())) {
                            return;
                        }
                        try {
                            model.price = Float.valueOf(s.toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // The subtotal is recomputed only once the nights are known: price 300, 2
                        // nights and other costs 50 give 300 × 2 + 50 = 650, after which the total
                        // is summed again.
                        if (model.stayDays > 0) {
                            model.pricSubtotal = model.price * model.stayDays +
                                    model.otherPrice;
                            viewHolder.setText(R.id.mTvPricSubtotal, String.valueOf(model.pricSubtotal));
                            setTotalPrice();
                        }
                    }
                };


                TextWatcher watcher4 = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (isRefreshiItem) {
                            return;
                        }
                        if (TextUtils.isEmpty(s.toString())) {
                            return;
                        }
                        try {
                            model.otherPrice = Float.valueOf(s.toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // Other costs refresh the subtotal only when both nights and price are
                        // positive; otherwise the value is only stored and takes effect on the
                        // next price or date change.
                        if (model.stayDays > 0 && model.price > 0) {
                            model.pricSubtotal = model.price * model.stayDays +
                                    model.otherPrice;
                            viewHolder.setText(R.id.mTvPricSubtotal, String.valueOf(model.pricSubtotal));
                            setTotalPrice();
                        }
                    }
                };

                TextWatcher watcher5 = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (isRefreshiItem) {
                            return;
                        }
                        model.remark = s.toString();
                    }
                };

                ((EditText) viewHolder.getView(R.id.mTvUserName)).addTextChangedListener(watcher);

                ((EditText) viewHolder.getView(R.id.stayEnterpriseName)).addTextChangedListener(watcher1);

                ((EditText) viewHolder.getView(R.id.mTvStayUserPost)).addTextChangedListener(watcher2);

                ((EditText) viewHolder.getView(R.id.mTvPrice)).addTextChangedListener(watcher3);

                ((EditText) viewHolder.getView(R.id.mTvOtherPrice)).addTextChangedListener(watcher4);


                ((EditText) viewHolder.getView(R.id.mTvRemark)).addTextChangedListener(watcher5);


                // Each new watcher is kept in its field's tag so the next binding of this holder
                // can find and remove it.
                viewHolder.getView(R.id.mTvUserName).setTag(watcher);
                viewHolder.getView(R.id.stayEnterpriseName).setTag(watcher1);
                viewHolder.getView(R.id.mTvStayUserPost).setTag(watcher2);
                viewHolder.getView(R.id.mTvPrice).setTag(watcher3);
                viewHolder.getView(R.id.mTvOtherPrice).setTag(watcher4);
                viewHolder.getView(R.id.mTvRemark).setTag(watcher5);

                // The delete control removes the row at the holder's current adapter position, not
                // the position it was bound with, which can be stale after earlier removals.
                viewHolder.getView(R.id.mLLSelectEndDate).setOnClickListener(v -> {
                    new ConfirmDialog(HotelActivity.this, () -> {
                        int removed = viewHolder.getAdapterPosition();
                        mItemList.remove(removed);
                        mItemAdapter.notifyItemRemoved(removed);
                        // Rebinding the rows after the removed one renumbers them: with 5 rows and
                        // a removal at 1, the size becomes 4 and positions 1 to 3 are rebound.
                        mItemAdapter.notifyItemRangeChanged(removed, mItemList.size() - removed);
                        setTotalPrice();
                    }).show();
                });

                viewHolder.getView(R.id.mLLstayHouseType).setOnClickListener(v -> {
                    SelectDialog selectDialog = new SelectDialog();
                    // The picked item's value becomes stayHouseType and its title becomes the
                    // label.
                    selectDialog.selectMainList(HotelActivity.this, BaseConstants.mHotelTypeList, (item, index) -> {
                        viewHolder.setText(R.id.mTvRoomType, item.title);
                        model.stayHouseType = item.value;
                    });

                });

                viewHolder.getView(R.id.mLLStayStartDate).setOnClickListener(v -> {
                    // Both date pickers store dates in the model as yyyy-MM-dd text. An end date
                    // that is empty or fails to parse is passed to the dialog as null.
                    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    Date endDate = null;
                    if (!TextUtils.isEmpty(model.stayEndDate)) {
                        try {
                            endDate = sdf1.parse(model.stayEndDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    new SelectDialog().selectDate(HotelActivity.this, null, endDate, (date, index) -> {
                        viewHolder.setText(R.id.mTvStayStartDate, sdf1.format(date));
                        model.stayStartDate = sdf1.format(date);

                        try {
                            if (!TextUtils.isEmpty(model.stayEndDate)) {
                                int gapCount = getGapCount(date, sdf1.parse(model.stayEndDate));
                                // When the new start is not before the end date the gap is 0. The
                                // start text is already stored, but nights, subtotal and total
                                // keep their earlier values.
                                if (gapCount == 0) {
                                    return;
                                }
                                viewHolder.setText(R.id.mTvStayDays, String.valueOf(gapCount));
                                model.stayDays = gapCount;
                                model.pricSubtotal = (model.price * gapCount) + model.otherPrice;
                                viewHolder.setText(R.id.mTvStayDays, String.valueOf(gapCount));
                                viewHolder.setText(R.id.mTvPricSubtotal, String.valueOf(model.pricSubtotal));
                                setTotalPrice();
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    });
                });

                // Unlike the start picker, the end picker applies a gap of 0: nights become 0 and
                // the subtotal falls back to the other costs alone.
                viewHolder.getView(R.id.mLLStayEndDate).setOnClickListener(v -> {
                    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    Date date = null;
                    if (!TextUtils.isEmpty(model.stayStartDate)) {
                        try {
                            date = sdf1.parse(model.stayStartDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                    // Nights are counted only when a start date exists; otherwise only the end
                    // date text is stored.
                    new SelectDialog().selectDate(HotelActivity.this, date, null, (date1, index) -> {
                        viewHolder.setText(R.id.mTvStayEndDate, sdf1.format(date1));
                        model.stayEndDate = sdf1.format(date1);
                        try {
                            if (!TextUtils.isEmpty(model.stayStartDate)) {
                                int gapCount = getGapCount(sdf1.parse(model.stayStartDate), date1);
                                viewHolder.setText(R.id.mTvStayDays, String.valueOf(gapCount));
                                model.stayDays = gapCount;
                                model.pricSubtotal = model.price * gapCount +
                                        model.otherPrice;
                                viewHolder.setText(R.id.mTvStayDays, String.valueOf(gapCount));
                                viewHolder.setText(R.id.mTvPricSubtotal, String.valueOf(model.pricSubtotal));
                                setTotalPrice();
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    });
                });


            }

            @Override
            public int getLayoutId(int type) {
                return R.layout.layout_hotel_item;
            }
        });
        mItemRv.setAdapter(mItemAdapter);
        // The listener stays registered, so it runs after every layout pass of the list, not only
        // the first one.
        mItemRv.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    /**
     * Clears the watcher gate once layout has happened and scrolls to the last row, which brings a
     * newly added row into view.
     */
    private ViewTreeObserver.OnGlobalLayoutListener listener = () -> {
        isRefreshiItem = false;
        if (mItemList.size() > 0) {
            mItemRv.smoothScrollToPosition(mItemList.size() - 1);
        }
    };


    /**
     * Counts whole days by integer division of the millisecond difference, so partial days are
     * dropped: a start 3 days and 5 hours before the end gives 277,200,000 ms and therefore 3. A
     * start equal to or after the end gives 0.
     */
    private int getGapCount(Date startDate, Date endDate) {
        if (startDate.getTime() < endDate.getTime()) {
            return (int) ((endDate.getTime() - startDate.getTime()) / (1000 * 60 * 60 * 24));
        } else {
            return 0;
        }
    }

    /**
     * Sums every row's stored subtotal, so a row whose subtotal was never computed adds 0.
     */
    private void setTotalPrice() {
        float total = 0;
        for (int i = 0; i < mItemList.size(); i++) {
            total += mItemList.get(i).pricSubtotal;
        }

        // A zero total is written as a single space, which TextUtils.isEmpty counts as non-empty.
        // The commit checks on mTvTotal therefore only catch a total that was never written here.
        mTvTotal.setText(total == 0 ? " " : String.valueOf(total));
    }


    /**
     * String form of the day count: it parses both texts as yyyy-MM-dd in the default locale and
     * uses the same whole-day division, returning 0 unless the start is before the end.
     */
    private int getGapCount(String startDate, String endDate) {
        int betweenDate = 0;
        SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd");

        Date start = null;
        Date end = null;

        try {
            start = simpleFormat.parse(startDate);
            end = simpleFormat.parse(endDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        long startL = start.getTime();
        long endL = end.getTime();
        if (startL < endL) {
            long between = (endL - startL);// 得到两者的毫秒数
            betweenDate = (int) (between / (24 * 60 * 60 * 1000));
        }


        return betweenDate;
    }

    /**
     * 查询审核流程
     */
    private void queryProgress() {
        // Requests the default route for form code oaExamine_018; the response is ignored once
        // getProcess has already stored a route.
        HttpManager.getInstance().queryProgress("oaExamine_018",
                new OnOACallBackListener<QueryProgress>("oa_boot/app/api/taskStep/getFirstDefinition", this) {
                    @Override
                    public void onSuccess(String msg, QueryProgress data) {
                        // A process already restored by getProcess is kept.
                        if (mQueryProgress != null) {
                            return;
                        }
                        mQueryProgress = data;
                        // When steps come back, an empty DefinitionStepsModel is appended as the
                        // copy-to entry that commit treats as the last step. With no steps, the
                        // data is stored without that entry and nothing is shown.
                        if (data.definitionSteps != null && data.definitionSteps.size() > 0) {
                            //添加一条抄送数据
                            QueryProgress.DefinitionStepsModel definitionStepsModel
                                    = new QueryProgress.DefinitionStepsModel();
                            mQueryProgress.definitionSteps.add(definitionStepsModel);
                            processAddLayout.setData(data);
                        }
                    }
                });
    }

    /**
     * Handles the history, department, people, add-row and commit controls. The people picker uses
     * request code 400, which onActivityResult routes to parseData.
     */
    @OnClick({R.id.mLLBarRight, R.id.mLLSelectDepartment, R.id.mLLSelectPeople, R.id.mTvAddDetails, R.id.mTvCommit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLLBarRight: {
                launcherActivity(HotelHistoryActivity.class);
                break;
            }
            case R.id.mLLSelectDepartment: {
                new SelectDialog().selectDepartment(HotelActivity.this, (item, index) -> {
                    mChildrenModel = item;
                    mTvDepartment.setText(item.title);
                });
                break;
            }
            case R.id.mLLSelectPeople: {
                Intent intent = new Intent(this, AddressBookActivity.class);
                intent.putExtra("isSingle", true);
                startActivityForResult(intent, 400);
                break;
            }

            case R.id.mTvAddDetails: {
                HotelStayModel stayModel = new HotelStayModel();

                // Appends an empty stay and sets the gate again, so the new row's watchers ignore
                // input until the list has been laid out.
                mItemList.add(mItemList.size(), stayModel);
                isRefreshiItem = true;
                mItemAdapter.notifyItemInserted(mItemList.size() - 1);

                break;
            }
            case R.id.mTvCommit: {

                String department = mTvDepartment.getText().toString();
                String website = mEtHotel.getText().toString();
                String customerContact = mTvCustomerContact.getText().toString();
                // The checks run in order and stop at the first failure: hotel, contact, a total
                // that was ever computed, then every row's text fields, both dates and a non-zero
                // price, and finally a loaded route.
                if (TextUtils.isEmpty(website)) {
                    ToastUtils.showToast(this, "请输入入住酒店");
                    return;
                }
                if (TextUtils.isEmpty(customerContact)) {
                    ToastUtils.showToast(this, "请输入客户关系人");
                    return;
                }
                if (TextUtils.isEmpty(mTvTotal.getText().toString())) {
                    ToastUtils.showToast(this, "请添加入住明细");
                    return;
                }
                for (int i = 0; i < mItemList.size(); i++) {
                    if (TextUtils.isEmpty(mItemList.get(i).stayUserName) || TextUtils.isEmpty(mItemList.get(i).stayEnterpriseName) ||
                            TextUtils.isEmpty(mItemList.get(i).stayUserPost) || TextUtils.isEmpty(mItemList.get(i).stayStartDate) ||
                            TextUtils.isEmpty(mItemList.get(i).stayEndDate) || mItemList.get(i).price == 0) {
                        ToastUtils.showToast(this, "请完善入住信息");
                        return;
                    }
                }

                if (TextUtils.isEmpty(mTvTotal.getText().toString())) {
                    ToastUtils.showToast(this, "请输入正确的入住信息");
                    return;
                }

                // Trimming turns the single-space zero total into an empty string, which keeps
                // totalPrice at 0 instead of passing a space to Float.parseFloat.
                String pricSubtotal = mTvTotal.getText().toString().trim();
                float totalPrice = 0;
                if (!TextUtils.isEmpty(pricSubtotal)) {
                    totalPrice = Float.parseFloat(pricSubtotal);
                }
                // The route arrives through a network callback, so it can still be null when the
                // rest of the form is complete.
                if (mQueryProgress == null) {
                    ToastUtils.showToast(this, "审批流程加载中，请稍后");
                    return;
                }
                //审核流程
                JSONArray borrowExamineSteps = new JSONArray();
                try {
                    // Every entry except the last is sent with stepId, userIds and userNames; the
                    // last is the copy-to entry handled below. With 3 entries, entries 0 and 1 are
                    // sent.
                    for (int i = 0; i < mQueryProgress.definitionSteps.size(); i++) {
                        if (i != mQueryProgress.definitionSteps.size() - 1) {//最后一条不用再上传
                            JSONObject step = new JSONObject();
                            step.put("stepId", mQueryProgress.definitionSteps.get(i).id);
                            step.put("userIds", mQueryProgress.definitionSteps.get(i).taskUsers);
                            step.put("userNames", mQueryProgress.definitionSteps.get(i).taskUserNames);
                            borrowExamineSteps.put(step);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //抄送信息
                String cc = "";
                // The copy-to value is the last entry's comma-joined user ids, or an empty string
                // when that entry has none.
                if (mQueryProgress != null && mQueryProgress.definitionSteps != null) {
                    int position = mQueryProgress.definitionSteps.size() - 1;
                    if (position >= 0 && !TextUtils.isEmpty(mQueryProgress.definitionSteps.get(position).taskUsers)) {
                        cc = mQueryProgress.definitionSteps.get(position).taskUsers;
                    }
                }

                // Each row becomes one JSON object carrying every model field, including the
                // stored subtotal; a row whose object fails to build is left out.
                JSONArray hotelStayArray = new JSONArray();
                for (int i = 0; i < mItemList.size(); i++) {
                    HotelStayModel model = mItemList.get(i);
                    try {
                        JSONObject stay = new JSONObject();
                        stay.put("stayUserName", model.stayUserName);
                        stay.put("stayEnterpriseName", model.stayEnterpriseName);
                        stay.put("stayUserPost", model.stayUserPost);
                        stay.put("stayHouseType", model.stayHouseType);
                        stay.put("stayStartDate", model.stayStartDate);
                        stay.put("stayEndDate", model.stayEndDate);
                        stay.put("stayDays", model.stayDays);
                        stay.put("price", model.price);
                        stay.put("otherPrice", model.otherPrice);
                        stay.put("remark", model.remark);
                        stay.put("pricSubtotal", model.pricSubtotal);
                        hotelStayArray.put(stay);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }


                // Both branches send the same request: department id, applicant id, copy-to ids,
                // hotel, contact, rows, route and total.
                if (from == 2) {
                    HttpManager.getInstance().addItemHotel(mChildrenModel.id, mBusinessUserId, cc, website,
                            customerContact, hotelStayArray, borrowExamineSteps, totalPrice,
                            new OnOACallBackListener<HotelStayModel>("oa_boot/app/api/examineApply/applyOaExamine_018", this) {
                                @Override
                                public void onSuccess(String msg, HotelStayModel data) {
                                    ToastUtils.showToast(HotelActivity.this, "申请成功", 0);
                                    // On success, the history screen is opened with intValue 2 and
                                    // this form is closed.
                                    HotelActivity.this.launcherActivity(HotelHistoryActivity.class, "intValue", 2);
                                    HotelActivity.this.finish();
                                }
                            }
                    );

                } else {
                    HttpManager.getInstance().addItemHotel(mChildrenModel.id, mBusinessUserId, cc, website,
                            customerContact, hotelStayArray, borrowExamineSteps, totalPrice,
                            new OnOACallBackListener<HotelStayModel>("oa_boot/app/api/examineApply/applyOaExamine_018", this) {
                                @Override
                                public void onSuccess(String msg, HotelStayModel data) {
                                    ToastUtils.showToast(HotelActivity.this, "申请成功", 0);
                                    HotelActivity.this.launcherActivity(HotelHistoryActivity.class, "intValue", 2);
                                    HotelActivity.this.finish();
                                }
                            });
                }

                break;
            }
        }
    }

    /**
     * Only successful results that carry data are handled. Code 100 replaces the route steps with
     * the returned list and redraws them, and it needs mQueryProgress to be set already; code 1
     * takes an int user id, defaulting to 0, and a name; code 400 comes from the single-select
     * address book.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null == data) {
            return;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100: {//选择审批人
                    List<QueryProgress.DefinitionStepsModel> stepsList = new ArrayList<>();
                    int position = data.getIntExtra("position", 0);
                    stepsList = data.getParcelableArrayListExtra("stepsList");
                    mQueryProgress.definitionSteps = stepsList;
                    processAddLayout.setData(mQueryProgress);
                    break;
                }

                case 1: {//经手人
                    String userName = data.getStringExtra("username");
                    // The inner switch repeats the outer request code, so in this branch it always
                    // takes case 1.
                    switch (requestCode) {
                        case 1: {
                            mBusinessUserId = String.valueOf(data.getIntExtra("userId", 0));
                            mTvPeople.setText(userName);
                            break;
                        }
                    }
                    break;
                }
                case 400: {
                    parseData(data.<UserListBean>getParcelableArrayListExtra("userList"), 4);
                    break;
                }

            }
        }
    }


    /**
     * Applies the picked users in order, so with several entries the last one becomes the
     * applicant; only mode 4 changes anything. The parameter shadows the field of the same name.
     */
    private void parseData(List<UserListBean> mList, int from) {
        for (int i = 0; i < mList.size(); i++) {

            if (from == 4) {
                mBusinessUserId = mList.get(i).id;
                mTvPeople.setText(mList.get(i).realname);
            }

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel;
    }

    /**
     * 获取当前流程
     */
    protected void getProcess(String id) {
        // Rebuilds a route from an existing application's task steps, but only when there are any.
        // Each step's operators are joined by putting a comma before each one and then dropping
        // the first character, so operators X and Y give ",X,Y" and then "X,Y". The result
        // replaces mQueryProgress, so it wins over the default route whichever answer arrives
        // first.
        HttpManager.getInstance().getProgress(id,
                new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask", this) {
                    @Override
                    public void onSuccess(String msg, GetProgress data) {
                        //判断流程
                        if (data.taskStepList != null && data.taskStepList.size() > 0) {
                            QueryProgress queryProgress = new QueryProgress();
                            List<QueryProgress.DefinitionStepsModel> stepsList = new ArrayList<>();
                            LogUtil.e("tessssd", " data.taskStepList.size():" + data.taskStepList.size());
                            for (int i = 0; i < data.taskStepList.size(); i++) {
                                QueryProgress.DefinitionStepsModel stepsModel = new QueryProgress.DefinitionStepsModel();
                                stepsModel.taskUserNames = "";
                                stepsModel.taskUsers = "";
                                stepsModel.stepName = "";
                                stepsModel.id = "";

                                for (int j = 0; j < data.taskStepList.get(i).stepOperatorList.size(); j++) {
                                    stepsModel.taskUserNames = stepsModel.taskUserNames + "," +
                                            data.taskStepList.get(i).stepOperatorList.get(j).operatorUserNames;
                                    stepsModel.taskUsers = stepsModel.taskUsers + "," +
                                            data.taskStepList.get(i).stepOperatorList.get(j).operatorUserId;
                                }

                                // Whether to trim is decided by the names string alone, and the
                                // same trim is then applied to the ids; a step without operators
                                // keeps both as empty strings.
                                if (stepsModel.taskUserNames.length() > 1) {
                                    stepsModel.taskUserNames = stepsModel.taskUserNames.substring(1);
                                    stepsModel.taskUsers = stepsModel.taskUsers.substring(1);
                                }

                                stepsModel.stepName = data.taskStepList.get(i).stepName;
                                stepsModel.id = data.taskStepList.get(i).stepId;
                                stepsList.add(stepsModel);
                            }

                            //处理抄送人
                            QueryProgress.DefinitionStepsModel stepsModel = new QueryProgress.DefinitionStepsModel();
                            // The copy users are joined the same way into one extra last entry,
                            // which stays empty when there are none, so commit always finds a
                            // copy-to entry at the end.
                            stepsModel.taskUserNames = "";
                            stepsModel.taskUsers = "";
                            stepsModel.stepName = "";
                            stepsModel.id = "";
                            if (data.copyUsers != null && data.copyUsers.size() > 0) {
                                for (int i = 0; i < data.copyUsers.size(); i++) {
                                    stepsModel.taskUserNames = stepsModel.taskUserNames + "," +
                                            data.copyUsers.get(i).realname;
                                    stepsModel.taskUsers = stepsModel.taskUsers + "," +
                                            data.copyUsers.get(i).userId;
                                }
                            }
                            if (stepsModel.taskUserNames.length() > 1) {
                                stepsModel.taskUserNames = stepsModel.taskUserNames.substring(1);
                                stepsModel.taskUsers = stepsModel.taskUsers.substring(1);
                            }
                            stepsList.add(stepsModel);
                            queryProgress.definitionSteps = stepsList;
                            mQueryProgress = queryProgress;
                            processAddLayout.setData(queryProgress);
                        }
                    }
                });
    }

    /**
     * 查询详细信息
     */
    public void queryData(String examineId) {
        // Loads the stored application by examineId and hands the result to setUiText.
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_018",
                examineId,
                new OnOACallBackListener<HotelDetailsMode>("oa_boot/app/api/examineSelect/selectOaExamine_018", this) {
                    @Override
                    public void onSuccess(String msg, HotelDetailsMode data) {
                        setUiText(data);
                    }
                });
    }

    /**
     * Fills the header from the record's display texts. Rows are replaced only when the record has
     * stays; otherwise the existing rows stay in place.
     */
    private void setUiText(HotelDetailsMode data) {
        mTvPeople.setText(data.applicantUserId_dictText);
        mTvDepartment.setText(data.applicantUserBum_dictText);
        mEtHotel.setText(data.hotel);
        mTvCustomerContact.setText(data.customerName);


        if (data.hotelStayList != null && data.hotelStayList.size() > 0) {
            mItemList.clear();

            Gson gson = new Gson();
            // The Gson round trip converts the record's stay entries into new HotelStayModel
            // objects, so the list holds its own models built from the record.
            List<HotelStayModel> mList1 = gson.fromJson(gson.toJson(data.hotelStayList),
                    new TypeToken<List<HotelStayModel>>() {
                    }.getType());
            mItemList.addAll(mList1);
            if (mItemAdapter !=null){
                mItemAdapter.notifyDataSetChanged();
            }

            // The total is recomputed from the loaded subtotals rather than taken from the record.
            setTotalPrice();
        }

        // The department and applicant ids come from the record even when it has no stays, so a
        // later commit sends the record's applicant and department.
        mChildrenModel.id = data.applicantUserBum;
        mBusinessUserId = data.applicantUserId;
    }
}
