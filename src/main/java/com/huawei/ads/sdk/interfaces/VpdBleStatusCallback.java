/*
 * Its only method defaults to null, so implementers that supply a BluetoothManager must override
 * it.
 */
package com.huawei.ads.sdk.interfaces;

import com.huawei.ads.uavp.controlcommon.bean.bo.BluetoothManager;

public interface VpdBleStatusCallback {
    default BluetoothManager getBluetoothManager() {
        return null;
    }
}
