/*
 * Pairs report error codes, held as strings, with Chinese message texts, and each CODE_ constant
 * has an MSG_ partner with the same suffix.
 */
package com.elvatra.ads.qiankun.userservice.enums;

/**
 * As a plain interface, its fields are implicitly public static final, and a class may implement
 * it to use the names unqualified.
 */
public interface ReportConstants {
    // 未知错误
    String UNKNOWN_ERROR = "0100001";
    // 网络错误
    String CODE_NET_ERROR = "0100003";
    String MSG_NET_ERROR = "未知错误";

    // 系统异常
    String CODE_SYSTEM_ABNORMAL = "adsapp.bizmgmt.service.990001";
    String MSG_SYSTEM_ABNORMAL = "系统异常";

    // 检查 token 失败
    String CODE_TOKEN_INVALID = "mobile.framework.common.040010";
    String MSG_TOKEN_INVALID = "token失效或不合法";

    // 检查版本号失败-未开启体验计划
    String CODE_EXPERIENCE_PLAN_NOT_ENABLED = "adsapp.bizmgmt.service.041006";
    /**
     * CODE_EXPERIENCE_PLAN_NOT_ENABLED through CODE_USER_IS_NOT_VEHICLE_OWNER equal the four
     * REPORT_ strings in ErrorCode.
     */
    String MSG_EXPERIENCE_PLAN_NOT_ENABLED = "用户未开启体验计划版本";

    // 检查版本号失败-版本不够
    String CODE_EXPERIENCE_PLAN_VERSION_TOO_LOW = "adsapp.bizmgmt.service.041007";
    String MSG_EXPERIENCE_PLAN_VERSION_TOO_LOW = "用户体验计划版本不够";

    // 上报开关未开启
    String CODE_REPORT_SWITCH_NOT_OPEN = "adsapp.bizmgmt.service.041008";
    String MSG_REPORT_SWITCH_NOT_OPEN = "智驾报告开关未开启";

    // 用户非车主账号
    String CODE_USER_IS_NOT_VEHICLE_OWNER = "adsapp.bizmgmt.service.041009";
    String MSG_USER_IS_NOT_VEHICLE_OWNER = "当前账号非车主账号";

    // 数据湖数据异常 -- 上传接口，调用数据湖的接口失败
    String CODE_DATA_LAKE_INTERFACE_ERROR = "adsapp.bizmgmt.service.041011";
    String MSG_DATA_LAKE_INTERFACE_ERROR = "请求数据湖智驾数据接口错误";

    // 用户信息异常
    String CODE_USER_INFORMATION_ABNORMAL = "adsapp.bizmgmt.service.041013";
    String MSG_USER_INFORMATION_ABNORMAL = "用户信息异常";

    // 未知异常
    String CODE_UNKNOW_EXCEPTION = "adsapp.bizmgmt.service.040001";
    String MSG_UNKNOW_EXCEPTION = "未知异常";

    /**
     * This is the partner of UNKNOWN_ERROR, whose name lacks the CODE_ prefix; that code keeps its
     * leading zero because it is a string, not a number.
     */
    String MSG_UNKNOWN_ERROR = "未知错误";
}
