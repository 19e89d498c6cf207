package com.huawei.ads.uavp.uavpbase.threadcenter;

/**
 * The named handler threads of the parking map (one ThreadDomain each); the thread name is used
 * for the HandlerThread.
 */
public enum HandlerThreadNameEnum {
    MAP_ROAD_HANDLE("map_road_handle"),
    MAP_ROAD_ARROW_HANDLE("map_road_arrow_handle"),
    MAP_SPOT_HANDLE("map_spot_handle"),
    MAP_SPOT_NUMBER_HANDLE("map_spot_number_handle"),
    AR_USER_LOC_PHOTO("ar_user_loc_photo");

    private final String threadName;

    HandlerThreadNameEnum(String threadName) {
        this.threadName = threadName;
    }

    public String getThreadName() {
        return threadName;
    }
}
