/*
 * Manages a list of remind entries and a dialog for adding one. setData supplies the list. The add
 * link opens the dialog, and its select button starts the address book with request code 700 from
 * the activity given to setActivity. The picked users come back through updateDialog, which fills
 * the dialog's name text and the comma-separated userIds. Confirm copies these into newUser and
 * either appends it or replaces the last entry when that entry has no createTime. getUserId and
 * getRemark read the last entry, and updateUi keeps the title count and the empty text in step
 * with mList.
 */
package com.raltevex.work.ui.office;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltevex.lib_base.dialog.DialogManager;
import com.raltevex.lib_base.dialog.DialogView;
import com.raltevex.lib_base.http.bean.common.CopyUserTwoDo;
import com.raltevex.lib_base.http.bean.main.UserListBean;
import com.raltevex.work.R;
import com.raltevex.work.adapter.RemindAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 审阅--审阅详情--提醒
 */
public class RemindLayout extends LinearLayout {

    private TextView mTvTitleNum, mTvAdd, mTvEmpty;
    private SwipeRecyclerView mRvRemind;
    private Activity activity;

    private RemindAdapter mAdapter;
    private List<CopyUserTwoDo> mList = new ArrayList<>();
    /**
     * Filled from the dialog fields when confirm is pressed and then put into mList.
     */
    private CopyUserTwoDo newUser = new CopyUserTwoDo();

    //Dialog
    private DialogView mDialog;
    private TextView mTvCopyUser, mTvSel, mTvCancel, mTvConfirm;
    private ImageView mIvDelete;
    private EditText mEtRemark;
    /**
     * Holds the comma-separated ids of the users picked in the dialog, such as "3,8", and is empty
     * when nobody is picked.
     */
    private String userIds = "";

    private Context context;

    /**
     * These constructors do not chain to one another, so each stores the context and calls
     * initView itself.
     */
    public RemindLayout(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public RemindLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public RemindLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);

        LayoutInflater.from(context).inflate(R.layout.layout_remind, this);
        mTvTitleNum = findViewById(R.id.mTvTitleNum);
        mTvAdd = findViewById(R.id.mTvAdd);
        mTvEmpty = findViewById(R.id.mTvEmpty);
        mRvRemind = findViewById(R.id.mRvRemind);

        mTvAdd.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvAdd.getPaint().setAntiAlias(true);

        mRvRemind.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mAdapter = new RemindAdapter(context);
        mAdapter.setListener(new RemindAdapter.OnItemClickListener() {
            @Override
            public void onRemove(int position) {
                // Removes the entry, refreshes the adapter, and then updates the title count and
                // the empty state to match.
                mList.remove(position);
                mAdapter.notifyDataSetChanged();
                updateUi();
            }
        });
        mRvRemind.setAdapter(mAdapter);

