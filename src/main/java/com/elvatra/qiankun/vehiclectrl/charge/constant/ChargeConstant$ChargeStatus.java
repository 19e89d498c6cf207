package com.elvatra.qiankun.vehiclectrl.charge.constant;

/**
 * Listed in ordinal order, so reordering changes any ordinal the values are compared or stored by.
 */
public enum ChargeConstant$ChargeStatus {
    INITIAL_VALUE,          // 初始值
    CHARGE_PREPARING,       // 充电准备中
    CHARGE_FINISHED,        // 充电完成
    CHARGE_ERROR,           // 充电异常
    ON_CHARGING_AC,         // 交流充电中
    ON_CHARGING_DC,         // 直流充电中
    CHARGE_RESERVE_WAITING, // 充电预约等待中
    DISCHARGE_PREPARING,    // 放电准备中
    ON_DISCHARGING,         // 放电中
    DISCHARGE_FINISHED,     // 放电完成
    DISCHARGE_PROHIBITED    // 禁止放电
}
