/*
 * A single static method configures a BannerViewPager of image beans. It ties the pager to the
 * activity lifecycle, installs BannerImageAdapter, and sets the indicator colours, the click
 * listener and the pages.
 */
package com.raltevex.lib_base.helper.banner;

import android.graphics.Color;

import androidx.appcompat.app.AppCompatActivity;

import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

public class BannerHelper {

    /**
     * 初始化Banner
     *
     * @param mActivity
     * @param mBannerViewPager
     * @param mList
     * @param listener
     */
    public static void initBannerViewPager(AppCompatActivity mActivity,
                                           BannerViewPager<BannerImageBean> mBannerViewPager,
                                           List<BannerImageBean> mList,
                                           BannerViewPager.OnPageClickListener listener) {

        // create(mList) closes the chain and supplies the pages after the adapter, colours and
        // listener are set.
        mBannerViewPager.setLifecycleRegistry(mActivity.getLifecycle())
                .setAdapter(new BannerImageAdapter(mActivity))
                .setIndicatorSliderColor(Color.WHITE, Color.BLACK)
                .setOnPageClickListener(listener)
                .create(mList);

    }
}
