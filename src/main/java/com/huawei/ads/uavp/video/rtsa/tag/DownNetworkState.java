/*
 * Downlink network quality codes, which are not contiguous: 0 is good, 1 is rising, 2 is holding,
 * 5 is a stall or falling speed, and 10 is during or after a stall.
 */
package com.huawei.ads.uavp.video.rtsa.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DownNetworkState {

    /**
     * 网络状态良好
     */
    int GOOD = 0;

    /**
     * 网络质量上升
     */
    int RISE = 1;

    /**
     * 网络质量保持
     */
    int HOLD = 2;

    /**
     * 卡顿或网速下降。
     */
    int REDUCE_5 = 5;

    /**
     * 卡顿中或卡顿后。
     */
    int REDUCE_10 = 10;
}
