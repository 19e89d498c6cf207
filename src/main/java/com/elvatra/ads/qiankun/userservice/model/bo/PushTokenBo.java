/*
 * Write-only request body that pairs an application id with a push token; it has no getters.
 */
package com.elvatra.ads.qiankun.userservice.model.bo;

public class PushTokenBo {

    private String applicationId;
    private String pushToken;

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }
}
