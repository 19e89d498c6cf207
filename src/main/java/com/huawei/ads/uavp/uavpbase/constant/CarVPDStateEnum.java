package com.huawei.ads.uavp.uavpbase.constant;

/**
 * Car vpd state enum
 */
public enum CarVPDStateEnum {
    /**
     * VPD_ERROR is separate from the two unavailable states.
     */
    VPD_AVAILABLE,
    VPD_UNAVAILABLE_AREA,
    VPD_UNAVAILABLE_FLOOR,
    VPD_ERROR
}
