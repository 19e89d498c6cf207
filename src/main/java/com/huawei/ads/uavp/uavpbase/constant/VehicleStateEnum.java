package com.huawei.ads.uavp.uavpbase.constant;

/**
 * VehicleStateEnum
 */
public enum VehicleStateEnum {
    /**
     * 泊车状态
     */
    PARK,

    /**
     * 行车状态
     */
    DRIVE
}
