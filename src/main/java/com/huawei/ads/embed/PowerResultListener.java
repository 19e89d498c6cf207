/*
 * Receives the outcome of a power command; VehicleRemoteManager passes 0 for power on and 1 for
 * power off.
 */
package com.huawei.ads.embed;

public interface PowerResultListener {
    void onPowerResult(int powerType, boolean isSuccess);
}
