/*
 * Holds the URLs of the privacy statement, the user protocol, the SDK list and the info-share
 * list, each paired with the latest version string for that document. The class has getters and no
 * setters, so its values must be filled from outside without setter calls, and otherwise every
 * getter returns null.
 */
package com.elvatra.ads.qiankun.userservice.model.bo;

public class PrivacyResBo {

    private String privacyURL;

    private String userProtocolURL;

    private String sdkListURL;

    private String infoShareListURL;

    private String lastUserProtocolVer;

    private String lastPrivacyStatementVer;

    private String lastSDKListVer;

    private String lastInfoShareListVer;

    public String getInfoShareListURL() {
        return infoShareListURL;
    }

    public String getLastInfoShareListVer() {
        return lastInfoShareListVer;
    }

    public String getLastPrivacyStatementVer() {
        return lastPrivacyStatementVer;
    }

    public String getLastSDKListVer() {
        return lastSDKListVer;
    }

    public String getLastUserProtocolVer() {
        return lastUserProtocolVer;
    }

    public String getPrivacyURL() {
        return privacyURL;
    }

    public String getSdkListURL() {
        return sdkListURL;
    }

    public String getUserProtocolURL() {
        return userProtocolURL;
    }
}
