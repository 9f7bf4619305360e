/*
 * Holds the image URL for one banner page, read by BannerImageAdapter.bindData.
 */
package com.raltevex.lib_base.helper.banner;

public class BannerImageBean {
    public String imgUrl;

    public BannerImageBean(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
