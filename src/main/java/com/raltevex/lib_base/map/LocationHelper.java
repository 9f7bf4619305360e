/*
 * Wraps a Baidu LocationClient that starts periodic high-accuracy positioning as soon as a
 * LocationHelper is constructed. The constructor stores the caller's OnLocationListener, then
 * initLocationOption builds the client, registers the inner MyLocationListener, applies the
 * options and calls start(). Each result either becomes a LocationModel with latitude, longitude
 * and address text, or is reported through locationError(). Results keep arriving until stop() is
 * called.
 */
package com.raltevex.lib_base.map;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.raltevex.lib_base.base.BaseApp;
import com.raltevex.lib_base.model.clock.LocationModel;
import com.raltevex.lib_base.utils.L;

public class LocationHelper {
    /**
     * May be null; onReceiveLocation then only logs the type and drops each result.
     */
    private final OnLocationListener mOnLocationListener;
    private LocationClient locationClient;

    public LocationHelper(OnLocationListener onLocationListener) {
        this.mOnLocationListener = onLocationListener;
        initLocationOption();
    }

    //百度定位
    private void initLocationOption() {
        locationClient = new LocationClient(BaseApp.getInstance());
        LocationClientOption locationOption = new LocationClientOption();
        MyLocationListener myLocationListener = new MyLocationListener();
        // The listener is registered before start(), so it is in place when the first result
        // arrives.
        locationClient.registerLocationListener(myLocationListener);
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // Coordinates come back in Baidu's bd09ll latitude/longitude system, and that is what ends
        // up in LocationModel.
        locationOption.setCoorType("bd09ll");
        // Asks for a new position every 1000 ms, so callbacks repeat until stop() is called.
        locationOption.setScanSpan(1000);
        locationOption.setIsNeedAddress(true);
        locationOption.setIsNeedLocationDescribe(true);
        locationOption.setNeedDeviceDirect(false);
        locationOption.setLocationNotify(true);
        locationOption.setIgnoreKillProcess(true);
        locationOption.setIsNeedLocationDescribe(true);
        locationOption.setIsNeedLocationPoiList(true);
        locationOption.SetIgnoreCacheException(false);
        locationOption.setOpenGps(true);
        locationOption.setIsNeedAltitude(false);
        locationOption.setOpenAutoNotifyMode();
        locationOption.setOpenAutoNotifyMode(3000, 1, 1);
        locationClient.setLocOption(locationOption);
        locationClient.start();
    }

    /**
     * 停止定位
     */
    public void stop() {
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    /**
     * 位置回调
     */
    public interface OnLocationListener {
        /**
         * 定位结果
         *
         * @param locationModel 定位结果
         */
        void location(LocationModel locationModel);

        /**
         * 定位失败
         */
        void locationError();
    }

    /**
     * Non-static inner class, so it can reach the outer helper's listener; it runs once for each
     * result the client delivers.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            int locType = location.getLocType();
            L.i("定位结果：" + locType);
            if (mOnLocationListener != null) {
                // Only locType 161 (network) and GPS fixes count as success. Every other value goes
                // to locationError() without coordinates.
                if (locType == BDLocation.TypeNetWorkLocation || locType == BDLocation.TypeGpsLocation) {
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    LocationModel location1 = new LocationModel();
                    location1.latitude = latitude;
                    location1.longitude = longitude;
                    location1.address = location.getAddrStr();
                    // Uses a fixed placeholder when the structured address is null, and otherwise
                    // the location description text.
                    location1.addressName = location.getAddress() == null ? "未知" : location.getLocationDescribe();
                    mOnLocationListener.location(location1);
                } else {
                    LocationHelper.this.mOnLocationListener.locationError();
                }
            }
        }
    }
}
