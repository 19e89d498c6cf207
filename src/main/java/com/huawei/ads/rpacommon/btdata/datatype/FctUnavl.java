package com.huawei.ads.rpacommon.btdata.datatype;

/**
 * FctUnavlMsg
 *
 */
public enum FctUnavl {
    /**
     * The FCT_VEH_PWR_OFF.
     */
    FCT_VEH_PWR_OFF(1),

    /**
     * The FCT_SAFE_STOP.
     */
    FCT_SAFE_STOP(2),

    /**
     * The FCT_APA_ERROR.
     */
    FCT_APA_ERROR(3),

    /**
     * The FCT_ON_PLUGIN.
     */
    FCT_ON_PLUGIN(4),

    /**
     * The FCT_SWITCH_OFF.
     */
    FCT_SWITCH_OFF(5),

    /**
     * The FCT_REAR_MIRROR.
     */
    FCT_REAR_MIRROR(6),

    /**
     * The FCT_DOOR_OPEN.
     */
    FCT_DOOR_OPEN(7),

    /**
     * The FCT_FRONT_OPEN.
     */
    FCT_FRONT_OPEN(8),

    /**
     * The FCT_REAR_OPEN.
     */
    FCT_REAR_OPEN(9),

    /**
     * The FCT_BRAKE_DWN.
     */
    FCT_BRAKE_DWN(10),

    /**
     * The FCT_LACK_LICENCE.
     */
    FCT_LACK_LICENCE(11),

    /**
     * The FCT_ROUTE_FAIL_ERROR.
     */
    FCT_ROUTE_FAIL_ERROR(12),

    /**
     * The FCT_ROUTE_ING_ERROR.
     */
    FCT_ROUTE_ING_ERROR(13),

    /**
     * The FCT_PARK_GEAR_ERROR.
     */
    FCT_PARK_GEAR_ERROR(14),

    /**
     * The FCT_PARK_AUTHORIZE_ERROR.
     */
    FCT_PARK_AUTHORIZE_ERROR(15),

    /**
     * The FCT_PARK_RAMP_OVERRUN_ERROR.
     */
    FCT_PARK_RAMP_OVERRUN_ERROR(16),

    /**
     * The FCT_PARK_ABNORMAL_TIRE_PRESSURE_ERROR.
     */
    FCT_PARK_ABNORMAL_TIRE_PRESSURE_ERROR(17),

    /**
     * The FCT_PHYSICAL_KEY_ACCESS.
     */
    FCT_PHYSICAL_KEY_ACCESS(18),

    /**
     * The FCT_PEOPLE_LEAVE.
     */
    FCT_PEOPLE_LEAVE(19),

    /**
     * The FCT_PARKING_SPACE_OCCUPIED.
     */
    FCT_PARKING_SPACE_OCCUPIED(20),

    /**
     * The FCT_PARK_DRAGGING.
     */
    FCT_PARK_DRAGGING(21),

    /**
     * The FCT_DISTANCE.
     */
    FCT_DISTANCE(22),

    /**
     * The FCT_AEB_ACTIVATE.
     */
    FCT_AEB_ACTIVATE(23),

    /**
     * The FCT_CAR_KEY_FARAWAY.
     */
    FCT_CAR_KEY_FARAWAY(24),

    /**
     * The FCT_ROUTE_FAIL.
     */
    FCT_ROUTE_FAIL(30),

    /**
     * The FCT_ROUTE_ING.
     */
    FCT_ROUTE_ING(31),

    /**
     * The FCT_NORMAL.
     */
    FCT_NORMAL(0);

    /**
     * Numeric code that getEnum matches against; the codes run 0 to 24, then 30 and 31, with no
     * codes between.
     */
    private final int value;

    FctUnavl(int value) {
        this.value = value;
    }

    /**
     * @param val the type of int
     * @return FctUnavl.
     */
    public static FctUnavl getEnum(int val) {
        // Linear scan over all constants; the set is small, so no lookup map is kept.
        for (FctUnavl enums : FctUnavl.values()) {
            if (val == enums.getValue()) {
                return enums;
            }
        }
        // Any unknown code, including 25 to 29 or a negative value, maps to FCT_NORMAL. A caller
        // therefore cannot tell an unknown code from a real 0.
        return FCT_NORMAL;
    }

    public int getValue() {
        return value;
    }
}
