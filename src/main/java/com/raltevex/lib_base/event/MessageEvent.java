package com.raltevex.lib_base.event;

/**
 * EventBus 消息体
 * type 是事件码（如 BaseConstants.EVENT_HTTP_FAIL），其余字段按事件携带数据。
 */
public class MessageEvent {

    //事件码
    public int type;
    //整型数据，如HTTP错误码、场景id
    public int intValue;
    //文本数据，如错误信息、搜索内容
    public String stringValue;
    //接口路径，HTTP失败事件才有
    public String action;

    public MessageEvent(int type) {
        this.type = type;
    }
}
