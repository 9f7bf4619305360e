/*
 * Holds the result of uploading a contract attachment. Its ids are boxed Integer, so they stay
 * null when absent, while the int ids in ContractAppendixModel become 0.
 */
package com.raltevex.lib_base.model.customer;

/**
 * 合同 上传附件返回结果
 */
public class ContractFileModel {

    public String filePath;
    public String name;
    public String size;
    public String batchId;
    public String fileType;
    public Integer fileId;
    public Integer createUserId;
    public String createUserName;
    public String createTime;
}
