/*
 * Holds one follow-up record. It has its category, content, next time, author and batch id. It
 * also carries the related contacts, business entries, and image and file attachments, which reuse
 * ContractAppendixModel. Contact and business ids are also kept as raw strings beside the expanded
 * lists.
 */
package com.raltevex.lib_base.model.customer;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContractFollowUpRecordModel {

    public int recordId;
    public String createTime;
    public String category;
    public String nextTime;
    public String contactsIds;
    public String content;
    public String batchId;
    public String realname;
    public String businessIds;
    public String userImg;
    /**
     * All four lists stay null when the JSON omits them, because none is initialised here.
     */
    public List<ContactsListBean> contactsList;
    public List<String> businessList;
    public List<ContractAppendixModel> img;
    public List<ContractAppendixModel> file;

    /**
     * One contact linked to the follow-up record. Three fields take a Java name ending in X but
     * are bound by Gson to the plain JSON keys.
     */
    public static class ContactsListBean {

        /**
         * Gson fills this field from the JSON key nextTime. It is typed Object, so its runtime
         * type depends on the JSON value: a string, a number, a map or null.
         */
        @SerializedName("nextTime")
        public Object nextTimeX;
        public String name;
        public String post;
        public String mobile;
        public int contactsId;
        public int customerId;
        public int ownerUserId;
        public String telephone;
        public String address;
        /**
         * Gson reads the JSON key createTime into this field.
         */
        @SerializedName("createTime")
        public String createTimeX;
        public String updateTime;
        /**
         * Gson reads the JSON key batchId into this field.
         */
        @SerializedName("batchId")
        public String batchIdX;
        public int createUserId;
        public String remark;
        public String email;
    }
}
