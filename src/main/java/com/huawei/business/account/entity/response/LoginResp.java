/*
 * Login result holding the access and refresh tokens, the account id, an expiry value and whether
 * the account was newly created.
 */
package com.huawei.business.account.entity.response;

public class LoginResp {
    private String accessToken;

    private String accountId;

    /**
     * Held as a 32-bit int, unlike the long expiresAt in UnifiedOfflineBindResp.
     */
    private int expiresAt;

    private boolean newAccount;

    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAccountId() {
        return accountId;
    }

    public int getExpiresAt() {
        return expiresAt;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * Primitive flag, so it reads false when unset.
     */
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
