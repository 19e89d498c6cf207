/*
 * Base request data for third-party flows holding an app id and auth code;
 * OfflineBindThirdPartyEntity and its subclass inherit both fields and their accessors.
 */
package com.huawei.business.account.api.entity;

public class ThirdPartyEntity {
    private String appId;
    private String authCode;

    public String getAppId() {
        return appId;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

}
