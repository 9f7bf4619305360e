/*
 * Stand-in for JPush's JCommonService, written for this project: the Service base class the
 * app's PushService extends. There is no push connection to keep, so it does nothing.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
