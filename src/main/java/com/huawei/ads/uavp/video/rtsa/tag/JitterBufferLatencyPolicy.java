/*
 * Jitter buffer output policies: 0 releases frames after the configured buffer delay, and 1
 * outputs frames at once with no buffering.
 */
package com.huawei.ads.uavp.video.rtsa.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface JitterBufferLatencyPolicy {

    /**
     * 默认按照抖动缓冲区配置的延时缓冲输出。
     */
    int DEFAULT_LATENCY = 0;

    /**
     * 快速出帧，无缓冲立刻输出。
     */
    int LOW_LATENCY = 1;
}
