package com.huawei.ads.uavp.uavpbase.constant;

/**
 * Map Used Enum
 */
public enum MapEnum {
    /**
     * The maps the feature may run on.
     */
    ONLY_SD,
    AVP,
    VPD
}
