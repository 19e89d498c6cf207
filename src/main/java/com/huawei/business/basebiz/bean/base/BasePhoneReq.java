/*
 * Holds a phone number and its country code as two independently settable strings, serializable so
 * requests that need a phone can carry both together.
 */
package com.huawei.business.basebiz.bean.base;

import java.io.Serializable;

/**
 * 带手机号的请求基类: the phone and its country code (e.g. +86).
 */
public class BasePhoneReq implements Serializable {
    private static final long serialVersionUID = 1L;
    private String countryCode;
    private String phone;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
