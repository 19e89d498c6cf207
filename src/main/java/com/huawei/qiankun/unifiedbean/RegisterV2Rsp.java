/*
 * Returns an account id, a cert string and a login code from registration, as a serializable bean.
 */
package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

/**
 * 注册响应
 */
public class RegisterV2Rsp implements Serializable {
    private static final long serialVersionUID = -2098408389065921691L;

    private String accountId;

    /**
     * Kept as a String; this class does no parsing or checking of it.
     */
    private String cert;

    private String loginCode;

    public String getAccountId() {
        return accountId;
    }

    public String getCert() {
        return cert;
    }

    public String getLoginCode() {
        return loginCode;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCert(String cert) {
        this.cert = cert;
    }

    public void setLoginCode(String loginCode) {
        this.loginCode = loginCode;
    }
}
