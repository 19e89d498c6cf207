package com.huawei.ads.mobile.util;

/**
 * State shared by the ADS SDK's signal messages.
 */
public final class AdsLibUtil {
    /** Sequence number of the next signal message; MsgEpa takes it and advances it modulo 65535. */
    public static int seqNo = 0;

    private AdsLibUtil() {
    }
}
