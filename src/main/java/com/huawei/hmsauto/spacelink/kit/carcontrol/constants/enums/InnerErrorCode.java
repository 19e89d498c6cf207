package com.huawei.hmsauto.spacelink.kit.carcontrol.constants.enums;

/**
 * Error codes the car side puts in a reply's "errorCode" parameter; InnerErrorCodeConvertor turns
 * them into ErrorCode values.
 */
public enum InnerErrorCode {

    ERROR_ILLEGAL_ARGUMENT(1), // 参数错误
    ERROR_FUNCTION_UNAVAILABLE(2), // 功能不可用
    ERROR_SYSTEM_ERROR(3), // 系统错误
    ERROR_REMOTE_EXCEPTION(4), // 远程调用异常
    ERROR_VEHICLE_SERVICE_EXCEPTION(5), // 车辆服务异常
    ERROR_SIGNAL_UNAVAILABLE_EXCEPTION(6); // 信号不可用

    private final int code;

    InnerErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
