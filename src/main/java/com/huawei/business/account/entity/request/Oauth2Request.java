/*
 * Authorization request holding a numeric clientId, a scopes string, a state value, a type and an
 * accessType. All fields are set and read through plain accessors with no validation or defaults
 * beyond Java's own.
 */
package com.huawei.business.account.entity.request;

/**
 * 授权请求
 */
public class Oauth2Request {
    /**
     * Primitive int, so it reads 0 until set, while the four string fields read null until set.
     */
    private int clientId;
    private String scopes;
    private String state;
    private String type;
    private String accessType;

    public String getAccessType() {
        return accessType;
    }

    /**
     * @return clientId
     */
    public int getClientId() {
        return clientId;
    }

    /**
     * @return scopes
     */
    public String getScopes() {
        return scopes;
    }

    /**
     * @return state
     */
    public String getState() {
        return state;
    }

    /**
     * @return type
     */
    public String getType() {
        return type;
    }

    /**
     * @param accessType accessType
     */
    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    /**
     * @param clientId clientId
     */
    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    /**
     * @param scopes scopes
     */
    public void setScopes(String scopes) {
        this.scopes = scopes;
    }

    /**
     * @param state state
     */
    public void setState(String state) {
        this.state = state;
    }

    /**
     * @param type type
     */
    public void setType(String type) {
        this.type = type;
    }
}
