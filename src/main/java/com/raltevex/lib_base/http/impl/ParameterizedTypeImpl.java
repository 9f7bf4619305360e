/*
 * Holds a raw class and its type arguments and hands them back through the ParameterizedType
 * methods; an instance can itself be an argument of another, which builds nested types such as a
 * List inside BaseData.
 */
package com.raltevex.lib_base.http.impl;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 运行时构造泛型类型，如 BaseData<T>、BaseData<List<T>>，供 Gson 解析
 */
public class ParameterizedTypeImpl implements ParameterizedType {

    private final Class<?> raw;
    private final Type[] args;

    public ParameterizedTypeImpl(Class<?> raw, Type[] args) {
        this.raw = raw;
        this.args = args;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return args;
    }

    @Override
    public Type getRawType() {
        return raw;
    }

    //顶层类，没有外部类型
    @Override
    public Type getOwnerType() {
        return null;
    }
}
