package com.huawei.ads.embed;

import androidx.annotation.NonNull;

/**
 * Consumer of one non-null input value; the result, if any, stays with the implementation.
 */
public interface Converter4<I> {

    /**
     * 数据转换方法
     *
     * @param data 待转换数据
     */
    void convert(@NonNull I data);
}
