/*
 * Error codes; each pairs a numeric code with a string resource ID for its message, and can be
 * looked up by code or by constant name.
 */
package com.huawei.ads.rpa.net.constant;

import com.huawei.releaseadssdk.R;

/**
 * 错误码
 */
public enum ErrorEnum {
    /**
     * 无错误
     */
    NORMAL(0, R.string.epa_no_error),
    /**
     * 授权错误
     */
    NO_AUTHORIZATION(3, R.string.epa_no_authorization_error),
    /**
     * 互联广告云端未下发业务消息错误
     */
    NO_ADS_CLOUD_RETURN(4, R.string.epa_no_ads_return_error),
    /**
     * HTTP请求错误
     */
    HTTP_REQUEST_ERROR(5, R.string.http_request_error),
    /**
     * HTTP请求超时错误
     */
    HTTP_TIMEOUT_ERROR(6, R.string.http_request_timeout_error),
    /**
     * 同步证书错误
     */
    SYNC_FAILED(7, R.string.sync_cert_error_msg),
    /**
     * 解析返回JSON串错误
     */
    JSON_FORMAT_ERROR(8, R.string.json_format_error_msg);

    private int code;

    /**
     * Despite its name, this holds a string resource ID, not a numeric code; getCode returns the
     * numeric one.
     */
    private int errorCode;

    private String errorMsg;

    /**
     * Linear search over values(); an unknown code such as 1 falls back to NO_ADS_CLOUD_RETURN
     * instead of null, while 5 returns HTTP_REQUEST_ERROR.
     */
    public static ErrorEnum getErrorEnum(int errorCode) {
        ErrorEnum[] errorEnums = ErrorEnum.values();
        for (ErrorEnum errorEnum : errorEnums) {
            if (errorEnum.getCode() == errorCode) {
                return errorEnum;
            }
        }
        return NO_ADS_CLOUD_RETURN;
    }

    /**
     * Matches the constant name exactly and case-sensitively: "HTTP_REQUEST_ERROR" finds that
     * constant, but "http_request_error" or null falls back to NO_ADS_CLOUD_RETURN.
     */
    public static ErrorEnum getErrorEnum(String errorCode) {
        ErrorEnum[] errorEnums = ErrorEnum.values();
        for (ErrorEnum errorEnum : errorEnums) {
            if (errorEnum.name().equals(errorCode)) {
                return errorEnum;
            }
        }
        return NO_ADS_CLOUD_RETURN;
    }

    ErrorEnum(int code, int errorCode) {
        this.code = code;
        this.errorCode = errorCode;
    }

    public int getCode() {
        return code;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
