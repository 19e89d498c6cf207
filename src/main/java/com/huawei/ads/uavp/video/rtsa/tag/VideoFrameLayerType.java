/*
 * Layer codes: 0 is the small stream and 1 is standard definition. Codes 2 and 3 merge the small
 * stream into the large one, without or with a separate large-stream channel.
 */
package com.huawei.ads.uavp.video.rtsa.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface VideoFrameLayerType {

    /**
     * 小流。
     */
    int SMALL = 0;

    /**
     * 标清流。
     */
    int DOUBLE = 1;

    /**
     * 大流无独立通道，小流合并到大流。
     */
    int LARGE = 2;

    /**
     * 大流有独立通道，小流合并到大流。
     */
    int INDEPENDENT = 3;
}
