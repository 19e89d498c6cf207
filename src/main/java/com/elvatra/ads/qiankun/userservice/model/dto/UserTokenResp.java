/*
 * Holds the account id, access and refresh tokens, expiry, a result code and message, and first
 * login and new account flags. Only the tokens, expiry and code have getters, and only code has a
 * setter.
 */
package com.elvatra.ads.qiankun.userservice.model.dto;

/*
 *用户登录返回数据
 */
public class UserTokenResp {

    private String accountId;

    private String accessToken;

    private String refreshToken;

    private Long expiresAt;

    private Integer code;

    private String msg;

    private Boolean isFirstLogin;

    private Boolean newAccount;

    public String getAccessToken() {
        return accessToken;
    }

    public Integer getCode() {
        return code;
    }

    public Long getExpiresAt() {
        return expiresAt;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

}
