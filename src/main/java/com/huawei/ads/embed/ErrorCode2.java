/*
 * String error codes for failed or rejected requests. They cover authorization, privacy consent,
 * permissions, location reporting, communication versions, map loading and parking-space
 * selection. Each value equals its constant name except NETWORK_RESPONSE_FAIL, whose value is
 * "NETWORK_ERROR", so code that compares received strings must match on that value.
 */
package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention only drops uses of this annotation from class files; the string constants
 * inside are still ordinary compile-time constants.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ErrorCode2 {
    // 无授权
    String NO_CERTIFICATION = "NO_CERTIFICATION";

    // 未同意隐私权限
    String NO_PRIVACY_AVAILABLE = "NO_PRIVACY_AVAILABLE";

    // 无查询权限
    String NO_PERMISSION = "NO_PERMISSION";

    // 主应用未获取权限
    String NO_APP_AUTH_LOCATION = "NO_APP_AUTH_LOCATION";

    // 网络错误，请求数据失败
    String NETWORK_RESPONSE_FAIL = "NETWORK_ERROR";

    // 未知错误
    String UNKNOWN_ERROR = "UNKNOWN_ERROR";

    // token错误
    String TOKEN_ERROR = "TOKEN_ERROR";

    /**
     * 无AppKey 丢弃请求
     */
    String NO_LICENSE = "NO_LICENSE";

    /**
     * 拖动地图（SchemeType.POWER_SAVING & Event#ACTION_MAP_DRAGGED_INTENT）时展示UI丢弃
     */
    String IN_POWER_SAVING_DRAG_MODE = "IN_POWER_SAVING_DRAG_MODE";

    /**
     * 车机定位不上报给vpd
     */
    String VEHICLE_CLOSE_LOCATION = "VEHICLE_CLOSE_LOCATION";

    /**
     * 获取定位相关接口返回错误错误
     */
    String LOCATION_INTERFACE_FAIL = "LOCATION_INTERFACE_FAIL";

    /**
     * 车辆定位数据不在vpd
     */
    String VEHICLE_LOCATION_NOT_REPORT = "VEHICLE_LOCATION_NOT_REPORT";

    /**
     * 车辆的通信版本过低
     */
    String VEHICLE_VERSION_TOO_LOW = "VEHICLE_VERSION_TOO_LOW";

    /**
     * App 的通信版本过低
     */
    String APP_VERSION_TOO_LOW = "APP_VERSION_TOO_LOW";

    /**
     * 地图ID为空
     */
    String MAP_ID_EMPTY = "MAP_ID_EMPTY";

    /**
     * 解析地图失败
     */
    String MAP_PARSE_FAILED = "MAP_PARSE_FAILED";

    /**
     * 当前楼层没有地图
     */
    String NO_MAP_IN_CURRENT_FLOOR = "NO_MAP_IN_CURRENT_FLOOR";

    /**
     * 车位选择 VPD未给选择的车位发码
     */
    String NO_VEHICLE_POSITION = "NO_VEHICLE_POSITION";

    /**
     * 车位选择 自主泊车终止
     */
    String SMART_DRIVING_ACTIVE = "SMART_DRIVING_ACTIVE";

    /**
     * 车位选择 定位数据有误差
     */
    String WRONG_LOCATION = "WRONG_LOCATION";
}
