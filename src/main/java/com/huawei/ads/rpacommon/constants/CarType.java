/*
 * Car types, each holding one CarTypeBean of resource paths; COMMON is the only constant.
 */
package com.huawei.ads.rpacommon.constants;

public enum CarType {
    COMMON(new CarTypeBean(false, "ads_car_res/default", "ads_ani_imgs", "ads_ani_json", "ads_ble_protocol/SERES-F2H"));

    private CarTypeBean mCarTypeBean;

    CarType(CarTypeBean carTypeBean) {
        this.mCarTypeBean = carTypeBean;
    }

    /**
     * Case-sensitive match, so "common" or null both fall back to COMMON.
     */
    public static CarType getEnum(String name) {
        for (CarType type : CarType.values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return COMMON;
    }

    /**
     * Returns the one bean held by the constant, so a setter call on it is seen by every later
     * caller.
     */
    public CarTypeBean getCarTypeBean() {
        return this.mCarTypeBean;
    }
}
