/*
 * Function keys for vehicle control images; each constant carries a camelCase functionName string,
 * such as "thermalBox" for THERMAL_BOX.
 */
package com.elvatra.qiankun.model.vehicleconfig.entity;

public enum VehicleControlFunctionImage {
    HVAC("hvac"),
    UN_CHARGING("unCharging"),
    CHARGING("charging"),
    TIRE("tire"),
    THERMAL_BOX("thermalBox");

    private final String functionName;

    private VehicleControlFunctionImage(String functionName) {
        this.functionName = functionName;
    }

    public final String getFunctionName() {
        return this.functionName;
    }
}
