package com.huawei.ads.rpacommon.btdata.datatype;

/**
 * RpaPauseMsg
 *
 */
public enum RpaPause {
    /**
     * Code 0 means no pause; getEnum also returns this for any unknown code.
     */
    NONE(0),
    /**
     * The PARK_BARRIER.
     */
    PARK_BARRIER(1),

    /**
     * The PARK_ACCELERATOR.
     */
    PARK_ACCELERATOR(2),

    /**
     * The PARK_BRAKE.
     */
    PARK_BRAKE(3),

    /**
     * The PARK_GEAR.
     */
    PARK_GEAR(4),

    /**
     * The PARK_P_EPB.
     */
    PARK_P_EPB(5),

    /**
     * The PARK_PAUSE_DOOR_COVERS.
     */
    PARK_PAUSE_DOOR_COVERS(6),

    /**
     * The PARK_REARVIEW_MIRROR.
     */
    PARK_REARVIEW_MIRROR(7);

    private final int value;

    RpaPause(int value) {
        this.value = value;
    }

    /**
     * @param value the type of int
     * @return RpaPause
     */
    public static RpaPause getEnum(int value) {
        // Linear lookup by code; for example, 3 gives PARK_BRAKE and 99 gives NONE.
        for (RpaPause enums : RpaPause.values()) {
            if (value == enums.getValue()) {
                return enums;
            }
        }
        return NONE;
    }

    public int getValue() {
        return value;
    }
}
