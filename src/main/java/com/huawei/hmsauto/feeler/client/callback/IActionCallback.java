package com.huawei.hmsauto.feeler.client.callback;

import com.huawei.hmsauto.feeler.client.entity.ResultCode;

/**
 * 可信连接的建立、断开 真正请求发出后联接是否真正建立或者断开的回调
 */
public interface IActionCallback {

    /**
     * the method will be called when the action succeeded
     */
    void onSuccess();

    /**
     * the method will be called when the action failed
     *
     * @param code error type
     */
    void onFailure(@ResultCode.Code int code);
}
