/*
 * Integer codes naming failures of safe-code biometric authentication: insecure keyguard, failed
 * recognition, missing permission or signature, and cancellation.
 */
package com.huawei.business.remotecontrol.api;

/**
 * Only constants; each value is distinct, so a received code can be matched with ==.
 */
public class SafeCodeBiometricAuthErrorCode {
    /**
     * 没有设置锁屏密码
     */
    public static final int ERROR_CODE_KEYGUARD_NOT_SECURE = 100000;

    /**
     * 生物识别未通过
     */
    public static final int ERROR_CODE_AUTHENTICATION_ERROR = 100001;

    /**
     * 未授予生物识别权限或生物识别未签名
     */
    public static final int ERROR_CODE_NO_SIGNATURE_ERROR = 100002;

    /**
     * 取消认证
     */
    public static final int ERROR_CODE_CANCEL_AUTH_ERROR = 100003;

}
