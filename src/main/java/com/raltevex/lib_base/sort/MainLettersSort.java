/*
 * Orders UserListBean entries by letter with String.compareTo, which is case-sensitive and throws
 * on a null letter.
 */
package com.raltevex.lib_base.sort;

import com.raltevex.lib_base.http.bean.main.UserListBean;

import java.util.Comparator;

public class MainLettersSort implements Comparator<UserListBean> {
    @Override
    public int compare(UserListBean lettersModel, UserListBean t1) {
        return lettersModel.letter.compareTo(t1.letter);
    }
}
