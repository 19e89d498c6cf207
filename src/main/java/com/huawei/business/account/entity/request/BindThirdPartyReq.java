package com.huawei.business.account.entity.request;

import java.io.Serializable;

/**
 * 绑定第三方账号请求: the third party's auth code, the app id it was issued for and the party's type (wire value).
 */
public class BindThirdPartyReq implements Serializable {
    private static final long serialVersionUID = 1L;
    private String code;
    private String appId;
    private String type;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
