/*
 * Holds an authorization id and whether it is a pre-authorization; if unset, these read as 0 and
 * false.
 */
package com.huawei.business.vehmgmt.entity.response;

/**
 * 授权信息
 */
public class AuthorizationResp {

    private long id;

    private boolean preAuth;

    public long getId() {
        return id;
    }

    public boolean isPreAuth() {
        return preAuth;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPreAuth(boolean preAuth) {
        this.preAuth = preAuth;
    }
}
