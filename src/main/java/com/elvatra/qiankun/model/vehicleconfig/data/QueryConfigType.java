/*
 * Maps each config category to the string that readers compare with VehicleConfigData.getType();
 * VehicleImage's string is "VehicleControlImage".
 */
package com.elvatra.qiankun.model.vehicleconfig.data;

public enum QueryConfigType {
    TirePressure("TirePressure"),
    VehicleControl("VehicleControl"),
    VehicleImage("VehicleControlImage"),
    VehicleService("VehicleService"),
    DrivingReportSwitch("DrivingReportSwitch");

    private final String type;

    private QueryConfigType(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
