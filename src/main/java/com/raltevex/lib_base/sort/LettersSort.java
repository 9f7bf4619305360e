/*
 * Orders AddressBookModel.ListBean entries by their letter field with String.compareTo, which is
 * case-sensitive and throws on a null letter.
 */
package com.raltevex.lib_base.sort;

import com.raltevex.lib_base.model.AddressBookModel;

import java.util.Comparator;

public class LettersSort implements Comparator<AddressBookModel.ListBean> {
    @Override
    public int compare(AddressBookModel.ListBean lettersModel, AddressBookModel.ListBean t1) {
        return lettersModel.letter.compareTo(t1.letter);
    }
}
