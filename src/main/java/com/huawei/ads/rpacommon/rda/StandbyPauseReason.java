package com.huawei.ads.rpacommon.rda;

/**
 * Reason attached to the standby state, published on the standbyPauseReason bus channel.
 */
public enum StandbyPauseReason {
    // 正常行驶状态
    NORMAL,

    // 因车身操作暂停而处于 standby 状态
    STOP_BY_CAR_OPERATION,

    // 因障碍物而处于 standby 状态
    STOP_BY_BARRIER
}
