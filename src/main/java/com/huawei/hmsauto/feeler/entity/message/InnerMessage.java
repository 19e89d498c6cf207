/*
 * Wraps a CommonMessage together with a list of device ids, a third-party id and a source endpoint
 * number.
 */
package com.huawei.hmsauto.feeler.entity.message;

import com.huawei.hmsauto.feeler.client.entity.CommonMessage;

import java.util.ArrayList;
import java.util.List;

public class InnerMessage {

    /**
     * Starts as an empty list, so addDeviceId works without a prior setDeviceIds. setDeviceIds
     * swaps in the caller's list itself, and getDeviceIds returns the live list, so later changes
     * made through either side show in both. After setDeviceIds(null), addDeviceId throws a
     * NullPointerException.
     */
    private List<String> deviceIds = new ArrayList<>();

    private String thirdPartyId;

    /**
     * Transient, so Java serialization and any serializer that honors the transient modifier leave
     * it out, and a deserialized copy reads 0.
     */
    private transient int srcEndPoint;

    private CommonMessage message;

    public void addDeviceId(String deviceId) {
        deviceIds.add(deviceId);
    }

    public List<String> getDeviceIds() {
        return deviceIds;
    }

    public CommonMessage getMessage() {
        return message;
    }

    public int getSrcEndPoint() {
        return srcEndPoint;
    }

    public String getThirdPartyId() {
        return thirdPartyId;
    }

    public void setDeviceIds(List<String> deviceIds) {
        this.deviceIds = deviceIds;
    }

    public void setMessage(CommonMessage message) {
        this.message = message;
    }

    public void setSrcEndPoint(int srcEndPoint) {
        this.srcEndPoint = srcEndPoint;
    }

    public void setThirdPartyId(String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }
}
