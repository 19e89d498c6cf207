package com.huawei.hh.tools.common.callback;

import androidx.annotation.Keep;

/**
 * Each request is expected to end in either onFailure with a code and text or onSuccess with the
 * data.
 */
@Keep
public interface IHHCallBack<T> {

    /**
     * called when error occurs
     *
     * @param errorCode errorCode
     * @param data data
     */
    void onFailure(int errorCode, String data);

    /**
     * called when data is fetched successfully
     *
     * @param data data
     */
    void onSuccess(T data);
}
