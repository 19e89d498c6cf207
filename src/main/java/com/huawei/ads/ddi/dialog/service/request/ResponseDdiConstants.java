package com.huawei.ads.ddi.dialog.service.request;

/**
 * Ddi的常量类
 *
 */
public class ResponseDdiConstants {
    /**
     * 反馈错误uToken的定值
     */
    public static final String RESPONSE_TOKEN_ERROR = "mobile.content.mgmt.040001";

    /**
     * 刷新Token成功
     */
    public static final String AUTH_SUCCESS = "mobile.service.auth.010000";

    /**
     * 刷新token失败token
     */
    public static final String AUTH_ERROR_TOKEN_ONE = "mobile.service.auth.040021";

    /**
     * 刷新token失败token
     */
    public static final String AUTH_ERROR_TOKEN_TWO = "mobile.service.auth.040001";

    /**
     * 上报日志
     */
    public static final String RESPONSE_SUCCESS = "base.basicservice.vocean.010000";

    /**
     * 反馈成功
     */
    public static final String FEED_BACK_SUCCESS = "mobile.rpa.mgment.010000";
}
