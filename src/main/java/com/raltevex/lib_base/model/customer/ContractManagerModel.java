/*
 * Holds one page of contracts with a total row count and the summed money figures.
 */
package com.raltevex.lib_base.model.customer;

import java.util.List;

/**
 * 合同管理 实体
 */
public class ContractManagerModel {

    public int totalRow;
    public MoneyBean money;
    public List<ContractModel> list;

    /**
     * The money totals are kept as strings, so they must be parsed before any arithmetic.
     */
    public static class MoneyBean {

        public String contractMoney;
        public String receivedMoney;
    }
}
