package com.huawei.hmsauto.feeler.service.callback;

import com.huawei.hmsauto.feeler.entity.ChannelType;

/**
 * 心跳监听器
 *
 */
public interface HeartbeatListener {

    /**
     * 断开连接
     *
     * @param type WIFI / BLE
     */
    void onDisconnected(ChannelType type);
}
