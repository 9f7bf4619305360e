/*
 * Shows one clock-in record. launcherActivity passes the record id to the screen, initView reads
 * it back, and loadDetails requests the record from the server. On success it fills the time,
 * address, device and remark fields, loads the photo, and centres a Baidu map on the recorded
 * coordinates with a location marker. The lifecycle overrides pass resume, pause and destroy on to
 * the MapView.
 */
package com.raltevex.work.ui.clockIn;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.helper.GlideHelper;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.click.QueryKDetails;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.work.R;

public class ClockInDetailsActivity extends BaseActivity {
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvTime)
    TextView mTvTime;
    @BindView(R.id.mTvAddressName)
    TextView mTvAddressName;
    @BindView(R.id.mTvAddress)
    TextView mTvAddress;
    @BindView(R.id.mMapView)
    MapView mMapView;
    @BindView(R.id.mTvDevices)
    TextView mTvDevices;
    @BindView(R.id.mTvDesc)
    TextView mTvDesc;
    @BindView(R.id.mIvPhoto)
    ImageView mIvPhoto;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clock_in_details;
    }

    /**
     * Starts this screen for one record. The id goes under the "id" extra, which initView reads
     * back, so the two keys must stay the same.
     */
    public static void launcherActivity(Context mContext, String id) {
        Intent intent = new Intent(mContext, ClockInDetailsActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        mTvTitle.setText("打卡详情");

        // If the extra is missing, the id is null and is passed to the request unchanged.
        loadDetails(getIntent().getStringExtra("id"));
    }

    private void loadDetails(String id) {
        // Every view update happens inside onSuccess, so until the response arrives the fields
        // keep their layout defaults.
        HttpManager.getInstance().queryKDetails(id, new OnOACallBackListener<QueryKDetails>("oa_boot/app/api/signInfo/queryById", this) {
            @Override
            public void onSuccess(String msg, QueryKDetails rData) {
                mTvTime.setText(rData.signTime);
                mTvAddress.setText(rData.signAddressDetail);
                mTvAddressName.setText(rData.signAddress);
                // The device name and model are joined with one space. For example, name "Phone"
                // and model "X1" give "Phone X1".
                mTvDevices.setText(rData.signDeviceName + " " + rData.signDeviceModel);
                mTvDesc.setText(rData.remark);

                GlideHelper.loadImg(ClockInDetailsActivity.this, rData.imgUrl, mIvPhoto);

                // LatLng takes latitude first and then longitude, matching the order of signLat
                // and signLng.
                LatLng latLngPoint = new LatLng(rData.signLat, rData.signLng);
                // Centres the map on the recorded point at zoom level 18. The marker below is
                // placed on the same coordinates, so it appears in the middle of the view.
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLngPoint).zoom(18.0f).build());
                mMapView.getMap().setMapStatus(mapStatusUpdate);

                LatLng point = new LatLng(rData.signLat, rData.signLng);
                //构建Marker图标
                BitmapDescriptor bitmap = BitmapDescriptorFactory
                        .fromResource(R.drawable.img_k_location);
                //构建MarkerOption，用于在地图上添加Marker
                MarkerOptions option = new MarkerOptions()
                        .position(point)
                        .icon(bitmap);
                //在地图上添加Marker，并显示
                mMapView.getMap().addOverlay(option);
            }
        });
    }


    /**
     * The MapView only pauses, resumes and frees its rendering when the host forwards these
     * lifecycle calls to it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }
}
