/*
 * Holds a vToken string and its expiresAt value, both as raw strings; the expiry is not parsed.
 */
package com.huawei.ads.ddi.dialog.service.response.bean;

/**
 * 服务端获取VTOKEN
 *
 */
public class VTokenInfo {
    public String vToken;

    public String expiresAt;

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
