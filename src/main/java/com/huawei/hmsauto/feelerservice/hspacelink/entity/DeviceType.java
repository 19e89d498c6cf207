package com.huawei.hmsauto.feelerservice.hspacelink.entity;

/**
 * 设备类型: the type value is what the BLE advert carries (1 is a vehicle, which adds its VIN suffix).
 */
public enum DeviceType {
    PHONE(0),
    VEHICLE(1),
    TABLET(2);

    private final int type;

    DeviceType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * @param value type value of an advert or message
     * @return the matching type; PHONE for an unknown value
     */
    public static DeviceType fromValue(int value) {
        for (DeviceType deviceType : values()) {
            if (deviceType.type == value) {
                return deviceType;
            }
        }
        return PHONE;
    }
}
