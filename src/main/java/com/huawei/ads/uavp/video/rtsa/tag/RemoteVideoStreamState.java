/*
 * Remote video states that alias RemoteVideoStreamStateReason codes. STOPPED equals MUTED (0), and
 * STARTING equals UN_MUTED (1).
 */
package com.huawei.ads.uavp.video.rtsa.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RemoteVideoStreamState {
    /**
     * 远端视频停止接收并播放。
     */
    int STOPPED = RemoteVideoStreamStateReason.MUTED;

    /**
     * 正常接收远端视频。
     */
    int STARTING = RemoteVideoStreamStateReason.UN_MUTED;
}
