/*
 * Plain holder pairing an openId with a token and a long timestamp.
 */
package com.raltevex.lib_base.http.bean.saas;

public class CompanyTokenBean {

    public String openId;
    public String token;
    public long timeStamp;
}
