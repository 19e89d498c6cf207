/*
 * Callback receiving an operation's result map on success or on failure.
 */
package com.huawei.ads.uavp.uavpbase.interfaces;

import java.util.Map;

public interface SdkCallBack {

    void onSuccess(Map<String, Object> result);

    void onFailure(Map<String, Object> result);
}
