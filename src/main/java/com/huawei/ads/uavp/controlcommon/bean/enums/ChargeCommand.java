package com.huawei.ads.uavp.controlcommon.bean.enums;

/**
 * 指令类型
 *
 */
public enum ChargeCommand {
    /**
     * 服务判断基建故障，超时未排除，下发充电车引导车辆去修复场区。
     */
    SEND_VPD_RESCUE,
    /**
     * 服务判断前面有车需要充电，下发车辆排队指令
     *
     */
    SEND_CHARGE_QUEUE,
    /**
     * 服务判断车辆充电结束，下发车辆去目的地
     *
     */
    SEND_CHARGE_FINISH,
}
