/*
 * Read-only token string with its expiry, both from JSON. mExpiresAt is a boxed Long, so a missing
 * expiresAt stays null and must be checked before unboxing.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Virtual token
 *
 */
public class VTokenDto {
    @SerializedName("expiresAt")
    private Long mExpiresAt;
    @SerializedName("vToken")
    private String mVToken;

    public Long getExpiresAt() {
        return mExpiresAt;
    }

    public String getVToken() {
        return mVToken;
    }
}
