/*
 * Bundles the outcome of a verified login through plain getters and setters: the HHUser profile,
 * the login mode, a cookie URL and cookie strings, an mtoken, a device id and an auto-login
 * version. Unlike HHUser, it is not Serializable.
 */
package com.huawei.hh.login.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class HHVerifiedInfo
{
    private HHUser userInfo;

    private String loginMode;

    private String cookieUrl;

    /**
     * Stored and returned by reference, so changes a caller makes to the list show through later
     * getCookieArray calls.
     */
    private List<String> cookieArray;

    /**
     * Independent of HHUser's mtoken; setting one does not update the other.
     */
    private String mtoken;

    private String deviceId;

    private String autoLoginVersion;

    public String getAutoLoginVersion() {
        return autoLoginVersion;
    }

    public List<String> getCookieArray() {
        return cookieArray;
    }

    public String getCookieUrl() {
        return cookieUrl;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getLoginMode() {
        return loginMode;
    }

    public String getMtoken() {
        return mtoken;
    }

    public HHUser getUserInfo() {
        return userInfo;
    }

    public void setAutoLoginVersion(String autoLoginVersion) {
        this.autoLoginVersion = autoLoginVersion;
    }

    public void setCookieArray(List<String> cookieArray) {
        this.cookieArray = cookieArray;
    }

    public void setCookieUrl(String cookieUrl) {
        this.cookieUrl = cookieUrl;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLoginMode(String loginMode) {
        this.loginMode = loginMode;
    }

    public void setMtoken(String mtoken) {
        this.mtoken = mtoken;
    }

    public void setUserInfo(HHUser userInfo) {
        this.userInfo = userInfo;
    }
}
