package com.huawei.ads.uavp.sdksource.tag;

/**
 * Card show status
 */
public enum CardShowStatus {
    /**
     * High height half
     */
    HIGH_HALF,

    /**
     * High height full
     */
    HIGH_FULL,

    /**
     * Middle height half
     */
    MID_HALF,

    /**
     * Middle height full
     */
    MID_FULL;


    /**
     * Get Half size flag
     *
     * @param status status to check
     * @return true if half size,other wise false
     */
    public static boolean isCardShowHalf(CardShowStatus status) {
        // Constant-first equals makes a null status return false instead of throwing.
        return (CardShowStatus.MID_HALF.equals(status) || CardShowStatus.HIGH_HALF.equals(status));
    }


}
