/*
 * Offline bind request that extends OfflineBindThirdPartyReq with a country code and a device
 * description. The device uses the same DeviceBean type as RegisterOrLoginReq.
 */
package com.huawei.business.account.entity.request;

public class UnifiedOfflineBindReq extends OfflineBindThirdPartyReq {
    /**
     * 国家码
     */
    private String countryCode;

    /**
     * 设备信息
     */
    private RegisterOrLoginReq.DeviceBean device;

    public String getCountryCode() {
        return countryCode;
    }

    public RegisterOrLoginReq.DeviceBean getDevice() {
        return device;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDevice(RegisterOrLoginReq.DeviceBean device) {
        this.device = device;
    }
}
