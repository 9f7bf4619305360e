/*
 * Receives JPush custom messages, logs each one, and rebroadcasts its toString text inside this
 * app under the action ACTOIN_NOTIFY_PUSH_MESSAGE with the extra "push_msg".
 */
package com.raltevex.work.receiver;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.raltevex.lib_base.utils.L;

/**
 * 广播接收器
 */

public class PushReceiver extends JPushMessageReceiver {

    /**
     * Listeners must register for this exact action string. The field is public and not final, so
     * each broadcast uses whatever value it holds at send time.
     */
    public static String ACTOIN_NOTIFY_PUSH_MESSAGE = "com.android.notify_msg.intent.ACTION";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        L.i("====>收到推送："+customMessage.toString());
        sendMsgBroadCast(context,customMessage.toString());
    }

    //有新消息时，发送广播通知
    private void sendMsgBroadCast(Context context,String msg) {
        Intent intent = new Intent(ACTOIN_NOTIFY_PUSH_MESSAGE);
        // Setting the package limits delivery to receivers in this app's own package.
        intent.setPackage(context.getPackageName());
        intent.putExtra("push_msg",msg);
        context.sendBroadcast(intent);
    }
}
