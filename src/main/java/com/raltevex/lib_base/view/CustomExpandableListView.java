/*
 * ExpandableListView that measures its height as if unbounded, so it takes the full height of all
 * expanded rows and leaves scrolling to an enclosing container.
 */
package com.raltevex.lib_base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * 嵌套在滚动布局中的 ExpandableListView：按全部条目高度测量，不自身滚动
 */
public class CustomExpandableListView extends ExpandableListView {

    public CustomExpandableListView(Context context) {
        super(context);
    }

    public CustomExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest AT_MOST size makes the list measure every row instead of one screen.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Shifting by two keeps the size within the 30 bits a MeasureSpec reserves for size. The
        // parent's width spec is passed through unchanged.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
