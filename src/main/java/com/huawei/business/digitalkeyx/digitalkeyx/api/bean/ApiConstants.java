/*
 * Holds the int verify-type codes and String device-type names that fit the verifyType and devType
 * fields of this package's request classes.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 数字钥匙请求界面参数的通用常量
 */
public class ApiConstants {
    /**
     * verify_type对应的枚举值，1：通过rc鉴权，2：通过短信验证码
     */
    public static final int VERIFY_TYPE_RC_TOKEN = 1;
    public static final int VERIFY_TYPE_SMS_CODE = 2;
    /**
     * SOURCE retention drops the annotation after compilation, so nothing rejects a verifyType
     * other than 1 or 2 at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface VERIFY_TYPE {}

    /**
     * 通用的dev_type
     */
    public static final String DEV_TYPE_PHONE = "PHONE";
    public static final String DEV_TYPE_WALLET_NFC = "HW_WALLET";
    public static final String DEV_TYPE_WATCH = "WATCH";
    @Retention(RetentionPolicy.SOURCE)
    public @interface DEV_TYPE {}
}
