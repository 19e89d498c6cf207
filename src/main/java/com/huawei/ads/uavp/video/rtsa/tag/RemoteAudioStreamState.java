/*
 * Remote audio states that alias RemoteAudioStreamStateReason codes. STOPPED equals MUTED (0), and
 * STARTING equals UN_MUTED (1).
 */
package com.huawei.ads.uavp.video.rtsa.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RemoteAudioStreamState {
    /**
     * 远端音频停止接收并播放。
     */
    int STOPPED = RemoteAudioStreamStateReason.MUTED;

    /**
     * 正常接收远端音频。
     */
    int STARTING = RemoteAudioStreamStateReason.UN_MUTED;
}
