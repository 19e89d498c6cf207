package com.huawei.ads.rpacommon.rpa.fsm;

import java.util.Arrays;
import java.util.List;

/**
 * 描述：RPA页面状态
 */
public enum RpaPageState {
    HOME,
    INIT,
    PREPARE,
    PREPARE_WARNED,
    PREPARE_FAILED,
    STANDBY,
    ACTIVE,
    PAUSE,
    PAUSE_OVERTIME,
    PARK_FINISH,
    SUMMON_FINISH,
    EXPECTED_EXIT,
    UNEXPECTED_EXIT,
    // 可恢复
    BT_LOST_RECOVERABLE,
    // 不可恢复
    BT_LOST_UNRECOVERABLE,
    // 可恢复但恢复超时
    BT_LOST_RECOVER_OVERTIME,
    SYS_EXCEPTION,

    /**
     * Wildcards used only as a row's current state in the transition table; the machine is never
     * placed in these states.
     */
    ANY_FAR_HOME_STATE,
    ANY_STATE;

    /**
     * 车辆信息可见的状态
     */
    public static final List<RpaPageState> carVisibleState = Arrays.asList(
            HOME,
            INIT,
            PREPARE_WARNED,
            PREPARE_FAILED,
            STANDBY,
            ACTIVE,
            PAUSE,
            PAUSE_OVERTIME,
            PARK_FINISH,
            SUMMON_FINISH,
            BT_LOST_RECOVERABLE,
            BT_LOST_UNRECOVERABLE,
            BT_LOST_RECOVER_OVERTIME,
            SYS_EXCEPTION
    );
}
