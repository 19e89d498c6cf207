/*
 * OAuth 2.0 error body that extends BasicError with an error code, its description and a state
 * value.
 */
package com.huawei.business.account.entity.response;

import com.google.gson.annotations.SerializedName;
import com.huawei.business.basebiz.net.BasicError;

public class Oauth2Error extends BasicError {

    private String error;

    /**
     * Gson maps the JSON key error_description onto this field, while the accessors name it
     * description.
     */
    @SerializedName("error_description")
    private String errorDescription;

    private String state;

    public String getDescription() {
        return errorDescription;
    }

    public String getError() {
        return error;
    }

    public String getState() {
        return state;
    }

    public void setDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setState(String state) {
        this.state = state;
    }
}
