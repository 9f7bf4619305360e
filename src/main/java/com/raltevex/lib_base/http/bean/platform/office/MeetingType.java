/*
 * Pairs a String value with a title for one room entry.
 */
package com.raltevex.lib_base.http.bean.platform.office;

/**
 * 会议室（oa_boot/app/api/common/getOfficeList）的一项
 */
public class MeetingType {

    public String value;
    public String title;
}
