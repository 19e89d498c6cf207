/*
 * Offline bind result holding the account-centre access token, its refresh token and expiry, the
 * account id and the country code. It is Serializable, so it can be stored or passed as a single
 * object.
 */
package com.huawei.business.account.entity.response;

import java.io.Serializable;

public class UnifiedOfflineBindResp implements Serializable {

    /**
     * Fixed serialization id that Java checks when reading a serialized instance; keeping it
     * unchanged lets data written earlier still load after compatible field changes.
     */
    private static final long serialVersionUID = -7153048488557486071L;

    /**
     * 账户中心token
     */
    private String accessToken;

    /**
     * 账户ID
     */
    private String accountId;

    /**
     * 国家代码
     */
    private String country;

    /**
     * access_token过期时间
     */
    private long expiresAt;

    /**
     * accessToken的刷新token
     */
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getCountry() {
        return country;
    }

    /**
     * expiresAt is a long here, whereas LoginResp stores its expiry as an int.
     */
    public long getExpiresAt() {
        return expiresAt;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
