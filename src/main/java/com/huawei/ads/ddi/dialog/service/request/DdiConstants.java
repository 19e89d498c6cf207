package com.huawei.ads.ddi.dialog.service.request;

/**
 * Ddi的常量类
 *
 */
public class DdiConstants {
    /**
     * 其他错误
     */
    public static final String RESPONSE_OTHER = "1002";

    /**
     * 鉴权程序出错,错误编码
     */
    public static final String RESPONSE_AUTH_ERROR = "1001";

    /**
     * 鉴权程序出错,错误信息
     */
    public static final String ERROR_MSG_FOR_AUTH = "auth error";

    /**
     * 成功
     */
    public static final String DDI_CAR_RESPONSE_SUCCESS = "1000";

    /**
     * 网络错误,错误码
     */
    public static final String RESPONSE_NETWORK_ERROR = "1003";

}
