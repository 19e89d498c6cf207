/*
 * Network interface type codes: 0 is unknown, 1 is a mobile network, and 2 is a wireless LAN.
 */
package com.huawei.ads.uavp.video.rtsa.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface NicType {

    /**
     * 未知。
     */
    int UNKNOWN = 0;

    /**
     * 移动网络。
     */
    int MOBILE = 1;

    /**
     * 无线网络。
     */
    int WLAN = 2;
}
