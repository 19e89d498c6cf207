/*
 * Callback for a device operation that reports onSuccess, or onFailure with a ResultCode.Code
 * value.
 */
package com.huawei.hmsauto.feeler.client.callback;

import com.huawei.hmsauto.feeler.client.entity.ResultCode;

public interface IDeviceCallback {
    /**
     * success
     */
    void onSuccess();

    /**
     * error
     */
    void onFailure(@ResultCode.Code int code);
}
