package com.huawei.his.uem.sdk.callback;

/**
 * Result of an upload or config request: onSuccess with the response, onError when it failed.
 */
public interface UCallBack {
    void onSuccess(Object data);

    void onError();
}
