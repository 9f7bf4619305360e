/*
 * Flat data holder for one record, with string fields for text, times and ids plus a coordinate
 * pair stored as primitive doubles. It has no behavior, so values are read straight from its
 * public fields.
 */
package com.raltevex.lib_base.http.bean.click;

import androidx.annotation.Keep;

/**
 * 将@Keep注解添加到需要保持其名称的 java 类和类成员。
 * 这可以防止在使用 ProGuard 时出现类和类成员名称更改。
 */
@Keep
public class QueryKDetails {

    public String signAddressDetail;
    public String signTime;
    public String createBy;
    public String signDeviceModel;
    public String imgUrl;
    public String remark;
    public String signHour;
    public String signAddress;
    public String updateTime;
    public String updateBy;
    public String signDeviceName;
    public String createTime;
    public String userId;
    public String id;
    public String userNameDto;
    /**
     * Primitive doubles, so an unset coordinate reads as 0.0 rather than null, and a missing value
     * looks the same as zero.
     */
    public double signLng;
    public double signLat;
}
