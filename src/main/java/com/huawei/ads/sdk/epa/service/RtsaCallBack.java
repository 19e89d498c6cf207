/*
 * Callback with a single hook for asking for room information.
 */
package com.huawei.ads.sdk.epa.service;

public interface RtsaCallBack {
    /**
     * 请求房间信息
     */
    void requestRoomInfo();
}
