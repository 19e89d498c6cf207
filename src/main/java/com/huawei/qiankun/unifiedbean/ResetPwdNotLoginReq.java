/*
 * Carries phone, country code, operCode, passwd and a logout-other-devices flag for
 * UnifiedAccountApi.resetPwdNotLogin, as a serializable bean.
 */
package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

/**
 * 不登录重置密码请求
 */
public class ResetPwdNotLoginReq implements Serializable {
    private static final long serialVersionUID = 4393255793661744174L;

    private String countryCode;

    /**
     * Boxed Boolean, so null, meaning never set, stays distinct from false; unboxing a null result
     * of the getter throws NullPointerException.
     */
    private Boolean logoutOtherDevices;

    private String operCode;

    /**
     * Unlike ResetPwdReq, this request also names the phone and country code alongside passwd.
     */
    private String passwd;

    private String phone;

    public String getCountryCode() {
        return countryCode;
    }

    public Boolean getLogoutOtherDevices() {
        return logoutOtherDevices;
    }

    public String getOperCode() {
        return operCode;
    }

    public String getPasswd() {
        return passwd;
    }

    public String getPhone() {
        return phone;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setLogoutOtherDevices(Boolean logoutOtherDevices) {
        this.logoutOtherDevices = logoutOtherDevices;
    }

    public void setOperCode(String operCode) {
        this.operCode = operCode;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
