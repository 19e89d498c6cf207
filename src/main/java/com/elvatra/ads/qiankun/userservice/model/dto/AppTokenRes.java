/*
 * Holds an access token and its expiry. The appToken getter and setter work on the field bound to
 * JSON key accessToken, and expiresAt is a primitive that stays 0 when never set.
 */
package com.elvatra.ads.qiankun.userservice.model.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 获取的厂商token
 */
public class AppTokenRes {

    @SerializedName("accessToken")
    private String accessToken;

    @SerializedName("expiresAt")
    private long expiresAt;

    public String getAppToken() {
        return accessToken;
    }

    public long getExpiresAt() {
        return expiresAt;
    }

    public void setAppToken(String appToken) {
        this.accessToken = appToken;
    }

    public void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
    }

}
