package com.huawei.hmsauto.spacelink.kit.carcontrol.constants.enums;

/**
 * usage: 区域
 */
public enum CommonEnum {
    // ac
    AC_FRONT_SWITCH, // 前排空调 (开关)
    /**
     * Wind speed is kept as its own zone, separate from the on/off switch of the same row.
     */
    AC_FRONT_WIND_SPEED, //前排空调风速
    AC_REAR_SWITCH, //后排空调 (开关)
    AC_REAR_WIND_SPEED, //后排空调风速

    // 温度
    TEMPERATURE_ROW1_LEFT, //前排左侧空调温度
    TEMPERATURE_ROW1_RIGHT, //前排右侧空调温度
    TEMPERATURE_ROW2_LEFT, // 后排左侧空调温度
    TEMPERATURE_ROW2_RIGHT, // 后排右侧空调温度
    /**
     * This is the second-row middle zone, separate from the left and right temperature zones.
     */
    TEMPERATURE_ROW2, // 后排居中空调温度

    // 座椅
    SEAT_HEAT_ROW2_LEFT, // 座椅加热，区域：后排左侧
    SEAT_HEAT_ROW2_RIGHT, // 座椅加热，区域：后排右侧
    SEAT_HEAT_ROW1_RIGHT, // 座椅加热，区域：第一排副驾
    SEAT_VENT_ROW1_RIGHT, // 座椅通风，区域：第一排副驾
    SEAT_VENT_ROW2_LEFT, // 座椅通风，区域：后排左侧
    SEAT_VENT_ROW2_RIGHT, // 座椅通风，区域：后排右侧
    /**
     * Massage mode and massage intensity are separate entries for the same three seats.
     */
    SEAT_MASS_MODE_ROW1_RIGHT, // 座椅按摩模式，区域：前排右侧
    SEAT_MASS_MODE_ROW2_LEFT, // 座椅按摩模式，区域：后排左侧
    SEAT_MASS_MODE_ROW2_RIGHT, // 座椅按摩模式，区域：后排右侧
    SEAT_MASS_INTENSITY_ROW1_RIGHT, // 座椅按摩强度，区域：前排右侧
    SEAT_MASS_INTENSITY_ROW2_LEFT, // 座椅按摩强度，区域：后排左侧
    SEAT_MASS_INTENSITY_ROW2_RIGHT, // 座椅按摩强度，区域：后排右侧

}
