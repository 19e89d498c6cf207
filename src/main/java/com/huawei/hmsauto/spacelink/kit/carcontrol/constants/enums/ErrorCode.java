package com.huawei.hmsauto.spacelink.kit.carcontrol.constants.enums;

/**
 * Error codes handed to the car-control callers (onError); InnerErrorCodeConvertor maps the car's
 * inner codes onto these.
 */
public enum ErrorCode {

    ERROR_ILLEGAL_ARGUMENT(1), // 参数错误
    ERROR_FUNCTION_UNAVAILABLE(2), // 功能不可用
    ERROR_SYSTEM_ERROR(3); // 系统错误

    private final int code;

    ErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
