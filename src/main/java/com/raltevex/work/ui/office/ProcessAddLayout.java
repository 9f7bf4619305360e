/*
 * Shows the steps of a process as an expandable list for adding and removing the users of each
 * step. setData builds one always-expanded group per step, and group clicks are consumed. The
 * adapter reports add taps, which open HistoryAddressBookActivity through the host activity under
 * request 100. It also reports remove taps, which delete one name and id from the step's comma
 * lists and redraw. setActivity must be called before any add tap, and setData before any remove
 * tap.
 */
package com.raltevex.work.ui.office;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ExpandableListView;

import androidx.core.widget.NestedScrollView;

import com.raltevex.lib_base.http.bean.common.QueryProgress;
import com.raltevex.lib_base.utils.CommonUtils;
import com.raltevex.work.R;
import com.raltevex.work.adapter.ProcessGroupAddAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProcessAddLayout extends NestedScrollView {

    /**
     * Host that launches the picker; the picker's result is delivered to it, not to this view.
     */
    private Activity activity;
    private ExpandableListView mExpandList;
    private ProcessGroupAddAdapter mAdapter;
    /**
     * The progress being edited; childRemove changes its steps directly and re-renders through
     * setData.
     */
    private QueryProgress data;

    public ProcessAddLayout(Context context) {
        this(context, null);
    }

    public ProcessAddLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProcessAddLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.WHITE);
        setPadding(CommonUtils.dp2px(13), 0, 0, 0);
        LayoutInflater.from(context).inflate(R.layout.layout_process_details, this);
        mExpandList = (ExpandableListView) findViewById(R.id.mExpandList);
        mAdapter = new ProcessGroupAddAdapter(context);
        mExpandList.setAdapter(mAdapter);
        mAdapter.setStepAddListener(new ProcessGroupAddAdapter.OnStepAddListener() {
            @Override
            public void childAdd(int gp, ArrayList<QueryProgress.DefinitionStepsModel> stepsList) {
                // The host must also be the one that handles request 100 and feeds the updated
                // steps back through setData.
                Intent intent = new Intent(activity, HistoryAddressBookActivity.class);
                intent.putExtra("position", gp);
                intent.putParcelableArrayListExtra("stepsList", stepsList);
                activity.startActivityForResult(intent, 100);
            }

            @Override
            public void childRemove(int gp, int cp) {
                // Removes entry cp from both parallel lists of step gp. For example, names "A,B"
                // and ids "5,7" with cp 0 become "B" and "7".
                String realName = data.definitionSteps.get(gp).taskUserNames;
                String userId = data.definitionSteps.get(gp).taskUsers;
                List<String> nameList = new ArrayList<>();
                List<String> idList = new ArrayList<>();
                if (!TextUtils.isEmpty(realName) && !TextUtils.isEmpty(userId)) {
                    String[] nameArray = realName.split(",");
                    for (String str : nameArray) {
                        nameList.add(str);
                    }
                    // An empty entry is appended to each list; listToString drops empty entries,
                    // so it never reaches the stored strings.
                    nameList.add("");
                    String[] idArray = userId.split(",");
                    for (String str : idArray) {
                        idList.add(str);
                    }
                    idList.add("");
                }
                nameList.remove(cp);
                idList.remove(cp);
                data.definitionSteps.get(gp).taskUserNames = listToString(nameList);
                data.definitionSteps.get(gp).taskUsers = listToString(idList);
                setData(data);
            }
        });
    }

    /**
     * Joins with commas and skips empty entries, which are removed from the passed list itself.
     * For example, ["A","B",""] builds "A," and then "B," because "B" is not last while "" is
     * still present; "" is then removed, and the trailing comma is trimmed to give "A,B".
     */
    private String listToString(List<String> list) {
        StringBuilder str = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if(TextUtils.isEmpty(list.get(i))){
                    // The i-- keeps the index on the element that slid into the removed slot.
                    list.remove(i--);
                }else{
                    str.append(list.get(i));
                    if (i != list.size() - 1) {
                        str.append(",");
                    }
                }
            }
        }
        String result = str.toString();
        // A trailing comma is left when the last entries were empty, so it is trimmed here.
        if (result.endsWith(",")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setData(QueryProgress data) {
        this.data = data;
        List<QueryProgress> list = new ArrayList<>();
        // One group per step, each group and its single child pointing at the same progress
        // object; zero steps give an empty list.
        for (int i = 0; i < data.definitionSteps.size(); i++) {
            list.add(data);
        }
        List<List<QueryProgress>> listContent = new ArrayList<>();
        for (QueryProgress progress : list) {
            List<QueryProgress> progressList = new ArrayList<>();
            progressList.add(progress);
            listContent.add(progressList);
        }
        mAdapter.setData(list, listContent);
        // Every group is expanded, and the group click listener returns true so taps cannot
        // collapse them.
        for (int i = 0; i < list.size(); i++) {
            // 默认展开group
            mExpandList.expandGroup(i);
        }
        // 关闭group点击事件
        mExpandList.setOnGroupClickListener((parent, v, groupPosition, id) -> true);
    }
}
