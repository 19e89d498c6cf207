/*
 * Immutable payload with the app version and the privacy and user protocol versions the user
 * signed; the constructor fixes all three and no getters read them back.
 */
package com.elvatra.ads.qiankun.userservice.model.bo.userinfo.request;

public class UpdateUserInfoReqBo {

    private final String appVersion;
    private final String signedPrivacyVersion;
    private final String signedUserProtocolVersion;

    public UpdateUserInfoReqBo(String appVersion, String signedPrivacyVersion,
                               String signedUserProtocolVersion) {
        this.appVersion = appVersion;
        this.signedPrivacyVersion = signedPrivacyVersion;
        this.signedUserProtocolVersion = signedUserProtocolVersion;
    }
}
