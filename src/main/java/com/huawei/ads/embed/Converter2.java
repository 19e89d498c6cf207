/*
 * Single-method contract taking an ElementFloor and a value of type T.
 */
package com.huawei.ads.embed;

public interface Converter2<T> {
    void convert(ElementFloor elementFloor, T t);
}
