/*
 * Holds a device's brand, model and numeric type. They are set once in the constructor and only
 * read after that through getters and toString.
 */
package com.huawei.hmsauto.feeler.entity.message.attribute;

import app.core.CommonUtils2;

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
        return this.brand;
    }

    public int getDeviceType() {
        return this.deviceType;
    }

    public String getModel() {
        return this.model;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DeviceInfo{brand='");
        sb.append(this.brand);
        sb.append('\'');
        sb.append(", model='");
        sb.append(this.model);
        sb.append('\'');
        sb.append(", deviceType=");
        // The builder, the type and the closing brace go to CommonUtils2.appendIntChar, whose
        // result is returned. For brand "A" and model "B" the text begins DeviceInfo{brand='A',
        // model='B', deviceType= before that call.
        return CommonUtils2.appendIntChar(sb, this.deviceType, '}');
    }
}
