/*
 * Holds a vToken and its expiry. Unlike AuthorizationInfo, the expiry stays an unparsed string, so
 * expiry checks need the caller to convert it.
 */
package com.huawei.ads.rpa.net.data.vtoken;

/**
 * 获取VToken的控制车身请求响应VTokenInfo
 *
 */
public class VTokenInfo {
    // token的有效的截止时间
    public String expiresAt;

    // token
    public String vToken;

    public String getExpiresAt() {
        return expiresAt;
    }

    public String getvToken() {
        return vToken;
    }

    public void setExpiresAt(String expiresAt) {
        this.expiresAt = expiresAt;
    }

    public void setvToken(String vToken) {
        this.vToken = vToken;
    }
}
