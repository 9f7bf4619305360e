/*
 * Banner adapter that inflates layout_banner_img for every page and loads each bean's imgUrl into
 * that layout's ImageView through GlideHelper.
 */
package com.raltevex.lib_base.helper.banner;

import android.content.Context;
import android.widget.ImageView;

import com.raltevex.lib_base.R;
import com.raltevex.lib_base.helper.GlideHelper;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class BannerImageAdapter extends BaseBannerAdapter<BannerImageBean> {
    /**
     * Context passed to Glide for every page load.
     */
    private final Context mContext;

    public BannerImageAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 绑定数据显示
     */
    @Override
    protected void bindData(BaseViewHolder<BannerImageBean> holder, BannerImageBean data, int position, int pageSize) {
        // The ImageView is looked up on every bind.
        ImageView imageView = holder.itemView.findViewById(R.id.mIvBannerChild);
        GlideHelper.loadImg(mContext, data.imgUrl, imageView);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every view type uses the same single-image layout.
        return R.layout.layout_banner_img;
    }
}
