/*
 * Mutable holder of seven string fields, each with a getter and setter. toString joins five of
 * them as comma-separated name:value pairs with x-ucs- prefixes.
 */
package com.huawei.hmsauto.feeler.entity.message;

public class VerifyInfo {
    private String ak;

    private String appId;

    private String certFingerprint;

    private String packageName;

    private String publicKey;

    private String thirdPartyId;

    /**
     * Kept as a String and copied into toString unchanged.
     */
    private String timestamp;

    public String getAk() {
        return ak;
    }

    public String getAppId() {
        return appId;
    }

    public String getCertFingerprint() {
        return certFingerprint;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public String getThirdPartyId() {
        return thirdPartyId;
    }

    public String getTimestamp() {
        return timestamp;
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
        // publicKey and thirdPartyId are left out of this string, and unset fields appear as null.
        // For example, setting only ak to k1 gives
        // x-ucs-ak:k1,x-ucs-appid:null,x-ucs-certfingerprint:null,x-ucs-package:null,x-ucs-timestamp:null.
        return "x-ucs-ak:" + ak + ",x-ucs-appid:" + appId + ",x-ucs-certfingerprint:" + certFingerprint + ",x-ucs-package:" + packageName + ",x-ucs-timestamp:" + timestamp;
    }
}
