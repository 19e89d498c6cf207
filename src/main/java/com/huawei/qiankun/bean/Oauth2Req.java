/*
 * Authorization request parameters filled only through setters. Gson writes clientId and
 * responseType under the snake_case names client_id and response_type, and the other fields under
 * their own names.
 */
package com.huawei.qiankun.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Oauth2Req implements Serializable {

    /**
     * A fixed id keeps Java-serialized copies readable while the class shape stays compatible.
     */
    private static final long serialVersionUID = -7130506703652933358L;

    @SerializedName("client_id")
    private int clientId;

    @SerializedName("response_type")
    private String responseType;

    private String scopes;

    private String state;

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public void setResponseType(String responseType) {
        this.responseType = responseType;
    }

    public void setScopes(String scopes) {

        this.scopes = scopes;
    }

    public void setState(String state) {

        this.state = state;
    }
}
