/*
 * Holds one person row as public fields with no behaviour; userId and contactsId are primitive
 * ints, so a row that never sets them reads 0 rather than null.
 */
package com.raltevex.lib_base.http.bean.platform.customer;

/**
 * 转移对象列表（crm/app/system/user/queryUserList）的一项；TransferActivity 也用它装联系人。
 * letter、pinyin、isFirstAppear 由客户端计算。
 */
public class TransferListBean {

    public int userId;
    public int contactsId;
    public String realname;
    public String roleName;
    public String mobile;
    public String email;
    public String sex;
    public String post;
    public String createTime;
    public String letter;
    public String pinyin;
    public boolean isFirstAppear;
}
