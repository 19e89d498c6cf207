/*
 * Plain mutable holder, typed as IAdvInfo, for the fields of one parsed advertisement. It has only
 * getters, setters and a no-argument constructor, with no checks or conversion, so each field
 * stays at its Java default (0, false or null) until it is set.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.discovery.advinfo;

public class SpaceLinkAdvInfo implements IAdvInfo {
    private byte version;
    private byte business;
    private byte businessVersion;
    /**
     * The eight-byte and sixteen-byte device-id strings have separate setters, and nothing here
     * links them or checks their length.
     */
    private String deviceIdEightByte;
    private byte deviceType;
    private byte businessMsgType;
    /**
     * Stored as a raw byte with no range check, so any value from -128 to 127 is kept as given.
     */
    private byte osAppType;
    private String vin;

    private String deviceIdSixteenByte;

    /**
     * Defaults to false, so an advertisement that never sets it reads as not supporting it;
     * capability likewise reads 0 until set.
     */
    private boolean isSupportHsBle;
    private int capability;

    /**
     * The port defaults to 0 and the IP to null, so a caller cannot tell an unset port from one
     * set to 0.
     */
    private int coapPort;
    private String coapIp;
    private String deviceName;

    public byte getVersion() {
        return version;
    }

    public void setVersion(byte version) {
        this.version = version;
    }

    public byte getBusiness() {
        return business;
    }

    public void setBusiness(byte business) {
        this.business = business;
    }

    public byte getBusinessVersion() {
        return businessVersion;
    }

    public void setBusinessVersion(byte businessVersion) {
        this.businessVersion = businessVersion;
    }

    public String getDeviceIdEightByte() {
        return deviceIdEightByte;
    }

    public void setDeviceIdEightByte(String deviceId) {
        this.deviceIdEightByte = deviceId;
    }

    public byte getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(byte deviceType) {
        this.deviceType = deviceType;
    }

    public byte getBusinessMsgType() {
        return businessMsgType;
    }

    public void setBusinessMsgType(byte businessMsgType) {
        this.businessMsgType = businessMsgType;
    }

    public byte getOsAppType() {
        return osAppType;
    }

    public void setOsAppType(byte osAppType) {
        this.osAppType = osAppType;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public int getCapability() {
        return capability;
    }

    public void setCapability(int capability) {
        this.capability = capability;
    }

    public int getCoapPort() {
        return coapPort;
    }

    public void setCoapPort(int coapPort) {
        this.coapPort = coapPort;
    }

    public String getCoapIp() {
        return coapIp;
    }

    public void setCoapIp(String coapIp) {
        this.coapIp = coapIp;
    }

    public void setDeviceIdSixteenByte(String deviceId) {
        this.deviceIdSixteenByte = deviceId;
    }

    public String getDeviceIdSixteenByte() {
        return deviceIdSixteenByte;
    }

    public boolean getIsSupportHsBle() {
        return isSupportHsBle;
    }

    public void setIsSupportHsBle(boolean isSupportHsBle) {
        this.isSupportHsBle = isSupportHsBle;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public SpaceLinkAdvInfo() {
    }
}
