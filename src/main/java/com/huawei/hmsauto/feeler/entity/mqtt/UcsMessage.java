/*
 * Mutable holder of five x-ucs- header values plus a type string. Every field starts as an empty
 * string, so toString prints empty values instead of null unless a setter stores null.
 */
package com.huawei.hmsauto.feeler.entity.mqtt;

public class UcsMessage {
    private String ak = "";
    private String appId = "";
    private String certFingerPrint = "";
    private String packageName = "";
    private String timestamp = "";
    private String type = "";

    public String getAK() {
        return this.ak;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getCertFingerPrint() {
        return this.certFingerPrint;
    }

    public String getPackage() {
        return this.packageName;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    public String getType() {
        return this.type;
    }

    /**
     * The parameter is named ukey, but it is stored in the ak field and read back by getAK.
     */
    public void setAK(String ukey) {
        this.ak = ukey;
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

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // type is not included. With the default values the output is
        // x-ucs-ak:,x-ucs-appid:,x-ucs-certfingerprint:,x-ucs-package:,x-ucs-timestamp:.
        return "x-ucs-ak:" + this.ak + ",x-ucs-appid:" + this.appId + ",x-ucs-certfingerprint:" + this.certFingerPrint + ",x-ucs-package:" + this.packageName + ",x-ucs-timestamp:" + this.timestamp;
    }
}
