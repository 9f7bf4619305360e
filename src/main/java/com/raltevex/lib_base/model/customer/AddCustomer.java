/*
 * Holds the id and name of a newly created customer.
 */
package com.raltevex.lib_base.model.customer;

/**
 * 保存新建客户成功后返回的data，表示一个新增的客户
 */
public class AddCustomer {

    public int customerId;
    public String customerName;
}
