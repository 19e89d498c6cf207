/*
 * Shared constants for car control: signal states, seat levels and sides, temperature bounds,
 * swing and sync modes, a seat-function enum, and the configuration word ids.
 */
package com.huawei.hmsauto.spacelink.kit.carcontrol.analysis.utils;

public interface Constants {
    // 通用信号类型
    int COMMON_SIGNAL_ON = 1;
    int COMMON_SIGNAL_OFF = 0;
    int COMMON_SIGNAL_ERROR = -1;

    String SEAT_TYPE = "seat";
    String TYPE_LABEL = "dest";

    int SEAT_CLOSE_LEVEL = 0;
    int SEAT_MIN_LEVEL = 1;
    /**
     * Seat levels run from 1 to 3, with 0 meaning off and -1 invalid.
     */
    int SEAT_MAX_LEVEL = 3;
    int SEAT_INVALID_LEVEL = -1;

    float MIN_TEMP = 16f;
    float MAX_TEMP = 31f;
    float DEF_TEMP = 0.5f;
    /**
     * DEFAULT_TEMP of 24.5 lies inside the MIN_TEMP to MAX_TEMP range of 16 to 31.
     */
    float DEFAULT_TEMP = 24.5f;
    String AIR_TYPE = "air";

    int TEMP_START_INDEX = 1;

    /**
     * 座椅侧别
     */
    int SEAT_LEFT = 1;
    int SEAT_RIGHT = 2;

    /**
     * 座椅按摩通风加热标签的索引
     */
    int SEAT_INDEX_HEAT_VENTILATION = 0;
    int SEAT_INDEX_MASSAGE = 1;
    int SEAT_INDEX_ADJUSTMENT = 2;

    /**
     * 通用返回状态
     */
    int SIGNAL_OFF = 0;
    int SIGNAL_ON = 1;

    /**
     * 空调扫风模式
     */
    int AIR_SWING_MODE_SWING = 1;
    int AIR_SWING_MODE_FREEDOM = 2;
    int AIR_SWING_MODE_AVOID = 4;
    int AIR_SWING_MODE_PEOPLE = 5;

    /**
     * AC_SYNC
     */
    int AIR_SYNC_OPEN = 1;
    int AIR_SYNC_CLOSE = 0;
    /**
     * AIR_SYNC_CLOSE_LEFT has the same value 1 as AIR_SYNC_OPEN, so these values can only be told
     * apart by the call that uses them.
     */
    int AIR_SYNC_CLOSE_LEFT = 1;
    int AIR_SYNC_CLOSE_RIGHT = 2;
    int AIR_FAIL_VALUE = -1;

    /**
     * 座椅功能类别枚举
     */
    enum CommonEnum {
        /**
         * 座椅加热和通风
         */
        HEAT_VENTILATION,
        SEAT_MASSAGE,
        SEAT_ADJUSTMENT
    }

    /**
     * 配置字
     */
    interface ConfigWords {
        /**
         * Attribute ids requested by CfgWordUtils. They are the keys of its seat and climate maps,
         * and its setAttributeValue ignores any other id.
         */
        int REAR_SEAT_HEATING_ID = 0x213;
        int REAR_SEAT_HEATING_OPTIONAL_ID = 0x2F9;
        int REAR_SEAT_VENTILATION_ID = 0x219;
        int REAR_SEAT_VENTILATION_OPTIONAL_ID = 0x32E;
        int REAR_SEAT_MASSAGE_ID = 0x21F;
        int REAR_SEAT_MASSAGE_OPTIONAL_ID = 0x32F;
        int CO_DRIVER_SEAT_MASSAGE_ID = 0x21E;
        int CO_DRIVER_SEAT_HEATING_ID = 0x212;
        int CO_DRIVER_SEAT_VENTILATION_ID = 0x218;
        int HVAC_TYPE_ID = 0x39C; // 解析完的，从1开始,单区为1，双区为2，四区为4
    }
}
