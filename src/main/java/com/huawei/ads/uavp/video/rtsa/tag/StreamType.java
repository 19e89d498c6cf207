/*
 * Stream kind codes: 0 when pulling with no stream type given, 1 for the main video, 2 for shared
 * slides, and 3 for the desktop.
 */
package com.huawei.ads.uavp.video.rtsa.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface StreamType {

    /**
     * 拉流时未指定流类型。
     */
    int UNKNOWN = 0;

    /**
     * 主(视频)流。
     */
    int MAIN = 1;

    /**
     * 共享流
     */
    int SLIDES = 2;

    /**
     * 桌面流
     */
    int DESKTOP = 3;
}
