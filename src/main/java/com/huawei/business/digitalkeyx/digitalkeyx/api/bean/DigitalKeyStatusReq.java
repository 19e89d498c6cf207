/*
 * Body for queryKeyStatus, naming the key by keyId and passing userToken; being Serializable, it
 * fits RefreshTokenDispatcher's mRequest, where callbackId 4 casts it back.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api.bean;

import java.io.Serializable;

public class DigitalKeyStatusReq implements Serializable {

    private static final long serialVersionUID = 3723165126950352502L;

    private String keyId;

    private String userToken;

    public String getKeyId() {
        return keyId;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
