/*
 * day has no setter or constructor, so only reflective parsing can fill it.
 */
package com.raltevex.lib_base.http.bean.platform.office;

/**
 * 年假提示（oa_boot/app/api/common/getOaExamineAndNj），请假页面显示 getDay()
 */
public class YearDayBean {

    private String day;

    public String getDay() {
        return day;
    }
}
