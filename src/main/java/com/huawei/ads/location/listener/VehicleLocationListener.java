package com.huawei.ads.location.listener;

/**
 * VehicleLocationListener
 */
public interface VehicleLocationListener {
    /**
     * onVehicleLocChanged
     *
     * @param lat          lat
     * @param lon          lon
     * @param speed        speed
     * @param headingAngle headingAngle
     * @param errorCode    errorCode
     */
    void onVehicleLocChanged(double lat, double lon, double speed, double headingAngle, int errorCode);
}
