package com.huawei.business.basebiz.bean.token;

import java.util.List;

/**
 * 刷新令牌请求: an OAuth token request body, either grant "refresh_token" with the refresh token or
 * grant "client_credentials" with the client id, secret and scopes.
 */
public class RefreshTokenRequest {
    private String grantType;

    private String refreshToken;

    private Long clientId;

    private String clientSecret;

    private List<String> scopes;

    public String getGrantType() {
        return grantType;
    }

    public void setGrantType(String grantType) {
        this.grantType = grantType;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public List<String> getScopes() {
        return scopes;
    }

    public void setScopes(List<String> scopes) {
        this.scopes = scopes;
    }
}
