/*
 * Holds one page of contacts, reusing AddressBookModel.ListBean for the entries.
 */
package com.raltevex.lib_base.model.customer;

import com.raltevex.lib_base.model.AddressBookModel;

import java.util.List;

public class ContractContactModel {

    public int totalRow;
    public int pageSize;
    public int totalPage;
    public int pageNumber;
    /**
     * These flags are boxed Boolean, so they are null rather than false when unset; unboxing a
     * null one throws.
     */
    public Boolean firstPage;
    public Boolean lastPage;
    public List<AddressBookModel.ListBean> list;

}
