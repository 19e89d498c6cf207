/*
 * Pairs a device with the business type to connect it for, and HSExtManager.connect passes the
 * whole object on to HSManager. Both fields start null and can be replaced through the setters
 * after construction.
 */
package com.huawei.hmsauto.spacelink.kit.open;

import com.huawei.hmsauto.feelerservice.hspacelink.entity.BusinessType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;

public class ConnectInfo {
    private BusinessType businessType = null;
    private SpaceLinkDevice spaceLinkDevice = null;

    /**
     * The device comes first and the type second, the reverse of the field order.
     */
    public ConnectInfo(SpaceLinkDevice device, BusinessType bussinessType) {
        this.spaceLinkDevice = device;
        this.businessType = bussinessType;
    }

    public BusinessType getBusinessType() {
        return this.businessType;
    }

    public SpaceLinkDevice getSpaceLinkDevice() {
        return this.spaceLinkDevice;
    }

    public void setBusinessType(BusinessType businessType) {
        this.businessType = businessType;
    }

    public void setSpaceLinkDevice(SpaceLinkDevice spaceLinkDevice) {
        this.spaceLinkDevice = spaceLinkDevice;
    }
}
