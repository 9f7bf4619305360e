/*
 * Carries the text fields of a clue form: name, source, level, industry, phones, next time, note
 * and address.
 */
package com.raltevex.lib_base.model.customer;

/**
 * 客户实体类
 */
public class CluesDetailsModel {

    public String name;
    public String source;
    public String level;
    public String industry;
    public String phone;
    public String mobile;
    public String nextTime;
    public String desc;//备注描述
    public String address;
}
