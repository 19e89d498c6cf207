/*
 * Reasons a remote user went offline: 0 for a normal exit from the room, and 1 for a reconnect
 * timeout.
 */
package com.huawei.ads.uavp.video.rtsa.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RemoteUserOfflineReason {
    /**
     * 用户正常退出房间。
     */
    int LEAVE = 0;

    /**
     * 重连超时。
     */
    int RECONNECTING = 1;
}
