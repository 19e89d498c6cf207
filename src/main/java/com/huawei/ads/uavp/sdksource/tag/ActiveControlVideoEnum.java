package com.huawei.ads.uavp.sdksource.tag;

/**
 * NULL is an ordinary constant meaning "not an active control video", not a Java null.
 */
public enum ActiveControlVideoEnum {
    /**
     * Not an active control video
     */
    NULL,

    /**
     * Exit The Active Control Video
     */
    RELEASE,

    /**
     * Enter into an active control video
     */
    OPEN
}
