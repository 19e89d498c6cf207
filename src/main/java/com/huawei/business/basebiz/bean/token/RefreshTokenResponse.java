package com.huawei.business.basebiz.bean.token;

/**
 * refresh token响应bean
 */

public class RefreshTokenResponse {
    private String accessToken;
    private String refreshToken;
    /**
     * Kept as an int, as received; this bean adds no unit or epoch of its own.
     */
    private int expiresAt;

    /**
     * 获取access token
     *
     * @return String
     */
    public String getAccessToken() {
        return accessToken;
    }

    /**
     * 获取token超时时间
     *
     * @return int
     */
    public int getExpiresAt() {
        return expiresAt;
    }

    /**
     * 获取refresh token
     *
     * @return String
     */
    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * 设置access token
     *
     * @param accessToken String
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * 设置token超时时间
     *
     * @param expiresAt int
     */
    public void setExpiresAt(int expiresAt) {
        this.expiresAt = expiresAt;
    }

    /**
     * 设置refresh token
     *
     * @param refreshToken String
     */
    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
