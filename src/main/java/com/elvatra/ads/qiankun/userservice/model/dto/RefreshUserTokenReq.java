/*
 * Immutable refresh request pairing a grant type with a refresh token; only the refresh token can
 * be read back.
 */
package com.elvatra.ads.qiankun.userservice.model.dto;

public class RefreshUserTokenReq {


    private final String grantType;

    private final String refreshToken;

    public RefreshUserTokenReq(String grantType, String refreshToken) {
        this.grantType = grantType;
        this.refreshToken = refreshToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
