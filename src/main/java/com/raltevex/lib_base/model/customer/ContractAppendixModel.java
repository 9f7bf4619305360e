/*
 * Describes one attached file: its name, size, type, id, uploader, upload time, path and batch id.
 */
package com.raltevex.lib_base.model.customer;

public class ContractAppendixModel {

    public String name;
    public String size;
    public String fileType;
    public int fileId;
    public int createUserId;
    public String createUserName;
    public String createTime;
    public String filePath;
    public String batchId;
}
