package com.huawei.ads.uavp.uavpbase.enums;

/**
 * The order of constants is not used for comparison here, so reordering only changes ordinal
 * values.
 */
public enum MainPageMapMode {
    COMPLETE_VPD,               // 支持VPD， 层只支持VPD  带vpd车位的，跟普通们没关系，支持vpd带车位图标

    AT_VPD_UNSUPPORTED_FLOOR, //有vpd车位，层不支持vpd  不支持vpd，带普通车位图标  不支持vpd,频繁切层

    NORMAL_AVP_MAP, //纯avp地图，空显示普通车位  支持VPD，普通地图，普通车位图标
    ONLY_SD_MAP,                //使用sd地图  仅sd地图的频繁切层，接口会回调地图id

    //无授权时情况
    NO_LICENSE_MAP_UNKNOWN,     //无授权，地图无法使用，停车场未知  无授权
    /**
     * 表示无授权，带普通车位，表现与NORMAL_AVP_MAP模式无区别，只是在回调时收到对应事件
     */
    NO_LICENSE_NORMAL_AVP_MAP,  //无授权，带普通车位  无授权带普通车位图标
    NO_LICENSE_ONLY_SD_MAP, //无授权，仅sd地图  无授权,频繁切层

    /**
     * INIT_LOADING and ERROR_INFO_PAGE are page states, not map layouts.
     */
    INIT_LOADING,
    ERROR_INFO_PAGE,

    // 无效的地图模式，用于判断空或异常的情况
    INVALID
}
