/*
 * Integer codes for the video codec: 1 is H264 and 2 is H265. No code is assigned to 0.
 */
package com.huawei.ads.uavp.video.rtsa.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CodecType {
    /**
     * H264
     */
    int H264 = 1;
    /**
     * H265
     */
    int H265 = 2;
}
