/*
 * Lists the vehicle-preparation options, each with its display text. HAVE_NO_CONFIG carries a
 * prompt rather than an option name, and getConfigName returns the text unchanged.
 */
package com.elvatra.qiankun.vehiclectrl.prepare.constant;

public enum ConfigData {

    AIR_CONDITIONER("空调"),
    FRONT_DEFROST("前除霜"),
    SEAT_HEAT("座椅加热"),
    SEAT_VENTILATION("座椅通风"),
    STEERING_WHEEL_HEAT("方向盘加热"),
    BATTERY_PRE_HEAT("电池预热"),
    HAVE_NO_CONFIG("点击可配置备车选项"),
    REAR_DEFROST("后除霜"),
    AIR_PURIFY("空气净化"),
    SIDE_MIRROR_HEAT("后视镜加热"),
    COOL_HEAT_BOX("冷暖箱");


    private final String configName;

    ConfigData(String configName) {
        this.configName = configName;
    }

    public final String getConfigName() {
        return configName;
    }
}
