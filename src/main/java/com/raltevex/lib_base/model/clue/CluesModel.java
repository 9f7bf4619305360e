/*
 * Carries the name, source, phone and mobile fields needed to create a clue.
 */
package com.raltevex.lib_base.model.clue;

/**
 * 创建线索所需参数
 */
public class CluesModel {

    public String name;
    public String source;
    public String phone;
    public String mobile;
}
