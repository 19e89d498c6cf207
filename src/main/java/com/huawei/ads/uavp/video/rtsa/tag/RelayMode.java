/*
 * Forwarding mode codes: 0 relays media as whole frames, and 1 relays it as packets.
 */
package com.huawei.ads.uavp.video.rtsa.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RelayMode {

    /**
     * 以帧数据形式转发。
     */
    int FRAME = 0;

    /**
     * 以包数据形式转发。
     */
    int PACKAGE = 1;
}
