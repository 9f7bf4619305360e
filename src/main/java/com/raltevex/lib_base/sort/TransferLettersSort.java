/*
 * Orders TransferListBean entries by their letter field with String.compareTo, which is
 * case-sensitive and throws on a null letter.
 */
package com.raltevex.lib_base.sort;

import com.raltevex.lib_base.http.bean.platform.customer.TransferListBean;

import java.util.Comparator;

public class TransferLettersSort implements Comparator<TransferListBean> {
    @Override
    public int compare(TransferListBean lettersModel, TransferListBean t1) {
        return lettersModel.letter.compareTo(t1.letter);
    }
}
