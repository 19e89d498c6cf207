package com.huawei.business.basebiz.bean;

import java.io.Serializable;

/**
 * 冰箱
 */
public class WarmCoolingBox extends VehicleInfo.BaseAttr implements Serializable {
    /**
     * 故障-温控传感器失效
     */
    public static final int FAULT_TEMPERATURE_SENSING_PROBE = 7;

    /**
     * 故障-风扇失效
     */
    public static final int FAULT_FAN = 6;

    /**
     * 故障-压缩机失效
     */
    public static final int FAULT_COMPRESSOR = 5;

    /**
     * 低电关闭
     */
    public static final int LOW_BATTERY_NOTIFICATION_CLOSE = 3;

    /**
     * 低电通知充电
     */
    public static final int LOW_BATTERY_NOTIFICATION_CHARGE = 4;

    /**
     * 故障
     */
    public static final int FAULT = 2;

    /**
     * The explicit serialVersionUID keeps existing serialized instances readable; changing it or
     * removing a field breaks deserialization of stored or passed objects.
     */
    private static final long serialVersionUID = 7919978764128437424L;
    /**
     * 模式
     * 1-加热
     * 2-制冷
     */
    private Integer mode;
    /**
     * 开关机状态
     * 1-开机
     * 2-关机
     */
    private Integer switchStatus;
    /**
     * 门状态
     * 1-开启
     * 2-关闭
     */
    private Integer doorStatus;
    /**
     * 1.	模式：
     * 0	预留
     * 1	自定义
     * 2	极寒
     * 3	冰冻
     * 4	保鲜
     * 如果是自定义，为时间和温度，否则为时间
     */
    private Integer shortcutMode;
    /**
     * 目标温度
     */
    private Integer targetTemp;

    /**
     * 当前温度
     */
    private Integer currentTemp;

    /**
     * 时间
     */
    private Integer time;

    /**
     * 故障
     *   1：压缩机失效
     *   2：风扇失效
     *   4：温控传感器失效
     */
    private Integer faults;

    /**
     * 关联Ac配置
     */
    private Integer associateAcCfg;

    /**
     * 杀菌
     * 0：关闭
     * 1：开启
     * 255：无效
     */
    private Integer sterilization;

    /**
     * 获取关联AC模式
     *
     * @return 关联AC模式
     */
    public Integer getAssociateAcCfg() {
        return associateAcCfg;
    }

    /**
     * 获取当前温度
     *
     * @return 当前温度
     */
    public Integer getCurrentTemp() {
        return currentTemp;
    }

    /**
     * 获取门状态
     *
     * @return 门状态
     */
    public Integer getDoorStatus() {
        return doorStatus;
    }

    /**
     * 获取故障
     *
     * @return 故障
     */
    public Integer getFaults() {
        return faults;
    }

    /**
     * 获取模式
     *
     * @return 模式
     */
    public Integer getMode() {
        return mode;
    }

    /**
     * 获取一键模式
     *
     * @return 一键模式
     */
    public Integer getShortcutMode() {
        return shortcutMode;
    }

    /**
     * 获取杀菌状态
     *
     * @return 杀菌状态
     */
    public Integer getSterilization() {
        return sterilization;
    }

    /**
     * 获取开关机状态
     *
     * @return 开关机状态
     */
    public Integer getSwitchStatus() {
        return switchStatus;
    }

    /**
     * 获取目标温度
     *
     * @return 目标温度
     */
    public Integer getTargetTemp() {
        return targetTemp;
    }

    /**
     * 获取时间
     *
     * @return 时间
     */
    public Integer getTime() {
        return time;
    }

    /**
     * 设置关联AC模式
     *
     * @param associateAcCfg 关联AC模式
     */
    public void setAssociateAcCfg(Integer associateAcCfg) {
        this.associateAcCfg = associateAcCfg;
    }

    /**
     * 设置当前温度
     *
     * @param currentTemp 当前温度
     */
    public void setCurrentTemp(Integer currentTemp) {
        this.currentTemp = currentTemp;
    }

    /**
     * 设置门状态
     *
     * @param doorStatus 门状态
     */
    public void setDoorStatus(Integer doorStatus) {
        this.doorStatus = doorStatus;
    }

    /**
     * 设置故障
     *
     * @param faults 故障
     */
    public void setFaults(Integer faults) {
        this.faults = faults;
    }

    /**
     * 设置模式
     *
     * @param mode 模式
     */
    public void setMode(Integer mode) {
        this.mode = mode;
    }

    /**
     * 设置一键模式
     *
     * @param shortcutMode 一键模式
     */
    public void setShortcutMode(Integer shortcutMode) {
        this.shortcutMode = shortcutMode;
    }

    /**
     * 设置杀菌状态
     *
     * @param sterilization 杀菌状态
     */
    public void setSterilization(Integer sterilization) {
        this.sterilization = sterilization;
    }

    /**
     * 设置开关机状态
     *
     * @param switchStatus 开关机状态
     */
    public void setSwitchStatus(Integer switchStatus) {
        this.switchStatus = switchStatus;
    }

    /**
     * 设置目标温度
     *
     * @param targetTemp 目标温度
     */
    public void setTargetTemp(Integer targetTemp) {
        this.targetTemp = targetTemp;
    }

    /**
     * 设置时间
     *
     * @param time 时间
     */
    public void setTime(Integer time) {
        this.time = time;
    }
}
