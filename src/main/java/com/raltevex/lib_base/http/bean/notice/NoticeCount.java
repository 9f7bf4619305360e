package com.raltevex.lib_base.http.bean.notice;

/**
 * 待办总数（getUpcomingListTotal），value 非 0 时首页显示红点
 */
public class NoticeCount {

    public int value;
}
