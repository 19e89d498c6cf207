/*
 * Callback pair for SVS info; the no-vehicle-location method has an empty default.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

public interface SvsInfoListener {
    void onSvsInfoObtained(@NonNull ParkingEnvInfo parkingEnvInfo);

    default void onSvsInfoNoVehicleLocation() {
    }
}
