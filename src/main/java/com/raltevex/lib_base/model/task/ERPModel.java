package com.raltevex.lib_base.model.task;

/**
 * All counts and totals are strings, as the sample shows, so parse them before doing arithmetic.
 */
public class ERPModel {

    /**
     * process : erp (12).png
     * value1 : 5
     * value2 : 18
     * value3 : 1
     * value4 : 0
     * value5 : 0
     * total1 : 24
     * total2 : 1
     * total3 : 1
     */

    public String process;
    public String value1;
    public String value2;
    public String value3;
    public String value4;
    public String value5;
    public String total1;
    public String total2;
    public String total3;
}
