/*
 * Static wrappers over the default EventBus: register and unregister check isRegistered first, so
 * repeat calls are harmless, and post sends either a ready MessageEvent or a new one carrying only
 * an event code.
 */
package com.raltevex.lib_base.event;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus 管理类
 */
public class EventManager {

    /**
     * 注册，已注册的对象不再重复注册（EventBus 重复注册会抛异常）
     */
    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    /**
     * 注销，可重复调用
     */
    public static void unRegister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * 发送只带事件码的事件
     */
    public static void post(int type) {
        post(new MessageEvent(type));
    }

    public static void post(MessageEvent event) {
        EventBus.getDefault().post(event);
    }
}
