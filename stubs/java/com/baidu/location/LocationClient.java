/*
 * Stand-in for the Baidu location SDK's LocationClient, written for this project (the real one
 * locates with native code and Baidu's servers). After start() it reports one fix (locType 161)
 * to the registered listeners on the main thread, unless stop() comes first. The place comes
 * from the system property standin.location,
 * "latitude,longitude,province,city,district,street,description", by default
 * "31.236305,121.480237,上海市,上海市,黄浦区,人民大道200号,在人民广场附近"; the value "none" reports
 * a failed fix (locType 62, no place), as without a location permission.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    public static final String PROPERTY = "standin.location";
    private static final String DEFAULT_PLACE = "31.236305,121.480237,上海市,上海市,黄浦区,人民大道200号,在人民广场附近";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Runnable report = this::report;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
        main.removeCallbacks(report);
        main.post(report);
    }

    public void stop() {
        main.removeCallbacks(report);
    }

    private void report() {
        if ("none".equals(System.getProperty(PROPERTY))) {
            BDLocation none = new BDLocation(BDLocation.TypeCriteriaException, 0, 0, null, null);
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(none);
            return;
        }
        String[] f = System.getProperty(PROPERTY, DEFAULT_PLACE).split(",", -1);
        String[] d = DEFAULT_PLACE.split(",");
        String[] p = new String[d.length];
        for (int i = 0; i < d.length; i++) p[i] = i < f.length ? f[i].trim() : "";
        BDLocation location = new BDLocation(BDLocation.TypeNetWorkLocation,
                Double.parseDouble(p[0]), Double.parseDouble(p[1]),
                new Address("中国", p[2], p[3], p[4], p[5]), p[6]);
        for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(location);
    }
}