        //显示提醒弹框
        mTvAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the list is empty, the dialog fields are cleared before it is shown;
                // otherwise they keep whatever was last entered.
                if (mList.size() > 0) {
                    int pos = mList.size() - 1;
                    if (!TextUtils.isEmpty(mList.get(pos).createTime)) {
                        StringBuilder str = new StringBuilder();
                        for (int i = 0; i < mList.size(); i++) {
                            str.append(mList.get(i).realnames);

                            if (i != pos) {
                                str.append(",");
                            }
                        }
                    }
                } else {
                    mTvCopyUser.setText("");
                    mEtRemark.setText("");
                    userIds = "";
                }
                DialogManager.getInstance().show(mDialog);
            }
        });
        // The dialog views are created after this click handler is set, but the handler only uses
        // them once clicked, so they exist by then.
        initDialog();
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    private void initDialog() {
        // The dialog is built once and reused for every add.
        mDialog = DialogManager.getInstance().initView(context, R.layout.layout_remind_dialog, Gravity.CENTER);
        mTvCopyUser = mDialog.findViewById(R.id.mTvCopyUser);
        mTvSel = mDialog.findViewById(R.id.mTvSel);
        mIvDelete = mDialog.findViewById(R.id.mIvDelete);
        mEtRemark = mDialog.findViewById(R.id.mEtRemark);
        mTvCancel = mDialog.findViewById(R.id.mTvCancel);
        mTvConfirm = mDialog.findViewById(R.id.mTvConfirm);

        // Clears the picked names, the ids and the remark, then hides this icon; updateDialog
        // shows it again after the next pick.
        mIvDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvCopyUser.setText("");
                mEtRemark.setText("");
                userIds = "";
                mIvDelete.setVisibility(View.GONE);
            }
        });
        mTvSel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the process layout, this starts the address book without the isSingle
                // extra.
                Intent intent = new Intent(activity, AddressBookActivity.class);
                activity.startActivityForResult(intent, 700);
            }
        });
        mTvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogManager.getInstance().hide(mDialog);
            }
        });
        mTvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no names have been picked, confirm only closes the dialog.
                if (!TextUtils.isEmpty(mTvCopyUser.getText().toString())) {
                    newUser.realnames = mTvCopyUser.getText().toString();
                    newUser.copyUserTwoRemark = mEtRemark.getText().toString();
                    newUser.copyUserIds = userIds;
                    if (mList.size() > 0) {
                        // An entry with a createTime is kept and the new one appended; an entry
                        // without one is replaced. For example, [A saved] then confirm B gives [A,
                        // B], and confirming C next gives [A, C].
                        if (!TextUtils.isEmpty(mList.get(mList.size() - 1).createTime)) {
                            mList.add(newUser);
                        } else {
                            mList.remove(mList.size() - 1);
                            mList.add(newUser);
                        }
                    } else {
                        mList.add(newUser);
                    }
                    updateUi();
                    mAdapter.setData(mList);
                }
                DialogManager.getInstance().hide(mDialog);
            }
        });
    }

    public void setData(List<CopyUserTwoDo> list) {
        // A null list becomes an empty one, so the size checks and the adapter still work.
        mList = list != null ? list : new ArrayList<CopyUserTwoDo>();
        updateUi();
        mAdapter.setData(mList);
    }

    /**
     * 地址簿选择人员更新Dialog
     */
    public void updateDialog(List<UserListBean> list) {
        StringBuilder str = new StringBuilder();
        StringBuilder id = new StringBuilder();
        // Names and ids already picked are kept, and a comma is added so that new picks are
        // appended after them.
        if (!TextUtils.isEmpty(mTvCopyUser.getText().toString())) {
            str.append(mTvCopyUser.getText().toString());
            str.append(",");
        }
        if (!TextUtils.isEmpty(userIds)) {
            id.append(userIds);
            id.append(",");
        }
        for (int i = 0; i < list.size(); i++) {
            boolean isExist = false;
            // Wrapping both values in commas makes the match exact, so id "1" is not found inside
            // ",12,".
            if (!("," + userIds + ",").contains("," + list.get(i).id + ",")) {
                str.append(list.get(i).realname);
                id.append(list.get(i).id);

                // New entries are separated by commas, with no comma after the last one in the
                // picked list.
                if (i != list.size() - 1) {
                    str.append(",");
                    id.append(",");
                }
            } else {
                isExist = true;
            }
            // If the last pick was already present, the builders still end with a comma, so one
            // character is dropped from each. For example, userIds "1", names "A" and picks [1]
            // give "A," and "1,", which are trimmed to "A" and "1".
            if (isExist && i == list.size() - 1) {
                str.deleteCharAt(str.length() - 1);
                id.deleteCharAt(id.length() - 1);
            }
        }
        // The built strings replace both the stored ids and the shown names.
        userIds = id.toString();
        mTvCopyUser.setText(str.toString());
        mIvDelete.setVisibility(VISIBLE);
    }

    /**
     * 切换显示添加提醒
     */
    public void showAdd(int readState) {
        // The add link shows only when readState is 1.
        mTvAdd.setVisibility(readState == 1 ? VISIBLE : GONE);
    }

    /**
     * 获取最后一个选择人的Id
     */
    public String getUserId() {
        // The last entry is the one added by the most recent confirm; an empty list gives "".
        if (mList != null && mList.size() > 0) {
            return mList.get(mList.size() - 1).copyUserIds;
        }
        return "";
    }

    /**
     * 获取最后一个选择人的备注
     */
    public String getRemark() {
        // Follows the same rule as getUserId and returns the remark of the last entry.
        if (mList != null && mList.size() > 0) {
            return mList.get(mList.size() - 1).copyUserTwoRemark;
        }
        return "";
    }

    /**
     * Two entries show the title "提醒（2）" along with the list; an empty or null list shows the bare
     * title and the empty text instead.
     */
    private void updateUi() {
        if (mList != null && mList.size() > 0) {
            mTvTitleNum.setText("提醒（" + mList.size() + "）");
            mRvRemind.setVisibility(VISIBLE);
            mTvEmpty.setVisibility(GONE);
        } else {
            mTvTitleNum.setText("提醒");
            mRvRemind.setVisibility(GONE);
            mTvEmpty.setVisibility(VISIBLE);
        }
    }
}
