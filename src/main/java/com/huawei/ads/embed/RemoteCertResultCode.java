/*
 * Integer result codes for certificate checks (0 to 9, per their comments) and remote-driving
 * operations (10 to 17), plus -1 as the default and -100 for a failed periodic request.
 */
package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source retention drops the annotation after compilation; the constants are compile-time ints, so
 * callers inline their values and renumbering them requires recompiling those callers.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface RemoteCertResultCode {
    /**
     * -1: 默认值
     */
    int NONE = -1;

    /**
     * 0: 正常
     */
    int CERT_SUCCESS = 0;

    /**
     * 1: 证书生成异常
     */
    int CERT_VERIFY_FAIL = 1;

    /**
     * 2: 证书VIN不匹配
     */
    int CERT_VIN_NOT_MATCH = 2;

    /**
     * 3: 证书签名验证失败（TEE验签失败）
     */
    int CERT_SIG_VERIFY_FAIL = 3;

    /**
     * 4: 证书时间校验失败（手机取证书时）
     */
    int CERT_TS_VERIFY_FAIL = 4;

    /**
     * 5: 车机无证书
     */
    int CERT_ABNORMAL = 5;

    /**
     * 6: 未知异常错误
     */
    int CERT_OTHER = 6;

    /**
     * 7: 时间超时
     */
    int CERT_TIME_OUT = 7;

    /**
     * 8: 证书并视频上传成功
     */
    int SUCCESS_WITH_VIDEO_FLAG = 8;

    /**
     * 9: 证书预留字段
     */
    int CERT_RESERVED = 9;

    /**
     * 10: 远程驾驶返回成功
     */
    int REMOTE_OK = 10;

    /**
     * 11: 不支持操作
     */
    int REMOTE_NOT_SUPPORT = 11;

    /**
     * 12: 传入参数无效
     */
    int REMOTE_INVALID_ID = 12;

    /**
     * 13: 操作失败
     */
    int REMOTE_FAIL = 13;

    /**
     * 14: 操作超时
     */
    int REMOTE_TIME_OUT = 14;

    /**
     * 15: 无权限
     */
    int REMOTE_NO_PRIVACY = 15;

    /**
     * 16: 司机认证失败
     */
    int REMOTE_DRIVER_INCONSISTENT = 16;

    /**
     * 17: 远程驾驶预留字段
     */
    int REMOTE_RESERVED = 17;

    /**
     * -100: 周期性流程请求失败
     */
    int ERROR_REQUEST = -100;
}
