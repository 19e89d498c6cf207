/*
 * Holds the four fields of the VBPS app-token request body, filled only through setters. The class
 * has no getters, and any field left unset stays null.
 */
package com.elvatra.ads.qiankun.userservice.model;

/**
 * Body of the VBPS app-token request (client-credentials grant).
 */
public class VBPSAppTokenReqBo {
    private Long clientId;

    private String clientSecret;

    private String grantType;

    /**
     * The setter stores the array reference it is given; it does not copy it.
     */
    private String[] scopes;

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public void setGrantType(String grantType) {
        this.grantType = grantType;
    }

    public void setScopes(String[] scopes) {
        this.scopes = scopes;
    }
}
