/*
 * Abstract base holding token data for an account: access and refresh tokens, an expiry value, a
 * union id and an account id, each with a plain getter and setter.
 */
package com.elvatra.ads.qiankun.userservice.model.abs;

import com.google.gson.annotations.SerializedName;

public abstract class TokenAbs {

    @SerializedName("accessToken")
    protected String accessToken;

    @SerializedName("refreshToken")
    protected String refreshToken;

    protected long expiresAt;

    @SerializedName("unionId")
    protected String unionId;

    /**
     * Also unannotated, so Gson's default key is mAccountId, not the accountId used in the
     * accessor names.
     */
    protected String mAccountId;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAccountId() {
        return mAccountId;
    }

    public long getExpiresAt() {
        return expiresAt;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAccountId(String accountId) {
        this.mAccountId = accountId;
    }

    public void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

}
