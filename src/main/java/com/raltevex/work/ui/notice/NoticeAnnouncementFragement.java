/*
 * Lists announcements in a swipe recycler view and lets the user search them by title. initView
 * builds the list first, then loads it with an empty title. The keyboard's search action reloads
 * with the typed text wrapped in asterisks, and clearing the field reloads the unfiltered list.
 * Each load replaces the shared mList that the adapter reads and toggles the empty-state text.
 * Tapping an item opens NoticeDetailsActivity with the record and separately reports the
 * announcement as read.
 */
package com.raltevex.work.ui.notice;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.lib_base.base.BaseFragment;
import com.raltevex.lib_base.base.adapter.CommonAdapter;
import com.raltevex.lib_base.base.adapter.CommonViewHolder;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.common.CommonNullBean;
import com.raltevex.lib_base.http.bean.notice.GetNotice;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告通知
 */
public class NoticeAnnouncementFragement extends BaseFragment{

    @BindView(R.id.mTvNoMsg)
    TextView mTvTips;
    @BindView(R.id.mEtSearch)
    EditText mEtSearch;
    @BindView(R.id.mRvNoticeView)
    SwipeRecyclerView mRvNoticeView;
    /**
     * The adapter wraps mList directly, so changes to mList appear only after
     * notifyDataSetChanged.
     */
    private CommonAdapter<GetNotice.RecordsBean> mAdapter;

    private final List<GetNotice.RecordsBean> mList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_announcement_list;
    }

    @Override
    public void initView() {
        // Must run before loadNotice, since onSuccess calls notifyDataSetChanged on mAdapter,
        // which initListView creates.
        initListView();
        loadNotice("");
    }

    /**
     * An empty msgTitle is the call used for the unfiltered list; the search action passes the
     * typed text wrapped in asterisks.
     */
    private void loadNotice(String msgTitle){
        HttpManager.getInstance().getNotice(BaseConstants.SCENE_ID.SCENE_MSG_NOTICE,msgTitle, new OnOACallBackListener<GetNotice>("oa_boot/app/api/upcoming/sysAnnouncementList",getActivity()) {
            @Override
            public void onSuccess(String result, GetNotice mData) {
                // Cleared on every success, so results replace the previous list rather than
                // accumulate.
                if(mList.size()>0)
                    mList.clear();
                // With no records the adapter is still notified, so the now empty list clears the
                // view; the tip text then depends on whether the search box holds text.
                if(mData.records.size()==0){
                    mTvTips.setVisibility(View.VISIBLE);
                    mAdapter.notifyDataSetChanged();
                    // For example, after a search with no matches the box is non-empty, so the
                    // second message is shown instead of the one for having no notices.
                    if (TextUtils.isEmpty(mEtSearch.getText().toString()))
                        mTvTips.setText("没有通知数据");
                    else
                        mTvTips.setText("没有当前数据");
                }else{
                    mTvTips.setVisibility(View.GONE);
                    mList.addAll(mData.records);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initListView(){
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // For the input abc the request title becomes *abc*; returning true consumes the
                // action, while other actions fall through to the default handling.
                loadNotice("*"+mEtSearch.getText().toString()+"*");

                return true;
            }
            return false;
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only emptying the box triggers a reload; typing alone does not search until the
                // search action fires.
                if (TextUtils.isEmpty(s.toString())) {
                    loadNotice("");
                }
            }
        });
        mRvNoticeView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is assigned inline, so mAdapter and the recycler view share one instance.
        mRvNoticeView.setAdapter(mAdapter = new CommonAdapter<>(mList, new CommonAdapter.OnBindDataListener<GetNotice.RecordsBean>() {
            @Override
            public void onBindViewHolder(GetNotice.RecordsBean model, CommonViewHolder viewHolder, int type, int position) {
                viewHolder.setText(R.id.mTvTitle,model.titile);
                viewHolder.setText(R.id.mTvTime,model.sendTime);
                viewHolder.setText(R.id.mTvPriority,model.priority_dictText);
                viewHolder.setText(R.id.mTvMsgText,model.noticeType_dictText);

                // The badge style is chosen by the priority code, while the text shown is
                // priority_dictText.
                setTextStatus(model.priority,(TextView) viewHolder.getView(R.id.mTvPriority));
                // The type style is chosen by the displayed dictText itself, so the label text
                // decides the drawable.
                setTextType(model.noticeType_dictText,(TextView) viewHolder.getView(R.id.mTvMsgText));

                // A new listener is set on each bind, replacing the one from the holder's previous
                // item so that a click uses the current model.
                viewHolder.itemView.setOnClickListener(v->{
                    Intent intent = new Intent(getActivity(), NoticeDetailsActivity.class);
                    // The record travels as a Parcelable extra under noticemodel, the key
                    // NoticeDetailsActivity reads.
                    intent.putExtra("noticemodel",model);
                startActivity(intent);

                // The read report is sent after the details screen is started, and its success
                // result is ignored.
                HttpManager.getInstance().readNoticeById(model.anntId,new OnOACallBackListener<CommonNullBean>("oa_boot/app/api/upcoming/readSysAnnouncement") {
                            @Override
                            public void onSuccess(String result, CommonNullBean mData) {

                            }
                        });

                });
            }

            @Override
            public int getLayoutId(int type) {
                return R.layout.layout_notice_list;
            }
        }));
    }


    /**
     * L gets the grey general style and M the orange important style; an empty priority and any
     * other code, for example H, both get the red emergency style.
     */
    final void setTextStatus(String priority, TextView textView){

        if (TextUtils.isEmpty(priority)){
            textView.setBackgroundResource(R.drawable.img_icon_emergency);
            textView.setTextColor(getResources().getColor(R.color.color_ff2400));
        }else if (priority.equals("L")){ //低
            textView.setBackgroundResource(R.drawable.img_icon_general);
            textView.setTextColor(getResources().getColor(R.color.color_999999));
        }else if (priority.equals("M")){
            textView.setBackgroundResource(R.drawable.img_icon_important);
            textView.setTextColor(getResources().getColor(R.color.color_ff6600));
        }else {
            textView.setBackgroundResource(R.drawable.img_icon_emergency);
            textView.setTextColor(getResources().getColor(R.color.color_ff2400));
        }

    }

    /**
     * Only the three label texts change the style; any other text leaves the TextView's existing
     * background and color as they were.
     */
    final void setTextType(String type,  TextView textView){

        if (type.equals("公告")){
            textView.setBackgroundResource(R.drawable.img_icon_open_notice);
            textView.setTextColor(getResources().getColor(R.color.color_42a3ed));
        }else if (type.equals("通知")){
            textView.setBackgroundResource(R.drawable.img_icon_notice);
            textView.setTextColor(getResources().getColor(R.color.color_00BB00));
        }else if (type.equals("投票")){
            textView.setBackgroundResource(R.drawable.img_icon_vote);
            textView.setTextColor(getResources().getColor(R.color.color_eba840));
        }

    }
}
