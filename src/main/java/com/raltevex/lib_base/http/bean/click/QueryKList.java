/*
 * Wraps a list of records whose entries repeat most fields of QueryKDetails, but without its
 * createBy, updateBy, updateTime and userNameDto.
 */
package com.raltevex.lib_base.http.bean.click;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 将@Keep注解添加到需要保持其名称的 java 类和类成员。
 * 这可以防止在使用 ProGuard 时出现类和类成员名称更改。
 */
@Keep
public class QueryKList {

    /**
     * Null until assigned, so code that iterates it must check for null as well as for an empty
     * list.
     */
    public List<RecordsBean> records;

    public static class RecordsBean {

        public String signAddressDetail;
        public String signTime;
        public String imgUrl;
        public String remark;
        public String signHour;
        public String signAddress;
        public String createTime;
        public String signDeviceName;
        public String id;
        public String signDeviceModel;
        /**
         * Primitive, so absent coordinates default to 0.0.
         */
        public double signLng;
        public double signLat;
        public String userId;

    }
}
