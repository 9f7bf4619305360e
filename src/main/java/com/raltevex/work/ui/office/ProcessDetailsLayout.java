/*
 * Shows a review process as an expandable list in which every group is backed by the same progress
 * object; the layout and adapter are set up once, at construction. Call setActivity before any
 * item is tapped, because examining an item starts the address book from that activity with
 * request code 500. Call setData before any item is removed, because removing one edits the held
 * data and then refreshes by calling setData again.
 */
package com.raltevex.work.ui.office;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.raltevex.lib_base.base.BaseOaDetailsActivity;
import com.raltevex.lib_base.http.bean.common.GetProgress;
import com.raltevex.lib_base.utils.CommonUtils;
import com.raltevex.lib_base.view.CustomExpandableListView;
import com.raltevex.work.R;
import com.raltevex.work.adapter.ProcessDetailsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 审阅流程及审阅详情布局处理类
 */
public class ProcessDetailsLayout extends LinearLayout {

    //审阅流程列表
    private CustomExpandableListView mExpandList;
    private ProcessDetailsAdapter mAdapter;
    private GetProgress data;
    private Activity activity;

    /**
     * The one- and two-argument constructors chain down to the three-argument one, so initView
     * runs exactly once whichever constructor is used.
     */
    public ProcessDetailsLayout(Context context) {
        this(context, null);
    }

    public ProcessDetailsLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProcessDetailsLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        setPadding(CommonUtils.dp2px(13), 0, 0, 0);

        LayoutInflater.from(context).inflate(R.layout.layout_process_details, this);
        mExpandList = findViewById(R.id.mExpandList);

        // The adapter is created once here; later calls to setData only replace what it holds.
        mAdapter = new ProcessDetailsAdapter(context);
        mExpandList.setAdapter(mAdapter);
        mAdapter.setListener(new ProcessDetailsAdapter.OnItemListener() {
            @Override
            public void onExamine(int groupPos, int position) {
                // Opens single-choice selection and passes the tapped group and child positions as
                // extras, so the activity's result for request code 500 can point back to the
                // tapped step operator.
                Intent intent = new Intent(activity, AddressBookActivity.class);
                intent.putExtra("isSingle", true);
                intent.putExtra("detailsGroupPos", groupPos);
                intent.putExtra("detailsChildPos", position);
                activity.startActivityForResult(intent, 500);
            }

            @Override
            public void onRemove(int groupPos, int position) {
                // Clears the transfer on that step operator and in the details screen, then rebuilds
                // all groups through setData so the change is shown. The data must already have
                // been set.
                data.taskStepList.get(groupPos).stepOperatorList.get(position).transName = "";
                data.taskStepList.get(groupPos).stepOperatorList.get(position).transId = "";
                if (activity instanceof BaseOaDetailsActivity) ((BaseOaDetailsActivity) activity).transId = "";
                setData(data);
            }
        });
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * 设置审阅流程信息数据
     */
    public void setData(GetProgress data) {
        // The data is kept so that onRemove can edit it and rebuild the list from it.
        this.data = data;
        List<GetProgress> list = new ArrayList<>();
        // Adds one group per task step, and the line after the loop adds one more; all groups
        // refer to the same object, so 3 steps give 4 groups.
        for (int i = 0; i < data.taskStepList.size(); i++) {
            list.add(data);
        }
        list.add(data);
        // Each group gets a one-item child list that holds that same object.
        List<List<GetProgress>> childList = new ArrayList<>();
        for (GetProgress progress : list) {
            List<GetProgress> child = new ArrayList<>();
            child.add(progress);
            childList.add(child);
        }
        mAdapter.setData(list, childList);
        // Expands every group after new data arrives, so the details are visible without a tap.
        for (int i = 0; i < list.size(); i++) {
            mExpandList.expandGroup(i);
        }
    }

}
