package com.raltevex.lib_base.model.task;

/**
 * The counts arrive as strings. In the sample, process holds an image file name.
 */
public class CRMModel {

    /**
     * process : crm (11).png
     * value1 : 30
     * value2 : 30
     * value3 : 519
     * value4 : 4
     */

    public String process;
    public String value1;
    public String value2;
    public String value3;
    public String value4;
}
