/*
 * Maps AR location outcomes to fixed code strings, and checks whether an incoming code string
 * equals either of the two failure codes it names.
 */
package com.huawei.ads.uavp.servicecommon.core.tag;

public enum ArLocErrorCode {
    AR_LOC_SUCCESS("mobile.vehicle.search.010000"),
    AR_LOC_FAILED_CAN_RETRY("mobile.vehicle.search.050001"),
    AR_LOC_FAILED_CAN_NOT_RETRY("mobile.vehicle.search.050002"),
    AR_LOC_FAILED_NET_TIMEOUT("mobile.vehicle.search.050003");

    private final String mCode;

    public String getCode() {
        return this.mCode;
    }

    private ArLocErrorCode(String str) {
        this.mCode = str;
    }

    /**
     * Gives true only for the CAN_RETRY or CAN_NOT_RETRY code string; null, the success code or
     * any other string gives false.
     */
    public static boolean isRetryError(String str) {
        return AR_LOC_FAILED_CAN_RETRY.getCode().equals(str) || AR_LOC_FAILED_CAN_NOT_RETRY.getCode().equals(str);
    }
}
