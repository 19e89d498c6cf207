package com.huawei.ads.rpa.net.service.callback;

/**
 * RpaTransactionCallback
 *
 */
public interface RpaTransactionCallback<T> {
    /**
     * onSuccess
     *
     * @param put t
     */
    void onSuccess(T put);

    /**
     * onFailure
     *
     * @param code errorCode
     * @param message errorMessage
     */
    default void onFailure(int code, String message) {}
}
