/*
 * Holds login results from two token issuers, marked by the hw and qk prefixes, each with an
 * access token, a refresh token and a boxed expiry that may be null, plus user id, phone number
 * and display name. Only the two access tokens and the two expiry times have setters here, so the
 * refresh tokens and user details remain null unless filled some other way.
 */
package com.elvatra.ads.qiankun.userservice.model.bo;

public class HuaweiLoginBo {

    private String hwAccessToken;
    private String qkAccessToken;

    private Long hwExpireTime;

    private Long qkExpireTime;

    private String hwRefreshToken;
    private String qkRefreshToken;
    private String userId;
    private String phoneNo;

    private String displayName;

    public String getDisplayName() {
        return displayName;
    }

    public Long getHwExpireTime() {
        return hwExpireTime;
    }

    public String getHwRefreshToken() {
        return hwRefreshToken;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getQkAccessToken() {
        return qkAccessToken;
    }

    public Long getQkExpireTime() {
        return qkExpireTime;
    }

    public String getQkRefreshToken() {
        return qkRefreshToken;
    }

    /**
     * Returns the hw access token under a different name; no separate field backs it.
     */
    public String getUToken() {
        return hwAccessToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setHwAccessToken(String hwAccessToken) {
        this.hwAccessToken = hwAccessToken;
    }

    public void setHwExpireTime(Long hwExpireTime) {
        this.hwExpireTime = hwExpireTime;
    }

    public void setQkAccessToken(String qkAccessToken) {
        this.qkAccessToken = qkAccessToken;
    }

    public void setQkExpireTime(Long qkExpireTime) {
        this.qkExpireTime = qkExpireTime;
    }
}
