/*
 * Response body for the one-click login pre-check, carrying a login code and a phone digest as
 * plain strings; nothing is computed here, and fields that were never set read back as null.
 */
package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

/**
 * 一键登录预校验响应数据
 */
public class UaRegisterLoginPreCheckRsp implements Serializable {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = -670031510739364923L;

    /**
     * 登录code
     */
    private String loginCode;

    /**
     * 手机号摘要
     */
    private String phoneDigest;

    public String getLoginCode() {
        return loginCode;
    }

    public String getPhoneDigest() {
        return phoneDigest;
    }

    public void setLoginCode(String loginCode) {
        this.loginCode = loginCode;
    }

    public void setPhoneDigest(String phoneDigest) {
        this.phoneDigest = phoneDigest;
    }

}
