package com.huawei.ads.rpacommon.btdata.datatype;

/**
 * RpaCnclMsg
 *
 */
public enum RpaCncl {
    NONE(0),
    ERROR_ADS_SYS(1),
    ERROR_FSM_ABNORMAL(2),
    WARN_DOOR_OPEN(3),
    WARN_FRONT_OPEN(4),
    WARN_REAR_OPEN(5),
    WARN_STEERING_WHEEL_OPEN(6),
    WARN_COMBINATION_INTERVENTION(7),
    WARN_RAMP_OVERRUN(8),
    CNCL_CHARGING_COVER_OPEN(9);

    private final int value;

    RpaCncl(int value) {
        this.value = value;
    }

    /**
     * @param value the type of int
     * @return RpaCncl
     */
    public static RpaCncl getEnum(int value) {
        // Looks up the constant whose code equals value; unknown codes return NONE.
        for (RpaCncl enums : RpaCncl.values()) {
            if (value == enums.getValue()) {
                return enums;
            }
        }
        return NONE;
    }

    /**
     * @param rpaCncl the type of RpaCncl
     * @return true if rpaCncl is ERROR_ADS_SYS || rpaCncl is ERROR_FSM_ABNORMAL, otherwise false
     */
    public static boolean isErrorCncl(RpaCncl rpaCncl) {
        // Only these two codes count as error cancels; all WARN and CNCL codes return false, as
        // does null.
        return (ERROR_ADS_SYS == rpaCncl || ERROR_FSM_ABNORMAL == rpaCncl);
    }

    public int getValue() {
        return value;
    }
}
