/*
 * Connection state codes 0 to 3: connected, reconnected after a drop, failed, and reconnecting.
 * Source retention drops the annotation at compile time, while its constants are inlined.
 */
package com.huawei.ads.uavp.video.rtsa.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ConnectState {
    /**
     * 连接成功。
     */
    int CONNECTED = 0;

    /**
     * 断线重连成功。
     */
    int RECONNECTED = 1;

    /**
     * 连接失败。
     */
    int FAILED = 2;

    /**
     * 重新连接。
     */
    int RECONNECTING = 3;
}
