package com.huawei.business.remotecontrol.entity;

/**
 * Payload of a vehicle status event: the vehicle whose status changed.
 */
public class VehicleStatusEventMsg {
    /**
     * 车辆id
     */
    private long vehicleId;

    /**
     * Primitive, so it reads 0 when the payload has no vehicle id.
     */
    public long getVehicleId() {
        return vehicleId;
    }
}
