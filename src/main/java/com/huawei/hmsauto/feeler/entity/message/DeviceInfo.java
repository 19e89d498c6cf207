/*
 * Holds a device's brand, model and numeric type, which are set only through the constructor since
 * there are no setters. The getters read them back, and toString gives a readable dump.
 */
package com.huawei.hmsauto.feeler.entity.message;

public class DeviceInfo {
    private String brand;

    private String model;

    private int deviceType;

    public DeviceInfo(String brand, String model, int deviceType) {
        this.brand = brand;
        this.model = model;
        this.deviceType = deviceType;
    }

    public String getBrand() {
        return brand;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getModel() {
        return model;
    }

    @Override
    public String toString() {
        // Strings are single-quoted in the output, so a null brand prints as brand='null'.
        return "DeviceInfo{" +
                "brand='" + brand + '\'' +
                ", model='" + model + '\'' +
                ", deviceType=" + deviceType +
                '}';
    }
}
