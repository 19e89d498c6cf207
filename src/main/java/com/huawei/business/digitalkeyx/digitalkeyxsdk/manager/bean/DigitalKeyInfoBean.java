/*
 * Serializable holder for one digital key's record: start and end time, name, vin, mac, keyId and
 * keyUserType. Every field has a plain getter and setter, and nothing here validates, copies or
 * links the values.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.manager.bean;

import java.io.Serializable;

public class DigitalKeyInfoBean implements Serializable {
    /**
     * Kept constant so Java serialization can keep reading streams written by this class; changing
     * it makes previously serialized instances fail to load.
     */
    private static final long serialVersionUID = -625977835862870797L;

    /**
     * Boxed Long, so this and endTime stay null until set; callers must check before unboxing.
     */
    private Long startTime;

    private Long endTime;

    private String name;

    private String vin;

    private String mac;

    private String keyId;

    private String keyUserType;

    public Long getEndTime() {
        return endTime;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getKeyUserType() {
        return keyUserType;
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    public Long getStartTime() {
        return startTime;
    }

    public String getVin() {
        return vin;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public void setKeyUserType(String keyUserType) {
        this.keyUserType = keyUserType;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
