package com.huawei.ads.rpacommon.rda;

/**
 * 描述：停车暂停的原因，根据不同情况进行弹窗提示
 */
public enum StopPauseReason {
    /**
     * Each reason selects a different popup; NORMAL means no pause. The order matters to anything
     * that relies on ordinal values.
     */
    NORMAL,         // 正常状态，未暂停
    STOP_BY_P_EPB,  // 是否 P 档不满足
    STOP_BY_LIMIT,         // 超出限制导致暂停
    STOP_BY_WRONG_REMAIN_DISTANCE_LIMIT,         // 剩余距离合理性判定失败
    STOP_BY_DOOR_OPEN,     // 车门未关
    STOP_BY_CAR_OPERATION,     // 由于车辆内操作导致的 Standby 状态
    STOP_BY_SYS_ERROR,    // 由于系统故障导致的 Standby 状态
    STOP_BY_REARVIEW_MIRROR,  // 由于后视镜收起导致的 Standby 状态
    STOP_BY_ACCELERATOR,   // 由于车辆踩下油门导致的 Standby 状态
    STOP_BY_WHEEL,         // 车辆方向盘大幅转动导致的 Standby 状态
    STOP_BY_BRAKE,         // 车辆刹车导致的 Standby 状态
    /**
     * Covers any gear other than P, while STOP_BY_P_EPB is for the P gear condition itself not
     * being met.
     */
    STOP_BY_GEAR,          // 挂入 P 档外的其他档导致的 Standby 状态
    STOP_BY_CHARGING_COVER_OPEN,  // 车辆充电口盖打开导致的 Standby 状态
    STOP_BY_WARN_RAMP_OVERRUN,    // 车辆坡度过大导致的 Standby 状态
    STOP_BY_AEB_ACTIVATED,    // 车辆 AEB 制动被激活导致的 Standby 状态
    STOP_BY_CAR_KEY_FARAWAY,  // 车钥匙与车辆距离过远
    STOP_BY_BARRIER           // 遇到障碍物导致的 Standby 状态
}
