package com.huawei.it.wmcore.callback;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.beans.WmError;

/**
 * WM的结果回调接口
 *
 * @param <T> 成功时的返回值
 */
@Keep
public interface IWmCallBack<T> {
    /**
     * 成功的回调
     *
     * @param t 成功时的返回值
     */
    void onSuccess(T t);

    /**
     * 失败时的回调
     *
     * @param error 失败原因
     */
    void onFailure(WmError error);
}
