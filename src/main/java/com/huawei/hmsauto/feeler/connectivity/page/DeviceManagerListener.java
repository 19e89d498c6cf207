package com.huawei.hmsauto.feeler.connectivity.page;

/**
 * 设备管理接受数据的对外回调
 *
 */
public interface DeviceManagerListener {
    /**
     * 当前Link状态改变
     *
     * @param state 连接状态
     */
    void onLinkStateChange(int state);
}
