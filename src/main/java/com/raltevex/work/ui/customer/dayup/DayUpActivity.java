/*
 * Collects a daily report and submits it. initView fills the title, the submitter name and the
 * department from the login data, adds an attachment panel and sets up a four-column grid of
 * chosen superiors. A superior is picked by starting TransferActivity with request code 3, and
 * onActivityResult adds the returned user to mList unless that id is already there. On commit the
 * code needs at least one superior and all eight text fields non-empty. It joins the superior ids
 * with commas and sends everything through HttpManager.addDaily, and on success it opens the
 * history screen and closes this one.
 */
package com.raltevex.work.ui.customer.dayup;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.lib_base.base.adapter.CommonAdapter;
import com.raltevex.lib_base.base.adapter.CommonViewHolder;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.common.CommonNullBean;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.manager.SelectFileManager;
import com.raltevex.lib_base.utils.L;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.R;
import com.raltevex.work.ui.customer.clues.TransferActivity;
import com.raltevex.work.ui.office.FilesShowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 日报
 */
public class DayUpActivity extends BaseActivity {

    /**
     * Each of the eight inputs is required at commit; the toast for an empty one names the field.
     */
    @BindView(R.id.mEt1)
    EditText mEt1;

    @BindView(R.id.mEt2)
    EditText mEt2;

    @BindView(R.id.mEt3)
    EditText mEt3;

    @BindView(R.id.mEt4)
    EditText mEt4;

    @BindView(R.id.mEt5)
    EditText mEt5;

    @BindView(R.id.mEt6)
    EditText mEt6;

    @BindView(R.id.mEt7)
    EditText mEt7;

    @BindView(R.id.mEt8)
    EditText mEt8;



    @BindView(R.id.mLLFiles)
    LinearLayout mLLFiles;

    @BindView(R.id.mLlBack)
    LinearLayout mLlBack;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    @BindView(R.id.mTvBarRight)
    TextView mTvBarRight;
    @BindView(R.id.mLLBarRight)
    LinearLayout mLLBarRight;

    @BindView(R.id.mTvCommitPeople)
    TextView mTvCommitPeople;
    @BindView(R.id.mTvCommitDepartment)
    TextView mTvCommitDepartment;

    @BindView(R.id.mLlContacts)
    LinearLayout mLlContacts;
    @BindView(R.id.mTvCommit)
    TextView mTvCommit;

    @BindView(R.id.mRvPeople)
    RecyclerView mRvPeople;
    /**
     * mList backs the adapter and is changed both by the delete icon and by onActivityResult; each
     * change is followed by a notify call so the grid stays in step.
     */
    private CommonAdapter<PeopleBean> mAdapter;
    private final List<PeopleBean> mList = new ArrayList<>();

    private FilesShowLayout filesShowLayout;

    @Override
    protected void initView() {
        mTvTitle.setText("日报");
        mTvBarRight.setText("历史");

        // The department is filled only when departs holds at least one entry.
        mTvCommitPeople.setText(BaseConstants.mLoginBean.userInfo.realname);
        if (BaseConstants.mLoginBean.departs != null && !BaseConstants.mLoginBean.departs.isEmpty()) {
            mTvCommitDepartment.setText(BaseConstants.mLoginBean.departs.get(0).departName);
        }

        filesShowLayout = new FilesShowLayout(this,false);
        filesShowLayout.setActivity(this);
        filesShowLayout.setTitle("附件");
        // The attachment panel is added at runtime inside mLLFiles; its batch ids are read only
        // when the report is submitted.
        mLLFiles.addView(filesShowLayout);

        initListView();

    }

    private void initListView() {
        // Four people per row.
        mRvPeople.setLayoutManager(new GridLayoutManager(this,4));

        mAdapter = new CommonAdapter<PeopleBean>(mList, new CommonAdapter.OnBindDataListener<PeopleBean>() {
            @Override
            public void onBindViewHolder(PeopleBean model, CommonViewHolder viewHolder, int type, int position) {
                viewHolder.setText(R.id.mTvName,model.name);
                viewHolder.setOnClickListener(R.id.mIvDel, view -> {
                    // The position is read at click time because earlier removals shift rows;
                    // NO_POSITION appears while a row is being removed, and passing it (-1) to
                    // mList.remove would throw.
                    int pos = viewHolder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mList.remove(pos);
                    mAdapter.notifyItemRemoved(pos);
                });
            }

            @Override
            public int getLayoutId(int type) {
                return R.layout.layout_day_item;
            }
        });
        mRvPeople.setAdapter(mAdapter);
    }

