/*
 * Immutable request body with an authorization mode, a uToken, a numeric source and a vehicle
 * type; the constructor fixes all four, and they are serialized under the keys shown with no
 * getters.
 */
package com.elvatra.ads.qiankun.userservice.model.bo;

import com.google.gson.annotations.SerializedName;

public class VtokenReqBo {
    @SerializedName("authorizationMode")
    private final String authorizationMode;
    @SerializedName("uToken")
    private final String uToken;
    @SerializedName("source")
    private final int source;
    @SerializedName("vehicleType")
    private final String vehicleType;

    public VtokenReqBo(String authorizationMode, String uToken, int source, String vehicleType) {
        this.authorizationMode = authorizationMode;
        this.uToken = uToken;
        this.source = source;
        this.vehicleType = vehicleType;
    }
}
