/*
 * Read-only holder of a vToken, the uToken it pairs with, and an expiry time, filled from JSON
 * keys expiresAt, uToken and vToken.
 */
package com.elvatra.ads.qiankun.userservice.model.bo;

import com.google.gson.annotations.SerializedName;

public class VtokenBo {
    @SerializedName("expiresAt")
    private Long expiresAt;
    @SerializedName("uToken")
    private String uToken;
    @SerializedName("vToken")
    private String vToken;

    public Long getExpiresAt() {
        return expiresAt;
    }

    public String getuToken() {
        return uToken;
    }

    public String getvToken() {
        return vToken;
    }
}
