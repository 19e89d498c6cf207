package com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.callback;

/**
 * Base of every callback here, so each one must handle an integer error code.
 */
public interface ErrorCallback {
    /**
     * 错误回调
     *
     * @param errorCode 错误码
     */
    void onError(int errorCode);
}
