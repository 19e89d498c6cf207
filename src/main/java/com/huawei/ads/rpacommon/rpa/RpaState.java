/*
 * Maps one frame of raw parking values to a single RPA state. It also keeps, in static fields, the
 * direction and EPA flag of the last frame decoded. getEnum writes those flags on every call, so
 * isParkIn and isEpa reflect the most recent frame. The static checks group the constants into
 * active, pause, standby and finish sets, which CoreObserverManager uses.
 */
package com.huawei.ads.rpacommon.rpa;

/**
 * 描述：RPA状态，由泊车状态机值、泊车模式、是否电子泊车(EPA)和泊车结果共同决定。
 * 状态机值与RtsaRpaState的请求值一致：0 无，7 搜索，8 待命，9 执行泊出，10 执行泊入，11 完成，12 暂停。
 */
public enum RpaState {
    /**
     * Values are not unique: several constants share 8, 11 or 12, so getValue cannot be turned
     * back into a single constant.
     */
    PARK_OFF(0),
    PARK_SEARCH(7),
    PARK_IN_STANDBY(8),
    PARK_OUT_STANDBY(8),
    PARK_OUT_ACTIVE(9),
    PARK_IN_ACTIVE(10),
    PARK_IN_FINISH(11),
    PARK_OUT_FINISH(11),
    PARK_FAILED(11),
    PARK_IN_PAUSE(12),
    PARK_OUT_PAUSE(12),

    /** EPA 待命 */
    DRIVE_READY(8),
    /** EPA 泊出中 */
    ASSISTING(9),
    /** EPA 泊入中 */
    MOVING(10),
    /** EPA 暂停 */
    WAITING(12);

    private static final int STATE_SEARCH = 7;
    private static final int STATE_STANDBY = 8;
    private static final int STATE_PARK_OUT = 9;
    private static final int STATE_PARK_IN = 10;
    private static final int STATE_FINISH = 11;
    private static final int STATE_PAUSE = 12;

    /** 泊车模式：2 为泊出，其余按泊入 */
    private static final int PATTERN_PARK_OUT = 2;

    /** 泊车结果：2 为失败 */
    private static final int RESULT_FAILED = 2;

    /**
     * Shared by all callers and overwritten by each getEnum call; volatile so that a read on
     * another thread sees the latest write.
     */
    private static volatile boolean isParkIn = true;

    private static volatile boolean isEpa = false;

    /**
     * Only setRda writes this flag; getEnum leaves it alone.
     */
    private static volatile boolean isRda = false;

    private final int value;

    RpaState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * 根据泊车数据获取状态，并记录当前是否泊入、是否EPA
     *
     * @param parkStateMac 泊车状态机
     * @param parkPatternSelect 泊车模式选择
     * @param epa 是否为电子泊车，1 为是
     * @param parkingResult 泊车结果
     * @return RpaState，未知状态机值为PARK_OFF
     */
    public static RpaState getEnum(int parkStateMac, int parkPatternSelect, int epa, int parkingResult) {
        // Any pattern other than 2 counts as park-in, including 0 and unknown values.
        boolean parkIn = parkPatternSelect != PATTERN_PARK_OUT;
        boolean epaMode = epa == 1;
        // The flags are stored before the switch, so even an unknown state value records them.
        isParkIn = parkIn;
        isEpa = epaMode;
        switch (parkStateMac) {
            case STATE_SEARCH:
                return PARK_SEARCH;
            case STATE_STANDBY:
                if (epaMode) {
                    return DRIVE_READY;
                }
                return parkIn ? PARK_IN_STANDBY : PARK_OUT_STANDBY;
            case STATE_PARK_OUT:
                // The active state value itself names the direction, so it overrides the pattern:
                // getEnum(10, 2, 0, 0) records park-in and returns PARK_IN_ACTIVE.
                isParkIn = false;
                return epaMode ? ASSISTING : PARK_OUT_ACTIVE;
            case STATE_PARK_IN:
                isParkIn = true;
                return epaMode ? MOVING : PARK_IN_ACTIVE;
            case STATE_FINISH:
                // Failure is checked first and ignores direction and EPA. Finish has no EPA
                // variant, so getEnum(11, 2, 1, 0) gives PARK_OUT_FINISH.
                if (parkingResult == RESULT_FAILED) {
                    return PARK_FAILED;
                }
                return parkIn ? PARK_IN_FINISH : PARK_OUT_FINISH;
            case STATE_PAUSE:
                if (epaMode) {
                    return WAITING;
                }
                return parkIn ? PARK_IN_PAUSE : PARK_OUT_PAUSE;
            // Any other value, including 0, gives PARK_OFF.
            default:
                return PARK_OFF;
        }
    }

    /**
     * 是否为泊车执行中
     *
     * @param state 状态
     * @return boolean，null为false
     */
    public static boolean isActive(RpaState state) {
        // These are plain reference comparisons, so null gives false without a separate check.
        return PARK_IN_ACTIVE == state || PARK_OUT_ACTIVE == state || MOVING == state || ASSISTING == state;
    }

    /**
     * 是否为泊车暂停
     *
     * @param state 状态
     * @return boolean，null为false
     */
    public static boolean isPause(RpaState state) {
        return PARK_IN_PAUSE == state || PARK_OUT_PAUSE == state || WAITING == state;
    }

    /**
     * 是否为待命
     *
     * @param state 状态
     * @return boolean，null为false
     */
    public static boolean isStandby(RpaState state) {
        return PARK_IN_STANDBY == state || PARK_OUT_STANDBY == state || DRIVE_READY == state;
    }

    /**
     * 是否为泊车完成（含失败）
     *
     * @param state 状态
     * @return boolean，null为false
     */
    public static boolean isFinish(RpaState state) {
        return PARK_IN_FINISH == state || PARK_OUT_FINISH == state || PARK_FAILED == state;
    }

    /**
     * 最近一帧是否为泊入
     *
     * @return boolean
     */
    public static boolean isParkIn() {
        return isParkIn;
    }

    public static boolean isEpa() {
        return isEpa;
    }

    public static void setEpa(boolean epa) {
        isEpa = epa;
    }

    public static boolean isRda() {
        return isRda;
    }

    public static void setRda(boolean rda) {
        isRda = rda;
    }
}
