/*
 * Video frame codes 3 to 6: key, delta, middle and alt-ref frames. No code below 3 is defined.
 */
package com.huawei.ads.uavp.video.rtsa.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface VideoFrameType {

    /**
     * 关键帧
     */
    int KEY = 3;

    /**
     * 差分帧
     */
    int DELTA = 4;

    /**
     * 中间帧
     */
    int MIDDLE = 5;

    /**
     * ALT REF帧
     */
    int ALT_REF = 6;
}
