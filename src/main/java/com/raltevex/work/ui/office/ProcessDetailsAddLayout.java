/*
 * Shows the task steps of a progress as an expandable list where each approver can be replaced or
 * removed. The adapter reports an examine tap, which opens AddressBookActivity for a single pick
 * through the host activity under request 500. It also reports a remove tap, which blanks that
 * operator's name and id and redraws with setData. setActivity must be called before any examine
 * tap, and setData before any remove tap.
 */
package com.raltevex.work.ui.office;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.raltevex.lib_base.http.bean.common.GetProgress;
import com.raltevex.lib_base.utils.CommonUtils;
import com.raltevex.lib_base.view.CustomExpandableListView;
import com.raltevex.work.R;
import com.raltevex.work.adapter.ProcessDetailsAddAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级列表
 */
public class ProcessDetailsAddLayout extends LinearLayout {

    private Activity activity;
    private CustomExpandableListView mExpandList;
    private ProcessDetailsAddAdapter mAdapter;
    /**
     * The progress being edited; onRemove changes its operators directly and re-renders through
     * setData.
     */
    private GetProgress data;

    public ProcessDetailsAddLayout(Context context) {
        this(context, null);
    }

    public ProcessDetailsAddLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProcessDetailsAddLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        setPadding(CommonUtils.dp2px(13), 0, 0, 0);
        LayoutInflater.from(context).inflate(R.layout.layout_process_details_add, this);
        mExpandList = (CustomExpandableListView) findViewById(R.id.mExpandList);
        mAdapter = new ProcessDetailsAddAdapter(context);
        mExpandList.setAdapter(mAdapter);
        mAdapter.setListener(new ProcessDetailsAddAdapter.OnItemListener() {
            @Override
            public void onExamine(int gp, int cp) {
                // 进入通讯录
                Intent intent = new Intent(activity, AddressBookActivity.class);
                // gp and cp are passed along as detailsGroupPos and detailsChildPos; the pick is
                // delivered to the host activity under request 500.
                intent.putExtra("isSingle", true);
                intent.putExtra("detailsGroupPos", gp);
                intent.putExtra("detailsChildPos", cp);
                activity.startActivityForResult(intent, 500);
            }

            @Override
            public void onRemove(int gp, int cp) {
                // 删除审批人
                data.taskStepList.get(gp).stepOperatorList.get(cp).transName = "";
                // Both fields are cleared on the operator at gp, cp, and setData rebuilds the list
                // with that approver empty.
                data.taskStepList.get(gp).stepOperatorList.get(cp).transId = "";
                setData(data);
            }
        });
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setData(GetProgress data) {
        this.data = data;
        List<GetProgress> list = new ArrayList<>();
        // One group per task step plus one more after the loop, so n steps give n + 1 groups, each
        // group and its single child pointing at the same progress object.
        for (int i = 0; i < data.taskStepList.size(); i++) {
            list.add(data);
        }
        list.add(data);
        List<List<GetProgress>> listContent = new ArrayList<>();
        for (GetProgress progress : list) {
            List<GetProgress> progressList = new ArrayList<>();
            progressList.add(progress);
            listContent.add(progressList);
        }
        mAdapter.setData(list, listContent);
        // Every group, including the extra one, is expanded after the data is set.
        for (int i = 0; i < list.size(); i++) {
            mExpandList.expandGroup(i);
        }
    }
}
