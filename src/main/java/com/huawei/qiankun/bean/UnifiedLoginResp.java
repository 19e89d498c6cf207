/*
 * Result of the unified login call: the access and refresh tokens, the account id, an expiry value
 * and whether the account is new. Callers read it through the getters.
 */
package com.huawei.qiankun.bean;

import java.io.Serializable;

/**
 *  统一登录接口相应参数
 */
public class UnifiedLoginResp implements Serializable {

    private static final long serialVersionUID = -3734513497202301590L;

    private String accessToken;

    private String accountId;

    /**
     * Stored as a plain int, so it is 0 when never set and cannot hold values beyond the int
     * range.
     */
    private int expiresAt;

    /**
     * Primitive boolean, so it is false when never set.
     */
    private boolean newAccount;

    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAccountId() {
        return accountId;
    }

    /**
     * Returns the raw value as stored, with no conversion.
     */
    public int getExpiresAt() {
        return expiresAt;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public boolean isNewAccount() {
        return newAccount;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setExpiresAt(int expiresAt) {
        this.expiresAt = expiresAt;
    }

    public void setNewAccount(boolean newAccount) {
        this.newAccount = newAccount;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
