package com.raltevex.lib_base.model.task;

/**
 * In the sample, type holds an image file name; status and the values are strings.
 */
public class OAModel {

    /**
     * type : edoc (151).png
     * status : 5
     * value1 : 3
     * value2 : 1
     * value3 : 1
     * value4 : 0
     * value5 : 0
     */

    public String type;
    public String status;
    public String value1;
    public String value2;
    public String value3;
    public String value4;
    public String value5;
}