    /**
     * One handler serves three views and chooses its action by id.
     */
    @OnClick({R.id.mLLBarRight, R.id.mTvCommit,R.id.mLlContacts})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLLBarRight:
                launcherActivity(DayUpHistoryActivity.class);
                break;
            case R.id.mLlContacts:
                Intent intent = new Intent(this, TransferActivity.class);
                // Request code 3 is the value that onActivityResult matches to add the chosen
                // person.
                startActivityForResult(intent, 3);
                break;
            case R.id.mTvCommit:
                String et1 = mEt1.getText().toString().trim();
                String et2 = mEt2.getText().toString().trim();
                String et3 = mEt3.getText().toString().trim();
                String et4 = mEt4.getText().toString().trim();
                String et5 = mEt5.getText().toString().trim();
                String et6 = mEt6.getText().toString().trim();
                String et7 = mEt7.getText().toString().trim();
                String et8 = mEt8.getText().toString().trim();
                // Checks stop at the first failure, and the superior check comes first, so with no
                // superior chosen only that toast appears even when fields are empty.
                if (mList.size() <= 0) {
                    ToastUtils.showToast(this, "请选择提交上级");
                    return;
                }

                if (TextUtils.isEmpty(et1)) {
                    ToastUtils.showToast(this, "今日成交不能为空");
                    return;
                }
                if (TextUtils.isEmpty(et2)) {
                    ToastUtils.showToast(this, "今日发货不能为空");
                    return;
                }
                if (TextUtils.isEmpty(et3)) {
                    ToastUtils.showToast(this, "今日拜访客户不能为空");
                    return;
                }
                if (TextUtils.isEmpty(et4)) {
                    ToastUtils.showToast(this, "明日计划沟通不能为空");
                    return;
                }
                if (TextUtils.isEmpty(et5)) {
                    ToastUtils.showToast(this, "明日出库计划不能为空");
                    return;
                }
                if (TextUtils.isEmpty(et6)) {
                    ToastUtils.showToast(this, "明日回款计划不能为空");
                    return;
                }
                if (TextUtils.isEmpty(et7)) {
                    ToastUtils.showToast(this, "今日出差情况不能为空");
                    return;
                }
                if (TextUtils.isEmpty(et8)) {
                    ToastUtils.showToast(this, "明日出差计划不能为空");
                    return;
                }

                // Joins the ids with a comma before every entry but the first, so ids 5, 12 and 7
                // give "5,12,7" with no trailing comma.
                StringBuilder builder = new StringBuilder();
                for (int j = 0; j < mList.size(); j++) {
                    PeopleBean billPeople = mList.get(j);
                    if (j != 0) {
                        builder.append(",");
                    }
                    builder.append(billPeople.id);
                }
                L.i("superior_user_id:" + builder);
                // The arguments follow addDaily's parameter order, not the field numbering, so the
                // texts go in the order et6, et3, et4, et1, et2, et5, et7, et8; reordering them
                // changes which server field receives which text.
                HttpManager.getInstance().addDaily(
                        builder.toString(),
                        et6,
                        et3,
                        et4,
                        et1,
                        et2,
                        et5,
                        et7,
                        et8,
                        filesShowLayout.getBatchIdList(),
                        new OnOACallBackListener<CommonNullBean>("crm/app/CrmDaily/addOrUpdate", this) {
                            @Override
                            public void onSuccess(String msg, CommonNullBean value) {
                                ToastUtils.showToast(DayUpActivity.this, "添加成功");
                                // History is started before finish, so the user lands on the
                                // report list instead of the screen that was below this form.
                                launcherActivity(DayUpHistoryActivity.class);
                                finish();
                            }
                        });

                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without a data intent the method returns early, so neither the file manager nor the
        // person picker handles that result.
        if (data == null) {
            return;
        }

        // Every result that carries data goes to SelectFileManager first, whatever the request
        // code or result code, so attachment picking is handled there.
        SelectFileManager.getInstance().onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 3:
                    boolean tag = true;
                    String userName = data.getStringExtra("username");
                    // If the userId extra is missing, the value is 0 and is then handled like any
                    // other id.
                    int userId = data.getIntExtra("userId", 0);
                    L.i("==>" + userName + "==>" + userId);
                    // This is a linear duplicate check by id: choosing someone already listed
                    // leaves mList unchanged and skips the refresh.
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).id == userId) {
                            tag = false;
                            break;
                        }
                    }
                    if (tag) {
                        PeopleBean bean = new PeopleBean();
                        bean.name = userName;
                        bean.id = userId;
                        mList.add(bean);
                        mAdapter.notifyDataSetChanged();
                    }

                    break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_day_up;
    }

    /**
     * An entry in the superior grid: name is shown in the row, and only id is sent to the server.
     */
    static class PeopleBean {
        public int id;
        public String name;
    }
}
