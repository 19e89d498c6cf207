/*
 * Represents a parameterized type built from a raw class and explicit type arguments, for example
 * List with String, for code that needs a ParameterizedType.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 将泛型参数具体化
 */
public class ParameterizedTypeImpl implements ParameterizedType {
    private final Class<?> raw;

    private final Type[] args;

    /**
     * 构造方法
     *
     * @param raw 范型
     * @param args 真实参数列表
     */
    public ParameterizedTypeImpl(@NonNull Class<?> raw, Type[] args) {
        this.raw = raw;
        // Null arguments become an empty array, so getActualTypeArguments never returns null.
        this.args = args == null ? new Type[0] : args;
    }

    @Override
    @NonNull
    public Type[] getActualTypeArguments() {
        return args;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }

    @Override
    @NonNull
    public Type getRawType() {
        return raw;
    }
}
