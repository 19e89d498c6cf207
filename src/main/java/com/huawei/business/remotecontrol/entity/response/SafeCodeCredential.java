package com.huawei.business.remotecontrol.entity.response;

/**
 * The safe code credential synchronised from the cloud.
 */
public class SafeCodeCredential {
    private String credential;

    public String getCredential() {
        return credential;
    }
}
