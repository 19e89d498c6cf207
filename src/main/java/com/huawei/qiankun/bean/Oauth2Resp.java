package com.huawei.qiankun.bean;

import java.io.Serializable;

/**
 * OAuth2 授权响应: the authorization code the unified account service issues for a client id.
 */
public class Oauth2Resp implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
