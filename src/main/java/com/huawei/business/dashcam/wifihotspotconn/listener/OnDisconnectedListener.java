/*
 * Single-method callback for the WiFi-disconnected notification.
 */
package com.huawei.business.dashcam.wifihotspotconn.listener;

public interface OnDisconnectedListener {
    /**
     * WiFi断开连接回调
     */
    void onDisconnected();
}
