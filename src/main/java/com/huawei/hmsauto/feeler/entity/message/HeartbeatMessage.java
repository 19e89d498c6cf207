/*
 * A CommonMessage carrying one PeerDevice, named selfDevice, which is given at construction and
 * can be replaced through setSelfDevice.
 */
package com.huawei.hmsauto.feeler.entity.message;

import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.client.entity.PeerDevice;

public class HeartbeatMessage extends CommonMessage {

    private PeerDevice selfDevice;

    public HeartbeatMessage(PeerDevice selfDevice) {
        this.selfDevice = selfDevice;
    }

    public PeerDevice getSelfDevice() {
        return selfDevice;
    }

    public void setSelfDevice(PeerDevice selfDevice) {
        this.selfDevice = selfDevice;
    }
}
