/*
 * Carries an error code as an ErrorEnum, plus an optional payload of any type. It is a plain
 * holder and not a Throwable, so it is passed around as a value rather than thrown.
 */
package com.huawei.ads.rpa.net.data;

import com.huawei.ads.rpa.net.constant.ErrorEnum;

/**
 * 异常信息
 *
 */
public class AdsException<T> {
    // 数据内容
    public T data;

    // 异常内容
    public ErrorEnum errorEnum;

    public AdsException(ErrorEnum errorEnum) {
        this.errorEnum = errorEnum;
    }

    public T getData() {
        return data;
    }

    public ErrorEnum getErrorEnum() {
        return errorEnum;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setErrorEnum(ErrorEnum errorEnum) {
        this.errorEnum = errorEnum;
    }
}
