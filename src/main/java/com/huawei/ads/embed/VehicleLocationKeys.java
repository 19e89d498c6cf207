package com.huawei.ads.embed;

/**
 * Vehicle location key.
 */
public class VehicleLocationKeys {
    /**
     * Location key held as a string literal; compare with equals, not as a number.
     */
    public static final String VEHICLE_LOCATION_KEY = "30201";
}
