/*
 * Holds two fixed pixel sizes: 1080 by 1080, and 1280 by 720.
 */
package com.huawei.ads.rtsa.constant;

public class RTSAConfig {
    public static final int IPM_WIDTH = 1080;
    public static final int IPM_HEIGHT = 1080;
    public static final int OTHER_WIDTH = 1280;
    public static final int OTHER_HEIGHT = 720;
}
