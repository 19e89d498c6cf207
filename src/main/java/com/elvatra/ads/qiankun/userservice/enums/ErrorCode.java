/*
 * Collects the string error codes for token, account, parking and report failures.
 */
package com.elvatra.ads.qiankun.userservice.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ErrorCode {
    /**
     * Codes are strings, so compare them with equals rather than as numbers.
     */
    String APP_TOKEN_ERROR_100002 = "100002";
    String APP_TOKEN_ERROR_100013 = "100013";
    String APP_TOKEN_ERROR_110614 = "110614";
    String APP_TOKEN_ERROR_110605 = "110605";
    String INVOKE_HW_ACCOUNT_FAIL = "INVOKE_HW_ACCOUNT_FAIL"; // 调华为账号服务失败
    String INVOKE_QK_ACCOUNT_FAIL = "INVOKE_QK_ACCOUNT_FAIL"; // 调乾崑账号服务失败

    // 停车接口异常定义
    String NET_RIGHT_ALREADY_CLAIMED = "mobile.content.mgmt.040016";
    /**
     * The NET_ entries hold dotted codes and their plain-named counterparts hold symbolic names,
     * so the two never compare equal.
     */
    String RIGHT_ALREADY_CLAIMED = "RIGHT_ALREADY_CLAIMED";
    String NET_INTERNET_ERROR = "mobile.content.mgmt.040017";
    String DATA_NULL = "DATA_ERROR";
    String INTERNET_ERROR = "INTERNET_ERROR"; // 网络错误

    //上报 异常
    String REPORT_VERSION_OFF = "adsapp.bizmgmt.service.041006";
    /**
     * These four hold the same strings as four CODE_ entries in ReportConstants, so keep both sets
     * in step.
     */
    String REPORT_VERSION_LOW = "adsapp.bizmgmt.service.041007";
    String REPORT_SWITCH_OFF = "adsapp.bizmgmt.service.041008";
    String REPORT_NOT_OWNER = "adsapp.bizmgmt.service.041009";
    String UNKNOW_ERROR = "UNKNOW_ERROR";

    //ads 老接口异常
    String BIZ_NOT_CAR_OWNER_OR_AUTH_ERROR = "adsapp.bizmgmt.service.041015";
}
