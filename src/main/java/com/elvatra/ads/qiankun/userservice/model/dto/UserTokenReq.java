/*
 * Response envelope with an error code, an error message and a UserTokenData payload holding two
 * access tokens, each with its expiry. Only data can be replaced through a setter. The error code
 * and message have getters only, so after deserialization they cannot be changed through this
 * class.
 */
package com.elvatra.ads.qiankun.userservice.model.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 获取UserToken返回的data
 */
public class UserTokenReq {

    @SerializedName("errorCode")
    private String errorCode;

    @SerializedName("errorMessage")
    private String errorMessage;

    @SerializedName("data")
    private UserTokenData data;

    /**
     * Null when the data key was absent or null, or when it was never set, so reading tokens
     * through it would then throw NullPointerException.
     */
    public UserTokenData getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }
    public String getErrorMessage() {
        return errorMessage;
    }

    public void setData(UserTokenData data) {
        this.data = data;
    }

    /**
     * Each token sits beside its expiry as a boxed Long, so an absent expiry is null rather than
     * 0; nothing here checks whether a token has expired.
     */
    public static class UserTokenData {
        /**
         * 平台用户token
         */
        @SerializedName("qkAccessToken")
        private String qkAccessToken;
        /**
         * 平台用户token过期时间
         */
        @SerializedName("qkExpireTime")
        private Long qkExpireTime;
        /**
         * 厂商用户accessToken
         */
        @SerializedName("hwAccessToken")
        private String hwAccessToken;
        /**
         * 厂商用户accessToken过期时间
         */
        @SerializedName("hwExpireTime")
        private Long hwExpireTime;

        public String getHwAccessToken() {
            return hwAccessToken;
        }

        public Long getHwExpireTime() {
            return hwExpireTime;
        }

        public String getQkAccessToken() {
            return qkAccessToken;
        }

        public Long getQkExpireTime() {
            return qkExpireTime;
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
}
