/*
 * Plain container for one clock-in record: who signed, where (latitude, longitude, address), on
 * which device, an image URL, type, date, remark and times.
 */
package com.raltevex.lib_base.http.clock;

public class ClockInRecordBean{

    public String id;
    public String userId;
    public double signLat;
    public double signLng;
    public String signAddress;
    public String signAddressDetail;
    public String signDeviceName;
    public String signDeviceModel;
    public String imgUrl;
    public String signHour;
    public int type;
    public String date;
    public String remark;
    public String createTime;
    public String signTime;

}
