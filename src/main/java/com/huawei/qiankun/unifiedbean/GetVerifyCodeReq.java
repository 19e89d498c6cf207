/*
 * Describes a verification-code request: phone and country code, a captcha token, method, message
 * type and operType, held as a serializable bean. UnifiedAccountApi takes it in both getVerifyCode
 * and sendVerifyCodeWhenLogin, so a field change reaches both calls.
 */
package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

/**
 * get verify code req
 */
public class GetVerifyCodeReq implements Serializable {
    private static final long serialVersionUID = 1132917393104284096L;
    private String captchaToken;

    private String countryCode;

    private String method;

    private String msgType;

    /**
     * Primitive int, so it reads as 0 when never set, while the String fields stay null.
     */
    private int operType;

    private String phone;

    public String getCaptchaToken() {
        return captchaToken;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getMethod() {
        return method;
    }

    public String getMsgType() {
        return msgType;
    }

    public int getOperType() {
        return operType;
    }

    public String getPhone() {
        return phone;
    }

    public void setCaptchaToken(String captchaToken) {
        this.captchaToken = captchaToken;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setOperType(int operType) {
        this.operType = operType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
