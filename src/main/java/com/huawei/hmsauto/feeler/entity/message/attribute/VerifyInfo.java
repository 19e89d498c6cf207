/*
 * Mutable holder of seven string fields, set one by one with no checks. Its toString joins five of
 * them into x-ucs- prefixed key:value pairs separated by commas.
 */
package com.huawei.hmsauto.feeler.entity.message.attribute;

public class VerifyInfo {
    private String ak;
    private String appId;
    private String certFingerprint;
    private String packageName;
    private String publicKey;
    private String thirdPartyId;
    /**
     * The timestamp is kept as a string and printed as is, with no parsing or format check.
     */
    private String timestamp;

    public String getAk() {
        return this.ak;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getCertFingerprint() {
        return this.certFingerprint;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getPublicKey() {
        return this.publicKey;
    }

    public String getThirdPartyId() {
        return this.thirdPartyId;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    public void setAk(String ak) {
        this.ak = ak;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCertFingerprint(String certFingerprint) {
        this.certFingerprint = certFingerprint;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public void setThirdPartyId(String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // publicKey and thirdPartyId are left out. Unset fields print as null through string
        // concatenation; for example, with only ak set to "k" the result is
        // x-ucs-ak:k,x-ucs-appid:null,x-ucs-certfingerprint:null,x-ucs-package:null,x-ucs-timestamp:null.
        return "x-ucs-ak:" + this.ak + ",x-ucs-appid:" + this.appId + ",x-ucs-certfingerprint:" + this.certFingerprint + ",x-ucs-package:" + this.packageName + ",x-ucs-timestamp:" + this.timestamp;
    }
}
