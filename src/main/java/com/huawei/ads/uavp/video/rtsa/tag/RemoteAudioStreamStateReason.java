/*
 * Reasons a remote audio stream changes: 0 when the local user stops receiving and playing it, and
 * 1 when the user resumes.
 */
package com.huawei.ads.uavp.video.rtsa.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RemoteAudioStreamStateReason {
    /**
     * 本地用户关闭远端音频流接收并播放。
     */
    int MUTED = 0;
    /**
     * 本地用户打开远端音频流接收并播放。
     */
    int UN_MUTED = 1;
}
