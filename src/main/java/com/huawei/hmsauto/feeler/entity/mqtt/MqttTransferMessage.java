/*
 * Bundles a message string and a third-party id with a list of device ids. The list is built up
 * with addDeviceId or replaced whole with setDeviceIds.
 */
package com.huawei.hmsauto.feeler.entity.mqtt;

import java.util.ArrayList;
import java.util.List;

public class MqttTransferMessage {
    private String message;
    private String thirdPartyId;
    /**
     * The list starts empty, so addDeviceId works before any setter is called. getDeviceIds hands
     * out this same list, so a caller's changes to it show up here.
     */
    private List<String> deviceIds = new ArrayList<>();

    public void addDeviceId(String deviceId) {
        this.deviceIds.add(deviceId);
    }

    public List<String> getDeviceIds() {
        return this.deviceIds;
    }

    public String getMessage() {
        return this.message;
    }

    public String getThirdPartyId() {
        return this.thirdPartyId;
    }

    public void setDeviceIds(List<String> deviceIds) {
        this.deviceIds = deviceIds;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setThirdPartyId(String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }
}
