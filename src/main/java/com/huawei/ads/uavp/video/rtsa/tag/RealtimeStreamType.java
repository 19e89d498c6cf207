/*
 * Realtime stream codes: 0 is control, 2 is low bitrate, and 4 is high bitrate. The nonzero codes
 * are distinct powers of two.
 */
package com.huawei.ads.uavp.video.rtsa.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RealtimeStreamType {

    /**
     * 控制流
     */
    int CONTROL = 0;

    /**
     * 低码率流
     */
    int LOW_BITRATE = 2;

    /**
     * 高码率流
     */
    int HIGH_BITRATE = 4;
}
