package com.huawei.ads.rpacommon.rda;

/**
 * 描述：RDA状态
 */
public enum RdaState {
    /** RDA Off */
    STATE_OFF(0),

    /** RDA Driving Forward */
    STATE_RDA_FORWARD(1),

    /** RDA Driving Backward */
    STATE_RDA_BACKWARD(2),

    /** RDA Abort */
    STATE_RDA_ABORT(3),

    /** RDA Standby */
    STATE_RDA_STANDBY(4);

    /**
     * Integer code used by getEnum; it is public and not final, so it can be reassigned.
     */
    public int value;

    RdaState(int value) {
        this.value = value;
    }

    /**
     * 获取枚举类型的值
     *
     * @return integer
     */
    public int getValue() {
        return value;
    }

    /**
     * 根据值获取枚举类型
     *
     * @param value 参数
     * @return RdaState
     */
    public static RdaState getEnum(int value) {
        // Unknown codes map to STATE_OFF rather than null, so callers always get a state.
        for (RdaState val : values()) {
            if (value == val.getValue())
                return val;
        }
        return STATE_OFF;
    }

    /**
     * 是否处于Driving状态
     *
     * @param state 参数
     * @return boolean
     */
    public static boolean isDrivingState(RdaState state) {
        // Null is accepted and yields false.
        return STATE_RDA_BACKWARD == state || STATE_RDA_FORWARD == state;
    }

    /**
     * 是否处于Standby状态
     *
     * @param state 参数
     * @return boolean
     */
    public static boolean isRdaStandby(RdaState state) {
        return STATE_RDA_STANDBY == state;
    }
}
