/*
 * Stand-in for BannerViewPager's BaseViewHolder, written for this project: holds the view of one page.
 */
package com.zhpan.bannerview;

import android.view.View;

public class BaseViewHolder<T> {
    public final View itemView;

    public BaseViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
