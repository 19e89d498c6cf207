/*
 * Lists the RDA page states. ANY_STATE and ANY_FAR_HOME_STATE appear only as a row's current state
 * in RdaPageFsm, acting as wildcards, never as a next state. The enum also keeps two fixed lists
 * of states in which page elements show, and isValidSate, true only for STANDBY, FORWARD and
 * BACKWARD.
 */
package com.huawei.ads.rpacommon.rda.fsm;

import java.util.Arrays;
import java.util.List;

public enum RdaPageState {
    HOME,
    INIT,
    PREPARE,
    PREPARE_WARNED,
    PREPARE_FAILED,
    STANDBY,
    FORWARD,
    BACKWARD,
    // 不可恢复
    BT_LOST_UNRECOVERABLE,
    // 可恢复
    BT_LOST_RECOVERABLE,

    ANY_FAR_HOME_STATE,
    ANY_STATE,
    RDA_ABORT,
    SYS_EXCEPTION,
    STOP_BY_CAR;

    /**
     * 车辆信息可见的状态
     */
    public static final List<RdaPageState> prepareCarVisibleState = Arrays.asList(
            HOME,
            STANDBY,
            FORWARD,
            BACKWARD,
            INIT,
            PREPARE_WARNED,
            PREPARE_FAILED,
            BT_LOST_RECOVERABLE,
            BT_LOST_UNRECOVERABLE,
            STOP_BY_CAR,
            RDA_ABORT,
            SYS_EXCEPTION
    );
    /**
     * Every state here is also in prepareCarVisibleState.
     */
    public static final List<RdaPageState> arrowVisibleState = Arrays.asList(
            STANDBY,
            FORWARD,
            BACKWARD,
            RDA_ABORT,
            STOP_BY_CAR
    );


    /**
     * 是否有效驾驶准备态
     *
     * @param state 参数
     * @return 是否
     */
    public static boolean isValidSate(RdaPageState state) {
        // A null argument returns false.
        return STANDBY == state || FORWARD == state || BACKWARD == state;
    }
}
