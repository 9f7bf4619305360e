/*
 * Lets the user pick people from a user list fetched from the server and returns them to the
 * caller as an activity result. initView reads the caller's extras, starts the user query and sets
 * up the list and the letter sidebar. The response is tagged with a first letter and pinyin,
 * flagged per letter group, sorted and shown. Row taps come back through onSelect, which keeps
 * mSelectList in step with the picks in single or multi mode. Save sends the picked ids to the
 * history endpoint, merges them into the chosen step of stepsList and returns the picks with the
 * echoed positions; cancel only closes.
 */
package com.raltevex.work.ui.office;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.base.BaseData;
import com.raltevex.lib_base.http.bean.common.QueryProgress;
import com.raltevex.lib_base.http.bean.main.UserListBean;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.sort.MainLettersSort;
import com.raltevex.lib_base.utils.CommonUtils;
import com.raltevex.lib_base.utils.L;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.lib_base.view.LetterView;
import com.raltevex.work.R;
import com.raltevex.work.adapter.ProcessAddressBookAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 *
 * 流程选择人
 */
public class AddressBookActivity extends BaseActivity implements ProcessAddressBookAdapter.OnSelectListener {

    @BindView(R.id.mRvBookView)
    SwipeRecyclerView mRvBookView;
    private ProcessAddressBookAdapter mAdapter;
    @BindView(R.id.mLetterView)
    LetterView mLetterView;
    @BindView(R.id.mTvDialog)
    TextView mTvDialog;
    @BindView(R.id.mTvCanal)
    TextView mTvCanal;
    @BindView(R.id.mTvSave)
    TextView mTvSave;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    /**
     * Shown users. setItemTitle refills this object in place and never reassigns it, so it stays
     * the same list that initListView hands to the adapter.
     */
    private ArrayList<UserListBean> mList = new ArrayList<>();
    /**
     * Current picks, sent back under "userList" on save; in single mode it holds at most one
     * entry.
     */
    private ArrayList<UserListBean> mSelectList = new ArrayList<>();
    private boolean isSingle;
    /**
     * Positions passed in by the caller. groupPos picks the step in stepsList to update; the other
     * three are only handed back unchanged in the result.
     */
    private int groupPos,detailsGroupPos,detailsChildPos,paymentPos;
    private ArrayList<QueryProgress.DefinitionStepsModel> stepsList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_book;
    }

    @Override
    public void initView() {
        // Each extra is read only when it is present, so a missing one keeps the default:
        // multi-select, positions 0 and an empty stepsList.
        if(getIntent().hasExtra("isSingle")){
            isSingle = getIntent().getBooleanExtra("isSingle",false);
        }
        if(getIntent().hasExtra("position")){
            groupPos = getIntent().getIntExtra("position",0);
        }
        if(getIntent().hasExtra("stepsList")){
            stepsList = getIntent().getParcelableArrayListExtra("stepsList");
        }
        if(getIntent().hasExtra("detailsGroupPos")){
            detailsGroupPos = getIntent().getIntExtra("detailsGroupPos",0);
        }
        if(getIntent().hasExtra("detailsChildPos")){
            detailsChildPos = getIntent().getIntExtra("detailsChildPos",0);
        }
        if(getIntent().hasExtra("paymentPos")){
            paymentPos = getIntent().getIntExtra("paymentPos",0);
        }
        mTvTitle.setText("选择人员");
        // mAdapter is only created in initListView, which runs right after this call, and
        // parsingJson uses it when the response arrives.
        queryUser();
        initListView();
        mLetterView.setTextView(mTvDialog);
    }

    //查询user
    private void queryUser() {
        HttpManager.getInstance().mainUserList(new OnOACallBackListener<List<UserListBean>>("oa_boot/app/api/common/userMailUserList",this) {
            @Override
            public void onSuccess(String msg, List<UserListBean> data) {
                parsingJson(data);
            }
        });
    }

    //解析是否展示首字母赋值拼音
    private void parsingJson(List<UserListBean> data){
        List<UserListBean> list = new ArrayList<>();
        for (UserListBean user: data) {
            // letter is what setItemTitle groups on and what the sidebar jump matches against.
            user.letter = CommonUtils.getFirstLetter(user.realname);
            user.pinyin = CommonUtils.getPinyin(user.realname);
            list.add(user);
        }
        // setItemTitle is what fills mList, so the sort must come after it, since the sort works
        // on mList and not on the local list.
        setItemTitle(list);
        Collections.sort(mList,new MainLettersSort());//对数组进行排序
        mAdapter.notifyDataSetChanged();
    }

    // 初始化listView
    private void initListView(){
        mRvBookView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ProcessAddressBookAdapter(this,isSingle);
        mAdapter.setData(mList);
        mAdapter.setListener(this);
        mRvBookView.setAdapter(mAdapter);

        //侧边栏触摸监听
        mLetterView.setOnTouchingLetterChangedListener(s -> {
            // The loop only checks that some user has the touched letter, and the row to scroll to
            // comes from the adapter; a letter with no users scrolls nowhere.
            for (int i = 0;i < mList.size();i++){
                //该字母首次出现的位置
                if(TextUtils.equals(s,mList.get(i).letter)){
                    //返回指定letter的首字符Char asscll值
                    int position = mAdapter.getPositionForSection(s.charAt(0));
                    ((LinearLayoutManager)mRvBookView.getLayoutManager()).scrollToPositionWithOffset(position,0);
                    return;
                }
            }
        });

    }
    //设置每个首字母的第一条数据  显示首字母还是下划线
    private void setItemTitle(List<UserListBean> files){
        // A null or empty response leaves mList, and so the screen, as it was.
        if(files == null || files.size() <= 0){
            return;
        }
        List<String> list = new ArrayList<>();
        // The first user met for each letter gets isFirstAppear true and the rest get false; for
        // example, letters A, A, B give true, false, true.
        for (UserListBean file : files){
            if(list.contains(file.letter)){
                file.isFirstAppear = false;
            }else {
                list.add(file.letter);
                file.isFirstAppear = true;
            }
        }
        mList.clear();
        mList.addAll(files);
    }

    @OnClick({R.id.mTvCanal, R.id.mTvSave})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvCanal:
                finish();
                break;
            case R.id.mTvSave:
                // Save with no picks only shows a toast and keeps the screen open.
                if(mSelectList.size() <= 0){
                    ToastUtils.showToast(AddressBookActivity.this,"请选择",Toast.LENGTH_SHORT);
                    return;
                }
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("userList",mSelectList);
                L.i("====>?"+mSelectList.size());
                String userIds = "";
                // Builds a comma list and then drops the trailing comma: ids 3 and 7 give "3,7,"
                // and then "3,7".
                for (int i = 0;i < mSelectList.size();i++){
                    userIds += (mSelectList.get(i).id+",");
                }
                userIds = userIds.substring(0,userIds.length()-1);
                L.i("====>?  userIds:"+userIds);

                if(!"".equals(userIds)){
                    // The history request is sent but not awaited; its reply is ignored and the
                    // result is returned at once.
                    setApprovaHistory(userIds);
                }

                // Merges the picks into the step at groupPos. An empty taskUsers is replaced by
                // the first pick. Later picks are appended with commas, skipping any id already in
                // the list. taskUserNames grows alongside taskUsers. For example, "5" plus
                // picks 5 and 8 gives "5,8".
                if(stepsList != null && stepsList.size() > 0){
                    String userId   = stepsList.get(groupPos).taskUsers; //userId
                    String userNum  = stepsList.get(groupPos).taskUserNames; //userNum
                    for (int i = 0; i < mSelectList.size(); i++) {
                        if(TextUtils.isEmpty(userId)){
                            userId  = mSelectList.get(i).id;
                            userNum = mSelectList.get(i).realname;
                        } else {
                            if(("," + userId + ",").contains("," + mSelectList.get(i).id + ",")){
                                continue;
                            }
                            userId += ","+mSelectList.get(i).id;
                            userNum += ","+mSelectList.get(i).realname;
                        }
                    }
                    stepsList.get(groupPos).taskUsers = userId;
                    stepsList.get(groupPos).taskUserNames = userNum;
                    intent.putParcelableArrayListExtra("stepsList",stepsList);
                    intent.putExtra("position",groupPos);
                }
                // These three positions are always echoed back so the caller can find the row that
                // opened this screen.
                intent.putExtra("detailsGroupPos",detailsGroupPos);
                intent.putExtra("detailsChildPos",detailsChildPos);
                intent.putExtra("paymentPos",paymentPos);
                setResult(RESULT_OK,intent);
                finish();
                break;
            default:
        }
    }

    @Override
    public void onSelect(int position, boolean isSelect) {
        // Single mode keeps only the last tapped user and leaves isSelected alone. Multi mode
        // stores the checkbox state on the row and rebuilds mSelectList.
        if(isSingle){
            if(mSelectList.size() > 0){
                mSelectList.clear();
            }
            mSelectList.add(mList.get(position));
        } else {
            UserListBean bean = mList.get(position);
            bean.isSelected = isSelect;
            mList.set(position,bean);
            addSelect();
        }
        mAdapter.notifyDataSetChanged();
    }
    //添加选中
    private void addSelect(){
        // Rebuilding from mList keeps the picks in list order and drops unticked rows without
        // needing their index in mSelectList.
        if(mSelectList.size() > 0){
            mSelectList.clear();
        }
        for (int i = 0;i < mList.size();i++){
            UserListBean bean = mList.get(i);
            if(bean.isSelected){
                mSelectList.add(bean);
            }
        }
    }
    //设置传阅历史
    private void  setApprovaHistory(String userIds){
        // The success handler is empty, so nothing on screen depends on this call.
        HttpManager.getInstance().setApprovaHistory(userIds,new OnOACallBackListener<BaseData>("oa_boot/app/api/common/approvaHistoryUserList",this) {
            @Override
            public void onSuccess(String msg, BaseData data) {

            }
        });
    }

}
