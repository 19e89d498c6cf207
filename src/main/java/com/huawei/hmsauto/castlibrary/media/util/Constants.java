/*
 * Shared integer constants: two RTP extension identifiers, a frame-rate value, and a
 * network-quality scale that rises from -1 (exception) through 0 (worst) to 4 (good).
 */
package com.huawei.hmsauto.castlibrary.media.util;

public class Constants {
    public static final int RTP_EXPAND_IDENTIFIER_NORMAL = 1;
    public static final int RTP_EXPAND_IDENTIFIER_CACHE = 2;
    public static final int DLP_FPS = 30;

    public static final int NETWORK_QUALITY_EXCEPTION = -1;
    public static final int NETWORK_QUALITY_WORST = 0;
    public static final int NETWORK_QUALITY_WORSE = 1;
    public static final int NETWORK_QUALITY_BAD = 2;
    public static final int NETWORK_QUALITY_NORMAL = 3;
    public static final int NETWORK_QUALITY_GOOD = 4;
}
