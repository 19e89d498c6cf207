/*
 * Single-method callback receiving a boolean vehicle Ble status.
 */
package com.huawei.ads.embed;

public interface VehicleBleListener {
    void onVehicleBleStatusChanged(boolean z);
}
