/*
 * Collects five header values through setters and gives them out only through toString, since
 * there are no getters. toString renders them as comma-separated name:value pairs whose names
 * start with x-ucs-.
 */
package com.huawei.hmsauto.feeler.entity.cdccloud;

public class VerifyRequestHeaders {
    private String ak;

    private String appId;

    private String certFingerPrint;

    private String packageName;

    private String timestamp;

    private String type;

    public void setAK(String ak) {
        this.ak = ak;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCertFingerPrint(String certFingerPrint) {
        this.certFingerPrint = certFingerPrint;
    }

    public void setPackage(String packageName) {
        this.packageName = packageName;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // A field that was never set prints as null; for example, x-ucs-ak:null appears when setAK
        // was not called. The pairs always come in the order ak, appid, package, timestamp,
        // certfingerprint.
        return "x-ucs-ak:" + ak + ",x-ucs-appid:" + appId + ",x-ucs-package:" + packageName + ",x-ucs-timestamp:" + timestamp + ",x-ucs-certfingerprint:" + certFingerPrint;
    }
}
