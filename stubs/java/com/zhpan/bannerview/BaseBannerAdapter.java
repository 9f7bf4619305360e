/*
 * Stand-in for BannerViewPager's BaseBannerAdapter, written for this project: a page is
 * inflated from getLayoutId and filled by bindData.
 */
package com.zhpan.bannerview;

public abstract class BaseBannerAdapter<T> {

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);
}
