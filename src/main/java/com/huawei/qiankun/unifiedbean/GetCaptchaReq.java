/*
 * Holds a captcha request's country code, phone and verify type, with a nested enum listing the
 * two verify types and their string values.
 */
package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

/**
 * 验证码请求
 */
public class GetCaptchaReq implements Serializable {
    private static final long serialVersionUID = 9082172076744653102L;

    private String countryCode;

    private String phone;

    /**
     * A plain String rather than VerifyType, so nothing limits it to the enum's values;
     * VerifyType.getType() yields them, for example TYPE_LOGIN gives "login".
     */
    private String verifyType;

    public String getCountryCode() {
        return countryCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getVerifyType() {
        return verifyType;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVerifyType(String verifyType) {
        this.verifyType = verifyType;
    }

    /**
     * 注册、登录类型
     */
    public enum VerifyType {
        /**
         * 注册类型
         */
        TYPE_REGISTER("register"),
        /**
         * 登录类型
         */
        TYPE_LOGIN("login");

        String type;

        VerifyType(String type) {
            this.type = type;
        }

        /**
         * Returns the lowercase string bound to the constant at construction.
         */
        public String getType() {
            return this.type;
        }
    }
}
