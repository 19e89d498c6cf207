/*
 * Response envelope mapped through Gson from the JSON keys data, errorCode and errorMessage. The
 * payload is a VtokenBo, and all three fields are read-only here.
 */
package com.elvatra.ads.qiankun.userservice.model.bo;

import com.google.gson.annotations.SerializedName;

public class VTokenReq {
    /**
     * May be null when the reply carries only an error code and message.
     */
    @SerializedName("data")
    private VtokenBo data;

    @SerializedName("errorCode")
    private String errorCode;

    @SerializedName("errorMessage")
    private String errorMessage;

    public VtokenBo getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
