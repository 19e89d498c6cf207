/*
 * Identifies the vehicle and device of the active automatic calibration session;
 * AutoCaliDataManager fills it in start and passes its three values to CaliDataManager when
 * reading and saving calibration data.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.bean;

import java.io.Serializable;

public class KeyVehicleInfo implements Serializable {
    private static final long serialVersionUID = 6220678688491178716L;

    /**
     * 车主页面车
     */
    private String vin;
    /**
     * 蓝话的车
     */
    private long vehicleId;
    /**
     * 设备类型：PHONE，WATCH
     */
    private String deviceType;

    /**
     * All fields stay unset until the setters run.
     */
    public KeyVehicleInfo() {
    }

    public String getDeviceType() {
        return deviceType;
    }

    public long getVehicleId() {
        return vehicleId;
    }

    public String getVin() {
        return vin;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
