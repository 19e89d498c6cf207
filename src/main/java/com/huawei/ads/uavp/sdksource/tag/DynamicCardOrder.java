package com.huawei.ads.uavp.sdksource.tag;

/***
 * Dynamic Card Order
 */
public enum DynamicCardOrder {
    /**
     * Home and company page
     */
    FREQUENT_PLACE,
    /**
     * Automatic roaming card
     */
    AUTO_ROAM,
    /**
     * Remote RPA RDA
     */
    REMOTE_RPA_RDA,
    /**
     * Valet charging card
     */
    VALET_CHARGING,
    /**
     * Parking fee page
     */
    PARKING_FEE
}
