/*
 * Generic holder pairing an int code and a message with a payload of type T.
 */
package com.raltevex.lib_base.http.base;

public class BaseData<T> {

    public int code;
    public String message;
    public T data;
}
