package com.elvatra.qiankun.vehiclectrl.aircondition.entity;

import com.elvatra.qiankun.model.base.Callback;

import app.core.FragranceControlHelper;

/**
 * 香氛档位: the fragrance levels of the air conditioner, by the code the vehicle reports in Hvac.fragranceLevel.
 * CLOSE switches the fragrance off; the others switch it on at their level.
 */
public enum FragranceLevel {
    CLOSE(0),
    LOW(1),
    MEDIUM(2),
    HIGH(3);

    /** The remote-control command behind ctrl. */
    public static final FragranceControlHelper Companion = new FragranceControlHelper();

    private final int code;

    FragranceLevel(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** Asks the vehicle to set this level; the result reaches callback. */
    public void ctrl(long vehicleId, Callback callback) {
        FragranceControlHelper.controlFragrance2(vehicleId, this != CLOSE, code, callback);
    }
}
