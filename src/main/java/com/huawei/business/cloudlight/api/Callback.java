/*
 * Generic result callback: onSuccess delivers data, onFail an error code and message.
 */
package com.huawei.business.cloudlight.api;

/**
 * 表示回调的onSuccess和onFail方法
 */
public interface Callback<T> {
    void onSuccess(T data);

    void onFail(int code, String msg);
}
