/*
 * Request for the unified register-or-login call, carrying a country code, phone number and SMS
 * code as strings. Each field stays null until its setter is called.
 */
package com.huawei.qiankun.bean;

import java.io.Serializable;

/**
 * 统一登录接口请求参数
 */
public class UnifiedRegisterOrLoginEntity implements Serializable {

    private static final long serialVersionUID = 7545780863043780530L;

    private String countryCode;

    private String phoneNo;

    private String smsCode;

    public String getCountryCode() {
        return countryCode;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
