/*
 * Chooses front or rear park-in from two signals, and the rear test runs first. So vehParkMod 1
 * with value 6 gives REAR_PARKING, vehParkMod 0 with value 5 gives FRONT_PARKING, and any other
 * combination defaults to REAR_PARKING.
 */
package com.huawei.ads.rpacommon.btdata.datatype;

/**
 * 泊入模式
 *
 */
public enum ParkInMod {
    FRONT_PARKING(true),
    REAR_PARKING(false);

    private static final String TAG = "parkInMod";

    private final boolean isParkMod;

    ParkInMod(boolean isParkMod) {
        this.isParkMod = isParkMod;
    }

    public static ParkInMod getParkInMod(int value, int vehParkMod) {
        if (vehParkMod == 2 || value == 6) {
            return REAR_PARKING;
        } else if (vehParkMod == 1 || value == 5) {
            return FRONT_PARKING;
        }
        return REAR_PARKING;

    }

    public boolean getIsParkMod() {
        return isParkMod;
    }
}
